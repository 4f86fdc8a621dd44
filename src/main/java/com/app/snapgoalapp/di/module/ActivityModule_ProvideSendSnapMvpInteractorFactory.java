/*
 * Supplies a SendSnapMvpInteractor by first pulling a SendSnapInteractor from the injected
 * provider and handing it to ActivityModule.provideSendSnapMvpInteractor. create wires the module
 * and the provider together. get performs the lookup on every call, so any reuse of one interactor
 * depends on the provider passed in.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.camera.sendSnapActivity.SendSnapInteractor;
import com.app.snapgoalapp.ui.camera.sendSnapActivity.SendSnapMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSendSnapMvpInteractorFactory implements Factory<SendSnapMvpInteractor> {
  private final ActivityModule module;

  private final Provider<SendSnapInteractor> interactorProvider;

  public ActivityModule_ProvideSendSnapMvpInteractorFactory(ActivityModule module,
      Provider<SendSnapInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SendSnapMvpInteractor get() {
    // The provider is resolved before the module method runs, and a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSendSnapMvpInteractor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendSnapMvpInteractor> create(ActivityModule module,
      Provider<SendSnapInteractor> interactorProvider) {
    return new ActivityModule_ProvideSendSnapMvpInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#provideSendSnapMvpInteractor(SendSnapInteractor)}. */
  public static SendSnapMvpInteractor proxyProvideSendSnapMvpInteractor(ActivityModule instance,
      SendSnapInteractor interactor) {
    // Unlike get, this path passes the caller's interactor straight through and applies no null
    // check to the result.
    return instance.provideSendSnapMvpInteractor(interactor);
  }
}
