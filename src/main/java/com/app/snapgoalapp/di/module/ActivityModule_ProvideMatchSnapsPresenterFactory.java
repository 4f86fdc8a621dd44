/*
 * Binds the match snaps presenter under its MatchSnapsMvpPresenter interface. get() draws a
 * concrete MatchSnapsPresenter from presenterProvider and passes it to
 * ActivityModule.provideMatchSnapsPresenter, whose return value becomes the binding. The view and
 * interactor type arguments are fixed to MatchSnapsMvpView and MatchSnapsMvpInteractor on both the
 * provider and the result. A change to one side needs the same change on the other.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment.MatchSnapsMvpInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment.MatchSnapsMvpPresenter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment.MatchSnapsMvpView;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment.MatchSnapsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideMatchSnapsPresenterFactory implements Factory<MatchSnapsMvpPresenter<MatchSnapsMvpView, MatchSnapsMvpInteractor>> {
  private final ActivityModule module;

  private final Provider<MatchSnapsPresenter<MatchSnapsMvpView, MatchSnapsMvpInteractor>> presenterProvider;

  public ActivityModule_ProvideMatchSnapsPresenterFactory(ActivityModule module,
      Provider<MatchSnapsPresenter<MatchSnapsMvpView, MatchSnapsMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MatchSnapsMvpPresenter<MatchSnapsMvpView, MatchSnapsMvpInteractor> get() {
    // Each call draws from the provider first, then lets the module return its presenter. A null
    // from the module triggers a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideMatchSnapsPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchSnapsMvpPresenter<MatchSnapsMvpView, MatchSnapsMvpInteractor>> create(
      ActivityModule module,
      Provider<MatchSnapsPresenter<MatchSnapsMvpView, MatchSnapsMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideMatchSnapsPresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideMatchSnapsPresenter(MatchSnapsPresenter)}.
   */
  public static MatchSnapsMvpPresenter<MatchSnapsMvpView, MatchSnapsMvpInteractor> proxyProvideMatchSnapsPresenter(
      ActivityModule instance,
      MatchSnapsPresenter<MatchSnapsMvpView, MatchSnapsMvpInteractor> presenter) {
    // Calls the module with a presenter the caller supplies. It skips the provider lookup and the
    // null check that get() performs.
    return instance.provideMatchSnapsPresenter(presenter);
  }
}
