/*
 * Builds LoadStoreConfigUseCase by hand over a BackendServer on a free port. The same
 * StoreConfigProvider and UserProfileProvider go into both site service providers and the use
 * case, so the test can read back what the use case stored. With the server up, a guest gets the
 * default store for Locale.ENGLISH and that code becomes the selected store. With the server
 * stopped, the use case fails, and its message is one of two APIError constants chosen by the
 * maintenance flag that MaintenancePageSplashUseCase reads from Firestore.
 */
package tech.valteno.tops.launcher.usecase

import android.content.Context
import android.view.WindowManager
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.standin.StandInData
import java.util.Locale
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.tops.base.model.APIError
import tech.valteno.tops.base.provider.DeviceConfigProvider
import tech.valteno.tops.base.provider.FirebaseDatabaseProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.SiteServiceProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.TopsSiteServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.di.NetworkModule
import tech.valteno.tops.maintenance.usecase.MaintenancePageSplashUseCase

/** The start's store config: a guest's default store, or on failure the maintenance decision. */
@RunWith(RobolectricTestRunner::class)
class LoadStoreConfigUseCaseTest {

    /**
     * Port 0 lets the system choose a free port; baseUrl() reports the chosen address to the
     * providers below.
     */
    private val server = BackendServer.start(0)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val module = NetworkModule()
    private val moshi = module.provideMoshi()
    /**
     * One preferences file backs every provider, so a stored store code is visible to all of them.
     */
    private val prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE)
    /**
     * The English locale here is what the first test's "_en" suffix depends on.
     */
    private val preferenceProvider = PreferenceProvider(context, prefs, prefs, Locale.ENGLISH)
    private val storeConfigProvider = StoreConfigProvider(
        context, prefs, moshi,
        DeviceConfigProvider(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager),
        preferenceProvider, RemoteConfigProvider(context, FirebaseRemoteConfig.getInstance(), moshi)
    )
    private val userProfileProvider = UserProfileProvider(context, moshi, prefs)
    /**
     * Retrofit points at the same server, so its failure reaches both site service providers.
     */
    private val retrofit = module.provideRetrofit(server.baseUrl(), moshi, { OkHttpClient() }, module.provideRxJavaCallAdapterFactory())
    /**
     * Store data comes through two providers: the networking provider's REST and GraphQL endpoints
     * and the retrofit-based site service.
     */
    private val useCase = LoadStoreConfigUseCase(
        SiteServiceProvider(
            MMONetworkingProvider(
                endpoint = server.baseUrl(), graphQLEndpoint = server.baseUrl() + "graphql/",
                okHttpClient = OkHttpClient(), graphQLOkHttpClient = OkHttpClient(), imageBaseUrl = ""
            ),
            storeConfigProvider, userProfileProvider
        ),
        TopsSiteServiceProvider(module.provideTopsSiteService(retrofit), storeConfigProvider),
        userProfileProvider, storeConfigProvider,
        MaintenancePageSplashUseCase(FirebaseDatabaseProvider(FirebaseFirestore.getInstance()))
    )

    @After
    fun tearDown() = server.stop()

    /**
     * materialize turns the error into a notification, so blockingGet returns it instead of
     * throwing. The !! fails the test if the use case succeeded.
     */
    private fun failure() = useCase.execute().materialize().blockingGet().error!!.message

    @Test
    fun aGuestGetsTheDefaultStoreInTheCurrentLanguageAndItIsKept() {
        val config = useCase.execute().blockingGet()
        // The returned code equals the selected code, which shows that the use case saves its
        // result to the provider.
        assertEquals(config.code, storeConfigProvider.selectedStoreCode)
        assertEquals("_en", config.code.takeLast(3))
    }

    @Test
    fun aFailedFetchTellsWhetherMaintenanceIsOn() {
        // With the server gone, every fetch fails and the maintenance check decides the message.
        server.stop()
        assertEquals(APIError.ERROR_LAUNCH_WITHOUT_MAINTENANCE, failure())

        // The Firestore section of the test data holds the maintenance config that the use case
        // reads after the failed fetch.
        val maintenance = StandInData.section("firestore").getJSONObject("maintenance").getJSONObject("config")
        maintenance.put("should_show_maintenance", true)
        try {
            assertEquals(APIError.ERROR_LAUNCH_WITH_MAINTENANCE, failure())
        } finally {
            // Resets the flag to false so later tests see maintenance off.
            maintenance.put("should_show_maintenance", false)
        }
        // Neither failed start selected a store code.
        assertEquals("", storeConfigProvider.selectedStoreCode)
    }
}
