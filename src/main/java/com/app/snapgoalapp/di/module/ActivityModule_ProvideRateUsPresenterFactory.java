/*
 * Supplies the rating dialog presenter, typed by its view and interactor interfaces. It takes a
 * RatingDialogPresenter from presenterProvider and passes it through
 * ActivityModule.provideRateUsPresenter. The concrete presenter and the returned interface use the
 * same RatingDialogMvpView and RatingDialogMvpInteractor type arguments, so the module method
 * accepts and returns it at matching types. get() fails on a null result, and create() builds the
 * factory from a module and a provider.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.rating.RatingDialogMvpInteractor;
import com.app.snapgoalapp.ui.main.rating.RatingDialogMvpPresenter;
import com.app.snapgoalapp.ui.main.rating.RatingDialogMvpView;
import com.app.snapgoalapp.ui.main.rating.RatingDialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRateUsPresenterFactory implements Factory<RatingDialogMvpPresenter<RatingDialogMvpView, RatingDialogMvpInteractor>> {
  private final ActivityModule module;

  private final Provider<RatingDialogPresenter<RatingDialogMvpView, RatingDialogMvpInteractor>> presenterProvider;

  public ActivityModule_ProvideRateUsPresenterFactory(ActivityModule module,
      Provider<RatingDialogPresenter<RatingDialogMvpView, RatingDialogMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RatingDialogMvpPresenter<RatingDialogMvpView, RatingDialogMvpInteractor> get() {
    return Preconditions.checkNotNull(
        module.provideRateUsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RatingDialogMvpPresenter<RatingDialogMvpView, RatingDialogMvpInteractor>> create(ActivityModule module,
      Provider<RatingDialogPresenter<RatingDialogMvpView, RatingDialogMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideRateUsPresenterFactory(module, presenterProvider);
  }
}
