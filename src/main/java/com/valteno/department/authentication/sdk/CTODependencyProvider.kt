/*
 * Holds the SDK's configuration and builds its shared services (HTTP cache, networking provider,
 * location client, geocoder, preferences, schedulers) in one process-wide object. Each provide
 * method checks its nullable field, creates the object on the first call and returns that same
 * instance afterwards, so the Context passed on later calls is ignored. Configuration values are
 * plain fields written by the setters, which CentralLoginSDK.Builder.build calls. Lazily built
 * objects read configuration only when they are created: the networking provider takes the
 * endpoint URL, store and version strings at that moment, and the geocoder takes the locale. The
 * setters must therefore run before the first provideMMONetworkingProvider call.
 */
package com.valteno.department.authentication.sdk

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.location.Geocoder
import android.os.Build
import android.preference.PreferenceManager
import com.valteno.department.authentication.sdk.presentation.model.CTOStore
import com.valteno.department.authentication.sdk.presentation.model.CTOTheme
import com.valteno.department.authentication.sdk.utils.SchedulersFacade
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import tech.valteno.mmonetworking.model.constant.Store
import tech.valteno.mmonetworking.provider.MMONetworkingProvider

object CTODependencyProvider {

    /**
     * Service fields stay null until their provide method first runs, and the stored instance is
     * reused from then on.
     */
    private var cache: Cache? = null
    private var rxJava3CallAdapterFactory: RxJava3CallAdapterFactory? = null
    private var networkingProvider: MMONetworkingProvider? = null
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private var schedulersFacade: SchedulersFacade? = null
    private var geocoder: Geocoder? = null
    private var sharedPreferences: SharedPreferences? = null

    /**
     * Empty until setEndpointUrl is called; a networking provider built before that uses the empty
     * string as its GraphQL endpoint.
     */
    private var endpointUrl: String = ""
    private var locale: Locale? = null
    private var appVersionName: String = ""
    private var appVersionCode: String = ""
    /**
     * Store and theme defaults match the Builder's defaults, so the values stay the same whether
     * or not build has run.
     */
    private var store: CTOStore = CTOStore.English
    private var theme: CTOTheme = CTOTheme(
        0xFFA6192E,
        R.font.gotham_book,
        R.font.gotham_medium,
        R.font.gotham_medium
    )
    private var siteCode: String = ""

    private fun createCache(context: Context): Cache {
        // 30 * 1024 * 1024 = 31,457,280 bytes (30 MiB), which fits in an Int before it is widened
        // for Cache.
        val cacheSize = 30 * 1024 * 1024
        // The responses are stored in an "http" subfolder of the app's cache directory.
        val cacheDir = File(context.cacheDir, "http")
        return Cache(cacheDir, cacheSize.toLong())
    }

    /**
     * Goes through provideLocale, so the first geocoder fixes its language to the locale cached at
     * that time.
     */
    private fun createGeocoder(context: Context): Geocoder {
        // Only the language of the current locale is used, not its region
        return Geocoder(context, Locale(provideLocale().language))
    }

    private fun defaultLocale(): Locale {
        return Locale.getDefault()
    }

    private fun createLocationProviderClient(application: Application): FusedLocationProviderClient? {
        // Without Play services this returns null, and the caller gets no fused location client.
        if (!isGoogleServicesAvailable(application)) return null
        return LocationServices.getFusedLocationProviderClient(application)
    }

    private fun createMMONetworkingProvider(context: Context): MMONetworkingProvider {
        val endpointUrl = provideEndpointUrl()
        val client = createOkHttpClient(context)
        // The REST endpoint is a fixed literal, while only the GraphQL endpoint comes from
        // setEndpointUrl; both use the same OkHttp client.
        return MMONetworkingProvider(
            endpoint = "https://sit-api.example/",
            graphQLEndpoint = endpointUrl,
            okHttpClient = client,
            graphQLOkHttpClient = client,
            store = Store.fromSlug(provideStore().languageCode),
            rxJava3CallAdapterFactory = provideRxJava3CallAdapterFactory(),
            imageBaseUrl = ""
        )
    }

