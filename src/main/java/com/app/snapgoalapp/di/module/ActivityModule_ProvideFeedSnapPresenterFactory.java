/*
 * Returns the feed presenter as FeedSnapMvpPresenter<FeedSnapMvpView, FeedSnapMvpInteractor>. get
 * pulls a concrete FeedSnapPresenter from presenterProvider, passes it to
 * ActivityModule.provideFeedSnapPresenter, and checks the result for null before returning it.
 * create joins a module and a provider into a factory, and the static proxy invokes the module
 * method with a supplied presenter.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapMvpInteractor;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapMvpPresenter;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapMvpView;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFeedSnapPresenterFactory
    implements Factory<FeedSnapMvpPresenter<FeedSnapMvpView, FeedSnapMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Yields the concrete presenter, typed with the same view and interactor as the interface
   * result; it is read once per get.
   */
  private final Provider<FeedSnapPresenter<FeedSnapMvpView, FeedSnapMvpInteractor>>
      presenterProvider;

  public ActivityModule_ProvideFeedSnapPresenterFactory(
      ActivityModule module,
      Provider<FeedSnapPresenter<FeedSnapMvpView, FeedSnapMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FeedSnapMvpPresenter<FeedSnapMvpView, FeedSnapMvpInteractor> get() {
    // The provider is evaluated first; a null from provideFeedSnapPresenter then fails with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFeedSnapPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedSnapMvpPresenter<FeedSnapMvpView, FeedSnapMvpInteractor>> create(
      ActivityModule module,
      Provider<FeedSnapPresenter<FeedSnapMvpView, FeedSnapMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideFeedSnapPresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link
   * ActivityModule#provideFeedSnapPresenter(FeedSnapPresenter<FeedSnapMvpView,FeedSnapMvpInteractor>)}.
   */
  public static FeedSnapMvpPresenter<FeedSnapMvpView, FeedSnapMvpInteractor>
      proxyProvideFeedSnapPresenter(
          ActivityModule instance,
          FeedSnapPresenter<FeedSnapMvpView, FeedSnapMvpInteractor> presenter) {
    // No null check is applied here.
    return instance.provideFeedSnapPresenter(presenter);
  }
}
