/*
 * Turns a RatingDialogInteractor from interactorProvider into the RatingDialogMvpInteractor that
 * ActivityModule.provideRatingDialogMvpInteractor returns. get() calls the provider and the module
 * on each request and throws NullPointerException if the module returns null. create() is the
 * static way to pair a module with its interactor provider.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.rating.RatingDialogInteractor;
import com.app.snapgoalapp.ui.main.rating.RatingDialogMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRatingDialogMvpInteractorFactory implements Factory<RatingDialogMvpInteractor> {
  private final ActivityModule module;

  private final Provider<RatingDialogInteractor> interactorProvider;

  public ActivityModule_ProvideRatingDialogMvpInteractorFactory(ActivityModule module,
      Provider<RatingDialogInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RatingDialogMvpInteractor get() {
    return Preconditions.checkNotNull(
        module.provideRatingDialogMvpInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RatingDialogMvpInteractor> create(ActivityModule module,
      Provider<RatingDialogInteractor> interactorProvider) {
    return new ActivityModule_ProvideRatingDialogMvpInteractorFactory(module, interactorProvider);
  }
}
