/*
 * Exposes the login presenter to Dagger under its interface type. get() fetches a concrete
 * LoginDPresenter from presenterProvider and hands it to ActivityModule.provideLoginDPresenter,
 * and the value returned becomes the LoginDMvpPresenter binding. Both type parameters are fixed to
 * LoginDMvpView and LoginDMvpInteractor, so only a presenter declared with exactly those types can
 * pass through.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.intro.loginDFragment.LoginDMvpInteractor;
import com.app.snapgoalapp.ui.intro.loginDFragment.LoginDMvpPresenter;
import com.app.snapgoalapp.ui.intro.loginDFragment.LoginDMvpView;
import com.app.snapgoalapp.ui.intro.loginDFragment.LoginDPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideLoginDPresenterFactory implements Factory<LoginDMvpPresenter<LoginDMvpView, LoginDMvpInteractor>> {
  private final ActivityModule module;

  private final Provider<LoginDPresenter<LoginDMvpView, LoginDMvpInteractor>> presenterProvider;

  public ActivityModule_ProvideLoginDPresenterFactory(ActivityModule module,
      Provider<LoginDPresenter<LoginDMvpView, LoginDMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginDMvpPresenter<LoginDMvpView, LoginDMvpInteractor> get() {
    // Every call pulls a value from presenterProvider before the module sees it. A null result
    // from the module throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideLoginDPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginDMvpPresenter<LoginDMvpView, LoginDMvpInteractor>> create(
      ActivityModule module,
      Provider<LoginDPresenter<LoginDMvpView, LoginDMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideLoginDPresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideLoginDPresenter(LoginDPresenter)}.
   */
  public static LoginDMvpPresenter<LoginDMvpView, LoginDMvpInteractor> proxyProvideLoginDPresenter(
      ActivityModule instance,
      LoginDPresenter<LoginDMvpView, LoginDMvpInteractor> presenter) {
    // Calls the module directly with a presenter the caller supplies. It skips both the provider
    // and the null check that get() applies.
    return instance.provideLoginDPresenter(presenter);
  }
}
