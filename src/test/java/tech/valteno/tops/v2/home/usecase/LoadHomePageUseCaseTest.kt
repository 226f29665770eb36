/*
 * Builds LoadHomePageUseCase over an AEMNetworkingProvider aimed at a local BackendServer and
 * checks what it maps. It checks the section types in page order with their slides, tiles and
 * promotion title; a product slider whose id matches its list entry; and, in Thai, the page path
 * sent in the request body. The useCase helper takes an OkHttpClient so that one test can record
 * request bodies with an interceptor. It also takes an optional language, which is set on the
 * shared PreferenceProvider before the other providers are built.
 */
package tech.valteno.tops.v2.home.usecase

import android.content.Context
import android.view.WindowManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Locale
import okhttp3.OkHttpClient
import okio.Buffer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer
import tech.valteno.aemnetworking.provider.AEMNetworkingProvider
import tech.valteno.tops.base.provider.AEMServiceProvider
import tech.valteno.tops.base.provider.DeviceConfigProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.di.NetworkModule
import tech.valteno.tops.v2.home.model.HomePageFlagDataModel

/** The home page's personalised content, fetched from the backend replacement and mapped into home sections. */
@RunWith(RobolectricTestRunner::class)
class LoadHomePageUseCaseTest {

    /**
     * Port 0 picks a free port for each test instance, and tearDown stops the server after every
     * test.
     */
    private val server = BackendServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theHomePageArrivesAsSectionsInThePagesOrder() {
        // blockingGet waits for the Single, so the mapped page is complete before any assertion
        // reads its list or entities.
        val home = useCase().execute(mapOf("hero-1" to HomePageFlagDataModel(id = "hero-1", segmentUrl = "segment/a"))).blockingGet()

        assertEquals(
            listOf("heromediacarousel", "promotioncarousel", "categoriescarousel"),
            home.list.map { it.type }
        )
        assertEquals(listOf("Fresh week", "Coffee deals"), home.entities.heroMediaCarousel.single().slides.map { it.label })
        assertEquals(listOf("Fruits", "Water", "Cleaning"), home.entities.categoriesCarousel.single().tiles.map { it.tileTitle })
        assertEquals("Buy 2 get 1 free", home.entities.promotionCarousel.single().prTitle)
    }

    /** A product slider keeps the id its page's list names it by (the product page's related products). */
    @Test
    fun aProductSliderKeepsItsId() {
        // An empty target map together with the pdp path fetches a page whose list holds a single
        // product slider; the list entry's id must equal the entity's id.
        val page = useCase().execute(emptyMap(), "/content/shop/en/pdp").blockingGet()

        assertEquals(page.list.single().id, page.entities.productSlider.single().id)
    }

    /** In Thai only the path's language segment changes; a page whose name starts with "en" keeps its name. */
    @Test
    fun inThaiOnlyTheLanguageSegmentOfThePagePathChanges() {
        val sent = mutableListOf<String>()
        // Each request body is copied into a Buffer before the chain proceeds, so the payload that
        // was sent can be read once the call is done.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            sent += Buffer().also { chain.request().body?.writeTo(it) }.readUtf8()
            chain.proceed(chain.request())
        }.build()

        useCase(client, "th").execute(emptyMap(), "/content/tops/th/en/energy-drinks").blockingGet()

        // The en segment becomes th while energy-drinks keeps its name; replacing every "en" would
        // also have turned it into "thergy-drinks".
        assertEquals("/content/tops/th/th/energy-drinks", JSONObject(sent.single()).getString("page_source"))
    }

    private fun useCase(client: OkHttpClient = OkHttpClient(), language: String? = null): LoadHomePageUseCase {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE)
        val moshi = NetworkModule().provideMoshi()
        val preferenceProvider = PreferenceProvider(context, prefs, prefs, Locale.ENGLISH)
        // The language is applied only when one is given; the other tests keep the Locale.ENGLISH
        // default.
        language?.let(preferenceProvider::updateLanguageCode)
        val storeConfigProvider = StoreConfigProvider(
            context, prefs, moshi,
            DeviceConfigProvider(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager),
            preferenceProvider, RemoteConfigProvider(context, FirebaseRemoteConfig.getInstance(), moshi)
        )
        // The same client serves both base URLs, so the recording client sees every request the
        // use case makes.
        val aem = AEMNetworkingProvider(server.baseUrl(), server.baseUrl(), client, client)
        return LoadHomePageUseCase(AEMServiceProvider(aem, preferenceProvider), preferenceProvider, storeConfigProvider)
    }
}
