/*
 * Supplies the LikeD screen presenter. get() takes a LikeDPresenter from presenterProvider, hands
 * it to ActivityModule.provideLikeDPresenter, and returns the result as the LikeDMvpPresenter
 * interface type. create() builds the factory from the module and the provider.
 * proxyProvideLikeDPresenter calls the module method directly, skipping the provider and the null
 * check.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.likeDFragment.LikeDMvpInteractor;
import com.app.snapgoalapp.ui.main.likeDFragment.LikeDMvpPresenter;
import com.app.snapgoalapp.ui.main.likeDFragment.LikeDMvpView;
import com.app.snapgoalapp.ui.main.likeDFragment.LikeDPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLikeDPresenterFactory implements Factory<LikeDMvpPresenter<LikeDMvpView, LikeDMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Queried on each get(). Whether injections share one presenter depends on this provider and on
   * the module.
   */
  private final Provider<LikeDPresenter<LikeDMvpView, LikeDMvpInteractor>> presenterProvider;

  public ActivityModule_ProvideLikeDPresenterFactory(ActivityModule module,
      Provider<LikeDPresenter<LikeDMvpView, LikeDMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LikeDMvpPresenter<LikeDMvpView, LikeDMvpInteractor> get() {
    // The provider runs first, then the module method. A null result throws NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideLikeDPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LikeDMvpPresenter<LikeDMvpView, LikeDMvpInteractor>> create(
      ActivityModule module,
      Provider<LikeDPresenter<LikeDMvpView, LikeDMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideLikeDPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideLikeDPresenter(LikeDPresenter)}. */
  public static LikeDMvpPresenter<LikeDMvpView, LikeDMvpInteractor> proxyProvideLikeDPresenter(
      ActivityModule instance,
      LikeDPresenter<LikeDMvpView, LikeDMvpInteractor> presenter) {
    return instance.provideLikeDPresenter(presenter);
  }
}
