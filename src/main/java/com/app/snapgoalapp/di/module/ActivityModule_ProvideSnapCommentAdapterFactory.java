/*
 * Supplies a FeedCommentAdapter through ActivityModule.provideSnapCommentAdapter. The adapter
 * needs no other dependency, so create takes only the module, and get calls the module method
 * afresh each time.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedCommentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideSnapCommentAdapterFactory implements Factory<FeedCommentAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideSnapCommentAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FeedCommentAdapter get() {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSnapCommentAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedCommentAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideSnapCommentAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideSnapCommentAdapter()}. */
  public static FeedCommentAdapter proxyProvideSnapCommentAdapter(ActivityModule instance) {
    // Returns the module's adapter without the null check used by get.
    return instance.provideSnapCommentAdapter();
  }
}
