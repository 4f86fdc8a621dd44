/*
 * Fills a GuessFragment's three injected fields from providers. injectMembers takes one value from
 * each provider per call, in the order adapter, layout manager, presenter, and assigns each
 * through the static inject methods. Those methods write the fields directly, so the fields must
 * stay non-private and in this package. Each static method can also be called alone to set a
 * single field.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuessFragment_MembersInjector implements MembersInjector<GuessFragment> {
  private final Provider<ChatAdapter> chatAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<GuessPresenter<GuessMvpView, GuessMvpInteractor>> mPresenterProvider;

  public GuessFragment_MembersInjector(Provider<ChatAdapter> chatAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<GuessPresenter<GuessMvpView, GuessMvpInteractor>> mPresenterProvider) {
    this.chatAdapterProvider = chatAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuessFragment> create(Provider<ChatAdapter> chatAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<GuessPresenter<GuessMvpView, GuessMvpInteractor>> mPresenterProvider) {
    return new GuessFragment_MembersInjector(chatAdapterProvider, mLayoutManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(GuessFragment instance) {
    // Every call asks each provider again, so the fragment receives whatever that provider hands
    // out at that moment.
    injectChatAdapter(instance, chatAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectChatAdapter(GuessFragment instance, ChatAdapter chatAdapter) {
    instance.chatAdapter = chatAdapter;
  }

  public static void injectMLayoutManager(GuessFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMPresenter(GuessFragment instance,
      GuessPresenter<GuessMvpView, GuessMvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
