/*
 * Binds the CommentD presenter interface by taking a concrete CommentDPresenter from its provider
 * and handing it to ActivityModule.provideCommentDPresenter. Whether repeated gets return the same
 * presenter depends on presenterProvider. A null result is rejected.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.commentDFragment.CommentDMvpInteractor;
import com.app.snapgoalapp.ui.main.commentDFragment.CommentDMvpPresenter;
import com.app.snapgoalapp.ui.main.commentDFragment.CommentDMvpView;
import com.app.snapgoalapp.ui.main.commentDFragment.CommentDPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCommentDPresenterFactory implements Factory<CommentDMvpPresenter<CommentDMvpView, CommentDMvpInteractor>> {
  private final ActivityModule module;

  private final Provider<CommentDPresenter<CommentDMvpView, CommentDMvpInteractor>> presenterProvider;

  public ActivityModule_ProvideCommentDPresenterFactory(ActivityModule module, Provider<CommentDPresenter<CommentDMvpView, CommentDMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CommentDMvpPresenter<CommentDMvpView, CommentDMvpInteractor> get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideCommentDPresenter(
            presenterProvider.get()
        ), 
        "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  public static Factory<CommentDMvpPresenter<CommentDMvpView, CommentDMvpInteractor>> create(ActivityModule module, Provider<CommentDPresenter<CommentDMvpView, CommentDMvpInteractor>> presenterProvider) {  
    return new ActivityModule_ProvideCommentDPresenterFactory(module, presenterProvider);
  }
  
  
  /**
   * Invokes the module method with an existing presenter and applies no null check.
   */
  public static CommentDMvpPresenter<CommentDMvpView, CommentDMvpInteractor> proxyProvideCommentDPresenter(ActivityModule instance, CommentDPresenter<CommentDMvpView, CommentDMvpInteractor> presenter) {
    return instance.provideCommentDPresenter(presenter);
  }
  

}
