/*
 * Supplies the guess screen's presenter to Dagger. get() takes a concrete GuessPresenter from
 * presenterProvider, hands it to ActivityModule.provideGuessPresenter, and returns the result as
 * the GuessMvpPresenter interface. create() builds the factory from the module and the provider.
 * proxyProvideGuessPresenter skips the provider and calls the module method directly with a
 * presenter the caller already holds.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment.GuessMvpInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment.GuessMvpPresenter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment.GuessMvpView;
import com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment.GuessPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideGuessPresenterFactory implements Factory<GuessMvpPresenter<GuessMvpView, GuessMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Asked again on every get(). This class keeps no presenter of its own, so whether callers share
   * one instance depends on this provider and on the module.
   */
  private final Provider<GuessPresenter<GuessMvpView, GuessMvpInteractor>> presenterProvider;

  public ActivityModule_ProvideGuessPresenterFactory(ActivityModule module,
      Provider<GuessPresenter<GuessMvpView, GuessMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GuessMvpPresenter<GuessMvpView, GuessMvpInteractor> get() {
    // If the module method returns null, Preconditions.checkNotNull throws NullPointerException
    // with this message, so an injection site never receives a null presenter.
    return Preconditions.checkNotNull(
        module.provideGuessPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuessMvpPresenter<GuessMvpView, GuessMvpInteractor>> create(
      ActivityModule module,
      Provider<GuessPresenter<GuessMvpView, GuessMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideGuessPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideGuessPresenter(GuessPresenter)}. */
  public static GuessMvpPresenter<GuessMvpView, GuessMvpInteractor> proxyProvideGuessPresenter(
      ActivityModule instance,
      GuessPresenter<GuessMvpView, GuessMvpInteractor> presenter) {
    return instance.provideGuessPresenter(presenter);
  }
}
