/*
 * Fills the injected fields of a CountryFragment from three providers: the presenter, the country
 * adapter and a LinearLayoutManager. create wraps the providers. injectMembers asks each provider
 * for a value in that order and writes it straight into the fragment's package-visible field
 * through the static inject methods.
 */
package com.app.snapgoalapp.ui.intro.countryFragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryFragment_MembersInjector implements MembersInjector<CountryFragment> {
  private final Provider<CountryMvpPresenter<CountryMvpView, CountryMvpInteractor>> mPresenterProvider;

  private final Provider<CountryAdapter> mCountryAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public CountryFragment_MembersInjector(
      Provider<CountryMvpPresenter<CountryMvpView, CountryMvpInteractor>> mPresenterProvider,
      Provider<CountryAdapter> mCountryAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCountryAdapterProvider = mCountryAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<CountryFragment> create(
      Provider<CountryMvpPresenter<CountryMvpView, CountryMvpInteractor>> mPresenterProvider,
      Provider<CountryAdapter> mCountryAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new CountryFragment_MembersInjector(mPresenterProvider, mCountryAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(CountryFragment instance) {
    // Values are fetched from the providers on every call, so whether fragments share an adapter
    // or presenter depends on how those providers behave.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMCountryAdapter(instance, mCountryAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Assigns this one field without touching the others; injectMembers calls all three setters.
   */
  public static void injectMPresenter(CountryFragment instance,
      CountryMvpPresenter<CountryMvpView, CountryMvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMCountryAdapter(CountryFragment instance,
      CountryAdapter mCountryAdapter) {
    instance.mCountryAdapter = mCountryAdapter;
  }

  public static void injectMLayoutManager(CountryFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
