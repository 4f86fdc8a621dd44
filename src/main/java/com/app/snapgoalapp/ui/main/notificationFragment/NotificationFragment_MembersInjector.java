/*
 * Assigns the fragment's three @Inject fields (adapter, layout manager and presenter) from Dagger
 * providers. injectMembers takes one instance from each provider in a fixed order and writes it
 * directly into the field, so those fields must stay non-private. The static inject methods set a
 * single field without going through the providers.
 */
package com.app.snapgoalapp.ui.main.notificationFragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<NotificationAdapter> notificationAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<NotificationPresenter<NotificationMvpView, NotificationMvpInteractor>> mPresenterProvider;

  public NotificationFragment_MembersInjector(
      Provider<NotificationAdapter> notificationAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<NotificationPresenter<NotificationMvpView, NotificationMvpInteractor>> mPresenterProvider) {
    this.notificationAdapterProvider = notificationAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<NotificationAdapter> notificationAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<NotificationPresenter<NotificationMvpView, NotificationMvpInteractor>>
          mPresenterProvider) {
    return new NotificationFragment_MembersInjector(
        notificationAdapterProvider, mLayoutManagerProvider, mPresenterProvider);
  }

  /**
   * Each call asks every provider for an instance. Whether the fragment receives a shared or a new
   * object depends on that provider's scope.
   */
  @Override
  public void injectMembers(NotificationFragment instance) {
    injectNotificationAdapter(instance, notificationAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes straight to the package-private field, bypassing any setter.
   */
  public static void injectNotificationAdapter(
      NotificationFragment instance, NotificationAdapter notificationAdapter) {
    instance.notificationAdapter = notificationAdapter;
  }

  public static void injectMLayoutManager(
      NotificationFragment instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMPresenter(
      NotificationFragment instance,
      NotificationPresenter<NotificationMvpView, NotificationMvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
