/*
 * Provides the match detail presenter under its interface type. get() draws a MatchDetailPresenter
 * from presenterProvider and hands it to ActivityModule.provideMatchDetailPresenter, whose return
 * value becomes the binding. Both the provider and the result are parameterised with
 * MatchDetailMvpView and MatchDetailMvpInteractor. Changing those type arguments in the module
 * means changing them here too.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.matchDetailFragment.MatchDetailMvpInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.MatchDetailMvpPresenter;
import com.app.snapgoalapp.ui.main.matchDetailFragment.MatchDetailMvpView;
import com.app.snapgoalapp.ui.main.matchDetailFragment.MatchDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideMatchDetailPresenterFactory implements Factory<MatchDetailMvpPresenter<MatchDetailMvpView, MatchDetailMvpInteractor>> {
  private final ActivityModule module;

  private final Provider<MatchDetailPresenter<MatchDetailMvpView, MatchDetailMvpInteractor>> presenterProvider;

  public ActivityModule_ProvideMatchDetailPresenterFactory(ActivityModule module,
      Provider<MatchDetailPresenter<MatchDetailMvpView, MatchDetailMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MatchDetailMvpPresenter<MatchDetailMvpView, MatchDetailMvpInteractor> get() {
    // Each call goes to the provider first, then to the module. A null coming back from the module
    // is turned into a NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideMatchDetailPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchDetailMvpPresenter<MatchDetailMvpView, MatchDetailMvpInteractor>> create(
      ActivityModule module,
      Provider<MatchDetailPresenter<MatchDetailMvpView, MatchDetailMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideMatchDetailPresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideMatchDetailPresenter(MatchDetailPresenter)}.
   */
  public static MatchDetailMvpPresenter<MatchDetailMvpView, MatchDetailMvpInteractor> proxyProvideMatchDetailPresenter(
      ActivityModule instance,
      MatchDetailPresenter<MatchDetailMvpView, MatchDetailMvpInteractor> presenter) {
    // Calls the module with a presenter supplied by the caller. There is no provider lookup and no
    // null check.
    return instance.provideMatchDetailPresenter(presenter);
  }
}
