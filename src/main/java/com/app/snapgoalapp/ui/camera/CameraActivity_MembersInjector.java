/*
 * Dagger MembersInjector for CameraActivity. injectMembers takes the presenter from its Provider
 * and writes it into the activity's package-private mPresenter field, and injectMPresenter lets
 * callers set that field directly.
 */
package com.app.snapgoalapp.ui.camera;

import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeMvpInteractor;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeMvpPresenter;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
  /**
   * The Provider is held rather than a value, so the presenter is fetched only when an activity is
   * injected.
   */
  private final Provider<FeedSnapMeMvpPresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor>> mPresenterProvider;

  public CameraActivity_MembersInjector(
      Provider<FeedSnapMeMvpPresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CameraActivity> create(
      Provider<FeedSnapMeMvpPresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor>> mPresenterProvider) {
    return new CameraActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CameraActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CameraActivity instance,
      FeedSnapMeMvpPresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
