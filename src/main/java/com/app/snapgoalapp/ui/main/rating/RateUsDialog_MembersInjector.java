/*
 * Puts the rating presenter into RateUsDialog's package-visible mPresenter field, reading the
 * provider on each injectMembers call.
 */
package com.app.snapgoalapp.ui.main.rating;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateUsDialog_MembersInjector implements MembersInjector<RateUsDialog> {
	private final Provider<RatingDialogMvpPresenter<RatingDialogMvpView, RatingDialogMvpInteractor>> mPresenterProvider;

	public RateUsDialog_MembersInjector(
			Provider<RatingDialogMvpPresenter<RatingDialogMvpView, RatingDialogMvpInteractor>> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<RateUsDialog> create(
			Provider<RatingDialogMvpPresenter<RatingDialogMvpView, RatingDialogMvpInteractor>> mPresenterProvider) {
    return new RateUsDialog_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(RateUsDialog instance) {
		// Each injection calls get() again. Whether that yields a new presenter depends on how the
		// provider is bound.
		injectMPresenter(instance, mPresenterProvider.get());
	}

	public static void injectMPresenter(RateUsDialog instance,
			RatingDialogMvpPresenter<RatingDialogMvpView, RatingDialogMvpInteractor> mPresenter) {
		instance.mPresenter = mPresenter;
	}
}
