/*
 * Fills the three @Inject fields of a MatchSnapsFragment from providers given at construction.
 * injectMembers asks each provider for a value, in the order presenter, adapter, layout manager.
 * It assigns each value straight into the fragment's package-visible field through the static
 * inject methods, which can also be called one at a time. Every injectMembers call fetches values
 * anew, so whether fragments share instances depends on how the providers are scoped.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchSnapsFragment_MembersInjector implements MembersInjector<MatchSnapsFragment> {
  private final Provider<MatchSnapsPresenter<MatchSnapsMvpView, MatchSnapsMvpInteractor>> mPresenterProvider;

  private final Provider<MatchSnapsAdapter> mySnapsAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public MatchSnapsFragment_MembersInjector(
      Provider<MatchSnapsPresenter<MatchSnapsMvpView, MatchSnapsMvpInteractor>> mPresenterProvider,
      Provider<MatchSnapsAdapter> mySnapsAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mySnapsAdapterProvider = mySnapsAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<MatchSnapsFragment> create(
      Provider<MatchSnapsPresenter<MatchSnapsMvpView, MatchSnapsMvpInteractor>> mPresenterProvider,
      Provider<MatchSnapsAdapter> mySnapsAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new MatchSnapsFragment_MembersInjector(mPresenterProvider, mySnapsAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(MatchSnapsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMySnapsAdapter(instance, mySnapsAdapterProvider.get());
    // The fragment's setUp later replaces this layout manager with its own, so only the presenter
    // and adapter stay in use.
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(MatchSnapsFragment instance,
      MatchSnapsPresenter<MatchSnapsMvpView, MatchSnapsMvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMySnapsAdapter(MatchSnapsFragment instance, MatchSnapsAdapter mySnapsAdapter) {
    instance.mySnapsAdapter = mySnapsAdapter;
  }

  public static void injectMLayoutManager(MatchSnapsFragment instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
