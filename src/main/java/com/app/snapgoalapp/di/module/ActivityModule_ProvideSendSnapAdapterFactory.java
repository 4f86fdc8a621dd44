/*
 * Supplies a SendSnapAdapter to Dagger by delegating to ActivityModule.provideSendSnapAdapter. The
 * component obtains the factory through create, and each get call asks the module again and
 * rejects a null result.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.camera.sendSnapActivity.SendSnapAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideSendSnapAdapterFactory implements Factory<SendSnapAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideSendSnapAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SendSnapAdapter get() {
    // A null from the module throws NullPointerException carrying this message instead of reaching
    // the injection site.
    return Preconditions.checkNotNull(
        module.provideSendSnapAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendSnapAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideSendSnapAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideSendSnapAdapter()}. */
  public static SendSnapAdapter proxyProvideSendSnapAdapter(ActivityModule instance) {
    // Returns whatever the module gives, without the null check that get applies.
    return instance.provideSendSnapAdapter();
  }
}
