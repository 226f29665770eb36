/*
 * Dagger module that provides the app's analytics objects as app-wide singletons. The
 * AnalyticsProvider it builds sends each event to five destinations in list order, so a new
 * destination must be injected here and added to that list. The Facebook logger and the Firebase
 * Analytics instance are both built from the application context.
 */
package tech.valteno.tops.analytics

import android.content.Context
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import tech.valteno.analytics.Analytics
import tech.valteno.tops.analytics.newrelic.InitialLoadingMeasurementHelper
import tech.valteno.tops.analytics.provider.BranchAnalyticsProvider
import tech.valteno.tops.analytics.provider.CrashlyticsUserPropertiesProvider
import tech.valteno.tops.analytics.provider.FacebookAnalyticsProvider
import tech.valteno.tops.analytics.provider.FirebaseAnalyticsProvider
import tech.valteno.tops.analytics.provider.NewRelicAnalyticsProvider
import tech.valteno.tops.analytics.usecase.provider.CategoryAnalyticsProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.di.qualifier.ApplicationContext

@Module
class AnalyticsModule {

    /**
     * Analytics is a Kotlin object, so injecting it and referring to it directly give the same
     * instance.
     */
    @Provides
    @Singleton
    fun provideAnalytics(): Analytics = Analytics

    /**
     * List order fixes the order in which providers receive each event; one provider's exception
     * is caught and logged, and the rest still receive the event.
     */
    @Provides
    @Singleton
    fun provideAnalyticsProvider(
        firebaseAnalyticsProvider: FirebaseAnalyticsProvider,
        crashlyticsUserPropertiesProvider: CrashlyticsUserPropertiesProvider,
        facebookAnalyticsProvider: FacebookAnalyticsProvider,
        branchAnalyticsProvider: BranchAnalyticsProvider,
        newRelicAnalyticsProvider: NewRelicAnalyticsProvider
    ): AnalyticsProvider = AnalyticsProvider(
        listOf(
            firebaseAnalyticsProvider,
            crashlyticsUserPropertiesProvider,
            facebookAnalyticsProvider,
            branchAnalyticsProvider,
            newRelicAnalyticsProvider
        )
    )

    @Provides
    @Singleton
    fun provideAppEventTracker(@ApplicationContext context: Context): AppEventsLogger = AppEventsLogger.newLogger(context)

    @Provides
    @Singleton
    fun provideCategoryAnalyticsProvider(): CategoryAnalyticsProvider = CategoryAnalyticsProvider()

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Start times are held in this instance, so it must stay a singleton for a stop call to find a
     * start recorded by another caller.
     */
    @Provides
    @Singleton
    fun provideInitialMeasurementHelper(
        userProfileProvider: UserProfileProvider,
        preferenceProvider: PreferenceProvider
    ): InitialLoadingMeasurementHelper = InitialLoadingMeasurementHelper(userProfileProvider, preferenceProvider)
}
