/*
 * Provider of the AppCompatActivity held by an ActivityModule. get() calls provideActivity() on
 * each request and throws NullPointerException on a null result. The static proxy calls the same
 * method without that check.
 */
package com.app.snapgoalapp.di.module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityFactory implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link ActivityModule#provideActivity()}. */
  public static AppCompatActivity proxyProvideActivity(ActivityModule instance) {
    return instance.provideActivity();
  }
}
