/*
 * Fills the three injected fields of UsersFragment from providers. injectMembers takes one fresh
 * value from each provider per call, in the order presenter, adapter, layout manager, and writes
 * it straight into the package-visible field. The static inject methods let a single field be set
 * without a full injector.
 */
package com.app.snapgoalapp.ui.main.profileFragment.usersFragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersFragment_MembersInjector implements MembersInjector<UsersFragment> {
  private final Provider<UsersPresenter<UsersMvpView, UsersMvpInteractor>> mPresenterProvider;

  private final Provider<UsersAdapter> usersAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  /**
   * Keeps the providers; nothing is fetched until injectMembers runs.
   */
  public UsersFragment_MembersInjector(
      Provider<UsersPresenter<UsersMvpView, UsersMvpInteractor>> mPresenterProvider,
      Provider<UsersAdapter> usersAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.usersAdapterProvider = usersAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<UsersFragment> create(
      Provider<UsersPresenter<UsersMvpView, UsersMvpInteractor>> mPresenterProvider,
      Provider<UsersAdapter> usersAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new UsersFragment_MembersInjector(
        mPresenterProvider, usersAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(UsersFragment instance) {
    // The layout manager set here is later overwritten in onCreateView, while the presenter and
    // adapter are used as given.
    injectMPresenter(instance, mPresenterProvider.get());
    injectUsersAdapter(instance, usersAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Direct field assignment, which works because the fragment's fields are package-private and
   * this class shares the package.
   */
  public static void injectMPresenter(
      UsersFragment instance,
      UsersPresenter<UsersMvpView, UsersMvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectUsersAdapter(UsersFragment instance, UsersAdapter usersAdapter) {
    instance.usersAdapter = usersAdapter;
  }

  public static void injectMLayoutManager(UsersFragment instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
