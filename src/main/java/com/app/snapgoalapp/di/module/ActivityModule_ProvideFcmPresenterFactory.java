/*
 * Exposes the FCM presenter as FcmMvpPresenter<FcmMvpView, FcmMvpInteractor>. get draws a concrete
 * FcmPresenter from presenterProvider, passes it to ActivityModule.provideFcmPresenter, and
 * null-checks what comes back. create pairs a module with a provider, and the static proxy runs
 * the module method on a presenter the caller supplies.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.service.fcm.FcmMvpInteractor;
import com.app.snapgoalapp.service.fcm.FcmMvpPresenter;
import com.app.snapgoalapp.service.fcm.FcmMvpView;
import com.app.snapgoalapp.service.fcm.FcmPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFcmPresenterFactory
    implements Factory<FcmMvpPresenter<FcmMvpView, FcmMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Concrete presenter source, with the same type arguments as the returned interface; it is read
   * once on every get.
   */
  private final Provider<FcmPresenter<FcmMvpView, FcmMvpInteractor>> presenterProvider;

  public ActivityModule_ProvideFcmPresenterFactory(
      ActivityModule module,
      Provider<FcmPresenter<FcmMvpView, FcmMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FcmMvpPresenter<FcmMvpView, FcmMvpInteractor> get() {
    // The provider runs first, then the module; a null return from the module raises
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideFcmPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FcmMvpPresenter<FcmMvpView, FcmMvpInteractor>> create(
      ActivityModule module,
      Provider<FcmPresenter<FcmMvpView, FcmMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideFcmPresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link
   * ActivityModule#provideFcmPresenter(FcmPresenter<FcmMvpView,FcmMvpInteractor>)}.
   */
  public static FcmMvpPresenter<FcmMvpView, FcmMvpInteractor> proxyProvideFcmPresenter(
      ActivityModule instance, FcmPresenter<FcmMvpView, FcmMvpInteractor> presenter) {
    // No null check on this path.
    return instance.provideFcmPresenter(presenter);
  }
}
