/*
 * Binds the match posts interactor interface by reading a MatchPostsInteractor from
 * interactorProvider and passing it to ActivityModule.provideMatchPostsMvpInteractor. The module
 * and provider are stored once at construction. Each get() queries the provider again and calls
 * the module again, so whether instances are shared is decided outside this class.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.MatchPostsInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.MatchPostsMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideMatchPostsMvpInteractorFactory implements Factory<MatchPostsMvpInteractor> {
  private final ActivityModule module;

  private final Provider<MatchPostsInteractor> interactorProvider;

  public ActivityModule_ProvideMatchPostsMvpInteractorFactory(ActivityModule module,
      Provider<MatchPostsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MatchPostsMvpInteractor get() {
    // The provider is always read first, then the module's result is checked. A null result throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideMatchPostsMvpInteractor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchPostsMvpInteractor> create(ActivityModule module,
      Provider<MatchPostsInteractor> interactorProvider) {
    return new ActivityModule_ProvideMatchPostsMvpInteractorFactory(module, interactorProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideMatchPostsMvpInteractor(MatchPostsInteractor)}.
   */
  public static MatchPostsMvpInteractor proxyProvideMatchPostsMvpInteractor(ActivityModule instance,
      MatchPostsInteractor interactor) {
    // The caller passes the interactor directly, and the module's return value is handed back
    // without a null check.
    return instance.provideMatchPostsMvpInteractor(interactor);
  }
}
