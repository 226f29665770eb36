/*
 * Reads two stored deeplink strings from preferences, parses each into a Uri once on first use,
 * and answers the interface's questions from those cached Uris. The general link supplies
 * promotion type, category uid and a sort choice; the search link supplies category uid and brand
 * name. A price sort becomes a field name built from a fixed prefix, the store config's cluster
 * name and a direction suffix. Because both Uris are lazy, a later change to the stored strings is
 * not seen by the same instance.
 */
package tech.valteno.tops.base.manager.imp

import android.net.Uri
import javax.inject.Inject
import kotlin.Pair
import tech.valteno.tops.base.manager.ManageDeeplink
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.StoreConfigProvider

class ManageDeeplinkImp @Inject constructor(
    private val preferenceProvider: PreferenceProvider,
    private val storeConfigProvider: StoreConfigProvider
) : ManageDeeplink {

    /**
     * Parsed on first access and then reused for every call on this instance.
     */
    @get:JvmName("deeplinkUriValue")
    private val deeplinkUri by lazy { parseDeeplink() }
    @get:JvmName("searchDeeplinkUriValue")
    private val searchDeeplinkUri by lazy { parseSearchDeeplink() }

    companion object {
        const val PROMOTION_TYPE = "promotion_type"
        const val CATEGORY_UID = "category_uid"
        const val BRAND_NAME = "brand_name"
        const val SORT = "sort"
        const val SORT_DESC = "_desc"
        const val SORT_ASC = "_asc"
        const val PRICE_ASC_PARAMETER = "price|ASC"
        const val PRICE_DESC_PARAMETER = "price|DESC"
        const val PRICE_SORT_PREFIX = "final_price.THB."
        const val DEFAULT_CODE = "default"
    }

    private fun parseDeeplink() = Uri.parse(preferenceProvider.getDeeplink())
    private fun parseSearchDeeplink() = Uri.parse(preferenceProvider.getDeeplinkFromSearch())

    private fun getClusterName() = storeConfigProvider.clusterName

    private fun getSearchDeeplinkUri() = searchDeeplinkUri

    private fun getDeeplinkUri() = deeplinkUri

    /**
     * True only when the parsed Uri has a non-empty host, so an empty string or a relative one
     * such as "promo?x=1" counts as no deeplink.
     */
    override fun hasDeeplink() = !getDeeplinkUri().host.isNullOrEmpty()
    override fun hasDeeplinkFromSearch() = !getSearchDeeplinkUri().host.isNullOrEmpty()

    /**
     * With a cluster name of c1 this yields "final_price.THB.c1_asc"; the descending form ends in
     * "_desc" instead.
     */
    private fun getPriceAscSort() = PRICE_SORT_PREFIX + getClusterName() + SORT_ASC
    private fun getPriceDescSort() = PRICE_SORT_PREFIX + getClusterName() + SORT_DESC

    /*
     * Deeplink for promotion-type and category-id
     * No brand-name for promotion deeplink
     * */
    override fun getDeeplinkProperties(): Map<String, Pair<String, String>> {
        return getDeeplinkUri().let { uri ->
            mutableMapOf<String, Pair<String, String>>().apply {
                // Only promotion_type and category_uid are kept; each map value pairs the
                // parameter name with its first value, and a parameter with no value is skipped.
                uri.queryParameterNames.forEach { key ->
                    if (key == PROMOTION_TYPE) {
                        uri.getQueryParameter(key)?.let { value ->
                            put(PROMOTION_TYPE, key to value)
                        }
                    } else if (key == CATEGORY_UID) {
                        uri.getQueryParameter(key)?.let { value ->
                            put(CATEGORY_UID, key to value)
                        }
                    }
                }
            }.toMap()
        }
    }

    /*
     * Deeplink for brand-name and category-id
     * */
    override fun getDeeplinkPropertiesFromSearch(): Map<String, Pair<String, String>> {
        return getSearchDeeplinkUri().let { uri ->
            mutableMapOf<String, Pair<String, String>>().apply {
                uri.queryParameterNames.forEach { key ->
                    if (key == CATEGORY_UID) {
                        uri.getQueryParameter(key)?.let { value ->
                            put(CATEGORY_UID, key to value)
                        }
                    } else if (key == BRAND_NAME) {
                        uri.getQueryParameter(key)?.let { value ->
                            put(BRAND_NAME, key to value)
                        }
                    }
                }
            }.toMap()
        }
    }

    override fun getDeeplinkSortProperties(): Pair<String, String> {
        // Only the first sort value counts: sort=price|DESC maps to the descending price field,
        // price|ASC to the ascending one, and any other value or no sort parameter gives default.
        val sortValueList = getDeeplinkUri().getQueryParameters(SORT).toList()
        return if (sortValueList.isNotEmpty()) {
            when (sortValueList.first()) {
                PRICE_DESC_PARAMETER -> {
                    SORT to getPriceDescSort()
                }
                PRICE_ASC_PARAMETER -> {
                    SORT to getPriceAscSort()
                }
                else -> {
                    SORT to DEFAULT_CODE
                }
            }
        } else {
            SORT to DEFAULT_CODE
        }
    }
}
