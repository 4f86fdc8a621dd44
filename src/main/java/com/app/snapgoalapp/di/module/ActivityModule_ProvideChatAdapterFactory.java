/*
 * Supplies ChatAdapter by calling ActivityModule.provideChatAdapter on each get and rejecting
 * null. It has no upstream dependencies.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment.ChatAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideChatAdapterFactory implements Factory<ChatAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideChatAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ChatAdapter get() {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideChatAdapter(), 
        "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  public static Factory<ChatAdapter> create(ActivityModule module) {  
    return new ActivityModule_ProvideChatAdapterFactory(module);
  }
  
  
  /**
   * Direct module call without the null check.
   */
  public static ChatAdapter proxyProvideChatAdapter(ActivityModule instance) {
    return instance.provideChatAdapter();
  }
  

}
