/*
 * Maps hand-built content pages through mapToTopsComponentModel and checks the home model that
 * comes out. setUp stores a primary store config with a media base URL in SharedPreferences. It
 * then builds a StoreConfigProvider from that preference file, the app's Moshi and the device,
 * preference and remote config providers, because the mapping completes relative image paths from
 * that URL. The tests cover the order of the sections, image paths that are completed or dropped,
 * story tile groups that keep their own lists, and product carousel SKU groups that are flattened.
 */
package tech.valteno.tops.base.extension

import android.content.Context
import android.view.WindowManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.valteno.aemnetworking.model.ComponentItem
import tech.valteno.aemnetworking.model.Entities
import tech.valteno.aemnetworking.model.ImageModel
import tech.valteno.aemnetworking.model.ProductCarouselModel
import tech.valteno.aemnetworking.model.StoryTiles
import tech.valteno.aemnetworking.model.response.ComponentModel
import tech.valteno.tops.base.provider.DeviceConfigProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.di.NetworkModule

/** The home page's sections: the content backend's page mapped into the models the home screen reads. */
@RunWith(RobolectricTestRunner::class)
class ComponentModelExtensionTest {

    private lateinit var storeConfigProvider: StoreConfigProvider

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE)
        // commit writes synchronously, so the provider built below can already read this config.
        // The key and the JSON fields code and secure_base_media_url are what the mapping's
        // expected URLs depend on.
        prefs.edit().putString("store_config_primary", """{"code":"tops_en","secure_base_media_url":"https://media.example.com"}""").commit()
        val moshi = NetworkModule().provideMoshi()
        // One preferences object serves as both of PreferenceProvider's preference files.
        val preferenceProvider = PreferenceProvider(context, prefs, prefs, Locale.ENGLISH)
        storeConfigProvider = StoreConfigProvider(
            context, prefs, moshi,
            DeviceConfigProvider(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager),
            preferenceProvider, RemoteConfigProvider(context, FirebaseRemoteConfig.getInstance(), moshi)
        )
    }

    @Test
    fun sectionsKeepThePagesOrderAndImagesWithoutAPathAreDropped() {
        // Three images are given, but only a and b are listed as sections. Image c has no section
        // entry and is still mapped.
        val page = ComponentModel(
            list = listOf(ComponentItem("hero", type = "heromediacarousel"), ComponentItem("a", type = "image"), ComponentItem("b", type = "image")),
            entities = Entities(images = listOf(
                ImageModel("a", "banners/a.jpg", "app://a"),
                ImageModel("b", "", "app://b"),
                ImageModel("c", "https://cdn.example.com/c.jpg", "app://c")
            ))
        )
        val home = page.mapToTopsComponentModel(storeConfigProvider)
        // The section list keeps every id and type in page order, including b, whose image is
        // dropped from the entities.
        assertEquals(listOf("hero" to "heromediacarousel", "a" to "image", "b" to "image"), home.list.map { it.id to it.type })
        // a relative path is put under the store's media URL, a full URL stays as it is
        assertEquals(
            listOf("https://media.example.com/banners/a.jpg", "https://cdn.example.com/c.jpg"),
            home.entities.images.map { it.imagePath }
        )
        // Image b, whose path is empty, is removed together with its deeplink, so the images and
        // deeplinks stay paired.
        assertEquals(listOf("app://a", "app://c"), home.entities.images.map { it.deeplink })
    }

    @Test
    fun eachStoryTileSectionLandsInItsOwnList() {
        // Each StoryTiles group is routed by the Entities field it is in, not by its id.
        val page = ComponentModel(entities = Entities(
            conceptStores = listOf(StoryTiles(id = "stores")),
            whyShopWithUs = listOf(StoryTiles(id = "why")),
            storyTiles = listOf(StoryTiles(id = "recipes"))
        ))
        val entities = page.mapToTopsComponentModel(storeConfigProvider).entities
        assertEquals(listOf("stores"), entities.conceptStores.map { it.id })
        assertEquals(listOf("why"), entities.whyShopWithUs.map { it.id })
        assertEquals(listOf("recipes"), entities.storyTiles.map { it.id })
    }

    @Test
    fun aProductCarouselsSkuGroupsAreFlattenedWithoutTheirPrefix() {
        // The SKUs come as a list of groups, and each entry has the prefix sku:.
        val page = ComponentModel(entities = Entities(productCarousels = listOf(
            ProductCarouselModel(id = "picks", listOfSku = listOf(listOf("sku:101", "sku:102"), listOf("sku:103", "sku:101")))
        )))
        val carousel = page.mapToTopsComponentModel(storeConfigProvider).entities.manualMerchandiseCarousels.single()
        assertEquals("picks", carousel.id)
        // The groups are joined in order with the prefix removed and duplicates kept, so 101
        // appears twice.
        assertEquals(listOf("101", "102", "103", "101"), carousel.listOfSku)
    }
}
