/*
 * Fills the presenter field of a ContactUsDialog for Dagger: injectMembers takes one presenter
 * from the stored provider and assigns it through injectMPresenter. The field is package-private,
 * so this class has to sit in the same package.
 */
package com.app.snapgoalapp.ui.main.contactUs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsDialog_MembersInjector implements MembersInjector<ContactUsDialog> {

  private final Provider<ContactDialogMvpPresenter<ContactDialogMvpView,ContactMvpInteractor>> mPresenterProvider;

  public ContactUsDialog_MembersInjector(Provider<ContactDialogMvpPresenter<ContactDialogMvpView,ContactMvpInteractor>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactUsDialog> create(Provider<ContactDialogMvpPresenter<ContactDialogMvpView,ContactMvpInteractor>> mPresenterProvider) {
    return new ContactUsDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactUsDialog instance) {
    // Calls get once per injection; whether dialogs share a presenter depends on the provider's
    // scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can set the field directly.
   */
  public static void injectMPresenter(ContactUsDialog instance,
      ContactDialogMvpPresenter<ContactDialogMvpView,ContactMvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
