/*
 * Supplies the settings presenter under its SettingsMvpPresenter interface type by taking a
 * concrete SettingsPresenter from the injected provider and passing it to
 * ActivityModule.provideSettingsPresenter. create fixes the module and the provider. get repeats
 * the lookup on each call, so one shared presenter exists only if the provider keeps one.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.settingsFragment.SettingsMvpInteractor;
import com.app.snapgoalapp.ui.main.settingsFragment.SettingsMvpPresenter;
import com.app.snapgoalapp.ui.main.settingsFragment.SettingsMvpView;
import com.app.snapgoalapp.ui.main.settingsFragment.SettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSettingsPresenterFactory implements Factory<SettingsMvpPresenter<SettingsMvpView, SettingsMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Provides the concrete presenter with the same view and interactor type arguments as the
   * interface returned by get.
   */
  private final Provider<SettingsPresenter<SettingsMvpView, SettingsMvpInteractor>> presenterProvider;

  public ActivityModule_ProvideSettingsPresenterFactory(ActivityModule module,
      Provider<SettingsPresenter<SettingsMvpView, SettingsMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SettingsMvpPresenter<SettingsMvpView, SettingsMvpInteractor> get() {
    // The provider is asked before the module method runs, and a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSettingsPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsMvpPresenter<SettingsMvpView, SettingsMvpInteractor>> create(
      ActivityModule module,
      Provider<SettingsPresenter<SettingsMvpView, SettingsMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideSettingsPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideSettingsPresenter(SettingsPresenter)}. */
  public static SettingsMvpPresenter<SettingsMvpView, SettingsMvpInteractor> proxyProvideSettingsPresenter(
      ActivityModule instance,
      SettingsPresenter<SettingsMvpView, SettingsMvpInteractor> presenter) {
    // This path has no null check, so the module's result is returned as is.
    return instance.provideSettingsPresenter(presenter);
  }
}
