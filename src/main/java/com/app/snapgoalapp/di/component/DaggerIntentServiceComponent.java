/*
 * Implements IntentServiceComponent as a dependent component with no providers of its own. It
 * holds a parent ApplicationComponent and, on each inject, asks that parent for its preferences
 * and API helpers. Builder.build() fails unless applicationComponent(...) was called first.
 */
package com.app.snapgoalapp.di.component;

import com.app.snapgoalapp.di.module.IntentServiceModule;
import com.app.snapgoalapp.service.IntentServiceNotification;
import com.app.snapgoalapp.service.IntentServiceNotification_MembersInjector;
import com.app.snapgoalapp.service.SyncInteractor;

import dagger.internal.Preconditions;

public final class DaggerIntentServiceComponent implements IntentServiceComponent {
  /**
   * The only state this component has; every dependency comes through this parent's provision
   * methods.
   */
  private ApplicationComponent applicationComponent;

  private DaggerIntentServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Just copies the parent reference; nothing is resolved until inject is called.
   */
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(IntentServiceNotification serviceNotification) {
    injectIntentServiceNotification(serviceNotification);
  }

  private IntentServiceNotification injectIntentServiceNotification(IntentServiceNotification instance) {
    // Builds a new SyncInteractor on each call; with DaggerApplicationComponent as parent, both
    // helpers are the parent's memoized instances. A null from either provision method raises
    // NullPointerException with the given message.
    IntentServiceNotification_MembersInjector.injectMInteractor(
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

    public IntentServiceComponent build() {
      // A missing parent is caught here as IllegalStateException naming the interface, instead of
      // as a null dereference inside inject.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntentServiceComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder intentServiceModule(IntentServiceModule intentServiceModule) {
      // Only null-checks the argument; the module is never stored, so passing it has no effect on
      // injection.
      Preconditions.checkNotNull(intentServiceModule);
      return this;
    }

    /**
     * Rejects null immediately, so build() sees null only when this setter was never called.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
