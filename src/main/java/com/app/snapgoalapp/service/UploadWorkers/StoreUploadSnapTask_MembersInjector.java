/*
 * Fills the @Inject field mInteractor of a StoreUploadSnapTask from a Provider of SyncInteractor.
 * This is the step run by the worker component's inject call in the task's constructor.
 */
package com.app.snapgoalapp.service.UploadWorkers;

import com.app.snapgoalapp.service.SyncInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreUploadSnapTask_MembersInjector implements MembersInjector<StoreUploadSnapTask> {
  private final Provider<SyncInteractor> mInteractorProvider;

  public StoreUploadSnapTask_MembersInjector(Provider<SyncInteractor> mInteractorProvider) {
    this.mInteractorProvider = mInteractorProvider;
  }

  public static MembersInjector<StoreUploadSnapTask> create(
      Provider<SyncInteractor> mInteractorProvider) {
    return new StoreUploadSnapTask_MembersInjector(mInteractorProvider);
  }

  @Override
  public void injectMembers(StoreUploadSnapTask instance) {
    // Asks the provider for an instance on every injection, so whether tasks share one
    // SyncInteractor depends on how the provider is scoped.
    injectMInteractor(instance, mInteractorProvider.get());
  }

  public static void injectMInteractor(StoreUploadSnapTask instance, SyncInteractor mInteractor) {
    instance.mInteractor = mInteractor;
  }
}
