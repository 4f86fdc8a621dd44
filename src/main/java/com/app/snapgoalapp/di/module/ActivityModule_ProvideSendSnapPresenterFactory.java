/*
 * Supplies the send-snap presenter under its SendSnapMvpPresenter interface type by taking a
 * concrete SendSnapPresenter from the injected provider and passing it to
 * ActivityModule.provideSendSnapPresenter. The module and provider are fixed at construction
 * through create. get repeats the lookup each time, so whether callers share one presenter depends
 * on the provider passed in.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.camera.sendSnapActivity.SendSnapMvpInteractor;
import com.app.snapgoalapp.ui.camera.sendSnapActivity.SendSnapMvpPresenter;
import com.app.snapgoalapp.ui.camera.sendSnapActivity.SendSnapMvpView;
import com.app.snapgoalapp.ui.camera.sendSnapActivity.SendSnapPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSendSnapPresenterFactory implements Factory<SendSnapMvpPresenter<SendSnapMvpView, SendSnapMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter, typed with the same view and interactor parameters as the
   * interface that get returns.
   */
  private final Provider<SendSnapPresenter<SendSnapMvpView, SendSnapMvpInteractor>> presenterProvider;

  public ActivityModule_ProvideSendSnapPresenterFactory(ActivityModule module,
      Provider<SendSnapPresenter<SendSnapMvpView, SendSnapMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SendSnapMvpPresenter<SendSnapMvpView, SendSnapMvpInteractor> get() {
    // presenterProvider.get runs first, and a null from the module throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideSendSnapPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendSnapMvpPresenter<SendSnapMvpView, SendSnapMvpInteractor>> create(
      ActivityModule module,
      Provider<SendSnapPresenter<SendSnapMvpView, SendSnapMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideSendSnapPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideSendSnapPresenter(SendSnapPresenter)}. */
  public static SendSnapMvpPresenter<SendSnapMvpView, SendSnapMvpInteractor> proxyProvideSendSnapPresenter(
      ActivityModule instance,
      SendSnapPresenter<SendSnapMvpView, SendSnapMvpInteractor> presenter) {
    // Passes the given presenter directly to the module, without the null check that get applies.
    return instance.provideSendSnapPresenter(presenter);
  }
}
