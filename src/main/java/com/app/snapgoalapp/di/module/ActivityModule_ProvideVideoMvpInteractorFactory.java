/*
 * Supplies the VideoMvpInteractor interface by pulling a VideoInteractor from its provider and
 * passing it to ActivityModule.provideVideoMvpInteractor. The create method builds a reusable
 * factory from the module and provider, while the static proxy serves callers that already hold an
 * interactor.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.video.VideoInteractor;
import com.app.snapgoalapp.ui.video.VideoMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideVideoMvpInteractorFactory
    implements Factory<VideoMvpInteractor> {

  private final ActivityModule module;

  private final Provider<VideoInteractor> interactorProvider;

  public ActivityModule_ProvideVideoMvpInteractorFactory(
      ActivityModule module, Provider<VideoInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VideoMvpInteractor get() {
    // The provider is asked again on every get; a null from the module is turned into a
    // NullPointerException rather than injected.
    return Preconditions.checkNotNull(
        module.provideVideoMvpInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoMvpInteractor> create(
      ActivityModule module, Provider<VideoInteractor> interactorProvider) {
    return new ActivityModule_ProvideVideoMvpInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#provideVideoMvpInteractor(VideoInteractor)}. */
  public static VideoMvpInteractor proxyProvideVideoMvpInteractor(
      ActivityModule instance, VideoInteractor interactor) {
    // The same module call as get, without the null check.
    return instance.provideVideoMvpInteractor(interactor);
  }
}
