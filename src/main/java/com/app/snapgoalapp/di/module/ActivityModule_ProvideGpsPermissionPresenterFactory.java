/*
 * Hands out the GPS permission presenter under the type
 * GpsPermissionMvpPresenter<GpsPermissionMvpView, GpsPermissionMvpInteractor>. get fetches a
 * concrete GpsPermissionPresenter from presenterProvider, passes it through
 * ActivityModule.provideGpsPermissionPresenter, and null-checks the returned value. create
 * assembles the factory from a module and a provider. The static proxy calls the module method
 * directly with a presenter the caller supplies.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.gpsRequestActivity.GpsPermissionMvpInteractor;
import com.app.snapgoalapp.ui.main.gpsRequestActivity.GpsPermissionMvpPresenter;
import com.app.snapgoalapp.ui.main.gpsRequestActivity.GpsPermissionMvpView;
import com.app.snapgoalapp.ui.main.gpsRequestActivity.GpsPermissionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideGpsPermissionPresenterFactory
    implements Factory<GpsPermissionMvpPresenter<GpsPermissionMvpView, GpsPermissionMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Concrete presenter carrying the same view and interactor type arguments as the interface
   * result; it is fetched once on every get call.
   */
  private final Provider<GpsPermissionPresenter<GpsPermissionMvpView, GpsPermissionMvpInteractor>>
      presenterProvider;

  public ActivityModule_ProvideGpsPermissionPresenterFactory(
      ActivityModule module,
      Provider<GpsPermissionPresenter<GpsPermissionMvpView, GpsPermissionMvpInteractor>>
          presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GpsPermissionMvpPresenter<GpsPermissionMvpView, GpsPermissionMvpInteractor> get() {
    // The provider is read before the module method, so a provider failure leaves get before the
    // module runs; a null result from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGpsPermissionPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and the provider; neither is used until get is called.
   */
  public static Factory<GpsPermissionMvpPresenter<GpsPermissionMvpView, GpsPermissionMvpInteractor>>
      create(
          ActivityModule module,
          Provider<GpsPermissionPresenter<GpsPermissionMvpView, GpsPermissionMvpInteractor>>
              presenterProvider) {
    return new ActivityModule_ProvideGpsPermissionPresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link
   * ActivityModule#provideGpsPermissionPresenter(GpsPermissionPresenter<GpsPermissionMvpView,GpsPermissionMvpInteractor>)}.
   */
  public static GpsPermissionMvpPresenter<GpsPermissionMvpView, GpsPermissionMvpInteractor>
      proxyProvideGpsPermissionPresenter(
          ActivityModule instance,
          GpsPermissionPresenter<GpsPermissionMvpView, GpsPermissionMvpInteractor> presenter) {
    // Returns whatever the module gives, with no null check, unlike get.
    return instance.provideGpsPermissionPresenter(presenter);
  }
}
