/*
 * Injects a SyncInteractor from its Provider into SyncService.mInteractor. injectMembers asks the
 * provider for a value on each call and hands it to the static injectMInteractor.
 */
package com.app.snapgoalapp.service;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link SyncService}.
 */
public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
  private final Provider<SyncInteractor> mInteractorProvider;

  public SyncService_MembersInjector(Provider<SyncInteractor> mInteractorProvider) {
    this.mInteractorProvider = mInteractorProvider;
  }

  public static MembersInjector<SyncService> create(
      Provider<SyncInteractor> mInteractorProvider) {
    return new SyncService_MembersInjector(mInteractorProvider);
  }

  @Override
  public void injectMembers(SyncService instance) {
    injectMInteractor(instance, mInteractorProvider.get());
  }

  /**
   * Injects a value into the {@code mInteractor} property of {@link SyncService}.
   */
  public static void injectMInteractor(SyncService instance, SyncInteractor mInteractor) {
    // Writes the package-private field directly, which works only because this class is in the
    // same package as SyncService.
    instance.mInteractor = mInteractor;
  }
}
