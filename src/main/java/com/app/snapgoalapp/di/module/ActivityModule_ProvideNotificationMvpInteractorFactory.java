/*
 * Makes a NotificationInteractor available under the NotificationMvpInteractor interface. On each
 * get call the provider supplies an interactor, ActivityModule.provideNotificationMvpInteractor
 * returns it as the interface type, and a null result is rejected. create builds this factory, and
 * the static proxy performs the module call on an interactor passed in by the caller.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.notificationFragment.NotificationInteractor;
import com.app.snapgoalapp.ui.main.notificationFragment.NotificationMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideNotificationMvpInteractorFactory implements Factory<NotificationMvpInteractor>{
  private final ActivityModule module;

  /**
   * Consulted on every get call with no caching here, so reuse of one interactor depends on this
   * provider's scope.
   */
  private final Provider<NotificationInteractor> interactorProvider;

  public ActivityModule_ProvideNotificationMvpInteractorFactory(ActivityModule module,
      Provider<NotificationInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NotificationMvpInteractor get() {
    // The provider is called first, then the module method; a null from the module throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideNotificationMvpInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationMvpInteractor> create(ActivityModule module,
      Provider<NotificationInteractor> interactorProvider) {
    return new ActivityModule_ProvideNotificationMvpInteractorFactory(module, interactorProvider);
  }

  public static NotificationMvpInteractor proxyProvideNotificationMvpInteractor(
      ActivityModule instance, NotificationInteractor interactor) {
    return instance.provideNotificationMvpInteractor(interactor);
  }
}
