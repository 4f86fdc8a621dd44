/*
 * Exposes a MySnapsInteractor under its MySnapsMvpInteractor interface for injection. Each get
 * call pulls an interactor from the provider, lets ActivityModule.provideMySnapsMvpInteractor map
 * it to the interface type, and fails on a null result. create builds the factory, and the static
 * proxy runs the same module call on an interactor the caller supplies.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment.MySnapsInteractor;
import com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment.MySnapsMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMySnapsMvpInteractorFactory implements Factory<MySnapsMvpInteractor>{
  private final ActivityModule module;

  /**
   * Read anew on every get call, so a fresh or shared interactor depends on this provider's scope.
   */
  private final Provider<MySnapsInteractor> interactorProvider;

  public ActivityModule_ProvideMySnapsMvpInteractorFactory(ActivityModule module,
      Provider<MySnapsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MySnapsMvpInteractor get() {
    // The provider is read before the module method runs, so an error while building the
    // interactor surfaces here, and a null module result becomes a NullPointerException carrying
    // the message below.
    return Preconditions.checkNotNull(
        module.provideMySnapsMvpInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MySnapsMvpInteractor> create(ActivityModule module,
      Provider<MySnapsInteractor> interactorProvider) {
    return new ActivityModule_ProvideMySnapsMvpInteractorFactory(module, interactorProvider);
  }

  public static MySnapsMvpInteractor proxyProvideMySnapsMvpInteractor(
      ActivityModule instance, MySnapsInteractor interactor) {
    return instance.provideMySnapsMvpInteractor(interactor);
  }
}
