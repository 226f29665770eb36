/*
 * Builds a DeepLinkProvider from the app's preference, remote config, store config, date and
 * feature flag providers. It checks the APIFilterSearchCriteria that
 * computeApiFilterSearchCriteria derives from a URI's query. No store config is set, so the
 * expected price field has nothing between THB. and _desc. The tests expect named parameters to
 * become filters, title to be left out, CURRENT_DATE to be replaced by the date provider's current
 * date, and a sort list passed in to take precedence over the link's sort.
 */
package tech.valteno.tops.base.provider

import android.content.Context
import android.net.Uri
import android.view.WindowManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import tech.valteno.tops.di.NetworkModule
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.tops.productlist.model.TopsProductSort

/** The product list's search criteria that a deep link's query string gives. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkProviderTest {

    /**
     * This is kept as a field so the test can compare against the current date of the same
     * provider that the DeepLinkProvider uses.
     */
    private lateinit var dateProvider: DateProvider
    private lateinit var deepLinkProvider: DeepLinkProvider

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE)
        val moshi = NetworkModule().provideMoshi()
        val preferenceProvider = PreferenceProvider(context, prefs, prefs, Locale.ENGLISH)
        val remoteConfigProvider = RemoteConfigProvider(context, FirebaseRemoteConfig.getInstance(), moshi)
        val storeConfigProvider = StoreConfigProvider(
            context, prefs, moshi,
            DeviceConfigProvider(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager),
            preferenceProvider, remoteConfigProvider
        )
        dateProvider = DateProvider(preferenceProvider)
        deepLinkProvider = DeepLinkProvider(
            context, dateProvider, FeatureFlagProvider(remoteConfigProvider, preferenceProvider), storeConfigProvider
        )
    }

    /**
     * Filters are grouped in searchCriteriaMap, and flattening its values gives a single list.
     */
    private fun filters(criteria: APIFilterSearchCriteria): List<APIFilter> = criteria.searchCriteriaMap.values.flatten()

    @Test
    fun queryParametersBecomeFiltersAndPriceSort() {
        val criteria = deepLinkProvider.computeApiFilterSearchCriteria(
            Uri.parse("app://?title=Deals&brand=a|b&the1card_startdate=CURRENT_DATE&sort=price|DESC")
        )
        // associateBy keys the filters by field, so a repeated field would keep only its last
        // filter.
        val byField = filters(criteria).associateBy { it.field }
        // title is the page's name, not a filter; "|" separates the values of one filter
        assertEquals(setOf("brand", "the1card_startdate"), byField.keys)
        // a|b becomes the comma-joined value a,b.
        assertEquals("a,b", byField.getValue("brand").value)
        assertEquals(dateProvider.getCurrentDate(), byField.getValue("the1card_startdate").value)
        // price|DESC becomes the single sort field final_price.THB._desc.
        assertEquals(listOf("final_price.THB._desc"), criteria.sortByCriteriaList.map { it.field })
    }

    @Test
    fun anExplicitSortWinsOverTheDeepLinksPriceSort() {
        // When a sortList is given, only its first entry, name, is used, and the link's price|ASC
        // is ignored.
        val criteria = deepLinkProvider.computeApiFilterSearchCriteria(
            Uri.parse("app://?sort=price|ASC"),
            sortList = listOf(TopsProductSort(code = "name"), TopsProductSort(code = "position"))
        )
        assertEquals(listOf("name"), criteria.sortByCriteriaList.map { it.field })
        // sort is not a filter, so a URI that holds only sort gives no filters at all.
        assertEquals(emptyList<APIFilter>(), filters(criteria))
    }
}
