/*
 * Dagger MembersInjector for SendSnapActivity. It holds one Provider per injected field, and
 * injectMembers takes a value from each and writes it into the activity's package-private fields.
 * Each static inject method sets a single field, so a component can fill the fields without
 * building this class.
 */
package com.app.snapgoalapp.ui.camera.sendSnapActivity;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendSnapActivity_MembersInjector implements MembersInjector<SendSnapActivity> {
  /**
   * Providers are kept instead of values, so each injection asks them again and may get new
   * instances for unscoped bindings.
   */
  private final Provider<SendSnapAdapter> sendSnapAdapterProvider;

  private final Provider<EventAdapter> mEventAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<SendSnapMvpPresenter<SendSnapMvpView, SendSnapMvpInteractor>> mPresenterProvider;

  public SendSnapActivity_MembersInjector(
      Provider<SendSnapAdapter> sendSnapAdapterProvider,
      Provider<EventAdapter> mEventAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<SendSnapMvpPresenter<SendSnapMvpView, SendSnapMvpInteractor>> mPresenterProvider) {
    this.sendSnapAdapterProvider = sendSnapAdapterProvider;
    this.mEventAdapterProvider = mEventAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendSnapActivity> create(
      Provider<SendSnapAdapter> sendSnapAdapterProvider,
      Provider<EventAdapter> mEventAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<SendSnapMvpPresenter<SendSnapMvpView, SendSnapMvpInteractor>> mPresenterProvider) {
    return new SendSnapActivity_MembersInjector(
        sendSnapAdapterProvider, mEventAdapterProvider, mLayoutManagerProvider, mPresenterProvider);
  }

  /**
   * Fields are filled in declaration order: both adapters, then the layout manager, then the
   * presenter. All are set before onCreate uses them, because the activity injects itself first.
   */
  @Override
  public void injectMembers(SendSnapActivity instance) {
    injectSendSnapAdapter(instance, sendSnapAdapterProvider.get());
    injectMEventAdapter(instance, mEventAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectSendSnapAdapter(SendSnapActivity instance, SendSnapAdapter sendSnapAdapter) {
    instance.sendSnapAdapter = sendSnapAdapter;
  }

  public static void injectMEventAdapter(SendSnapActivity instance, EventAdapter mEventAdapter) {
    instance.mEventAdapter = mEventAdapter;
  }

  public static void injectMLayoutManager(
      SendSnapActivity instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMPresenter(
      SendSnapActivity instance,
      SendSnapMvpPresenter<SendSnapMvpView, SendSnapMvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
