/*
 * Implements SnapHelperComponent as a dependent component with no providers of its own. It keeps a
 * parent ApplicationComponent and builds a SnapStatusInteractor from the parent's preferences and
 * API helpers each time a SnapStatusHelper is injected. Builder.build() refuses to run until a
 * parent is set.
 */
package com.app.snapgoalapp.di.component;

import com.app.snapgoalapp.di.module.SnapHelperModule;
import com.app.snapgoalapp.helpers.SnapStatusHelper;
import com.app.snapgoalapp.helpers.SnapStatusHelper_MembersInjector;
import com.app.snapgoalapp.helpers.SnapStatusInteractor;

import dagger.internal.Preconditions;

public final class DaggerSnapHelperComponent implements SnapHelperComponent {
  /**
   * The sole source of dependencies; both helpers are fetched from it at injection time.
   */
  private ApplicationComponent applicationComponent;

  private DaggerSnapHelperComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Stores the parent only; no helper is fetched until inject runs.
   */
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(SnapStatusHelper snapStatusHelper) {
    injectSnapStatusHelper(snapStatusHelper);
  }

  private SnapStatusHelper injectSnapStatusHelper(SnapStatusHelper instance) {
    // A fresh SnapStatusInteractor per injection; with DaggerApplicationComponent as parent, the
    // helpers inside are shared singletons. A null from the parent throws NullPointerException
    // with this message.
    SnapStatusHelper_MembersInjector.injectSnapStatusInteractor(
        instance,
        new SnapStatusInteractor(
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

    public SnapHelperComponent build() {
      // Without a parent, inject would dereference null, so the check stops construction early
      // with IllegalStateException.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSnapHelperComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder snapHelperModule(SnapHelperModule snapHelperModule) {
      // Accepts the module only to null-check it; it is not stored or read.
      Preconditions.checkNotNull(snapHelperModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null parent throws NullPointerException here rather than reaching build().
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