    private fun createRxJava3CallAdapterFactory(): RxJava3CallAdapterFactory {
        // Synchronous calls run on whatever thread subscribes, so callers choose threads
        // themselves, for example with SchedulersFacade.
        return RxJava3CallAdapterFactory.createSynchronous()
    }

    private fun createSchedulersFacade(): SchedulersFacade {
        return SchedulersFacade()
    }

    private fun createOkHttpClient(context: Context): OkHttpClient {
        // Version strings are read once here, so changes made after the client is built do not
        // reach its headers.
        val cache = provideCache(context)
        val versionName = provideAppVersionName()
        val versionCode = provideAppVersionCode()
        // Redirects are not followed, so 3xx responses reach the caller as they are.
        return OkHttpClient.Builder()
            .followRedirects(false)
            .cache(cache)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                request.addHeader("Client", "android")
                request.addHeader("OS", "android")
                request.addHeader("user-platform", "app")
                request.addHeader("OS-Version", Build.VERSION.SDK_INT.toString())
                // For example, name "1.2.0" and code "45" give "1.2.0 #45"; with no setters called
                // this is " #".
                request.addHeader("App-Version", "$versionName #$versionCode")
                chain.proceed(request.build())
            }
            .build()
    }

    fun isGoogleServicesAvailable(context: Context): Boolean {
        // Only ConnectionResult.SUCCESS counts as available, so missing, disabled or outdated
        // services all return false.
        return GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    fun provideAppVersionCode(): String {
        return appVersionCode
    }

    fun provideAppVersionName(): String {
        return appVersionName
    }

    fun provideCache(context: Context): Cache {
        if (cache == null) cache = createCache(context)
        return cache!!
    }

    fun provideEndpointUrl(): String {
        return endpointUrl
    }

    fun provideGeocoder(context: Context): Geocoder {
        if (geocoder == null) geocoder = createGeocoder(context)
        return geocoder!!
    }

    fun provideLocale(): Locale {
        // The field has no setter, so the first call fixes it to the device default for the life
        // of the process.
        if (locale == null) locale = defaultLocale()
        return locale!!
    }

    fun provideLocationProviderClient(application: Application): FusedLocationProviderClient? {
        // A null result is not cached, so every call repeats the Play services check until a
        // client is created.
        if (fusedLocationProviderClient == null) fusedLocationProviderClient =
            createLocationProviderClient(application)
        return fusedLocationProviderClient
    }

    fun provideMMONetworkingProvider(context: Context): MMONetworkingProvider {
        // Captures the endpoint URL, store and version values that are set at this moment.
        if (networkingProvider == null) networkingProvider =
            createMMONetworkingProvider(context)
        return networkingProvider!!
    }

    fun provideRxJava3CallAdapterFactory(): RxJava3CallAdapterFactory {
        if (rxJava3CallAdapterFactory == null) rxJava3CallAdapterFactory =
            createRxJava3CallAdapterFactory()
        return rxJava3CallAdapterFactory!!
    }

    fun provideSchedulerFacade(): SchedulersFacade {
        if (schedulersFacade == null) schedulersFacade = createSchedulersFacade()
        return schedulersFacade!!
    }

    fun provideSharedPreferences(context: Context): SharedPreferences {
        if (sharedPreferences == null)
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        return sharedPreferences!!
    }

    fun provideSiteCode(): String {
        return siteCode
    }

    fun provideStore(): CTOStore {
        return store
    }

    fun provideTheme(): CTOTheme {
        return theme
    }

    fun setAppVersionCode(appVersionCode: String) {
        this.appVersionCode = appVersionCode
    }

    fun setAppVersionName(appVersionName: String) {
        this.appVersionName = appVersionName
    }

    fun setEndpointUrl(endpointUrl: String) {
        this.endpointUrl = endpointUrl
    }

    fun setSiteCode(siteCode: String) {
        this.siteCode = siteCode
    }

    fun setStore(store: CTOStore) {
        this.store = store
    }

    fun setTheme(theme: CTOTheme) {
        this.theme = theme
    }

}
