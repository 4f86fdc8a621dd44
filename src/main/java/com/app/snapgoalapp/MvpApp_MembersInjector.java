package com.app.snapgoalapp;

import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link MvpApp}.
 */
public final class MvpApp_MembersInjector implements MembersInjector<MvpApp> {
  /**
   * Read once per injectMembers call. This class keeps no PreferencesHelper of its own.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public MvpApp_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public void injectMembers(MvpApp instance) {
    // Takes a value from the provider on every call.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * Injects a value into the {@code preferencesHelper} property of {@link MvpApp}.
   */
  public static void injectPreferencesHelper(MvpApp instance, PreferencesHelper preferencesHelper) {
    // Writes the field directly, so preferencesHelper in MvpApp must not become private.
    instance.preferencesHelper = preferencesHelper;
  }
}
