/*
 * Tests the deep link helpers parseAsDeepLinkUri, isValidDeepLink and
 * DeepLinkType.fromDeepLinkSlug. It also tests ManageDeeplinkImp, which reads a link stored
 * through PreferenceProvider and gives the product list its filter and sort properties. setUp
 * builds the providers over one preference file and sets a single store config whose cluster name
 * c appears in the price sort field. Each check stores its link before it builds the
 * ManageDeeplinkImp it queries.
 */
package tech.valteno.tops.base.manager.imp

import android.content.Context
import android.net.Uri
import android.view.WindowManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.valteno.mmonetworking.model.StoreConfig
import tech.valteno.tops.base.extension.isValidDeepLink
import tech.valteno.tops.base.extension.parseAsDeepLinkUri
import tech.valteno.tops.base.model.constant.DeepLinkType
import tech.valteno.tops.base.provider.DeviceConfigProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.di.NetworkModule

/** A link's route (its host and slug) and what the product list takes from the stored link. */
@RunWith(RobolectricTestRunner::class)
class ManageDeeplinkImpTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var preferenceProvider: PreferenceProvider
    private lateinit var storeConfigProvider: StoreConfigProvider

    @Before
    fun setUp() {
        val prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE)
        val moshi = NetworkModule().provideMoshi()
        preferenceProvider = PreferenceProvider(context, prefs, prefs, Locale.ENGLISH)
        storeConfigProvider = StoreConfigProvider(
            context, prefs, moshi,
            DeviceConfigProvider(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager),
            preferenceProvider, RemoteConfigProvider(context, FirebaseRemoteConfig.getInstance(), moshi)
        )
        // The cluster name c set here is the c in the expected sort value final_price.THB.c_asc.
        storeConfigProvider.updateStoreInfo(listOf(StoreConfig(code = "s_en", clusterName = "c")))
    }

    private fun manageDeeplink() = ManageDeeplinkImp(preferenceProvider, storeConfigProvider)

    @Test
    fun aWebHostLinkRoutesToItsSlugAndKeepsPromotionCategoryAndPriceSort() {
        // A link on the web host is rewritten into an app link whose authority holds a slug that
        // maps to PRODUCT_LIST.
        val uri = "https://www.shop.example/product-list?promotion_type=redhot&category_uid=12&brand_name=b&sort=price|ASC"
            .parseAsDeepLinkUri(context)
        assertTrue(uri.isValidDeepLink(context))
        assertEquals(DeepLinkType.PRODUCT_LIST, DeepLinkType.fromDeepLinkSlug(uri.authority.orEmpty()))

        preferenceProvider.setDeeplink(uri.toString())
        val manageDeeplink = manageDeeplink()
        // hasDeeplink is true once a link is stored. The properties map each kept parameter name
        // to a pair of that name and its value.
        assertTrue(manageDeeplink.hasDeeplink())
        // brand_name is for links from search only
        assertEquals(
            mapOf("promotion_type" to ("promotion_type" to "redhot"), "category_uid" to ("category_uid" to "12")),
            manageDeeplink.getDeeplinkProperties()
        )
        // The sort is built from the price field, the store's cluster name and the lower-cased
        // direction: price|ASC with cluster c gives final_price.THB.c_asc.
        assertEquals("sort" to "final_price.THB.c_asc", manageDeeplink.getDeeplinkSortProperties())
    }

    @Test
    fun aLinkOnAnotherHostBecomesAStaticLinkCarryingItAndTheExtras() {
        // The extras map is added to the link's own query before the link is wrapped.
        val uri = "https://news.example/a?x=1".parseAsDeepLinkUri(context, mapOf("utm" to "app"))
        // A host that the app does not route becomes a STATIC link, and its url parameter carries
        // the whole original link with the extras.
        assertEquals(DeepLinkType.STATIC, DeepLinkType.fromDeepLinkSlug(uri.authority.orEmpty()))
        assertEquals("https://news.example/a?x=1&utm=app", uri.getQueryParameter("url"))
        // an https link is not itself an app link; an unknown slug routes nowhere
        assertFalse(Uri.parse("https://news.example/a").isValidDeepLink(context))
        // The underscore form product_list is not a known slug, so it gives UNKNOWN.
        assertEquals(DeepLinkType.UNKNOWN, DeepLinkType.fromDeepLinkSlug("product_list"))
    }

    @Test
    fun aSearchLinkKeepsBrandAndCategoryAndTheStoredLinkIsReadOnce() {
        // A search link keeps brand_name and category_uid but drops promotion_type, which is the
        // reverse of what happens to an ordinary link.
        preferenceProvider.setDeeplinkFromSearch("tops://search?brand_name=b&category_uid=3&promotion_type=p")
        val manageDeeplink = manageDeeplink()
        assertTrue(manageDeeplink.hasDeeplinkFromSearch())
        assertEquals(
            mapOf("brand_name" to ("brand_name" to "b"), "category_uid" to ("category_uid" to "3")),
            manageDeeplink.getDeeplinkPropertiesFromSearch()
        )
        // the next screen finds no link left
        assertFalse(manageDeeplink().hasDeeplinkFromSearch())
    }

    @Test
    fun withoutAStoredLinkOrWithAnUnknownSortTheSortIsDefault() {
        // Without a stored link, the sort falls back to the value default.
        val none = manageDeeplink()
        assertFalse(none.hasDeeplink())
        assertEquals("sort" to "default", none.getDeeplinkSortProperties())

        // getQueryParameter returns the first sort, name|ASC, which is not a price sort, so the
        // later price|DESC is never used and the result is default.
        preferenceProvider.setDeeplink("tops://product-list?sort=name|ASC&sort=price|DESC")
        assertEquals("sort" to "default", manageDeeplink().getDeeplinkSortProperties())
    }
}
