/*
 * Supplies a StaggeredGridLayoutManager to Dagger. Each get call takes the current
 * AppCompatActivity from activityProvider, passes it to ActivityModule.provideGridLayoutManager,
 * and returns the result after a null check. No manager is cached here, so every get repeats the
 * activity lookup and the module call.
 */
package com.app.snapgoalapp.di.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideGridLayoutManagerFactory
    implements Factory<StaggeredGridLayoutManager> {
  private final ActivityModule module;

  /**
   * Provides the activity that the module method receives; it is read once per get call.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideGridLayoutManagerFactory(
      ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public StaggeredGridLayoutManager get() {
    // A null layout manager from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideGridLayoutManager(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StaggeredGridLayoutManager> create(
      ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideGridLayoutManagerFactory(module, activityProvider);
  }

  /** Proxies {@link ActivityModule#provideGridLayoutManager(AppCompatActivity)}. */
  public static StaggeredGridLayoutManager proxyProvideGridLayoutManager(
      ActivityModule instance, AppCompatActivity activity) {
    // Calls the module with an activity the caller passes in; no provider lookup and no null
    // check.
    return instance.provideGridLayoutManager(activity);
  }
}
