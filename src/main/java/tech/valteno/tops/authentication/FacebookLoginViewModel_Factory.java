/*
 * Builds FacebookLoginViewModel objects for Dagger from six dependencies held as Providers. get()
 * resolves each provider once per call, in constructor order, and passes the results to the static
 * newInstance(), which calls the constructor; create() simply wraps the factory constructor.
 * Because the binding is unscoped, the factory returns a new view model on every get().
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
import tech.valteno.tops.authentication.usecase.SocialLoginUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.PreferenceProvider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
@QualifierMetadata
@ScopeMetadata
public final class FacebookLoginViewModel_Factory implements Factory<FacebookLoginViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<SocialLoginUseCase> socialLoginUseCaseProvider;

    private final Provider<LoginAnalyticEventUseCase> loginAnalyticEventUseCaseProvider;

    private final Provider<AnalyticsProvider> analyticsProviderProvider;

    // Naming follows the pattern of the sibling factory: preferenceProvider holds a Provider whose
    // get() returns the PreferenceProvider itself, while analyticsProviderProvider holds the
    // Provider of AnalyticsProvider.
    private final Provider<PreferenceProvider> preferenceProvider;

    private final Provider<SchedulersFacade> schedulersFacadeProvider;

    // The constructor stores the six providers without calling them; resolution waits until get().
    public FacebookLoginViewModel_Factory(Provider<Application> applicationProvider,
            Provider<SocialLoginUseCase> socialLoginUseCaseProvider,
            Provider<LoginAnalyticEventUseCase> loginAnalyticEventUseCaseProvider,
            Provider<AnalyticsProvider> analyticsProviderProvider,
            Provider<PreferenceProvider> preferenceProvider,
            Provider<SchedulersFacade> schedulersFacadeProvider) {
        this.applicationProvider = applicationProvider;
        this.socialLoginUseCaseProvider = socialLoginUseCaseProvider;
        this.loginAnalyticEventUseCaseProvider = loginAnalyticEventUseCaseProvider;
        this.analyticsProviderProvider = analyticsProviderProvider;
        this.preferenceProvider = preferenceProvider;
        this.schedulersFacadeProvider = schedulersFacadeProvider;
    }

    @Override
    public FacebookLoginViewModel get() {
        // The six parameter types are all distinct, so a swapped argument would not compile. If
        // one provider throws, the providers after it in this list are not called and no view
        // model is built.
        return newInstance(applicationProvider.get(), socialLoginUseCaseProvider.get(), loginAnalyticEventUseCaseProvider.get(), analyticsProviderProvider.get(), preferenceProvider.get(), schedulersFacadeProvider.get());
    }

    // This static entry point has no checks; null providers are stored and only fail once get() is
    // called.
    public static FacebookLoginViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<SocialLoginUseCase> socialLoginUseCaseProvider,
            Provider<LoginAnalyticEventUseCase> loginAnalyticEventUseCaseProvider,
            Provider<AnalyticsProvider> analyticsProviderProvider,
            Provider<PreferenceProvider> preferenceProvider,
            Provider<SchedulersFacade> schedulersFacadeProvider) {
        return new FacebookLoginViewModel_Factory(applicationProvider, socialLoginUseCaseProvider, loginAnalyticEventUseCaseProvider, analyticsProviderProvider, preferenceProvider, schedulersFacadeProvider);
    }

    // Can be used without Dagger by passing resolved objects directly; it validates nothing and
    // returns the constructor's result.
    public static FacebookLoginViewModel newInstance(Application application,
            SocialLoginUseCase socialLoginUseCase,
            LoginAnalyticEventUseCase loginAnalyticEventUseCase,
            AnalyticsProvider analyticsProvider, PreferenceProvider preferenceProvider,
            SchedulersFacade schedulersFacade) {
        return new FacebookLoginViewModel(application, socialLoginUseCase, loginAnalyticEventUseCase, analyticsProvider, preferenceProvider, schedulersFacade);
    }
}
