/*
 * Supplies a LoginDMvpInteractor to Dagger's object graph by taking a LoginDInteractor from the
 * injected provider and passing it through ActivityModule.provideLoginDMvpInteractor. The module
 * and provider are kept for the factory's whole life, so every get() asks the provider again and
 * calls the module again. Whether callers share one instance therefore depends on the provider and
 * the module, not on this class.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.intro.loginDFragment.LoginDInteractor;
import com.app.snapgoalapp.ui.intro.loginDFragment.LoginDMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideLoginDMvpInteractorFactory implements Factory<LoginDMvpInteractor> {
  private final ActivityModule module;

  private final Provider<LoginDInteractor> interactorProvider;

  public ActivityModule_ProvideLoginDMvpInteractorFactory(ActivityModule module,
      Provider<LoginDInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LoginDMvpInteractor get() {
    // The provider is queried before the module runs. If the module returns null, a
    // NullPointerException with this message is thrown here, so null never reaches an injection
    // site.
    return Preconditions.checkNotNull(
        module.provideLoginDMvpInteractor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginDMvpInteractor> create(ActivityModule module,
      Provider<LoginDInteractor> interactorProvider) {
    return new ActivityModule_ProvideLoginDMvpInteractorFactory(module, interactorProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideLoginDMvpInteractor(LoginDInteractor)}.
   */
  public static LoginDMvpInteractor proxyProvideLoginDMvpInteractor(ActivityModule instance,
      LoginDInteractor interactor) {
    // Makes the same module call as get(), but the caller passes the interactor in and there is no
    // null check on the result.
    return instance.provideLoginDMvpInteractor(interactor);
  }
}
