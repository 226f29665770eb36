/*
 * Declares Retrofit calls for product data keyed by SKU: detail, media, stock, attribute metadata
 * and search, configurable children, promotion suggestion and store pickup locations. Only
 * detailWithAttributes uses the V2 path and sends an Authorization header; the rest use V1 with
 * only a site code plus path or body values. Both pickup-location calls return lists typed with
 * nullable elements, so callers must handle null entries.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import tech.valteno.mmonetworking.model.AttributeInfo
import tech.valteno.mmonetworking.model.AttributePage
import tech.valteno.mmonetworking.model.Product
import tech.valteno.mmonetworking.model.ProductDetail
import tech.valteno.mmonetworking.model.ProductMedia
import tech.valteno.mmonetworking.model.PromotionSuggestion
import tech.valteno.mmonetworking.model.StockItem
import tech.valteno.mmonetworking.model.omni.OmniPickupLocation
import tech.valteno.mmonetworking.model.request.ProductPickupLocationRequest

interface ProductDetailService {

    /**
     * Same ProductDetail result as detail, but taken from the V2 path and sent with the user's
     * token.
     */
    @GET("rest/{siteCode}/V2/products/{sku}")
    fun detailWithAttributes(
        @Header("Authorization") userToken: String,
        @Path("siteCode") siteCode: String,
        @Path("sku") sku: String): Single<ProductDetail>

    @GET("rest/{siteCode}/V1/products/{sku}")
    fun detail(
        @Path("siteCode") siteCode: String,
        @Path("sku") sku: String): Single<ProductDetail>

    @GET("rest/{siteCode}/V1/products/{sku}/media")
    fun media(
        @Path("siteCode") siteCode: String,
        @Path("sku") sku: String): Single<List<ProductMedia>>

    @GET("rest/{siteCode}/V1/stockItems/{sku}")
    fun stock(
        @Path("siteCode") siteCode: String,
        @Path("sku") sku: String): Single<StockItem>

    @GET("rest/{siteCode}/V1/products/attributes/{attributeCode}")
    fun attributeInfo(
        @Path("siteCode") siteCode: String,
        @Path("attributeCode") attributeCode: String): Single<AttributeInfo>

    /**
     * Children come back as a list of Product, not ProductDetail.
     */
    @GET("rest/{siteCode}/V1/configurable-products/{sku}/children")
    fun configurableProductChildren(
        @Path("siteCode") siteCode: String,
        @Path("sku") sku: String): Single<List<Product>>

    /**
     * Paged like the other searchCriteria calls: pageSize and page are Strings with no defaults,
     * and the map adds further query parameters.
     */
    @GET("rest/{siteCode}/V1/products/attributes")
    fun attributeSearch(
        @Path("siteCode") siteCode: String,
        @Query("searchCriteria[pageSize]") pageSize: String,
        @Query("searchCriteria[currentPage]") page: String,
        @QueryMap apiSearchCriteria: Map<String, String>
    ): Single<AttributePage>

    @GET("rest/{siteCode}/V1/promotion-suggestion/product/{sku}")
    fun productPromotion(
        @Path("siteCode") siteCode: String,
        @Path("sku") sku: String): Single<PromotionSuggestion>

    /**
     * Sends the request object as a POST body, while pickupLocationAvailable puts the SKU in the
     * path. The result list may hold null elements.
     */
    @POST("rest/{siteCode}/V1/get-pickup-locations ")
    fun pickupLocation(
        @Path("siteCode") siteCode: String,
        @Body productPickupLoationRequest : ProductPickupLocationRequest
    ): Single<List<OmniPickupLocation?>>

    @GET("rest/{siteCode}/V1/get-store-pickup-locations-available/{sku}")
    fun pickupLocationAvailable(
        @Path("siteCode") siteCode: String,
        @Path("sku") sku: String
    ): Single<List<OmniPickupLocation?>>
}
