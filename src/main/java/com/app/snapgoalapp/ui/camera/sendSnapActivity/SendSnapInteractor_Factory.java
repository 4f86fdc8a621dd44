/*
 * Builds SendSnapInteractor instances for Dagger from two providers, one for a PreferencesHelper
 * and one for an ApiHelper. get() reads one value from each provider on every call and passes them
 * to the constructor in that order. create() is the static way to obtain a factory, and the
 * factory keeps both providers for its whole life.
 */
package com.app.snapgoalapp.ui.camera.sendSnapActivity;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendSnapInteractor_Factory implements Factory<SendSnapInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public SendSnapInteractor_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public SendSnapInteractor get() {
    return new SendSnapInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<SendSnapInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new SendSnapInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
