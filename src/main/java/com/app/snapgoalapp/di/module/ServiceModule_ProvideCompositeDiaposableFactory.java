/*
 * Supplies a CompositeDisposable through ServiceModule.provideCompositeDiaposable, invoked afresh
 * on every get; any sharing of the container comes from the module method's scope, not from this
 * class.
 */
package com.app.snapgoalapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ServiceModule_ProvideCompositeDiaposableFactory
    implements Factory<CompositeDisposable> {
  private final ServiceModule module;

  public ServiceModule_ProvideCompositeDiaposableFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // A null container raises NullPointerException with the message given; the static proxy
    // returns the module's value unchecked.
    return Preconditions.checkNotNull(
        module.provideCompositeDiaposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(ServiceModule module) {
    return new ServiceModule_ProvideCompositeDiaposableFactory(module);
  }

  /** Proxies {@link ServiceModule#provideCompositeDiaposable()}. */
  public static CompositeDisposable proxyProvideCompositeDiaposable(ServiceModule instance) {
    return instance.provideCompositeDiaposable();
  }
}
