/*
 * Turns a deep-link URI, or a fixed listing context (category, new arrivals, promotion,
 * recommendations), into an APIFilterSearchCriteria, and builds category deep links in the same
 * format it parses. Each compute method starts a fresh builder and adds its own base conditions.
 * It then calls applySort with the caller's sort list and applyFilters with the caller's filter
 * list, in that order. For URIs, each query value passes through parseParameterPair and then
 * applyQueryParameter, which turns it into either a price sort or an IN filter. Dates come from
 * dateProvider, and the price sort field embeds the cluster name from storeConfigProvider.
 */
package tech.valteno.tops.base.provider

import android.content.Context
import android.net.Uri
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.mmonetworking.model.APIOrFilter
import tech.valteno.mmonetworking.model.APISortBy
import tech.valteno.mmonetworking.model.constant.FilterCondition
import tech.valteno.tops.R
import tech.valteno.tops.di.qualifier.ApplicationContext
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductSort

@Singleton
class DeepLinkProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dateProvider: DateProvider,
    private val featureFlagProvider: FeatureFlagProvider,
    private val storeConfigProvider: StoreConfigProvider
) {

    /**
     * Query keys and filter field names. PARAM_CATEGORY_UID is written by the create methods and
     * read back as an ordinary filter field by computeApiFilterSearchCriteria.
     */
    companion object {
        const val PARAM_PROMOTIION_TYPE = "promotion_type"
        const val PARAM_CATEGORY_UID = "category_uid"
        const val PARAM_RULE_CONTEXT = "rulecontext"
        const val PARAM_COUNTRY_OF_PRODUCT = "country_of_product"
        const val PARAM_ID = "id"
        const val PARAM_QUERY = "query"
        const val PARAM_PAGE_SOURCE = "pagesource"
        const val PARAM_TITLE = "title"
        const val PARAM_SKU = "sku"
        internal const val PARAM_MONEY_BACK_START_DATE = "the1card_startdate"

        const val PARAM_TOKEN = "token"
        const val PARAM_CART_ID = "cart_id"
        const val PARAM_CUSTOMER_ID = "customer_id"
        const val PARAM_EMAIL = "email"
        const val PARAM_TEMP_TOKEN = "tempToken"
        const val PARAM_RESET_PASSWORD_TOKEN = "rptoken"

        /**
         * A deep-link filter piece equal to this text is replaced by dateProvider.getCurrentDate()
         * before the filter is built, so a link can refer to the date it is opened.
         */
        const val DEEP_LINK_CONSTANT_CURRENT_DATE = "CURRENT_DATE"
    }


    /**
     * Adds one parsed query value to the builder. For the sort key it acts only when the caller
     * passed no sort list, the field is price and the direction is ASC or DESC; any other sort
     * value is dropped. Every other key becomes an IN filter on that key built from pair.first
     * alone. For example, category_uid=12|34 parses to Pair("12|34", "") and yields the value
     * "12,34".
     */
    private fun applyQueryParameter(
        parameterName: String,
        criteriaBuilder: APIFilterSearchCriteria.Builder,
        pair: Pair<String, String>,
        isSortListEmpty: Boolean
    ) {
        when (parameterName) {
            "sort" -> {
                if (isSortListEmpty && pair.first == "price") {
                    when (pair.second) {
                        "ASC" -> {
                            criteriaBuilder.sortBy(APISortBy.Builder().field(buildAscSortField()).build())
                        }
                        "DESC" -> {
                            criteriaBuilder.sortBy(APISortBy.Builder().field(buildDescSortField()).build())
                        }
                    }
                }
            }

            else -> {
                // Only the text before the last '-' survives parsing, so brand-x-10 filters on
                // "brand-x". Each '|' piece is checked for CURRENT_DATE separately.
                criteriaBuilder.and(
                    APIFilter.Builder()
                        .field(parameterName)
                        .value(pair.first.split("|").joinToString(",") { it ->
                            replaceCurrentDate(it)
                        })
                        .condition(FilterCondition.IN)
                        .build()
                )
            }
        }
    }

    /**
     * Returns CharSequence so it can serve directly as the joinToString transform; only a piece
     * that matches exactly is replaced.
     */
    private fun replaceCurrentDate(value: String): CharSequence {
        return if (value == DEEP_LINK_CONSTANT_CURRENT_DATE) {
            dateProvider.getCurrentDate()
        } else {
            value
        }
    }

    /**
     * Adds one IN filter per entry, on its attributeCode, carrying the values of its selected
     * items. Two or more selected values are joined by ","; a single value is used as is. An entry
     * with no selected items still adds a filter, with no values joined.
     */
    private fun applyFilters(
        filterList: List<TopsProductFilter>,
        criteriaBuilder: APIFilterSearchCriteria.Builder
    ) {
        filterList.forEach { filter ->
            val selectedValue = filter.items.filter { filterItem -> filterItem.isSelected }
            if (selectedValue.isNotEmpty() && selectedValue.size != 1) {
                criteriaBuilder.and(
                    APIFilter.Builder()
                        .field(filter.attributeCode)
                        .value(selectedValue.joinToString(",") { it.value })
                        .condition(FilterCondition.IN)
                        .build()
                )
            } else {
                criteriaBuilder.and(
                    APIFilter.Builder()
                        .field(filter.attributeCode)
                        .value(selectedValue.joinToString { it.value })
                        .condition(FilterCondition.IN)
                        .build()
                )
            }
        }
    }

    /**
     * Only the first entry's code becomes the sort field. An empty list leaves the builder alone,
     * so a deep-link price sort, which is set only when this list is empty, stays in place.
     */
    private fun applySort(
        sortList: List<TopsProductSort>,
        criteriaBuilder: APIFilterSearchCriteria.Builder
    ) {
        if (sortList.isEmpty()) return
        criteriaBuilder.sortBy(APISortBy.Builder().field(sortList.first().code).build())
    }

    private fun getClusterName() = storeConfigProvider.clusterName

    /**
     * With cluster name c these give final_price.THB.c_asc and final_price.THB.c_desc. The cluster
     * name is read on each call.
     */
    private fun buildAscSortField() = "final_price.THB.${getClusterName()}_asc"

    private fun buildDescSortField() = "final_price.THB.${getClusterName()}_desc"

    /**
     * Parses a query parameter into a key-value pair.
     *
     *  Sort format: "price|DESC"         → Pair("price", "DESC")
     *  Other:       "brand-abc-def-10"   → Pair("brand-abc-def", "10")
     */
    private fun parseParameterPair(parameterName: String, value: String): Pair<String, String> {
        // A sort value without '|' gives the same text on both sides: "price" becomes
        // Pair("price", "price"). applyQueryParameter then ignores it, because "price" is neither
        // ASC nor DESC.
        return if(parameterName == "sort") {
            val sortInfo = value.split("|")
            Pair(sortInfo.firstOrNull() ?: "", sortInfo.lastOrNull() ?: "")
        } else {
            // Splits on every '-' and treats only the last piece as the second part; the other
            // pieces are re-joined, so hyphens inside the field code are kept.
            val sortInfo = value.split("-")
            if (sortInfo.size > 1) {
                val fieldCode = sortInfo.dropLast(1).joinToString("-")
                val resolution = sortInfo.last()
                Pair(fieldCode, resolution)
            } else {
                Pair(value, "")
            }
        }
    }

    /**
     * Builds criteria from a deep link plus optional screen selections. The title and query keys
     * are skipped. getQueryParameters returns every value of a repeated key, so each repetition
     * adds its own filter. The URI is processed first, so the caller's sort and filters are added
     * last, and a non-empty sortList suppresses any price sort in the link.
     */
    fun computeApiFilterSearchCriteria(
        deepLinkUri: Uri,
        sortList: List<TopsProductSort> = emptyList(),
        filterList: List<TopsProductFilter> = emptyList()
    ): APIFilterSearchCriteria {
        APIFilterSearchCriteria.Builder()
            .also { criteriaBuilder ->
                // Process filters and sorts from deeplink query string
                deepLinkUri.queryParameterNames.filter { it !in listOf(PARAM_TITLE, PARAM_QUERY) }
                    .forEach { parameterName ->
                        deepLinkUri.getQueryParameters(parameterName).map { it ->
                            parseParameterPair(parameterName, it)
                        }.forEach {
                            applyQueryParameter(
                                parameterName,
                                criteriaBuilder,
                                it,
                                sortList.isEmpty()
                            )
                        }
                    }

                // Apply the given sort and filter lists
                applySort(
                    sortList,
                    criteriaBuilder
                )
                applyFilters(filterList, criteriaBuilder)
            }
            .build()
            .run {
                return this
            }
    }

    /**
     * The base condition is category_id set to the id as text; unlike the other filters here, no
     * condition is set on it.
     */
    fun computeApiFilterSearchCriteriaForLoadCategoryProduct(
        categoryId: Int,
        sortList: List<TopsProductSort> = emptyList(),
        filterList: List<TopsProductFilter> = emptyList()
    ): APIFilterSearchCriteria {
        APIFilterSearchCriteria.Builder()
            .and(
                APIFilter.Builder()
                    .field("category_id")
                    .value(categoryId.toString())
                    .build()
            ).also {
                // Apply the given sort and filter lists
                applySort(sortList, it)
                applyFilters(filterList, it)
            }.build().run {
                return this
            }
    }


    /**
     * The base condition is is_new_arrivals with value "1", also without an explicit condition.
     */
    fun computeApiFilterSearchCriteriaForNewArrival(
        sortList: List<TopsProductSort> = emptyList(),
        filterList: List<TopsProductFilter> = emptyList()
    ): APIFilterSearchCriteria {
        APIFilterSearchCriteria.Builder()
            .and(
                APIFilter.Builder()
                    .field("is_new_arrivals")
                    .value("1")
                    .build()
            ).also {
                applySort(sortList, it)
                applyFilters(filterList, it)
            }.build().run {
                return this
            }
    }

    /**
     * Adds two OR groups. In one, the1card_startdate is LT the current date; in the other,
     * the1card_enddate is GT it. Each group also carries promotion_type IN the lowercased
     * includePromotion. If filterList already has a promotion_type entry, that condition is left
     * out of both groups and applyFilters adds the caller's selection instead.
     */
    fun computeApiFilterSearchCriteriaForPromotion(
        includePromotion: String,
        sortList: List<TopsProductSort> = emptyList(),
        filterList: List<TopsProductFilter> = emptyList()
    ): APIFilterSearchCriteria {
        val hasPromotionType =
            filterList.find { it.attributeCode == PARAM_PROMOTIION_TYPE } != null

        APIFilterSearchCriteria.Builder().run {
            or(
                APIOrFilter.Builder()
                    .filter(APIFilter.Builder()
                        .field(PARAM_MONEY_BACK_START_DATE)
                        .value(dateProvider.getCurrentDate())
                        .condition(FilterCondition.LT)
                        .build())
                    .apply {
                        if (!hasPromotionType)
                            filter(
                                APIFilter.Builder()
                                    .field(PARAM_PROMOTIION_TYPE)
                                    .value(includePromotion.lowercase(Locale.getDefault()))
                                    .condition(FilterCondition.IN)
                                    .build()
                            )
                    }
                    .build()
            )

            or(
                APIOrFilter.Builder()
                    .filter(APIFilter.Builder()
                        .field("the1card_enddate")
                        .value(dateProvider.getCurrentDate())
                        .condition(FilterCondition.GT)
                        .build())
                    .apply {
                        if (!hasPromotionType)
                            filter(
                                APIFilter.Builder()
                                    .field(PARAM_PROMOTIION_TYPE)
                                    .value(includePromotion.lowercase(Locale.getDefault()))
                                    .condition(FilterCondition.IN)
                                    .build()
                            )
                    }
                    .build()
            )

            applySort(sortList, this)
            applyFilters(filterList, this)

            return build()
        }
    }

    /**
     * Excludes the given sku through a NIN condition, then applies the caller's sort and filters.
     */
    fun computeApiFilterSearchCriteriaForRecommend(
        sku: String,
        sortList: List<TopsProductSort> = emptyList(),
        filterList: List<TopsProductFilter> = emptyList()
    ): APIFilterSearchCriteria {
        APIFilterSearchCriteria.Builder()
            .and(
                APIFilter.Builder()
                    .field(PARAM_SKU)
                    .value(sku)
                    .condition(FilterCondition.NIN)
                    .build()
            ).also {
                applySort(sortList, it)
                applyFilters(filterList, it)
            }.build().run {
                return this
            }
    }

    /**
     * Ids 1 and 2 give <default host>://?category_uid=1|2. The '|' matches what
     * applyQueryParameter splits on, so computeApiFilterSearchCriteria reads this link back as
     * category_uid IN "1,2".
     */
    fun createCategoryIdDeepLink(vararg categoryId: Int): Uri {
        return Uri.parse(
            "${context.getString(R.string.deep_link_host_default)}://" +
                    "?${PARAM_CATEGORY_UID}" +
                    "=${categoryId.joinToString("|")}"
        )
    }

    /**
     * Builds the same link as createCategoryIdDeepLink, with the string ids inserted as given.
     */
    fun createCategoryIdDeepLinkV2(categoryId: List<String>): Uri {
        return Uri.parse(
            "${context.getString(R.string.deep_link_host_default)}://" +
                    "?${PARAM_CATEGORY_UID}" +
                    "=${categoryId.joinToString("|")}"
        )
    }

}
