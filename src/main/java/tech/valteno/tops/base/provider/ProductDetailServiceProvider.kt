/*
 * Fetches product detail, media, stock and attribute metadata by delegating to the networking
 * provider's product detail service, and adds the current store code to every request. Only the
 * detail call also sends the user's bearer token. Each method returns the service's Single without
 * subscribing to it.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.AttributeInfo
import tech.valteno.mmonetworking.model.ProductDetail
import tech.valteno.mmonetworking.model.ProductMedia
import tech.valteno.mmonetworking.model.StockItem
import tech.valteno.mmonetworking.provider.MMONetworkingProvider

/**
 * Product Detail Service Provider.
 */
@Singleton
data class ProductDetailServiceProvider @Inject constructor(
    private val userProfileProvider: UserProfileProvider,
    private val mmoNetworkingProvider: MMONetworkingProvider,
    private val storeConfigProvider: StoreConfigProvider
) {
    /**
     * The custom getter re-reads the provider on every access instead of caching, so a replaced
     * service instance is picked up.
     */
    private val productDetailService
        get() = mmoNetworkingProvider.productDetailService

    /**
     * Empty when no store config is loaded.
     */
    private fun resolveStoreCode(): String = storeConfigProvider.storeConfig?.code.orEmpty()

    fun detail(sku: String): Single<ProductDetail> =
        productDetailService.detailWithAttributes(
            userToken = userProfileProvider.bearerToken,
            siteCode = resolveStoreCode(),
            sku = sku
        )

    fun media(sku: String): Single<List<ProductMedia>> =
        productDetailService.media(
            siteCode = resolveStoreCode(),
            sku = sku
        )

    fun stock(sku: String): Single<StockItem> =
        productDetailService.stock(
            siteCode = resolveStoreCode(),
            sku = sku
        )

    fun attributeInfo(attributeCode: String): Single<AttributeInfo> =
        productDetailService.attributeInfo(
            siteCode = resolveStoreCode(),
            attributeCode = attributeCode
        )
}
