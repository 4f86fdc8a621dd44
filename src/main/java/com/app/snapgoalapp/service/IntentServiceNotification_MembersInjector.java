/*
 * Assigns the service's SyncInteractor field from a provider. injectMembers takes a fresh value
 * from the provider on each call. The static injectMInteractor sets the field directly for a
 * caller that already holds an interactor, which works because the field is package-private.
 */
package com.app.snapgoalapp.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntentServiceNotification_MembersInjector implements MembersInjector<IntentServiceNotification> {
  private final Provider<SyncInteractor> mInteractorProvider;

  public IntentServiceNotification_MembersInjector(Provider<SyncInteractor> mInteractorProvider) {
    this.mInteractorProvider = mInteractorProvider;
  }

  public static MembersInjector<IntentServiceNotification> create(
      Provider<SyncInteractor> mInteractorProvider) {
    return new IntentServiceNotification_MembersInjector(mInteractorProvider);
  }

  @Override
  public void injectMembers(IntentServiceNotification instance) {
    injectMInteractor(instance, mInteractorProvider.get());
  }

  public static void injectMInteractor(IntentServiceNotification instance,
      SyncInteractor mInteractor) {
    instance.mInteractor = mInteractor;
  }
}
