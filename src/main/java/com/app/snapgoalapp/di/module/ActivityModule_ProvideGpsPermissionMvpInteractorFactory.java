/*
 * Supplies a GpsPermissionMvpInteractor to Dagger. Every get call first asks interactorProvider
 * for a GpsPermissionInteractor, then passes it to
 * ActivityModule.provideGpsPermissionMvpInteractor and returns the result only if it is non-null.
 * The factory keeps no instance, so later get calls repeat the provider lookup and the module
 * call.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.gpsRequestActivity.GpsPermissionInteractor;
import com.app.snapgoalapp.ui.main.gpsRequestActivity.GpsPermissionMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideGpsPermissionMvpInteractorFactory
    implements Factory<GpsPermissionMvpInteractor> {
  private final ActivityModule module;

  /**
   * Supplies the concrete GPS permission interactor that the module method receives; it is queried
   * once per get.
   */
  private final Provider<GpsPermissionInteractor> interactorProvider;

  public ActivityModule_ProvideGpsPermissionMvpInteractorFactory(
      ActivityModule module, Provider<GpsPermissionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GpsPermissionMvpInteractor get() {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideGpsPermissionMvpInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GpsPermissionMvpInteractor> create(
      ActivityModule module, Provider<GpsPermissionInteractor> interactorProvider) {
    return new ActivityModule_ProvideGpsPermissionMvpInteractorFactory(module, interactorProvider);
  }

  /**
   * Proxies {@link
   * ActivityModule#provideGpsPermissionMvpInteractor(GpsPermissionInteractor)}.
   */
  public static GpsPermissionMvpInteractor proxyProvideGpsPermissionMvpInteractor(
      ActivityModule instance, GpsPermissionInteractor interactor) {
    // Runs the module method on a caller-supplied interactor, skipping the provider and the null
    // check.
    return instance.provideGpsPermissionMvpInteractor(interactor);
  }
}
