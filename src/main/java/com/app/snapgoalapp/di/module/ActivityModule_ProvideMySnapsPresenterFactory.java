/*
 * Binds the MySnapsPresenter implementation to its MySnapsMvpPresenter interface type for
 * injection. get asks the provider for a presenter, hands it to
 * ActivityModule.provideMySnapsPresenter and checks the returned value for null. create and the
 * static proxy give the same route as a new factory or as a direct call on a module instance.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment.MySnapsMvpInteractor;
import com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment.MySnapsMvpPresenter;
import com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment.MySnapsMvpView;
import com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment.MySnapsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMySnapsPresenterFactory  implements Factory<MySnapsMvpPresenter<MySnapsMvpView, MySnapsMvpInteractor>>{
  private final ActivityModule module;

  /**
   * Holds no presenter itself; each get call goes back to this provider for one.
   */
  private final Provider<MySnapsPresenter<MySnapsMvpView, MySnapsMvpInteractor>> presenterProvider;

  public ActivityModule_ProvideMySnapsPresenterFactory(ActivityModule module,
      Provider<MySnapsPresenter<MySnapsMvpView, MySnapsMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MySnapsMvpPresenter<MySnapsMvpView, MySnapsMvpInteractor> get() {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideMySnapsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MySnapsMvpPresenter<MySnapsMvpView, MySnapsMvpInteractor>> create(ActivityModule module,
      Provider<MySnapsPresenter<MySnapsMvpView, MySnapsMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideMySnapsPresenterFactory(module, presenterProvider);
  }

  /**
   * Runs the module method on a presenter the caller passes in, with no null check on the result.
   */
  public static MySnapsMvpPresenter<MySnapsMvpView, MySnapsMvpInteractor> proxyProvideMySnapsPresenter(
      ActivityModule instance, MySnapsPresenter<MySnapsMvpView, MySnapsMvpInteractor> presenter) {
    return instance.provideMySnapsPresenter(presenter);
  }
}
