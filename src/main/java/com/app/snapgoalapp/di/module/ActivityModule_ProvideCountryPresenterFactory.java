/*
 * Hands out the country presenter under its interface type CountryMvpPresenter<CountryMvpView,
 * CountryMvpInteractor>. The get method obtains the concrete CountryPresenter from
 * presenterProvider, passes it through ActivityModule.provideCountryPresenter, and null-checks the
 * result. create wires a module and a provider into a new factory. The static proxy invokes the
 * module method with a presenter the caller passes in.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.intro.countryFragment.CountryMvpInteractor;
import com.app.snapgoalapp.ui.intro.countryFragment.CountryMvpPresenter;
import com.app.snapgoalapp.ui.intro.countryFragment.CountryMvpView;
import com.app.snapgoalapp.ui.intro.countryFragment.CountryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCountryPresenterFactory
    implements Factory<CountryMvpPresenter<CountryMvpView, CountryMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Yields the concrete presenter, with the same type arguments as the interface that get returns;
   * it is read once per get call.
   */
  private final Provider<CountryPresenter<CountryMvpView, CountryMvpInteractor>>
      presenterProvider;

  public ActivityModule_ProvideCountryPresenterFactory(
      ActivityModule module,
      Provider<CountryPresenter<CountryMvpView, CountryMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CountryMvpPresenter<CountryMvpView, CountryMvpInteractor> get() {
    // The provider is read before the module method runs, so an exception thrown inside it leaves
    // get before the module is called; a null module result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCountryPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CountryMvpPresenter<CountryMvpView, CountryMvpInteractor>> create(
      ActivityModule module,
      Provider<CountryPresenter<CountryMvpView, CountryMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideCountryPresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link
   * ActivityModule#provideCountryPresenter(CountryPresenter<CountryMvpView,CountryMvpInteractor>)}.
   */
  public static CountryMvpPresenter<CountryMvpView, CountryMvpInteractor>
      proxyProvideCountryPresenter(
          ActivityModule instance,
          CountryPresenter<CountryMvpView, CountryMvpInteractor> presenter) {
    // Unlike get, this path applies no null check.
    return instance.provideCountryPresenter(presenter);
  }
}
