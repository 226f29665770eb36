/*
 * Checks, under Robolectric, how PreferenceProvider picks the app language and how
 * StoreConfigProvider chooses, persists, restores and turns into URLs the store for that language.
 * Every provider in a test is built on one SharedPreferences file, so a second StoreConfigProvider
 * built later in the same test reads what the first one wrote, which is how restoration after a
 * restart is checked. The Firebase remote config singleton is reset around each test so that
 * remote defaults set in one test do not reach the next. TMSServiceProvider is checked through a
 * dynamic proxy that records the store code each service call receives.
 */
package tech.valteno.tops.base.provider

import android.content.Context
import android.content.SharedPreferences
import android.view.WindowManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tech.valteno.mmonetworking.model.StoreConfig
import tech.valteno.mmonetworking.model.StoreConfigExtensionAttributes
import tech.valteno.tops.base.service.TMSService
import tech.valteno.tops.di.NetworkModule

/** The language and store code rules, and what the store's URLs fall back to. */
@RunWith(RobolectricTestRunner::class)
class StoreConfigProviderTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One preferences file serves as both preference stores of PreferenceProvider and as
     * StoreConfigProvider's storage, so all providers in a test share its state.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("test", Context.MODE_PRIVATE)
    private val moshi = NetworkModule().provideMoshi()
    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    private val preferenceProvider = PreferenceProvider(context, prefs, prefs, Locale.ENGLISH)

    /**
     * Builds a new provider on each call; a second call in a test stands for a restarted app
     * reading the persisted selection.
     */
    private fun storeConfigProvider() = StoreConfigProvider(
        context, prefs, moshi,
        DeviceConfigProvider(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager),
        preferenceProvider, RemoteConfigProvider(context, remoteConfig, moshi)
    )

    @Before
    @After
    fun resetRemoteConfig() {
        remoteConfig.reset()
    }

    @Test
    fun languageFallsBackToEnglishOffAThaiDeviceAndAChosenLanguageWins() {
        // With no locale qualifier the device is not Thai, so the language falls back to "en" and
        // the alternate is the other supported language, "th".
        assertEquals("en", preferenceProvider.languageCode)
        assertEquals("th", preferenceProvider.alternateLanguageCode)
        // A chosen language overrides the fallback and swaps which code is the alternate.
        preferenceProvider.updateLanguageCode("th")
        assertEquals("th", preferenceProvider.languageCode)
        assertEquals("en", preferenceProvider.alternateLanguageCode)
        // The insider code takes a region suffix on the chosen language: "th" gives "th_TH".
        assertEquals("th_TH", preferenceProvider.insiderLanguageCode)
    }

    @Test
    @Config(qualifiers = "th")
    fun languageFallsBackToThaiOnAThaiDevice() {
        assertEquals("th", preferenceProvider.languageCode)
    }

    @Test
    fun theCurrentLanguagesStoreIsChosenKeptAndRestored() {
        val provider = storeConfigProvider()
        // With "en" as the language, the store whose code ends in "_en" is selected and the other
        // becomes secondary; dropping the "_en" suffix from "s_en" leaves "s".
        provider.updateStoreInfo(listOf(StoreConfig(code = "s_th"), StoreConfig(code = "s_en", clusterName = "c")))
        assertEquals("s_en", provider.selectedStoreCode)
        assertEquals("s_th", provider.secondaryStoreCode)
        assertEquals("s", provider.storeCodeWithoutLang)

        // a list without the language's store changes nothing
        provider.updateStoreInfo(listOf(StoreConfig(code = "x_fr")))
        assertEquals("s_en", provider.selectedStoreCode)

        // Built on the same preferences, so it reads the stored selection and the cluster name "c"
        // carried by the selected store's config.
        val restored = storeConfigProvider()
        assertEquals("s_en", restored.selectedStoreCode)
        assertEquals("c", restored.clusterName)
    }

    @Test
    fun switchingLanguageRewritesOnlyTheStoredStoreCode() {
        val provider = storeConfigProvider()
        provider.updateStoreInfo(listOf(StoreConfig(code = "s_en")))
        // Switching to "th" rewrites only the persisted code: the live provider keeps reporting
        // "s_en", while a new provider reads "s_th".
        provider.updateLanguageCode("th")
        assertEquals("s_en", provider.selectedStoreCode)
        assertEquals("s_th", storeConfigProvider().selectedStoreCode)
    }

    @Test
    fun orderRequestsTakeTheStoreChosenAfterTheTmsProviderIsBuilt() {
        val provider = storeConfigProvider()
        val codes = mutableListOf<Any?>()
        // Any call on the proxy records its second argument, the store code, and returns a Single
        // that never completes, so no result is awaited.
        val service = Proxy.newProxyInstance(TMSService::class.java.classLoader, arrayOf(TMSService::class.java)) { _, _, args ->
            codes += args[1]; Single.never<Any>()
        } as TMSService
        // The provider is built before a store is chosen; getting "s_en" in the request shows the
        // code is read at call time, not at construction.
        val tms = TMSServiceProvider(service, UserProfileProvider(context, moshi, prefs), provider)
        provider.updateStoreInfo(listOf(StoreConfig(code = "s_en")))
        tms.getPendingOrderStatus()
        assertEquals(listOf("s_en"), codes)
    }

    @Test
    fun anUnreadableStoredConfigGivesAnEmptyOneAndNoneGivesNull() {
        // With nothing stored the config is null.
        assertNull(storeConfigProvider().storeConfig)
        // An unparsable value under the primary key yields a default StoreConfig rather than null
        // or an exception.
        prefs.edit().putString("store_config_primary", "{not json").commit()
        assertEquals(StoreConfig(), storeConfigProvider().storeConfig)
    }

    @Test
    fun urlsPreferTheLanguagesMdcConfigAndAnEmptyLoginUrlFallsBack() {
        val provider = storeConfigProvider()
        provider.updateStoreInfo(
            listOf(
                StoreConfig(
                    code = "s_en",
                    extensionAttributes = StoreConfigExtensionAttributes(loginUrl = "store/login", frontEndUrl = "store/")
                )
            )
        )
        // The product URL joins the store's frontEndUrl, the language and the path: "store/" +
        // "en/" + "p".
        assertEquals("store/en/p", provider.completeProductUrl("p"))

        // The remote default is JSON keyed by language; its fe_url "mdc/" wins over the store's
        // own, giving "mdc/en/p", while its empty login_url makes loginUrl fall back to the
        // store's "store/login".
        remoteConfig.setDefaultsAsync(mapOf<String, Any>("mdc_config" to """{"en":{"fe_url":"mdc/","login_url":""}}"""))
        assertEquals("mdc/en/p", provider.completeProductUrl("p"))
        assertEquals("store/login", provider.loginUrl)
    }
}
