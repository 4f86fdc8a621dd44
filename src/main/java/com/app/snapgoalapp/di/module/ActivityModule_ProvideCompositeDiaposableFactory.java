/*
 * Supplies a CompositeDisposable from ActivityModule.provideCompositeDiaposable on each get.
 * Whether each get returns a new container depends on that module method. A null is refused.
 */
package com.app.snapgoalapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ActivityModule_ProvideCompositeDiaposableFactory implements Factory<CompositeDisposable> {
  private final ActivityModule module;

  public ActivityModule_ProvideCompositeDiaposableFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCompositeDiaposable(), 
        "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  public static Factory<CompositeDisposable> create(ActivityModule module) {  
    return new ActivityModule_ProvideCompositeDiaposableFactory(module);
  }
  
  
  /**
   * Direct module call with no null check.
   */
  public static CompositeDisposable proxyProvideCompositeDiaposable(ActivityModule instance) {
    return instance.provideCompositeDiaposable();
  }
  

}
