/*
 * Sets the @Inject field mInteractor of an UploadSnapTask from a Provider of SyncInteractor. The
 * task's constructor triggers it through the worker component's inject call.
 */
package com.app.snapgoalapp.service.UploadWorkers;

import com.app.snapgoalapp.service.SyncInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadSnapTask_MembersInjector implements MembersInjector<UploadSnapTask> {
  private final Provider<SyncInteractor> mInteractorProvider;

  public UploadSnapTask_MembersInjector(Provider<SyncInteractor> mInteractorProvider) {
    this.mInteractorProvider = mInteractorProvider;
  }

  public static MembersInjector<UploadSnapTask> create(
      Provider<SyncInteractor> mInteractorProvider) {
    return new UploadSnapTask_MembersInjector(mInteractorProvider);
  }

  @Override
  public void injectMembers(UploadSnapTask instance) {
    // Each injection pulls a new get() from the provider.
    injectMInteractor(instance, mInteractorProvider.get());
  }

  public static void injectMInteractor(UploadSnapTask instance, SyncInteractor mInteractor) {
    instance.mInteractor = mInteractor;
  }
}
