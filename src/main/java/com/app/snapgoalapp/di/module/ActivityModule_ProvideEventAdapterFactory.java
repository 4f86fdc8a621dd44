/*
 * Supplies an EventAdapter to Dagger by calling ActivityModule.provideEventAdapter on each get
 * call and throwing if the result is null. create builds the factory, and the static proxy calls
 * the module without that check.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.camera.sendSnapActivity.EventAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideEventAdapterFactory implements Factory<EventAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideEventAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public EventAdapter get() {
    // A null adapter from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideEventAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideEventAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideEventAdapter()}. */
  public static EventAdapter proxyProvideEventAdapter(ActivityModule instance) {
    return instance.provideEventAdapter();
  }
}
