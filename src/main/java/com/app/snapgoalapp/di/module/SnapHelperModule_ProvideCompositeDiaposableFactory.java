/*
 * Supplies a CompositeDisposable from SnapHelperModule.provideCompositeDiaposable, calling it anew
 * on each get, so reuse of one container depends on that module method and its scope.
 */
package com.app.snapgoalapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class SnapHelperModule_ProvideCompositeDiaposableFactory
    implements Factory<CompositeDisposable> {
  private final SnapHelperModule module;

  public SnapHelperModule_ProvideCompositeDiaposableFactory(SnapHelperModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // If the module returns null, a NullPointerException with this message is thrown here; the
    // static proxy performs no such check.
    return Preconditions.checkNotNull(
        module.provideCompositeDiaposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(SnapHelperModule module) {
    return new SnapHelperModule_ProvideCompositeDiaposableFactory(module);
  }

  /** Proxies {@link SnapHelperModule#provideCompositeDiaposable()}. */
  public static CompositeDisposable proxyProvideCompositeDiaposable(SnapHelperModule instance) {
    return instance.provideCompositeDiaposable();
  }
}
