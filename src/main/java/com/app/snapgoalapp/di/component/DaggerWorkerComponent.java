/*
 * Builds the dependency graph for the four upload worker tasks from a single WrokerModule and
 * hands each task a SyncInteractor. The Builder must receive the module before build. initialize
 * then chains providers in dependency order. Context and preference name feed
 * AppPreferencesHelper, which feeds PreferencesHelper. The API key and preferences feed the
 * protected header, which joins the public header in ApiHeader, then AppApiHelper and ApiHelper.
 * Providers wrapped in DoubleCheck keep their first instance for the life of the component, so
 * every task injected by one component shares the same preferences and API helpers.
 */
package com.app.snapgoalapp.di.component;

import android.content.Context;

import com.app.snapgoalapp.data.network.ApiHeader;
import com.app.snapgoalapp.data.network.ApiHeader_Factory;
import com.app.snapgoalapp.data.network.ApiHeader_PublicApiHeader_Factory;
import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.AppApiHelper;
import com.app.snapgoalapp.data.network.AppApiHelper_Factory;
import com.app.snapgoalapp.data.prefs.AppPreferencesHelper;
import com.app.snapgoalapp.data.prefs.AppPreferencesHelper_Factory;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.di.module.WrokerModule;
import com.app.snapgoalapp.di.module.WrokerModule_ProvideApiHelperFactory;
import com.app.snapgoalapp.di.module.WrokerModule_ProvideApiKeyFactory;
import com.app.snapgoalapp.di.module.WrokerModule_ProvideContextFactory;
import com.app.snapgoalapp.di.module.WrokerModule_ProvidePreferenceNameFactory;
import com.app.snapgoalapp.di.module.WrokerModule_ProvidePreferencesHelperFactory;
import com.app.snapgoalapp.di.module.WrokerModule_ProvideProtectedApiHeaderFactory;
import com.app.snapgoalapp.service.SyncInteractor;
import com.app.snapgoalapp.service.UploadWorkers.ConfirmUploadSnapTask;
import com.app.snapgoalapp.service.UploadWorkers.ConfirmUploadSnapTask_MembersInjector;
import com.app.snapgoalapp.service.UploadWorkers.GenerateUploadSnapInfoTask;
import com.app.snapgoalapp.service.UploadWorkers.GenerateUploadSnapInfoTask_MembersInjector;
import com.app.snapgoalapp.service.UploadWorkers.StoreUploadSnapTask;
import com.app.snapgoalapp.service.UploadWorkers.StoreUploadSnapTask_MembersInjector;
import com.app.snapgoalapp.service.UploadWorkers.UploadSnapTask;
import com.app.snapgoalapp.service.UploadWorkers.UploadSnapTask_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWorkerComponent implements WorkerComponent {
  /**
   * Not wrapped in DoubleCheck, so each get asks the module for the API key again.
   */
  private Provider<String> provideApiKeyProvider;

  /**
   * Not cached here, and it is only requested when the cached ApiHeader below is first built.
   */
  private Provider<ApiHeader.PublicApiHeader> publicApiHeaderProvider;

  private Provider<Context> provideContextProvider;

  private Provider<String> providePreferenceNameProvider;

  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<ApiHeader.ProtectedApiHeader> provideProtectedApiHeaderProvider;

  private Provider<ApiHeader> apiHeaderProvider;

  private Provider<AppApiHelper> appApiHelperProvider;

  private Provider<ApiHelper> provideApiHelperProvider;

  /**
   * Kept only for context(), which calls the module directly instead of going through
   * provideContextProvider.
   */
  private WrokerModule wrokerModule;

  private DaggerWorkerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Order matters here because each create call captures the field's current value. A provider
    // must be assigned before any later factory receives it, or that factory would hold null.
    this.provideContextProvider = WrokerModule_ProvideContextFactory.create(builder.wrokerModule);
    this.providePreferenceNameProvider =
        WrokerModule_ProvidePreferenceNameFactory.create(builder.wrokerModule);
    // DoubleCheck keeps the first instance, so the PreferencesHelper binding and AppApiHelper
    // below both draw on one AppPreferencesHelper per component.
    this.appPreferencesHelperProvider =
        DoubleCheck.provider(
            AppPreferencesHelper_Factory.create(provideContextProvider,
                providePreferenceNameProvider));
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            WrokerModule_ProvidePreferencesHelperFactory.create(builder.wrokerModule,
                appPreferencesHelperProvider));
    this.provideApiKeyProvider =
        WrokerModule_ProvideApiKeyFactory.create(builder.wrokerModule);
    this.publicApiHeaderProvider =
        ApiHeader_PublicApiHeader_Factory.create(provideApiKeyProvider);
    // Needs both the API key provider and the cached preferences helper to be assigned above
    // before this line runs.
    this.provideProtectedApiHeaderProvider =
        DoubleCheck.provider(
            WrokerModule_ProvideProtectedApiHeaderFactory.create(builder.wrokerModule,
                provideApiKeyProvider, providePreferencesHelperProvider));
    // Both header providers must already be set. Caching ApiHeader means the public header is
    // requested only once per component.
    this.apiHeaderProvider =
        DoubleCheck.provider(
            ApiHeader_Factory.create(publicApiHeaderProvider,
                provideProtectedApiHeaderProvider));
    // Takes the concrete AppPreferencesHelper provider rather than the PreferencesHelper binding,
    // so it shares the cached instance that binding was built from.
    this.appApiHelperProvider =
        DoubleCheck.provider(
            AppApiHelper_Factory.create(apiHeaderProvider,appPreferencesHelperProvider));
    this.provideApiHelperProvider =
        DoubleCheck.provider(
            WrokerModule_ProvideApiHelperFactory.create(builder.wrokerModule,
                appApiHelperProvider));
    // Stored last; only context() reads it after construction.
    this.wrokerModule = builder.wrokerModule;
  }

  @Override
  public void inject(GenerateUploadSnapInfoTask task) {
    injectGenerateUploadSnapInfoTask(task);
  }

  @Override
  public void inject(UploadSnapTask task) {
    injectUploadSnapTask(task);
  }

  @Override
  public void inject(StoreUploadSnapTask task) {
    injectStoreUploadSnapTask(task);
  }

  @Override
  public void inject(ConfirmUploadSnapTask task) {
    injectConfirmUploadSnapTask(task);
  }

  @Override
  public Context context() {
    // Skips the provider and asks the module on every call. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        WrokerModule_ProvideContextFactory.proxyProvideContext(wrokerModule),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PreferencesHelper preferencesHelper() {
    // Returns the cached instance, so repeated calls and every injected task get the same object.
    return providePreferencesHelperProvider.get();
  }

  @Override
  public ApiHelper apiHelper() {
    return provideApiHelperProvider.get();
  }

  private GenerateUploadSnapInfoTask injectGenerateUploadSnapInfoTask(
      GenerateUploadSnapInfoTask instance) {
    // Each injection builds a new SyncInteractor, so no two tasks share an interactor, but every
    // interactor wraps the same cached preferences and API helpers.
    GenerateUploadSnapInfoTask_MembersInjector
        .injectMInteractor(
            instance,
            new SyncInteractor(
                providePreferencesHelperProvider.get(),
                provideApiHelperProvider.get()));
    return instance;
  }

  /**
   * Same wiring as the other task injectors; only the members injector class differs.
   */
  private UploadSnapTask injectUploadSnapTask(UploadSnapTask instance) {
    UploadSnapTask_MembersInjector
        .injectMInteractor(
            instance,
            new SyncInteractor(
                providePreferencesHelperProvider.get(),
                provideApiHelperProvider.get()));
    return instance;
  }

  private StoreUploadSnapTask injectStoreUploadSnapTask(StoreUploadSnapTask instance) {
    StoreUploadSnapTask_MembersInjector
        .injectMInteractor(
            instance,
            new SyncInteractor(
                providePreferencesHelperProvider.get(),
                provideApiHelperProvider.get()));
    return instance;
  }

  private ConfirmUploadSnapTask injectConfirmUploadSnapTask(ConfirmUploadSnapTask instance) {
    ConfirmUploadSnapTask_MembersInjector
        .injectMInteractor(
            instance,
            new SyncInteractor(
                providePreferencesHelperProvider.get(),
                provideApiHelperProvider.get()));
    return instance;
  }

  public static final class Builder {
    private WrokerModule wrokerModule;

    private Builder() {}

    public WorkerComponent build() {
      // Fails fast when wrokerModule(...) was never called, because every provider set up in
      // initialize reads from the module.
      if (wrokerModule == null) {
        throw new IllegalStateException(WrokerModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerWorkerComponent(this);
    }

    public Builder wrokerModule(WrokerModule wrokerModule) {
      // Rejects a null module at once with NullPointerException, before build is reached.
      this.wrokerModule = Preconditions.checkNotNull(wrokerModule);
      return this;
    }
  }
}
