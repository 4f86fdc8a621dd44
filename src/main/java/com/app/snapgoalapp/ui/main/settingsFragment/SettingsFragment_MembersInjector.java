/*
 * Dagger members injector for SettingsFragment. injectMembers takes one presenter from the
 * provider per call and assigns it straight to the fragment's mPresenter field, which needs that
 * field visible from this package. The static injectMPresenter does the same assignment with a
 * presenter the caller already holds, and create wraps a provider without resolving it.
 */
package com.app.snapgoalapp.ui.main.settingsFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
    private final Provider<SettingsMvpPresenter<SettingsMvpView, SettingsMvpInteractor>> mPresenterProvider;

    public SettingsFragment_MembersInjector(Provider<SettingsMvpPresenter<SettingsMvpView, SettingsMvpInteractor>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SettingsFragment> create(Provider<SettingsMvpPresenter<SettingsMvpView, SettingsMvpInteractor>> mPresenterProvider) {
        return new SettingsFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SettingsFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(SettingsFragment instance, SettingsMvpPresenter<SettingsMvpView, SettingsMvpInteractor> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
