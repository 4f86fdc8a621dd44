/*
 * Assigns a presenter from its Provider to VideoActivity's mPresenter field, which must stay
 * non-private for the direct assignment in injectMPresenter to compile.
 */
package com.app.snapgoalapp.ui.video;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
  private final Provider<VideoPresenter<VideoMvpView, VideoMvpInteractor>> mPresenterProvider;

  public VideoActivity_MembersInjector(
      Provider<VideoPresenter<VideoMvpView, VideoMvpInteractor>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoActivity> create(
      Provider<VideoPresenter<VideoMvpView, VideoMvpInteractor>> mPresenterProvider) {
    return new VideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoActivity instance) {
    // Each call asks the provider again, so whether the activity gets a shared or a fresh
    // presenter depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(VideoActivity instance,
      VideoPresenter<VideoMvpView, VideoMvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
