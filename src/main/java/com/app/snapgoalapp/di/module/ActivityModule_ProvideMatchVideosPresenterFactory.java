/*
 * Supplies the match-videos presenter to a Dagger graph under its MatchVideosMvpPresenter
 * interface type. Each get call takes a concrete MatchVideosPresenter from the provider and passes
 * it through ActivityModule.provideMatchVideosPresenter. It then rejects a null result.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment.MatchVideosMvpInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment.MatchVideosMvpPresenter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment.MatchVideosMvpView;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment.MatchVideosPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMatchVideosPresenterFactory   implements Factory<MatchVideosMvpPresenter<MatchVideosMvpView, MatchVideosMvpInteractor>> {
  private final ActivityModule module;

  /**
   * This provider is queried once per get call and nothing is cached here, so whether callers
   * share one presenter depends on how this provider is scoped.
   */
  private final Provider<MatchVideosPresenter<MatchVideosMvpView, MatchVideosMvpInteractor>> presenterProvider;

  public ActivityModule_ProvideMatchVideosPresenterFactory(ActivityModule module,
      Provider<MatchVideosPresenter<MatchVideosMvpView, MatchVideosMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MatchVideosMvpPresenter<MatchVideosMvpView, MatchVideosMvpInteractor> get() {
    // A null from the module method makes Preconditions.checkNotNull throw a NullPointerException
    // with the message below instead of passing null on to the injection site.
    return Preconditions.checkNotNull(
        module.provideMatchVideosPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchVideosMvpPresenter<MatchVideosMvpView, MatchVideosMvpInteractor>> create(ActivityModule module,
      Provider<MatchVideosPresenter<MatchVideosMvpView, MatchVideosMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideMatchVideosPresenterFactory(module, presenterProvider);
  }

  /**
   * Takes an already built presenter and returns whatever the module gives back, skipping both the
   * provider and the null check.
   */
  public static MatchVideosMvpPresenter<MatchVideosMvpView, MatchVideosMvpInteractor> proxyProvideMatchVideosPresenter(
      ActivityModule instance, MatchVideosPresenter<MatchVideosMvpView, MatchVideosMvpInteractor> presenter) {
    return instance.provideMatchVideosPresenter(presenter);
  }
}
