/*
 * Fetches store data for the current store: delivery and pickup time slots and store-locator
 * lists. Each call reads the bearer token from UserProfileProvider and the store code from
 * StoreConfigProvider at call time. It then forwards them to the store service from
 * MMONetworkingProvider. The locator queries build an is_active = 1 filter, sometimes joined by a
 * store_code or entity_id IN filter, and turn it into a query map. Their results, apart from
 * storeLocator, pass through a private filter object that drops stores not allowing store pickup.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.mmonetworking.model.StorePickupAll
import tech.valteno.mmonetworking.model.StoreTimeSlotInfo
import tech.valteno.mmonetworking.model.constant.FilterCondition
import tech.valteno.mmonetworking.provider.MMONetworkingProvider

/**
 * The DI container shares one instance; the class keeps no mutable state of its own beyond the
 * injected providers.
 */
@Singleton
class StoreServiceProvider @Inject constructor(
    private val userProfileProvider: UserProfileProvider,
    private val mmoNetworkingProvider: MMONetworkingProvider,
    private val storeConfigProvider: StoreConfigProvider
) {

    /**
     * Read on each access, so a store switch applies to the next request; it becomes an empty
     * string when no store config is present.
     */
    private val storeCode: String
        get() = storeConfigProvider.storeConfig?.code.orEmpty()
    
    /**
     * Returns the service's time slots unchanged; the sub-district id is passed last to the
     * service although it is the second parameter here.
     */
    fun deliveryTimeSlotWithCart(
        cartId: String,
        subDistrictId: Int,
        shippingMethod: String
    ): Single<List<StoreTimeSlotInfo>> = mmoNetworkingProvider
        .storeService
        .storeDeliveryTimeSlotWithCart(
            userProfileProvider.bearerToken,
            storeCode,
            cartId,
            shippingMethod,
            subDistrictId
        )
    
    /**
     * pageSize is sent as a string while page stays an Int. Example: pickupStore(20, 2) asks for
     * the second page of 20 active stores, and the map step then removes any without store pickup,
     * so the page may hold fewer than 20 items.
     */
    fun pickupStore(pageSize: Int, page: Int): Single<StorePickupAll> =
        mmoNetworkingProvider.storeService
            .storeLocator(
                userProfileProvider.bearerToken,
                storeCode,
                pageSize.toString(),
                page,
                APIFilterSearchCriteria.Builder().apply {
                    and(
                        APIFilter.Builder().apply {
                            field("is_active")
                            value("1")
                        }.build()
                    )
                }
                    .build()
                    .toQueryMap
            )
            .map(PickupStoreFilter.instance)
    
    /**
     * Use comma separated to retrieve multiple stores
     */
    fun pickupStoreByCode(storeCode: String): Single<StorePickupAll> =
        mmoNetworkingProvider.storeService
            .storeLocator(
                userProfileProvider.bearerToken,
                this.storeCode,
                "100",
                1,
                APIFilterSearchCriteria.Builder().apply {
                    // The parameter storeCode shadows the property, so the store argument above
                    // uses this.storeCode (the configured store) while the filter below uses the
                    // caller's codes.
                    and(
                        APIFilter.Builder().apply {
                            field("is_active")
                            value("1")
                        }.build()
                    )
                    and(
                        APIFilter.Builder().apply {
                            field("store_code")
                            value(storeCode)
                            // IN lets one value name several stores, e.g. "A1,B2" matches either
                            // code; only page 1 with up to 100 entries is requested.
                            condition(FilterCondition.IN)
                        }.build()
                    )
                }
                    .build()
                    .toQueryMap
            )
            .map(PickupStoreByCodeFilter.instance)
    
    /**
     * The ids are joined with commas for the IN filter, e.g. ["12", "34"] becomes "12,34"; like
     * pickupStoreByCode it fetches only page 1 with 100 entries, so matches beyond that are not
     * returned.
     */
    fun pickupStoreById(ids: List<String>): Single<StorePickupAll> =
        mmoNetworkingProvider.storeService
            .storeLocator(
                userProfileProvider.bearerToken,
                storeCode,
                "100",
                1,
                APIFilterSearchCriteria.Builder().apply {
                    and(
                        APIFilter.Builder().apply {
                            field("is_active")
                            value("1")
                        }.build()
                    )
                    and(
                        APIFilter.Builder().apply {
                            field("entity_id")
                            value(ids.joinToString(","))
                            condition(FilterCondition.IN)
                        }.build()
                    )
                }
                    .build()
                    .toQueryMap
            )
            .map(PickupStoreByIdFilter.instance)
    
    /**
     * Same query as pickupStore, but the caller's site code replaces the configured store code in
     * the request, so stores of another site can be listed.
     */
    fun pickupStoreWithSiteCode(
        diffSiteCode: String,
        pageSize: Int,
        page: Int
    ): Single<StorePickupAll> =
        mmoNetworkingProvider.storeService
            .storeLocator(
                userProfileProvider.bearerToken,
                diffSiteCode,
                pageSize.toString(),
                page,
                APIFilterSearchCriteria.Builder().apply {
                    and(
                        APIFilter.Builder().apply {
                            field("is_active")
                            value("1")
                        }.build()
                    )
                }
                    .build()
                    .toQueryMap
            )
            .map(PickupStoreWithSiteCodeFilter.instance)
    
    /**
     * Unlike the other calls here, this request carries no bearer token, only the store code,
     * shipping method and retailer id.
     */
    fun pickupTimeSlot(
        retailerId: Int,
        shippingMethod: String
    ): Single<List<StoreTimeSlotInfo>> = mmoNetworkingProvider
        .storeService
        .storePickupTimeSlot(
            storeCode,
            shippingMethod,
            retailerId
        )
    
    /**
     * Cart-aware form of pickupTimeSlot; it adds the token and cart id and returns the slots
     * unchanged.
     */
    fun pickupTimeSlotWithCart(
        cartId: String,
        retailerId: Int,
        shippingMethod: String
    ): Single<List<StoreTimeSlotInfo>> =
        mmoNetworkingProvider.storeService
            .storePickupTimeSlotWithCart(
                userProfileProvider.bearerToken,
                storeCode,
                cartId,
                shippingMethod,
                retailerId
            )
    
    /**
     * Passes only token, store code and a page size of 100, leaving the remaining service
     * parameters at their defaults, and applies no pickup filter, so stores without store pickup
     * stay in the result.
     */
    fun storeLocator(): Single<StorePickupAll> =
        mmoNetworkingProvider.storeService
            .storeLocator(
                userProfileProvider.bearerToken,
                storeCode,
                "100",
            )

    companion object
    
    // Keeps only the stores that allow store pickup
    private class PickupStoreFilter : Function<StorePickupAll, StorePickupAll> {
        companion object {
            /**
             * One stateless instance is reused by every pickupStore call.
             */
            val instance = PickupStoreFilter()
        }
        
        /**
         * copy replaces only items; every other property of the response is carried over as
         * received.
         */
        override fun apply(
            t: StorePickupAll
        ): StorePickupAll = t.copy(
            items = t.items
                .filter {
                    it.extensionAttributes.allowStorePickup
                }
        )
    }
    
    
    /**
     * Same pickup-only rule as PickupStoreFilter, applied to pickupStoreByCode results through one
     * shared instance.
     */
    private class PickupStoreByCodeFilter : Function<StorePickupAll, StorePickupAll> {
        companion object {
            val instance = PickupStoreByCodeFilter()
        }
        
        override fun apply(
            t: StorePickupAll
        ): StorePickupAll = t.copy(
            items = t.items
                .filter {
                    it.extensionAttributes.allowStorePickup
                }
        )
    }
    
    /**
     * Same pickup-only rule, applied to pickupStoreById results.
     */
    private class PickupStoreByIdFilter : Function<StorePickupAll, StorePickupAll> {
        companion object {
            val instance = PickupStoreByIdFilter()
        }
        
        override fun apply(
            t: StorePickupAll
        ): StorePickupAll = t.copy(
            items = t.items
                .filter {
                    it.extensionAttributes.allowStorePickup
                }
        )
    }
    
    /**
     * Same pickup-only rule, applied to pickupStoreWithSiteCode results.
     */
    private class PickupStoreWithSiteCodeFilter : Function<StorePickupAll, StorePickupAll> {
        companion object {
            val instance = PickupStoreWithSiteCodeFilter()
        }
        
        override fun apply(
            t: StorePickupAll
        ): StorePickupAll = t.copy(
            items = t.items
                .filter {
                    it.extensionAttributes.allowStorePickup
                }
        )
    }
}
