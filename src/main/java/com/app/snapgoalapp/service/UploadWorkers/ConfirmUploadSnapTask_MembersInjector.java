/*
 * Gives ConfirmUploadSnapTask its SyncInteractor. injectMembers takes one value from the Provider
 * on each call and writes it straight into the task's package-private mInteractor field, so that
 * field cannot be private.
 */
package com.app.snapgoalapp.service.UploadWorkers;

import com.app.snapgoalapp.service.SyncInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmUploadSnapTask_MembersInjector
    implements MembersInjector<ConfirmUploadSnapTask> {
  private final Provider<SyncInteractor> mInteractorProvider;

  public ConfirmUploadSnapTask_MembersInjector(Provider<SyncInteractor> mInteractorProvider) {
    this.mInteractorProvider = mInteractorProvider;
  }

  public static MembersInjector<ConfirmUploadSnapTask> create(
      Provider<SyncInteractor> mInteractorProvider) {
    return new ConfirmUploadSnapTask_MembersInjector(mInteractorProvider);
  }

  @Override
  public void injectMembers(ConfirmUploadSnapTask instance) {
    // Calls get() once per injection, so each task instance receives whatever the provider returns
    // at that moment.
    injectMInteractor(instance, mInteractorProvider.get());
  }

  public static void injectMInteractor(
      ConfirmUploadSnapTask instance, SyncInteractor mInteractor) {
    instance.mInteractor = mInteractor;
  }
}
