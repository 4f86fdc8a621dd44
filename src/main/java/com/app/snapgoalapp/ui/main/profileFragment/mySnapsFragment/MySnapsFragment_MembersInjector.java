/*
 * Fills the fragment's three injected fields from their providers. injectMembers takes one value
 * from each provider per call and assigns it straight to the fragment's package-visible fields.
 * Each field can also be set on its own through the static inject methods.
 */
package com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySnapsFragment_MembersInjector implements MembersInjector<MySnapsFragment> {
  private final Provider<MySnapsPresenter<MySnapsMvpView, MySnapsMvpInteractor>> mPresenterProvider;

  private final Provider<MySnapsAdapter> mySnapsAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public MySnapsFragment_MembersInjector(
      Provider<MySnapsPresenter<MySnapsMvpView, MySnapsMvpInteractor>> mPresenterProvider,
      Provider<MySnapsAdapter> mySnapsAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mySnapsAdapterProvider = mySnapsAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<MySnapsFragment> create(
      Provider<MySnapsPresenter<MySnapsMvpView, MySnapsMvpInteractor>> mPresenterProvider,
      Provider<MySnapsAdapter> mySnapsAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new MySnapsFragment_MembersInjector(
        mPresenterProvider, mySnapsAdapterProvider, mLayoutManagerProvider);
  }

  /**
   * Sets presenter, adapter and layout manager in that order. onCreateView later replaces the
   * injected layout manager with its own instance.
   */
  @Override
  public void injectMembers(MySnapsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMySnapsAdapter(instance, mySnapsAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Plain field assignment with no checks; the fragment sees whatever the provider returned.
   */
  public static void injectMPresenter(
      MySnapsFragment instance,
      MySnapsPresenter<MySnapsMvpView, MySnapsMvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMySnapsAdapter(
      MySnapsFragment instance,
      MySnapsAdapter mySnapsAdapter) {
    instance.mySnapsAdapter = mySnapsAdapter;
  }

  public static void injectMLayoutManager(
      MySnapsFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
