/*
 * Checks computeApiFilterSearchCriteriaForLoadCategoryProduct, which takes a category id and the
 * product list's filters and builds search criteria for that category. The DeepLinkProvider is
 * built for each test instance from the app's providers over one preference file. The test expects
 * the category filter first, then one filter per attribute holding only its selected item values
 * joined by commas, and no sort when none is given.
 */
package tech.valteno.tops.base.provider

import android.content.Context
import android.view.WindowManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.valteno.tops.di.NetworkModule
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductFilterItem

/** The product list's chosen sort and filters as they go into a category's search criteria. */
@RunWith(RobolectricTestRunner::class)
class SelectedSortFilterCriteriaTest {

    private val deepLinkProvider = RuntimeEnvironment.getApplication().let { context ->
        val prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE)
        val moshi = NetworkModule().provideMoshi()
        val preferenceProvider = PreferenceProvider(context, prefs, prefs, Locale.ENGLISH)
        val remoteConfigProvider = RemoteConfigProvider(context, FirebaseRemoteConfig.getInstance(), moshi)
        val storeConfigProvider = StoreConfigProvider(
            context, prefs, moshi,
            DeviceConfigProvider(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager),
            preferenceProvider, remoteConfigProvider
        )
        DeepLinkProvider(context, DateProvider(preferenceProvider), FeatureFlagProvider(remoteConfigProvider, preferenceProvider), storeConfigProvider)
    }

    /**
     * Label and value are the same string, so each filter value shows which item it came from.
     */
    private fun item(value: String, selected: Boolean) = TopsProductFilterItem(label = value, value = value, isSelected = selected)

    @Test
    fun onlyTheSelectedItemsOfEachFilterAreSentAndSeveralAreJoined() {
        // 10 is the category id, and it comes out first as category_id with the text value 10.
        val criteria = deepLinkProvider.computeApiFilterSearchCriteriaForLoadCategoryProduct(
            10,
            filterList = listOf(
                TopsProductFilter(attributeCode = "brand_name", items = listOf(item("a", true), item("b", false), item("c", true))),
                TopsProductFilter(attributeCode = "country_of_product", items = listOf(item("th", true), item("jp", false)))
            )
        )
        assertEquals(
            listOf("category_id" to "10", "brand_name" to "a,c", "country_of_product" to "th"),
            criteria.searchCriteriaMap.values.flatten().map { it.field to it.value }
        )
        // No sort list is passed, so the criteria hold no sort at all, not a default one.
        assertEquals(emptyList<Any>(), criteria.sortByCriteriaList)
    }
}
