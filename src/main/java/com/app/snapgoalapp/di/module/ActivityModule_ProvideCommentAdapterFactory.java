/*
 * Supplies CommentAdapter straight from ActivityModule.provideCommentAdapter on each get. It needs
 * no other binding and refuses null.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.commentDFragment.CommentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideCommentAdapterFactory implements Factory<CommentAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideCommentAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CommentAdapter get() {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideCommentAdapter(), 
        "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  public static Factory<CommentAdapter> create(ActivityModule module) {  
    return new ActivityModule_ProvideCommentAdapterFactory(module);
  }
  
  
  /**
   * Same module call as get, minus the null check.
   */
  public static CommentAdapter proxyProvideCommentAdapter(ActivityModule instance) {
    return instance.provideCommentAdapter();
  }
  

}
