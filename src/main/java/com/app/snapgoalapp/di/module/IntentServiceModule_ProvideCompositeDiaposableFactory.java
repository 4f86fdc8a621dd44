/*
 * Supplies a CompositeDisposable by calling IntentServiceModule.provideCompositeDiaposable on each
 * get, so whether one container is shared or a new one is made is left to that module method and
 * its scope.
 */
package com.app.snapgoalapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class IntentServiceModule_ProvideCompositeDiaposableFactory
    implements Factory<CompositeDisposable> {
  private final IntentServiceModule module;

  public IntentServiceModule_ProvideCompositeDiaposableFactory(IntentServiceModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // A null from the module throws NullPointerException with the message below; the static proxy
    // skips this check and returns whatever the module gives.
    return Preconditions.checkNotNull(
        module.provideCompositeDiaposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(IntentServiceModule module) {
    return new IntentServiceModule_ProvideCompositeDiaposableFactory(module);
  }

  /** Proxies {@link IntentServiceModule#provideCompositeDiaposable()}. */
  public static CompositeDisposable proxyProvideCompositeDiaposable(IntentServiceModule instance) {
    return instance.provideCompositeDiaposable();
  }
}
