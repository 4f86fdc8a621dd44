/*
 * Binds the contact dialog presenter interface by pulling a ContactDialogPresenter from its
 * provider and passing it through ActivityModule.provideContactUsPresenter. The presenter's
 * interactor type parameter is ContactMvpInteractor, the type bound by the ContactDialog
 * interactor factory. A null result is refused.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.contactUs.ContactDialogMvpPresenter;
import com.app.snapgoalapp.ui.main.contactUs.ContactDialogMvpView;
import com.app.snapgoalapp.ui.main.contactUs.ContactDialogPresenter;
import com.app.snapgoalapp.ui.main.contactUs.ContactMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideContactUsPresenterFactory implements Factory<ContactDialogMvpPresenter<ContactDialogMvpView, ContactMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Looked up at each get, so the concrete presenter is built only when the interface is first
   * requested.
   */
  private final Provider<ContactDialogPresenter<ContactDialogMvpView, ContactMvpInteractor>> presenterProvider;

  public ActivityModule_ProvideContactUsPresenterFactory(ActivityModule module, Provider<ContactDialogPresenter<ContactDialogMvpView, ContactMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ContactDialogMvpPresenter<ContactDialogMvpView, ContactMvpInteractor> get() {
    // A null returned by the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideContactUsPresenter(
            presenterProvider.get()
        ), 
        "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  public static Factory<ContactDialogMvpPresenter<ContactDialogMvpView, ContactMvpInteractor>> create(ActivityModule module, Provider<ContactDialogPresenter<ContactDialogMvpView, ContactMvpInteractor>> presenterProvider) {  
    return new ActivityModule_ProvideContactUsPresenterFactory(module, presenterProvider);
  }
  
  
  public static ContactDialogMvpPresenter<ContactDialogMvpView, ContactMvpInteractor> proxyProvideContactUsPresenter(ActivityModule instance, ContactDialogPresenter<ContactDialogMvpView, ContactMvpInteractor> presenter) {
    // Direct module call with an existing presenter and no null check.
    return instance.provideContactUsPresenter(presenter);
  }
  

}
