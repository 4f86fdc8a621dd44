/*
 * Serves the NotificationAdapter from ActivityModule. get calls provideNotificationAdapter each
 * time and throws a NullPointerException if it returns null, create builds a factory around a
 * module, and the static proxy calls the module directly without that check.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.notificationFragment.NotificationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideNotificationAdapterFactory  implements Factory<NotificationAdapter>{
  private final ActivityModule module;

  public ActivityModule_ProvideNotificationAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public NotificationAdapter get() {
    // The null check keeps a missing adapter from reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideNotificationAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideNotificationAdapterFactory(module);
  }

  public static NotificationAdapter proxyProvideNotificationAdapter(ActivityModule instance) {
    return instance.provideNotificationAdapter();
  }
}
