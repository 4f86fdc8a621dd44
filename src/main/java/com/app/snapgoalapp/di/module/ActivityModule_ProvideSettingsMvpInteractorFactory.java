/*
 * Supplies a SettingsMvpInteractor by taking a SettingsInteractor from the injected provider and
 * handing it to ActivityModule.provideSettingsMvpInteractor. create pairs the module with that
 * provider. Each get call repeats the lookup, so reuse of one interactor depends on the provider
 * supplied.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.settingsFragment.SettingsInteractor;
import com.app.snapgoalapp.ui.main.settingsFragment.SettingsMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSettingsMvpInteractorFactory implements Factory<SettingsMvpInteractor> {
  private final ActivityModule module;

  private final Provider<SettingsInteractor> interactorProvider;

  public ActivityModule_ProvideSettingsMvpInteractorFactory(ActivityModule module,
      Provider<SettingsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SettingsMvpInteractor get() {
    // A null result from the module throws NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(
        module.provideSettingsMvpInteractor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsMvpInteractor> create(ActivityModule module,
      Provider<SettingsInteractor> interactorProvider) {
    return new ActivityModule_ProvideSettingsMvpInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#provideSettingsMvpInteractor(SettingsInteractor)}. */
  public static SettingsMvpInteractor proxyProvideSettingsMvpInteractor(ActivityModule instance,
      SettingsInteractor interactor) {
    // Calls the module directly with the caller's interactor and skips the null check done in get.
    return instance.provideSettingsMvpInteractor(interactor);
  }
}
