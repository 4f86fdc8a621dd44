/*
 * Supplies the intro screen presenter. get() takes an IntroPresenter from presenterProvider,
 * passes it to ActivityModule.provideIntroPresenter, and returns the module's result as the
 * IntroMvpPresenter interface. create() pairs the module with the provider.
 * proxyProvideIntroPresenter reaches the module method without either the provider or the null
 * check.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.intro.IntroFragment.IntroMvpInteractor;
import com.app.snapgoalapp.ui.intro.IntroFragment.IntroMvpPresenter;
import com.app.snapgoalapp.ui.intro.IntroFragment.IntroMvpView;
import com.app.snapgoalapp.ui.intro.IntroFragment.IntroPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideIntroPresenterFactory implements Factory<IntroMvpPresenter<IntroMvpView, IntroMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Queried each time get() runs. Instance reuse, if any, comes from this provider or the module.
   */
  private final Provider<IntroPresenter<IntroMvpView, IntroMvpInteractor>> presenterProvider;

  public ActivityModule_ProvideIntroPresenterFactory(ActivityModule module,
      Provider<IntroPresenter<IntroMvpView, IntroMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IntroMvpPresenter<IntroMvpView, IntroMvpInteractor> get() {
    // A null from the module method throws NullPointerException with the message below, instead of
    // being injected.
    return Preconditions.checkNotNull(
        module.provideIntroPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntroMvpPresenter<IntroMvpView, IntroMvpInteractor>> create(
      ActivityModule module,
      Provider<IntroPresenter<IntroMvpView, IntroMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideIntroPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideIntroPresenter(IntroPresenter)}. */
  public static IntroMvpPresenter<IntroMvpView, IntroMvpInteractor> proxyProvideIntroPresenter(
      ActivityModule instance,
      IntroPresenter<IntroMvpView, IntroMvpInteractor> presenter) {
    return instance.provideIntroPresenter(presenter);
  }
}
