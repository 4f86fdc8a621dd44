/*
 * Dagger members injector that fills MyFirebaseMessagingService's presenter field from a Provider.
 */
package com.app.snapgoalapp.service.fcm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector
    implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<FcmMvpPresenter<FcmMvpView, FcmMvpInteractor>> mPresenterProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<FcmMvpPresenter<FcmMvpView, FcmMvpInteractor>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<FcmMvpPresenter<FcmMvpView, FcmMvpInteractor>> mPresenterProvider) {
    return new MyFirebaseMessagingService_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // A fresh get from the provider runs on each call; whether the presenter is shared depends on
    // the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      MyFirebaseMessagingService instance,
      FcmMvpPresenter<FcmMvpView, FcmMvpInteractor> mPresenter) {
    // A direct field write like this only works because mPresenter is not private.
    instance.mPresenter = mPresenter;
  }
}
