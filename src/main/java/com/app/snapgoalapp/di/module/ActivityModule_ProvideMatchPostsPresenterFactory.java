/*
 * Exposes the match posts presenter as its MatchPostsMvpPresenter interface. get() pulls a
 * concrete MatchPostsPresenter from presenterProvider and lets
 * ActivityModule.provideMatchPostsPresenter choose what to return. Both sides carry the type
 * arguments MatchPostsMvpView and MatchPostsMvpInteractor, so a module method with other type
 * arguments would not fit this factory.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.MatchPostsMvpInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.MatchPostsMvpPresenter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.MatchPostsMvpView;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.MatchPostsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideMatchPostsPresenterFactory implements Factory<MatchPostsMvpPresenter<MatchPostsMvpView, MatchPostsMvpInteractor>> {
  private final ActivityModule module;

  private final Provider<MatchPostsPresenter<MatchPostsMvpView, MatchPostsMvpInteractor>> presenterProvider;

  public ActivityModule_ProvideMatchPostsPresenterFactory(ActivityModule module,
      Provider<MatchPostsPresenter<MatchPostsMvpView, MatchPostsMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MatchPostsMvpPresenter<MatchPostsMvpView, MatchPostsMvpInteractor> get() {
    // Provider first, then the module, then the null check. When the module returns null, a
    // NullPointerException with this message is thrown instead of a value being returned.
    return Preconditions.checkNotNull(
        module.provideMatchPostsPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchPostsMvpPresenter<MatchPostsMvpView, MatchPostsMvpInteractor>> create(
      ActivityModule module,
      Provider<MatchPostsPresenter<MatchPostsMvpView, MatchPostsMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideMatchPostsPresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideMatchPostsPresenter(MatchPostsPresenter)}.
   */
  public static MatchPostsMvpPresenter<MatchPostsMvpView, MatchPostsMvpInteractor> proxyProvideMatchPostsPresenter(
      ActivityModule instance,
      MatchPostsPresenter<MatchPostsMvpView, MatchPostsMvpInteractor> presenter) {
    // Uses a presenter passed in by the caller rather than one from the provider. The module's
    // result is returned without the null check.
    return instance.provideMatchPostsPresenter(presenter);
  }
}
