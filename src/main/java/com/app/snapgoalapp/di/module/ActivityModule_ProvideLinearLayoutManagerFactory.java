/*
 * Supplies a LinearLayoutManager by passing the activity from activityProvider to
 * ActivityModule.provideLinearLayoutManager. get() resolves the activity and calls the module on
 * every request, so whether callers share one layout manager depends on that module method. A null
 * result throws. The static proxy takes the activity directly and skips the null check.
 */
package com.app.snapgoalapp.di.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideLinearLayoutManagerFactory(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLinearLayoutManager(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link ActivityModule#provideLinearLayoutManager(AppCompatActivity)}. */
  public static LinearLayoutManager proxyProvideLinearLayoutManager(ActivityModule instance,
      AppCompatActivity activity) {
    return instance.provideLinearLayoutManager(activity);
  }
}
