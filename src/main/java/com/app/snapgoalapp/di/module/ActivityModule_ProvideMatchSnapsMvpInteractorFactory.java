/*
 * Provides the match snaps interactor interface to Dagger by taking a MatchSnapsInteractor from
 * interactorProvider and passing it through ActivityModule.provideMatchSnapsMvpInteractor. The two
 * stored fields are the only state. Each get() asks the provider for an interactor and calls the
 * module once, so reuse across calls depends on the provider and the module.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment.MatchSnapsInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment.MatchSnapsMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideMatchSnapsMvpInteractorFactory implements Factory<MatchSnapsMvpInteractor> {
  private final ActivityModule module;

  private final Provider<MatchSnapsInteractor> interactorProvider;

  public ActivityModule_ProvideMatchSnapsMvpInteractorFactory(ActivityModule module,
      Provider<MatchSnapsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MatchSnapsMvpInteractor get() {
    // The provider is called before the module. If the module returns null, a NullPointerException
    // with this message is thrown here rather than the null reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideMatchSnapsMvpInteractor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchSnapsMvpInteractor> create(ActivityModule module,
      Provider<MatchSnapsInteractor> interactorProvider) {
    return new ActivityModule_ProvideMatchSnapsMvpInteractorFactory(module, interactorProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideMatchSnapsMvpInteractor(MatchSnapsInteractor)}.
   */
  public static MatchSnapsMvpInteractor proxyProvideMatchSnapsMvpInteractor(ActivityModule instance,
      MatchSnapsInteractor interactor) {
    // Takes the interactor directly from the caller and returns the module's result with no null
    // check.
    return instance.provideMatchSnapsMvpInteractor(interactor);
  }
}
