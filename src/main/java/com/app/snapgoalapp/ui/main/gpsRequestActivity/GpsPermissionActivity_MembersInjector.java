/*
 * Dagger members injector that fills the package-visible mPresenter field of
 * GpsPermissionActivity. injectMembers takes one presenter from the provider on each call and
 * assigns it through the static injectMPresenter, which a component can also call directly. The
 * field stays null until this runs, so injection must happen before the activity touches
 * mPresenter.
 */
package com.app.snapgoalapp.ui.main.gpsRequestActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GpsPermissionActivity_MembersInjector implements MembersInjector<GpsPermissionActivity> {
  private final Provider<GpsPermissionMvpPresenter<GpsPermissionMvpView, GpsPermissionMvpInteractor>> mPresenterProvider;

  public GpsPermissionActivity_MembersInjector(
      Provider<GpsPermissionMvpPresenter<GpsPermissionMvpView, GpsPermissionMvpInteractor>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GpsPermissionActivity> create(
      Provider<GpsPermissionMvpPresenter<GpsPermissionMvpView, GpsPermissionMvpInteractor>> mPresenterProvider) {
    return new GpsPermissionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GpsPermissionActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(GpsPermissionActivity instance,
      GpsPermissionMvpPresenter<GpsPermissionMvpView, GpsPermissionMvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
