/*
 * Dagger members injector that sets the presenter field of PreviewActivity from a provider given
 * at construction. injectMembers asks the provider for a value on every call and passes it to the
 * static injectMPresenter, which writes the field directly. The field must therefore be reachable
 * from this package, and injection has to happen before the activity uses mPresenter.
 */
package com.app.snapgoalapp.ui.camera;

import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeMvpInteractor;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeMvpPresenter;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewActivity_MembersInjector implements MembersInjector<PreviewActivity> {
  /**
   * Supplies the presenter, and is queried once per injectMembers call.
   */
  private final Provider<FeedSnapMeMvpPresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor>> mPresenterProvider;

  public PreviewActivity_MembersInjector(
      Provider<FeedSnapMeMvpPresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PreviewActivity> create(
      Provider<FeedSnapMeMvpPresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor>> mPresenterProvider) {
    return new PreviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PreviewActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PreviewActivity instance,
      FeedSnapMeMvpPresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor> mPresenter) {
    // A plain field write, so a null presenter is stored without complaint.
    instance.mPresenter = mPresenter;
  }
}
