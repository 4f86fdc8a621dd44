/*
 * Binds CommentDMvpInteractor by passing a concrete CommentDInteractor from its provider through
 * ActivityModule.provideCommentDMvpInteractor. A null result is refused.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.commentDFragment.CommentDInteractor;
import com.app.snapgoalapp.ui.main.commentDFragment.CommentDMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCommentDMvpInteractorFactory implements Factory<CommentDMvpInteractor> {
  private final ActivityModule module;

  private final Provider<CommentDInteractor> interactorProvider;

  public ActivityModule_ProvideCommentDMvpInteractorFactory(ActivityModule module, Provider<CommentDInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CommentDMvpInteractor get() {
    // The concrete interactor is resolved at each get. A null from the module raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCommentDMvpInteractor(
            interactorProvider.get()
        ), 
        "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  public static Factory<CommentDMvpInteractor> create(ActivityModule module, Provider<CommentDInteractor> interactorProvider) {  
    return new ActivityModule_ProvideCommentDMvpInteractorFactory(module, interactorProvider);
  }
  
  
  /**
   * Calls the module with a ready interactor and skips the null check.
   */
  public static CommentDMvpInteractor proxyProvideCommentDMvpInteractor(ActivityModule instance, CommentDInteractor interactor) {
    return instance.provideCommentDMvpInteractor(interactor);
  }
  

}
