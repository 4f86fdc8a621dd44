/*
 * Supplies the post-detail interactor under its PostDetailMvpInteractor interface. get takes a
 * PostDetailInteractor from the provider, converts it through
 * ActivityModule.providePostDetailMvpInteractor and throws if the result is null. create returns a
 * new factory for a module and provider, and the static proxy calls the same module method on a
 * caller-supplied interactor.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity.PostDetailInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity.PostDetailMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePostDetailMvpInteractorFactory implements Factory<PostDetailMvpInteractor> {
  private final ActivityModule module;

  /**
   * Asked for an interactor on each get call, so sharing across calls depends on this provider's
   * scope.
   */
  private final Provider<PostDetailInteractor> interactorProvider;

  public ActivityModule_ProvidePostDetailMvpInteractorFactory(
      ActivityModule module, Provider<PostDetailInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PostDetailMvpInteractor get() {
    // Any error raised while the provider builds the interactor propagates from here, and a null
    // module result turns into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePostDetailMvpInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostDetailMvpInteractor> create(
      ActivityModule module, Provider<PostDetailInteractor> interactorProvider) {
    return new ActivityModule_ProvidePostDetailMvpInteractorFactory(module, interactorProvider);
  }

  public static PostDetailMvpInteractor proxyProvidePostDetailMvpInteractor(
      ActivityModule instance, PostDetailInteractor interactor) {
    return instance.providePostDetailMvpInteractor(interactor);
  }
}
