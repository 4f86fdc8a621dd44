/*
 * Supplies a VideoMvpPresenter by obtaining a VideoPresenter from its provider and handing it to
 * ActivityModule.provideVideoPresenter, which exposes it under the presenter interface. The create
 * method wraps the module and provider; the static proxy runs the module method directly for a
 * caller with a presenter in hand.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.video.VideoMvpInteractor;
import com.app.snapgoalapp.ui.video.VideoMvpPresenter;
import com.app.snapgoalapp.ui.video.VideoMvpView;
import com.app.snapgoalapp.ui.video.VideoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideVideoPresenterFactory
    implements Factory<VideoMvpPresenter<VideoMvpView, VideoMvpInteractor>> {

  private final ActivityModule module;

  /**
   * Read on each get, so reuse of a single VideoPresenter depends on how this provider is scoped.
   */
  private final Provider<VideoPresenter<VideoMvpView, VideoMvpInteractor>> presenterProvider;

  public ActivityModule_ProvideVideoPresenterFactory(
      ActivityModule module,
      Provider<VideoPresenter<VideoMvpView, VideoMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VideoMvpPresenter<VideoMvpView, VideoMvpInteractor> get() {
    // The presenter is fetched before the module call; a null result throws NullPointerException
    // carrying the message shown.
    return Preconditions.checkNotNull(
        module.provideVideoPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoMvpPresenter<VideoMvpView, VideoMvpInteractor>> create(
      ActivityModule module,
      Provider<VideoPresenter<VideoMvpView, VideoMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideVideoPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideVideoPresenter(VideoPresenter)}. */
  public static VideoMvpPresenter<VideoMvpView, VideoMvpInteractor> proxyProvideVideoPresenter(
      ActivityModule instance, VideoPresenter<VideoMvpView, VideoMvpInteractor> presenter) {
    return instance.provideVideoPresenter(presenter);
  }
}
