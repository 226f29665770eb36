/*
 * Builds AuthenticationViewModel objects for Dagger from fifteen dependencies, each supplied
 * through its own Provider. The static create() wraps the constructor. get() resolves every
 * provider in a fixed order and passes the results to the static newInstance(), which calls the
 * view model's constructor. newInstance() can also be called directly with already-resolved
 * objects, skipping the Provider layer. Nothing is cached, so each get() yields a separate view
 * model.
 */
package tech.valteno.tops.authentication;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.AnalyticsProvider;
import tech.valteno.tops.analytics.usecase.LoginAnalyticEventUseCase;
import tech.valteno.tops.analytics.usecase.LogoutAnalyticEventUseCase;
import tech.valteno.tops.authentication.usecase.AutoLoginUseCase;
import tech.valteno.tops.authentication.usecase.LoadT1UserProfileUseCase;
import tech.valteno.tops.authentication.usecase.LocalLoginUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.domain.user.usecase.DeleteCustomerSessionUseCase;
import tech.valteno.tops.home.usecase.LogoutUseCase;
import tech.valteno.tops.launcher.usecase.LoadStoreConfigUseCase;
import tech.valteno.tops.search_suggestion.usecase.ClearAllRecentSearchKeywordsUseCase;

/**
 * The empty ScopeMetadata marks the binding as unscoped, which matches get() constructing a new
 * view model on every call instead of reusing one.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
@QualifierMetadata
@ScopeMetadata
public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
    // Each field holds a Provider and not the dependency itself, so resolution is deferred until
    // get() and repeated on every call; a provider that returns new objects gives each view model
    // its own instance.
    private final Provider<Application> applicationProvider;

    private final Provider<ClearAllRecentSearchKeywordsUseCase> clearAllRecentSearchKeywordsUseCaseProvider;

    private final Provider<LocalLoginUseCase> localLoginUseCaseProvider;

    private final Provider<AutoLoginUseCase> autoLoginUseCaseProvider;

    private final Provider<LogoutUseCase> logoutUseCaseProvider;

    private final Provider<LoginAnalyticEventUseCase> loginAnalyticEventUseCaseProvider;

    private final Provider<LogoutAnalyticEventUseCase> logoutAnalyticEventUseCaseProvider;

    private final Provider<LoadT1UserProfileUseCase> loadT1UserProfileUseCaseProvider;

    private final Provider<DeleteCustomerSessionUseCase> deleteCustomerSessionUseCaseProvider;

    private final Provider<LoadStoreConfigUseCase> loadStoreConfigUseCaseProvider;

    private final Provider<AnalyticsProvider> analyticsProviderProvider;

    // This field, userProfileProvider and coroutineDispatcherProvider wrap types whose own names
    // already end in Provider, so their get() yields the PreferenceProvider, UserProfileProvider
    // or CoroutineDispatcherProvider object itself; analyticsProviderProvider instead uses the
    // doubled name for AnalyticsProvider.
    private final Provider<PreferenceProvider> preferenceProvider;

    private final Provider<UserProfileProvider> userProfileProvider;

    private final Provider<SchedulersFacade> schedulersFacadeProvider;

    private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

    // No provider is invoked here, so a provider that would fail only surfaces at the first get().
    public AuthenticationViewModel_Factory(Provider<Application> applicationProvider,
            Provider<ClearAllRecentSearchKeywordsUseCase> clearAllRecentSearchKeywordsUseCaseProvider,
            Provider<LocalLoginUseCase> localLoginUseCaseProvider,
            Provider<AutoLoginUseCase> autoLoginUseCaseProvider,
            Provider<LogoutUseCase> logoutUseCaseProvider,
            Provider<LoginAnalyticEventUseCase> loginAnalyticEventUseCaseProvider,
            Provider<LogoutAnalyticEventUseCase> logoutAnalyticEventUseCaseProvider,
            Provider<LoadT1UserProfileUseCase> loadT1UserProfileUseCaseProvider,
            Provider<DeleteCustomerSessionUseCase> deleteCustomerSessionUseCaseProvider,
            Provider<LoadStoreConfigUseCase> loadStoreConfigUseCaseProvider,
            Provider<AnalyticsProvider> analyticsProviderProvider,
            Provider<PreferenceProvider> preferenceProvider,
            Provider<UserProfileProvider> userProfileProvider,
            Provider<SchedulersFacade> schedulersFacadeProvider,
            Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
        // Fields are assigned by name, so each field matches its parameter. create() passes its
        // arguments by position, and because the Provider type arguments all differ, a swapped
        // pair there is a compile error.
        this.applicationProvider = applicationProvider;
        this.clearAllRecentSearchKeywordsUseCaseProvider = clearAllRecentSearchKeywordsUseCaseProvider;
        this.localLoginUseCaseProvider = localLoginUseCaseProvider;
        this.autoLoginUseCaseProvider = autoLoginUseCaseProvider;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.loginAnalyticEventUseCaseProvider = loginAnalyticEventUseCaseProvider;
        this.logoutAnalyticEventUseCaseProvider = logoutAnalyticEventUseCaseProvider;
        this.loadT1UserProfileUseCaseProvider = loadT1UserProfileUseCaseProvider;
        this.deleteCustomerSessionUseCaseProvider = deleteCustomerSessionUseCaseProvider;
        this.loadStoreConfigUseCaseProvider = loadStoreConfigUseCaseProvider;
        this.analyticsProviderProvider = analyticsProviderProvider;
        this.preferenceProvider = preferenceProvider;
        this.userProfileProvider = userProfileProvider;
        this.schedulersFacadeProvider = schedulersFacadeProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    // Each call performs fifteen provider lookups and one constructor call, so two calls give two
    // view models that may or may not share dependencies, depending on what each provider returns.
    @Override
    public AuthenticationViewModel get() {
        // Arguments follow the view model's constructor order; since all fifteen parameter types
        // are distinct, a misplaced argument fails to compile instead of wiring the wrong
        // dependency. Providers are resolved left to right, so a provider that throws stops
        // construction and the providers after it are not called.
        return newInstance(applicationProvider.get(), clearAllRecentSearchKeywordsUseCaseProvider.get(), localLoginUseCaseProvider.get(), autoLoginUseCaseProvider.get(), logoutUseCaseProvider.get(), loginAnalyticEventUseCaseProvider.get(), logoutAnalyticEventUseCaseProvider.get(), loadT1UserProfileUseCaseProvider.get(), deleteCustomerSessionUseCaseProvider.get(), loadStoreConfigUseCaseProvider.get(), analyticsProviderProvider.get(), preferenceProvider.get(), userProfileProvider.get(), schedulersFacadeProvider.get(), coroutineDispatcherProvider.get());
    }

    // This static entry point is used in place of the constructor and adds no checks, so null
    // providers are accepted here and fail only when get() dereferences them.
    public static AuthenticationViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<ClearAllRecentSearchKeywordsUseCase> clearAllRecentSearchKeywordsUseCaseProvider,
            Provider<LocalLoginUseCase> localLoginUseCaseProvider,
            Provider<AutoLoginUseCase> autoLoginUseCaseProvider,
            Provider<LogoutUseCase> logoutUseCaseProvider,
            Provider<LoginAnalyticEventUseCase> loginAnalyticEventUseCaseProvider,
            Provider<LogoutAnalyticEventUseCase> logoutAnalyticEventUseCaseProvider,
            Provider<LoadT1UserProfileUseCase> loadT1UserProfileUseCaseProvider,
            Provider<DeleteCustomerSessionUseCase> deleteCustomerSessionUseCaseProvider,
            Provider<LoadStoreConfigUseCase> loadStoreConfigUseCaseProvider,
            Provider<AnalyticsProvider> analyticsProviderProvider,
            Provider<PreferenceProvider> preferenceProvider,
            Provider<UserProfileProvider> userProfileProvider,
            Provider<SchedulersFacade> schedulersFacadeProvider,
            Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
        return new AuthenticationViewModel_Factory(applicationProvider, clearAllRecentSearchKeywordsUseCaseProvider, localLoginUseCaseProvider, autoLoginUseCaseProvider, logoutUseCaseProvider, loginAnalyticEventUseCaseProvider, logoutAnalyticEventUseCaseProvider, loadT1UserProfileUseCaseProvider, deleteCustomerSessionUseCaseProvider, loadStoreConfigUseCaseProvider, analyticsProviderProvider, preferenceProvider, userProfileProvider, schedulersFacadeProvider, coroutineDispatcherProvider);
    }

    // Takes resolved objects instead of providers, so callers can build the view model from
    // dependencies they create themselves; no argument is validated in this method.
    public static AuthenticationViewModel newInstance(Application application,
            ClearAllRecentSearchKeywordsUseCase clearAllRecentSearchKeywordsUseCase,
            LocalLoginUseCase localLoginUseCase, AutoLoginUseCase autoLoginUseCase,
            LogoutUseCase logoutUseCase, LoginAnalyticEventUseCase loginAnalyticEventUseCase,
            LogoutAnalyticEventUseCase logoutAnalyticEventUseCase,
            LoadT1UserProfileUseCase loadT1UserProfileUseCase,
            DeleteCustomerSessionUseCase deleteCustomerSessionUseCase,
            LoadStoreConfigUseCase loadStoreConfigUseCase, AnalyticsProvider analyticsProvider,
            PreferenceProvider preferenceProvider, UserProfileProvider userProfileProvider,
            SchedulersFacade schedulersFacade, CoroutineDispatcherProvider coroutineDispatcherProvider) {
        return new AuthenticationViewModel(application, clearAllRecentSearchKeywordsUseCase, localLoginUseCase, autoLoginUseCase, logoutUseCase, loginAnalyticEventUseCase, logoutAnalyticEventUseCase, loadT1UserProfileUseCase, deleteCustomerSessionUseCase, loadStoreConfigUseCase, analyticsProvider, preferenceProvider, userProfileProvider, schedulersFacade, coroutineDispatcherProvider);
    }
}
