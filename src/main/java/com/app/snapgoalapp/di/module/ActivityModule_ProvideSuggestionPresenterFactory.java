/*
 * Supplies the suggestion presenter under its SuggestionMvpPresenter interface type by taking a
 * concrete SuggestionPresenter from the injected provider and passing it to
 * ActivityModule.provideSuggestionPresenter. create fixes the module and the provider at
 * construction. get repeats the lookup on each call, so a single shared presenter exists only if
 * the provider keeps one.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.intro.suggestedFragment.SuggestionMvpInteractor;
import com.app.snapgoalapp.ui.intro.suggestedFragment.SuggestionMvpPresenter;
import com.app.snapgoalapp.ui.intro.suggestedFragment.SuggestionMvpView;
import com.app.snapgoalapp.ui.intro.suggestedFragment.SuggestionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSuggestionPresenterFactory implements Factory<SuggestionMvpPresenter<SuggestionMvpView, SuggestionMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter, parameterised with the same view and interactor types as the
   * interface returned by get.
   */
  private final Provider<SuggestionPresenter<SuggestionMvpView, SuggestionMvpInteractor>> presenterProvider;

  public ActivityModule_ProvideSuggestionPresenterFactory(ActivityModule module,
      Provider<SuggestionPresenter<SuggestionMvpView, SuggestionMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SuggestionMvpPresenter<SuggestionMvpView, SuggestionMvpInteractor> get() {
    // presenterProvider.get runs before the module method, and a null result throws
    // NullPointerException with this message rather than being injected.
    return Preconditions.checkNotNull(
        module.provideSuggestionPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SuggestionMvpPresenter<SuggestionMvpView, SuggestionMvpInteractor>> create(
      ActivityModule module,
      Provider<SuggestionPresenter<SuggestionMvpView, SuggestionMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideSuggestionPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideSuggestionPresenter(SuggestionPresenter)}. */
  public static SuggestionMvpPresenter<SuggestionMvpView, SuggestionMvpInteractor> proxyProvideSuggestionPresenter(
      ActivityModule instance,
      SuggestionPresenter<SuggestionMvpView, SuggestionMvpInteractor> presenter) {
    // Returns the module's result for the given presenter and applies no null check.
    return instance.provideSuggestionPresenter(presenter);
  }
}
