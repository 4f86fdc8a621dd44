/*
 * Fills the three injected fields of a LikeDFragment from providers given at construction.
 * injectMembers asks each provider for a value and stores it straight into the fragment's
 * package-visible fields, which is why those fields cannot be private. The static inject methods
 * do the same assignment with a value passed in directly.
 */
package com.app.snapgoalapp.ui.main.likeDFragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikeDFragment_MembersInjector implements MembersInjector<LikeDFragment> {
  private final Provider<LikeAdapter> likeAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<LikeDPresenter<LikeDMvpView, LikeDMvpInteractor>> mPresenterProvider;

  public LikeDFragment_MembersInjector(Provider<LikeAdapter> likeAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<LikeDPresenter<LikeDMvpView, LikeDMvpInteractor>> mPresenterProvider) {
    this.likeAdapterProvider = likeAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LikeDFragment> create(Provider<LikeAdapter> likeAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<LikeDPresenter<LikeDMvpView, LikeDMvpInteractor>> mPresenterProvider) {
    return new LikeDFragment_MembersInjector(likeAdapterProvider, mLayoutManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LikeDFragment instance) {
    // Each value is fetched from its provider when injection runs, so whether fragments share an
    // adapter, layout manager or presenter depends on how those providers are scoped.
    injectLikeAdapter(instance, likeAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectLikeAdapter(LikeDFragment instance, LikeAdapter likeAdapter) {
    instance.likeAdapter = likeAdapter;
  }

  public static void injectMLayoutManager(LikeDFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMPresenter(LikeDFragment instance,
      LikeDPresenter<LikeDMvpView, LikeDMvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
