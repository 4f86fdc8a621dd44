/*
 * Fills a CommentDFragment's injected fields from three Dagger providers. The constructor or
 * create stores the providers, and injectMembers asks each one for a value in turn. Each value
 * goes to the matching static setter, which writes the fragment field directly. The static setters
 * can also be called on their own to set a single field.
 */
package com.app.snapgoalapp.ui.main.commentDFragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentDFragment_MembersInjector implements MembersInjector<CommentDFragment> {
  /**
   * Each provider is asked once per injectMembers call, so whether the fragment gets a shared or a
   * fresh instance depends on how that provider is bound.
   */
  private final Provider<CommentAdapter> commentAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<CommentDPresenter<CommentDMvpView, CommentDMvpInteractor>> mPresenterProvider;

  public CommentDFragment_MembersInjector(
      Provider<CommentAdapter> commentAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<CommentDPresenter<CommentDMvpView, CommentDMvpInteractor>> mPresenterProvider) {
    this.commentAdapterProvider = commentAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentDFragment> create(
      Provider<CommentAdapter> commentAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<CommentDPresenter<CommentDMvpView, CommentDMvpInteractor>> mPresenterProvider) {
    return new CommentDFragment_MembersInjector(
        commentAdapterProvider, mLayoutManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentDFragment instance) {
    injectCommentAdapter(instance, commentAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectCommentAdapter(CommentDFragment instance,
      CommentAdapter commentAdapter) {
    instance.commentAdapter = commentAdapter;
  }

  public static void injectMLayoutManager(CommentDFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMPresenter(
      CommentDFragment instance,
      CommentDPresenter<CommentDMvpView, CommentDMvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
