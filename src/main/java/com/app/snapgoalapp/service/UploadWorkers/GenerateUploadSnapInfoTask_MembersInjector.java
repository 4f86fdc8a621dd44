/*
 * Gives GenerateUploadSnapInfoTask its SyncInteractor. Each injectMembers call draws one value
 * from the Provider and assigns it directly to the task's package-private mInteractor field, so
 * that field must stay visible within the package.
 */
package com.app.snapgoalapp.service.UploadWorkers;

import com.app.snapgoalapp.service.SyncInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenerateUploadSnapInfoTask_MembersInjector
    implements MembersInjector<GenerateUploadSnapInfoTask> {
  private final Provider<SyncInteractor> mInteractorProvider;

  public GenerateUploadSnapInfoTask_MembersInjector(Provider<SyncInteractor> mInteractorProvider) {
    this.mInteractorProvider = mInteractorProvider;
  }

  public static MembersInjector<GenerateUploadSnapInfoTask> create(
      Provider<SyncInteractor> mInteractorProvider) {
    return new GenerateUploadSnapInfoTask_MembersInjector(mInteractorProvider);
  }

  @Override
  public void injectMembers(GenerateUploadSnapInfoTask instance) {
    // Calls get() once per injected instance, so the task holds whatever the provider supplies at
    // that time.
    injectMInteractor(instance, mInteractorProvider.get());
  }

  public static void injectMInteractor(
      GenerateUploadSnapInfoTask instance, SyncInteractor mInteractor) {
    instance.mInteractor = mInteractor;
  }
}
