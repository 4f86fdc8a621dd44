/*
 * Fills SnapStatusHelper's interactor field from a provider, after the instance already exists.
 * injectMembers asks the provider for a value on each call, so whether helpers share one
 * interactor depends on the provider's scope.
 */
package com.app.snapgoalapp.helpers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnapStatusHelper_MembersInjector implements MembersInjector<SnapStatusHelper> {
  private final Provider<SnapStatusInteractor> snapStatusInteractorProvider;

  public SnapStatusHelper_MembersInjector(Provider<SnapStatusInteractor> snapStatusInteractorProvider) {
    this.snapStatusInteractorProvider = snapStatusInteractorProvider;
  }

  public static MembersInjector<SnapStatusHelper> create(
      Provider<SnapStatusInteractor> snapStatusInteractorProvider) {
    return new SnapStatusHelper_MembersInjector(snapStatusInteractorProvider);
  }

  @Override
  public void injectMembers(SnapStatusHelper instance) {
    injectSnapStatusInteractor(instance, snapStatusInteractorProvider.get());
  }

  /**
   * Static so that a component can set the field with an interactor it already holds, without
   * going through the provider.
   */
  public static void injectSnapStatusInteractor(SnapStatusHelper instance,
      SnapStatusInteractor snapStatusInteractor) {
    instance.snapStatusInteractor = snapStatusInteractor;
  }
}
