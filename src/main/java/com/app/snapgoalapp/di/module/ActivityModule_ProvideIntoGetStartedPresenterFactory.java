/*
 * Supplies the presenter for the intro get-started screen. get() takes an IntroGetStartedPresenter
 * from presenterProvider, passes it to ActivityModule.provideIntoGetStartedPresenter, and returns
 * the result as the IntroGetStartedMvpPresenter interface. create() wires the module and provider
 * together once. proxyProvideIntoGetStartedPresenter calls the same module method directly,
 * without a provider or a null check.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.intro.IntroGetStartedMvpInteractor;
import com.app.snapgoalapp.ui.intro.IntroGetStartedMvpPresenter;
import com.app.snapgoalapp.ui.intro.IntroGetStartedMvpView;
import com.app.snapgoalapp.ui.intro.IntroGetStartedPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideIntoGetStartedPresenterFactory implements Factory<IntroGetStartedMvpPresenter<IntroGetStartedMvpView, IntroGetStartedMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Typed as the concrete presenter, because the module method takes that type. The value that
   * get() hands out is typed only as the MVP interface.
   */
  private final Provider<IntroGetStartedPresenter<IntroGetStartedMvpView, IntroGetStartedMvpInteractor>> presenterProvider;

  public ActivityModule_ProvideIntoGetStartedPresenterFactory(ActivityModule module,
      Provider<IntroGetStartedPresenter<IntroGetStartedMvpView, IntroGetStartedMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IntroGetStartedMvpPresenter<IntroGetStartedMvpView, IntroGetStartedMvpInteractor> get() {
    // Every call first obtains a presenter from the provider, then runs the module method. A null
    // return throws NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideIntoGetStartedPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntroGetStartedMvpPresenter<IntroGetStartedMvpView, IntroGetStartedMvpInteractor>> create(
      ActivityModule module,
      Provider<IntroGetStartedPresenter<IntroGetStartedMvpView, IntroGetStartedMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideIntoGetStartedPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideIntoGetStartedPresenter(IntroGetStartedPresenter)}. */
  public static IntroGetStartedMvpPresenter<IntroGetStartedMvpView, IntroGetStartedMvpInteractor> proxyProvideIntoGetStartedPresenter(
      ActivityModule instance,
      IntroGetStartedPresenter<IntroGetStartedMvpView, IntroGetStartedMvpInteractor> presenter) {
    return instance.provideIntoGetStartedPresenter(presenter);
  }
}
