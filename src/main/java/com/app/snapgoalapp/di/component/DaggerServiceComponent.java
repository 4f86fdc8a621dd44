/*
 * Dagger component that injects SyncService with a SyncInteractor. It builds the interactor from
 * the preferencesHelper() and apiHelper() of an ApplicationComponent. The Builder must receive
 * that ApplicationComponent before build(), which fails otherwise. Each inject call builds a new
 * SyncInteractor, so separate services get separate interactors.
 */
package com.app.snapgoalapp.di.component;

import com.app.snapgoalapp.di.module.ServiceModule;
import com.app.snapgoalapp.service.SyncService;
import com.app.snapgoalapp.service.SyncService_MembersInjector;
import com.app.snapgoalapp.service.SyncInteractor;

import dagger.internal.Preconditions;

public final class DaggerServiceComponent implements ServiceComponent {
  /**
   * Copied from the builder in initialize, and the only state the component holds.
   */
  private ApplicationComponent applicationComponent;

  private DaggerServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(SyncService serviceNotification) {
    injectSyncService(serviceNotification);
  }

  private SyncService injectSyncService(SyncService instance) {
    // If the parent component returns null for either dependency, checkNotNull throws before the
    // field is set.
    SyncService_MembersInjector.injectMInteractor(
        instance,
        new SyncInteractor(
            Preconditions.checkNotNull(
                applicationComponent.preferencesHelper(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.apiHelper(),
                "Cannot return null from a non-@Nullable component method")));
    return instance;
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ServiceComponent build() {
      // Fails with IllegalStateException when the parent component was never given.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder serviceModule(ServiceModule serviceModule) {
      Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument is rejected here, at once, rather than later during injection.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
