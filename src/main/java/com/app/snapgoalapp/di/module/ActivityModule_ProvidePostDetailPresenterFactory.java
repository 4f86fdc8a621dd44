/*
 * Binds the PostDetailPresenter implementation to its PostDetailMvpPresenter interface for
 * injection. Each get call takes a presenter from the provider, runs it through
 * ActivityModule.providePostDetailPresenter and checks the result for null. create constructs the
 * factory from a module and a provider. The static proxy performs the module call directly on a
 * presenter the caller supplies, leaving out the check.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity.PostDetailMvpInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity.PostDetailMvpPresenter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity.PostDetailMvpView;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity.PostDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePostDetailPresenterFactory  implements Factory<PostDetailMvpPresenter<PostDetailMvpView, PostDetailMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Queried every time get runs; no presenter is stored in this factory.
   */
  private final Provider<PostDetailPresenter<PostDetailMvpView, PostDetailMvpInteractor>>
      presenterProvider;

  public ActivityModule_ProvidePostDetailPresenterFactory(
      ActivityModule module,
      Provider<PostDetailPresenter<PostDetailMvpView, PostDetailMvpInteractor>>
          presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PostDetailMvpPresenter<PostDetailMvpView, PostDetailMvpInteractor> get() {
    // The provider is read first and its presenter goes straight to the module, and a null return
    // makes Preconditions.checkNotNull throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePostDetailPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostDetailMvpPresenter<PostDetailMvpView, PostDetailMvpInteractor>>
      create(
          ActivityModule module,
          Provider<PostDetailPresenter<PostDetailMvpView, PostDetailMvpInteractor>>
              presenterProvider) {
    return new ActivityModule_ProvidePostDetailPresenterFactory(module, presenterProvider);
  }

  /**
   * Returns the module's result for the given presenter without a null check.
   */
  public static PostDetailMvpPresenter<PostDetailMvpView, PostDetailMvpInteractor>
  proxyProvidePostDetailPresenter(
          ActivityModule instance,
          PostDetailPresenter<PostDetailMvpView, PostDetailMvpInteractor> presenter) {
    return instance.providePostDetailPresenter(presenter);
  }
}
