/*
 * Implements ApplicationComponent by wiring a chain of factory providers once in initialize() and
 * then serving them from the inject and provision methods. Builder.build() requires an
 * ApplicationModule before construction. initialize() feeds context and preference name into the
 * preferences helper, the API key and preferences helper into the request headers, and the headers
 * plus preferences into the API helper. Providers wrapped in DoubleCheck build their object on the
 * first get() and return that same object afterwards. As a result, every injection shares one
 * preferences helper and one API helper, while each inject method wraps them in a fresh
 * interactor.
 */
package com.app.snapgoalapp.di.component;

import android.app.Application;
import android.content.Context;

import com.app.snapgoalapp.MvpApp;
import com.app.snapgoalapp.MvpApp_MembersInjector;
import com.app.snapgoalapp.data.network.ApiHeader;
import com.app.snapgoalapp.data.network.ApiHeader_Factory;
import com.app.snapgoalapp.data.network.ApiHeader_PublicApiHeader_Factory;
import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.AppApiHelper;
import com.app.snapgoalapp.data.network.AppApiHelper_Factory;
import com.app.snapgoalapp.data.prefs.AppPreferencesHelper;
import com.app.snapgoalapp.data.prefs.AppPreferencesHelper_Factory;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.di.module.ApplicationModule;
import com.app.snapgoalapp.di.module.ApplicationModule_ProvideApiHelperFactory;
import com.app.snapgoalapp.di.module.ApplicationModule_ProvideApiKeyFactory;
import com.app.snapgoalapp.di.module.ApplicationModule_ProvideApplicationFactory;
import com.app.snapgoalapp.di.module.ApplicationModule_ProvideContextFactory;
import com.app.snapgoalapp.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import com.app.snapgoalapp.di.module.ApplicationModule_ProvidePreferencesHelperFactory;
import com.app.snapgoalapp.di.module.ApplicationModule_ProvideProtectedApiHeaderFactory;
import com.app.snapgoalapp.helpers.SnapStatusHelper;
import com.app.snapgoalapp.helpers.SnapStatusHelper_MembersInjector;
import com.app.snapgoalapp.helpers.SnapStatusInteractor;
import com.app.snapgoalapp.service.IntentServiceNotification;
import com.app.snapgoalapp.service.IntentServiceNotification_MembersInjector;
import com.app.snapgoalapp.service.SyncInteractor;
import com.app.snapgoalapp.service.SyncService;
import com.app.snapgoalapp.service.SyncService_MembersInjector;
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

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Not memoized, so each get() asks the module again; it is only read while building the
   * preferences helper, which is created once.
   */
  private Provider<Context> provideContextProvider;

  private Provider<String> providePreferenceNameProvider;

  /**
   * The concrete helper, memoized; MvpApp receives this object directly rather than the
   * PreferencesHelper interface binding below, and AppApiHelper takes it too.
   */
  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  /**
   * The interface binding the module derives from the concrete helper; interactors and the
   * protected header take this one.
   */
  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<String> provideApiKeyProvider;

  /**
   * Not memoized on its own, but its only consumer, apiHeaderProvider, is memoized, so in practice
   * it is built once.
   */
  private Provider<ApiHeader.PublicApiHeader> publicApiHeaderProvider;

  private Provider<ApiHeader.ProtectedApiHeader> provideProtectedApiHeaderProvider;

  private Provider<ApiHeader> apiHeaderProvider;

  private Provider<AppApiHelper> appApiHelperProvider;

  private Provider<ApiHelper> provideApiHelperProvider;

  /**
   * Kept for context() and application(), which call the module directly on each invocation
   * instead of going through a provider.
   */
  private ApplicationModule applicationModule;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider references it is given at create() time, so
   * every provider must be assigned before any provider that takes it as an argument. Moving, say,
   * the API helper line above the header line would hand it a null provider and fail on the first
   * get().
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
    this.providePreferenceNameProvider =
        ApplicationModule_ProvidePreferenceNameFactory.create(builder.applicationModule);
    // DoubleCheck builds the helper on the first get() under a lock and caches it; later calls
    // from any thread return the same instance.
    this.appPreferencesHelperProvider =
        DoubleCheck.provider(
            AppPreferencesHelper_Factory.create(
                provideContextProvider, providePreferenceNameProvider));
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePreferencesHelperFactory.create(
                builder.applicationModule, appPreferencesHelperProvider));
    // The API key is not memoized; it is read by both the public header and the protected header
    // factories.
    this.provideApiKeyProvider = ApplicationModule_ProvideApiKeyFactory.create(builder.applicationModule);
    this.publicApiHeaderProvider = ApiHeader_PublicApiHeader_Factory.create(provideApiKeyProvider);
    // The protected header needs both the API key and the preferences helper, so it must follow
    // both of those providers.
    this.provideProtectedApiHeaderProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideProtectedApiHeaderFactory.create(
                builder.applicationModule, provideApiKeyProvider, providePreferencesHelperProvider));
    this.apiHeaderProvider =
        DoubleCheck.provider(
            ApiHeader_Factory.create(publicApiHeaderProvider, provideProtectedApiHeaderProvider));
    // AppApiHelper takes the concrete preferences helper, not the interface binding used
    // elsewhere.
    this.appApiHelperProvider =
        DoubleCheck.provider(
            AppApiHelper_Factory.create(apiHeaderProvider, appPreferencesHelperProvider));
    // The module turns the concrete AppApiHelper into the ApiHelper interface; memoized, so
    // apiHelper() and every interactor receive the same object.
    this.provideApiHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiHelperFactory.create(
                builder.applicationModule, appApiHelperProvider));
    // Stored last; nothing in initialize() reads this field, only the provision methods below do.
    this.applicationModule = builder.applicationModule;
  }

  /**
   * Each public inject method only forwards to a private helper that sets fields on the given
   * instance and returns it.
   */
  @Override
  public void inject(MvpApp application) {
    injectMvpApp(application);
  }

  @Override
  public void inject(SyncService service) {
    injectSyncService(service);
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
  public void inject(SnapStatusHelper statusHelper) {
    injectSnapStatusHelper(statusHelper);
  }

  @Override
  public void inject(IntentServiceNotification serviceNotification) {
    injectIntentServiceNotification(serviceNotification);
  }

  @Override
  public Context context() {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message,
    // instead of returning null to the caller.
    return Preconditions.checkNotNull(
            ApplicationModule_ProvideContextFactory.proxyProvideContext(this.applicationModule),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(
        ApplicationModule_ProvideApplicationFactory.proxyProvideApplication(this.applicationModule),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PreferencesHelper preferencesHelper() {
    // Always the memoized instance, so repeated calls and dependent components get the same
    // object.
    return providePreferencesHelperProvider.get();
  }

  @Override
  public ApiHelper apiHelper() {
    return provideApiHelperProvider.get();
  }

  private MvpApp injectMvpApp(MvpApp instance) {
    // Uses the concrete helper provider; because it is memoized, the app shares its preferences
    // helper with AppApiHelper.
    MvpApp_MembersInjector.injectPreferencesHelper(
        instance, appPreferencesHelperProvider.get());
    return instance;
  }

  private SyncService injectSyncService(SyncService instance) {
    // A new SyncInteractor is built for each injection, but both helpers inside it are the shared
    // memoized instances.
    SyncService_MembersInjector.injectMInteractor(
        instance,
        new SyncInteractor(
            providePreferencesHelperProvider.get(),
            provideApiHelperProvider.get()));
    return instance;
  }

  private GenerateUploadSnapInfoTask injectGenerateUploadSnapInfoTask(GenerateUploadSnapInfoTask instance) {
    // Same wiring as the sync service: a new interactor over the shared preferences and API
    // helpers.
    GenerateUploadSnapInfoTask_MembersInjector.injectMInteractor(
            instance,
            new SyncInteractor(
                    providePreferencesHelperProvider.get(),
                    provideApiHelperProvider.get()));
    return instance;
  }

  private UploadSnapTask injectUploadSnapTask(UploadSnapTask instance) {
    UploadSnapTask_MembersInjector.injectMInteractor(
            instance,
            new SyncInteractor(
                    providePreferencesHelperProvider.get(),
                    provideApiHelperProvider.get()));
    return instance;
  }

  private StoreUploadSnapTask injectStoreUploadSnapTask(StoreUploadSnapTask instance) {
    StoreUploadSnapTask_MembersInjector.injectMInteractor(
            instance,
            new SyncInteractor(
                    providePreferencesHelperProvider.get(),
                    provideApiHelperProvider.get()));
    return instance;
  }

  private ConfirmUploadSnapTask injectConfirmUploadSnapTask(ConfirmUploadSnapTask instance) {
    ConfirmUploadSnapTask_MembersInjector.injectMInteractor(
            instance,
            new SyncInteractor(
                    providePreferencesHelperProvider.get(),
                    provideApiHelperProvider.get()));
    return instance;
  }

  private SnapStatusHelper injectSnapStatusHelper(SnapStatusHelper instance) {
    // The only injection here that builds a SnapStatusInteractor instead of a SyncInteractor, from
    // the same two helpers.
    SnapStatusHelper_MembersInjector.injectSnapStatusInteractor(
            instance,
            new SnapStatusInteractor(
                    providePreferencesHelperProvider.get(),
                    provideApiHelperProvider.get()));
    return instance;
  }

  private IntentServiceNotification injectIntentServiceNotification(IntentServiceNotification instance) {
    // Mirrors DaggerIntentServiceComponent, which builds the same interactor from a parent
    // component's provision methods.
    IntentServiceNotification_MembersInjector.injectMInteractor(
            instance,
            new SyncInteractor(
                    providePreferencesHelperProvider.get(),
                    provideApiHelperProvider.get()));
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // A missing module fails here with IllegalStateException naming the module class, rather
      // than later as a null inside initialize().
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null argument throws NullPointerException at once, so build() only sees null when the
      // setter was never called.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
