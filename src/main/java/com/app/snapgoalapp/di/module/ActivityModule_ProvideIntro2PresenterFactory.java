/*
 * Supplies the Intro2 screen presenter through ActivityModule.provideIntro2Presenter. get() feeds
 * that method an Intro2Presenter from presenterProvider and returns the result as the
 * Intro2MvpPresenter interface type. create() builds the factory from the module and the provider.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.intro.Intro2Fragment.Intro2MvpInteractor;
import com.app.snapgoalapp.ui.intro.Intro2Fragment.Intro2MvpPresenter;
import com.app.snapgoalapp.ui.intro.Intro2Fragment.Intro2MvpView;
import com.app.snapgoalapp.ui.intro.Intro2Fragment.Intro2Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideIntro2PresenterFactory implements Factory<Intro2MvpPresenter<Intro2MvpView, Intro2MvpInteractor>> {
  private final ActivityModule module;

  /**
   * Called once per get(). Any sharing of one presenter across injections is decided by this
   * provider and the module, not by this class.
   */
  private final Provider<Intro2Presenter<Intro2MvpView, Intro2MvpInteractor>> presenterProvider;

  public ActivityModule_ProvideIntro2PresenterFactory(ActivityModule module,
      Provider<Intro2Presenter<Intro2MvpView, Intro2MvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Intro2MvpPresenter<Intro2MvpView, Intro2MvpInteractor> get() {
    // Order is provider first, then module method, then the null check. A null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideIntro2Presenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Intro2MvpPresenter<Intro2MvpView, Intro2MvpInteractor>> create(
      ActivityModule module,
      Provider<Intro2Presenter<Intro2MvpView, Intro2MvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideIntro2PresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideIntro2Presenter(Intro2Presenter)}. */
  public static Intro2MvpPresenter<Intro2MvpView, Intro2MvpInteractor> proxyProvideIntro2Presenter(
      ActivityModule instance,
      Intro2Presenter<Intro2MvpView, Intro2MvpInteractor> presenter) {
    // Bypasses the provider and the null check, passing the caller's presenter straight to the
    // module.
    return instance.provideIntro2Presenter(presenter);
  }
}
