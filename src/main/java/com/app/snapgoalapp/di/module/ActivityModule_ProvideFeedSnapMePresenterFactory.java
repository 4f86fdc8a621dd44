/*
 * Produces the FeedSnapMe presenter typed as FeedSnapMeMvpPresenter<FeedSnapMeMvpView,
 * FeedSnapMeMvpInteractor>. get obtains the concrete FeedSnapMePresenter from presenterProvider,
 * routes it through ActivityModule.provideFeedSnapMePresenter, and rejects a null result. create
 * builds the factory from a module and a provider, and the static proxy calls the module method on
 * a presenter the caller gives.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeMvpInteractor;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeMvpPresenter;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeMvpView;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFeedSnapMePresenterFactory
    implements Factory<FeedSnapMeMvpPresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Concrete presenter with the same view and interactor type arguments as the interface result;
   * it is fetched once per get call.
   */
  private final Provider<FeedSnapMePresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor>>
      presenterProvider;

  public ActivityModule_ProvideFeedSnapMePresenterFactory(
      ActivityModule module,
      Provider<FeedSnapMePresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FeedSnapMeMvpPresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor> get() {
    // Order matters: the provider is read before the module method, so an exception from the
    // provider means the module is never called; a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFeedSnapMePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its two arguments; nothing is read from the module or the provider until get is
   * called.
   */
  public static Factory<FeedSnapMeMvpPresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor>> create(
      ActivityModule module,
      Provider<FeedSnapMePresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor>>
          presenterProvider) {
    return new ActivityModule_ProvideFeedSnapMePresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link
   * ActivityModule#provideFeedSnapMePresenter(FeedSnapMePresenter<FeedSnapMeMvpView,FeedSnapMeMvpInteractor>)}.
   */
  public static FeedSnapMeMvpPresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor>
      proxyProvideFeedSnapMePresenter(
          ActivityModule instance,
          FeedSnapMePresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor> presenter) {
    // Returns the module result unchecked, unlike get.
    return instance.provideFeedSnapMePresenter(presenter);
  }
}
