/*
 * Declares Retrofit calls for delivery and pickup time slots and for the store locator. Each slot
 * lookup comes in two forms. The deprecated form is keyed only by site and area or retailer; the
 * cart form adds the Authorization header and a cartToken path segment. All four slot calls return
 * a list of StoreTimeSlotInfo.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import tech.valteno.mmonetworking.model.StorePickupAll
import tech.valteno.mmonetworking.model.StoreTimeSlotInfo

interface StoreService {

    /**
     * The sub-district id is placed in the path as an Int, after the shipping method.
     */
    @GET("rest/{siteCode}/V1/delivery-slots/{shippingMethod}/area/{subDistrictId}")
    @Deprecated(message = "Should only be used in Tops Legacy")
    fun storeDeliveryTimeSlot(
        @Path("siteCode") siteCode: String,
        @Path("shippingMethod") shippingMethod: String,
        @Path("subDistrictId") subDistrictId: Int
    ): Single<List<StoreTimeSlotInfo>>

    @GET("rest/{siteCode}/V1/carts/{cartToken}/delivery-slots/{shippingMethod}/area/{subDistrictId}")
    fun storeDeliveryTimeSlotWithCart(
        @Header("Authorization") userToken: String,
        @Path("siteCode") siteCode: String,
        @Path("cartToken") cartToken: String,
        @Path("shippingMethod") shippingMethod: String,
        @Path("subDistrictId") subDistrictId: Int
    ): Single<List<StoreTimeSlotInfo>>

    @GET("rest/{siteCode}/V1/store-pickup/{retailerId}/shipping-method/{shippingMethod}/slots")
    @Deprecated(message = "Should only be used in Tops Legacy")
    fun storePickupTimeSlot(
        @Path("siteCode") siteCode: String,
        @Path("shippingMethod") shippingMethod: String,
        @Path("retailerId") retailerId: Int
    ): Single<List<StoreTimeSlotInfo>>

    /**
     * Here the path puts shippingMethod before retailerId, the reverse of storePickupTimeSlot.
     */
    @GET("rest/{siteCode}/V1/carts/{cartToken}/pickup-slots/{shippingMethod}/store/{retailerId}")
    fun storePickupTimeSlotWithCart(
        @Header("Authorization") userToken: String,
        @Path("siteCode") siteCode: String,
        @Path("cartToken") cartToken: String,
        @Path("shippingMethod") shippingMethod: String,
        @Path("retailerId") retailerId: Int
    ): Single<List<StoreTimeSlotInfo>>

    /**
     * page defaults to 1 and the criteria map to empty. Unlike the SiteService paged calls, this
     * one also needs the user's token.
     */
    @GET("rest/{siteCode}/V1/storelocator")
    fun storeLocator(
            @Header("Authorization") userToken: String,
            @Path("siteCode") siteCode: String,
            @Query("searchCriteria[pageSize]") pageSize: String,
            @Query("searchCriteria[currentPage]") page: Int = 1,
            @QueryMap apiSearchCriteria: Map<String, String> = emptyMap()
    ): Single<StorePickupAll>
}
