/*
 * Sets the fragment's presenter from a Dagger Provider: injectMembers takes one presenter from the
 * provider and writes it into the mPresenter field. Because it writes the field directly,
 * mPresenter must stay non-private.
 */
package com.app.snapgoalapp.ui.intro.suggestedFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestionFragment_MembersInjector implements MembersInjector<SuggestionFragment> {
  private final Provider<SuggestionMvpPresenter<SuggestionMvpView, SuggestionMvpInteractor>> mPresenterProvider;

  public SuggestionFragment_MembersInjector(
      Provider<SuggestionMvpPresenter<SuggestionMvpView, SuggestionMvpInteractor>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SuggestionFragment> create(
      Provider<SuggestionMvpPresenter<SuggestionMvpView, SuggestionMvpInteractor>> mPresenterProvider) {
    return new SuggestionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SuggestionFragment instance) {
    // A new presenter is requested from the provider on each call; whether it is a shared instance
    // depends on the provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SuggestionFragment instance,
      SuggestionMvpPresenter<SuggestionMvpView, SuggestionMvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
