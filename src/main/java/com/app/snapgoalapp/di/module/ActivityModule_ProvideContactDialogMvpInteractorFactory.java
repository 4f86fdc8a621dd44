/*
 * Binds ContactMvpInteractor by passing a ContactDialogInteractor from its provider through
 * ActivityModule.provideContactDialogMvpInteractor. The interactor is resolved on each get and a
 * null result is rejected.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.contactUs.ContactDialogInteractor;
import com.app.snapgoalapp.ui.main.contactUs.ContactMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideContactDialogMvpInteractorFactory implements Factory<ContactMvpInteractor> {
  private final ActivityModule module;

  private final Provider<ContactDialogInteractor> interactorProvider;

  public ActivityModule_ProvideContactDialogMvpInteractorFactory(ActivityModule module, Provider<ContactDialogInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ContactMvpInteractor get() {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideContactDialogMvpInteractor(
            interactorProvider.get()
        ), 
        "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  public static Factory<ContactMvpInteractor> create(ActivityModule module, Provider<ContactDialogInteractor> interactorProvider) {  
    return new ActivityModule_ProvideContactDialogMvpInteractorFactory(module, interactorProvider);
  }
  
  
  /**
   * Calls the module with an interactor the caller already holds, skipping the null check.
   */
  public static ContactMvpInteractor proxyProvideContactDialogMvpInteractor(ActivityModule instance, ContactDialogInteractor interactor) {
    return instance.provideContactDialogMvpInteractor(interactor);
  }
  

}
