/*
 * Provides the notification presenter under its NotificationMvpPresenter interface type. Each get
 * call fetches a NotificationPresenter from the provider, passes it through
 * ActivityModule.provideNotificationPresenter and refuses a null result. create assembles the
 * factory from a module and a provider. The static proxy applies the module method to a presenter
 * the caller already has.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.notificationFragment.NotificationMvpInteractor;
import com.app.snapgoalapp.ui.main.notificationFragment.NotificationMvpPresenter;
import com.app.snapgoalapp.ui.main.notificationFragment.NotificationMvpView;
import com.app.snapgoalapp.ui.main.notificationFragment.NotificationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideNotificationPresenterFactory  implements Factory<NotificationMvpPresenter<NotificationMvpView, NotificationMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter, queried on every get call; this factory keeps no instance
   * between calls.
   */
  private final Provider<NotificationPresenter<NotificationMvpView, NotificationMvpInteractor>>
      presenterProvider;

  public ActivityModule_ProvideNotificationPresenterFactory(
      ActivityModule module,
      Provider<NotificationPresenter<NotificationMvpView, NotificationMvpInteractor>>
          presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationMvpPresenter<NotificationMvpView, NotificationMvpInteractor> get() {
    // Preconditions.checkNotNull throws a NullPointerException with the message below when the
    // module returns null, so callers never receive a null presenter from this path.
    return Preconditions.checkNotNull(
        module.provideNotificationPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationMvpPresenter<NotificationMvpView, NotificationMvpInteractor>>
      create(
          ActivityModule module,
          Provider<NotificationPresenter<NotificationMvpView, NotificationMvpInteractor>>
              presenterProvider) {
    return new ActivityModule_ProvideNotificationPresenterFactory(module, presenterProvider);
  }

  /**
   * Skips the provider and the null check, returning the module's result for the given presenter
   * as is.
   */
  public static NotificationMvpPresenter<NotificationMvpView, NotificationMvpInteractor>
      proxyProvideNotificationPresenter(
          ActivityModule instance,
          NotificationPresenter<NotificationMvpView, NotificationMvpInteractor> presenter) {
    return instance.provideNotificationPresenter(presenter);
  }
}
