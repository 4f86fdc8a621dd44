/*
 * Binds the main screen's presenter interface by asking presenterProvider for a MainPresenter and
 * passing it to ActivityModule.provideMainActivityPresenter. The module's return value is what
 * get() hands out. The view and interactor type arguments must match MainMvpView and
 * MainMvpInteractor on both the provider and the result.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.mainActivity.MainMvpInteractor;
import com.app.snapgoalapp.ui.main.mainActivity.MainMvpPresenter;
import com.app.snapgoalapp.ui.main.mainActivity.MainMvpView;
import com.app.snapgoalapp.ui.main.mainActivity.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideMainActivityPresenterFactory implements Factory<MainMvpPresenter<MainMvpView, MainMvpInteractor>> {
  private final ActivityModule module;

  private final Provider<MainPresenter<MainMvpView, MainMvpInteractor>> presenterProvider;

  public ActivityModule_ProvideMainActivityPresenterFactory(ActivityModule module,
      Provider<MainPresenter<MainMvpView, MainMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainMvpPresenter<MainMvpView, MainMvpInteractor> get() {
    // The order is provider first, then module, then the non-null check. A null from the module
    // becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideMainActivityPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainMvpPresenter<MainMvpView, MainMvpInteractor>> create(
      ActivityModule module,
      Provider<MainPresenter<MainMvpView, MainMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideMainActivityPresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideMainActivityPresenter(MainPresenter)}.
   */
  public static MainMvpPresenter<MainMvpView, MainMvpInteractor> proxyProvideMainActivityPresenter(
      ActivityModule instance,
      MainPresenter<MainMvpView, MainMvpInteractor> presenter) {
    // Calls the module method without consulting a provider, so the caller decides which presenter
    // instance is wrapped. Unlike get(), no null check is made.
    return instance.provideMainActivityPresenter(presenter);
  }
}
