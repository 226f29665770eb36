/*
 * Fetches banner pages from the banner service by building a search with two filters, one picking
 * which banners and one fixing status to "1", then turning it into a query map. Every lookup sends
 * the store code from StoreConfigProvider and the same two leading "1" arguments. Only
 * banner(type) keeps results, in a map keyed by BannerType that lives as long as this provider
 * instance; it is filled on the first successful fetch and then served without a request. Every
 * other method calls the service each time.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.mmonetworking.model.BannerPage
import tech.valteno.mmonetworking.model.constant.FilterCondition
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.mmonetworking.service.BannerService
import tech.valteno.tops.home.model.constant.BannerType

class BannerServiceProvider @Inject constructor(
    private val mmoNetworkingProvider: MMONetworkingProvider,
    private val storeConfigProvider: StoreConfigProvider,
) {

    companion object {
        /**
         * Creates the empty map behind bannerCache; it runs once, on first access of the lazy
         * property.
         */
        private fun createBannerCache(): HashMap<BannerType, BannerPage> = HashMap()
    }

    /**
     * Renames the property's JVM getter so it cannot collide with the getBannerCache() function,
     * which has the same name and return type.
     */
    @get:JvmName("bannerCacheValue")
    private val bannerCache: HashMap<BannerType, BannerPage> by lazy { createBannerCache() }

    private fun getBannerService(): BannerService = mmoNetworkingProvider.bannerService

    private fun getBannerCache(): HashMap<BannerType, BannerPage> = bannerCache

    /**
     * With no store config loaded, requests still go out, carrying an empty store code.
     */
    private fun getStoreCode(): String = storeConfigProvider.storeConfig?.code ?: ""

    /**
     * A hit returns the stored page with no request, and BannerPage() is used only if the lookup
     * yields null after containsKey passed. The cache is not shared with the other methods:
     * banner(BannerType.BANNER) and homeBanner() send the same name filter, but only the first
     * reuses its result.
     */
    fun banner(type: BannerType): Single<BannerPage> = if (getBannerCache().containsKey(type)) {
        Single.just(getBannerCache()[type] ?: BannerPage())
    } else {
        getBannerService().banner(
            getStoreCode(),
            "1",
            "1",
            APIFilterSearchCriteria.Builder().apply {
                and(
                    APIFilter.Builder().apply {
                        field("name")
                        // Each BannerType maps to one fixed banner name, sent as the value of the
                        // name filter; a new constant needs its own branch here to select its
                        // banners.
                        when (type) {
                            BannerType.PROMOTION -> value("homepage_promotion_banner")
                            BannerType.INTERNATIONAL -> value("shop_by_international")
                            BannerType.BRAND -> value("shop_by_brand")
                            BannerType.TOPS_PICKS -> value("TopsPicks")
                            BannerType.BANNER -> value("Home page Android")
                            BannerType.ALL_CATEGORY -> value("All categories banner")
                            BannerType.ALL_PROMOTION -> value("app_promotion_page")
                            BannerType.NEW_ARRIVALS -> value("app_new_arrivals_page")
                            BannerType.RECOMMENDATION -> value("app_recommendation_page")
                            BannerType.HOME_TOPS_PRIME -> value("Home page Android Tops Prime")
                            BannerType.CART_TOPS_PRIME -> value("Cart page Android Tops Prime")
                            BannerType.DELIVERY_SLOT_ITEM_TOPS_PRIME -> value("Delivery slot item page Android Tops Prime")
                        }
                    }.build()
                )
                and(
                    APIFilter.Builder().apply {
                        field("status")
                        value("1")
                    }.build()
                )
            }.build().toQueryMap
        ).doOnSuccess {
            // Only successful results are stored, so after an error the next call for that type
            // requests again. Two misses for one type made before either succeeds both reach the
            // service, and the later result overwrites the entry.
            getBannerCache()[type] = it
        }
    }

    /**
     * Unlike the name-based lookups, this sets explicit conditions: IN on rule_context with the
     * caller's string and EQ on status. Nothing is cached.
     */
    fun bannerByRuleContext(
        ruleContext: String,
    ): Single<BannerPage> = getBannerService().banner(
        getStoreCode(),
        "1",
        "1",
        APIFilterSearchCriteria.Builder().apply {
            and(
                APIFilter.Builder().apply {
                    field("rule_context")
                    value(ruleContext)
                    condition(FilterCondition.IN)
                }.build()
            )
            and(
                APIFilter.Builder().apply {
                    field("status")
                    value("1")
                    condition(FilterCondition.EQ)
                }.build()
            )
        }.build().toQueryMap
    )

    /**
     * Sets no condition on either filter, so the builder's default applies; homeBanner() and
     * promotion() follow the same shape, differing only in the name value.
     */
    fun featuredSlider(): Single<BannerPage> = getBannerService().banner(
        getStoreCode(),
        "1",
        "1",
        APIFilterSearchCriteria.Builder().apply {
            and(
                APIFilter.Builder().apply {
                    field("name")
                    value("Featured slider Android")
                }.build()
            )
            and(
                APIFilter.Builder().apply {
                    field("status")
                    value("1")
                }.build()
            )
        }.build().toQueryMap
    )

    fun homeBanner(): Single<BannerPage> = getBannerService().banner(
        getStoreCode(),
        "1",
        "1",
        APIFilterSearchCriteria.Builder().apply {
            and(
                APIFilter.Builder().apply {
                    field("name")
                    value("Home page Android")
                }.build()
            )
            and(
                APIFilter.Builder().apply {
                    field("status")
                    value("1")
                }.build()
            )
        }.build().toQueryMap
    )

    /**
     * Matches banners by category_uid using IN on categoryID, passed through unchanged, plus
     * status EQ "1".
     */
    fun productListBanner(categoryID: String): Single<BannerPage> = getBannerService().banner(
        getStoreCode(),
        "1",
        "1",
        APIFilterSearchCriteria.Builder().apply {
            and(
                APIFilter.Builder().apply {
                    field("category_uid")
                    value(categoryID)
                    condition(FilterCondition.IN)
                }.build()
            )
            and(
                APIFilter.Builder().apply {
                    field("status")
                    value("1")
                    condition(FilterCondition.EQ)
                }.build()
            )
        }.build().toQueryMap
    )

    fun promotion(): Single<BannerPage> = getBannerService().banner(
        getStoreCode(),
        "1",
        "1",
        APIFilterSearchCriteria.Builder().apply {
            and(
                APIFilter.Builder().apply {
                    field("name")
                    value("Promotion Android")
                }.build()
            )
            and(
                APIFilter.Builder().apply {
                    field("status")
                    value("1")
                }.build()
            )
        }.build().toQueryMap
    )

    /**
     * Sends the same name filter as banner(BannerType.PROMOTION) but neither reads nor fills the
     * cache.
     */
    fun promotionBanner(): Single<BannerPage> = getBannerService().banner(
        getStoreCode(),
        "1",
        "1",
        APIFilterSearchCriteria.Builder().apply {
            and(
                APIFilter.Builder().apply {
                    field("name")
                    value("homepage_promotion_banner")
                }.build()
            )
            and(
                APIFilter.Builder().apply {
                    field("status")
                    value("1")
                }.build()
            )
        }.build().toQueryMap
    )
}
