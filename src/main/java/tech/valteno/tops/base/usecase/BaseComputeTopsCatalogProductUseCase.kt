/*
 * Builds display-ready product models for a catalog list by running three sources in parallel and
 * merging their results. execute zips delivery bar info, a caller-supplied product-to-stock map
 * and one computed info object per product, and it subscribes each of them on the io scheduler.
 * The zip emits only after all three succeed and fails if any one of them fails. The private
 * mapper then walks the original product list, pairs each product with its info by sku, adds a
 * seasonal error message and emits either a Bundle or a Simple model.
 */
package tech.valteno.tops.base.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.toObservable
import tech.valteno.mmonetworking.model.StockItem
import tech.valteno.mmonetworking.model.catalog.CatalogProduct
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.extension.getNybSeasonalErrorMsg
import tech.valteno.tops.base.extension.isSeasonal
import tech.valteno.tops.base.model.TopsCatalogProductInfo
import tech.valteno.tops.base.model.TopsDeliveryBarInfo
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.home.usecase.LoadDeliveryBarInfoUseCase
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.usecase.ComputeTopsCatalogProductInfoUseCase

/**
 * storeConfigProvider is read by the mapper through its use case reference when it builds the
 * seasonal message, and schedulersFacade supplies the io scheduler for every source in execute.
 */
open class BaseComputeTopsCatalogProductUseCase constructor(
    private val computeTopsCatalogProductInfoUseCase: ComputeTopsCatalogProductInfoUseCase,
    private val loadDeliveryBarInfoUseCase: LoadDeliveryBarInfoUseCase,
    private val schedulersFacade: SchedulersFacade,
    private val featureFlagProvider: FeatureFlagProvider,
    internal val storeConfigProvider: StoreConfigProvider,
) {

    /**
     * flatMapSingle runs the per-product computations concurrently and emits their results in
     * completion order, so the info list may not follow catalogProducts. That is why the mapper
     * matches by sku rather than by index. Delivery bar info is fetched with cached shipping info
     * turned off. An empty catalogProducts gives an empty info list and an empty result, but the
     * delivery bar source and firstSource are still subscribed.
     */
    fun execute(
        firstSource: Single<Map<CatalogProduct, StockItem?>>,
        catalogProducts: List<CatalogProduct>
    ): Single<List<TopsCoreProduct>> = Singles.zip(
        loadDeliveryBarInfoUseCase.execute(useCachedShippingInfo = false).subscribeOn(schedulersFacade.io),
        firstSource.subscribeOn(schedulersFacade.io),
        catalogProducts.toObservable().flatMapSingle { catalogProduct ->
            computeTopsCatalogProductInfoUseCase.execute(catalogProduct)
                .subscribeOn(schedulersFacade.io)
        }.toList().subscribeOn(schedulersFacade.io)
    ).map(CatalogProductMapper(catalogProducts, this))

    /**
     * Holds the product list in its original order so that the output keeps that order however the
     * info list arrived.
     */
    private class CatalogProductMapper(
        private val catalogProducts: List<CatalogProduct>,
        private val useCase: BaseComputeTopsCatalogProductUseCase
    ) : Function<Triple<TopsDeliveryBarInfo, Map<CatalogProduct, StockItem?>, List<TopsCatalogProductInfo>>, List<TopsCoreProduct>> {
        // Example: catalogProducts [P1 with typeId bundle and sku A, P2 with sku B] and an info
        // list arriving as [infoB, infoA] give [Bundle built from infoA, Simple built from infoB].
        override fun apply(triple: Triple<TopsDeliveryBarInfo, Map<CatalogProduct, StockItem?>, List<TopsCatalogProductInfo>>): List<TopsCoreProduct> {
            val response = mutableListOf<TopsCoreProduct>()
            val deliveryBarInfo = triple.first
            val topsCatalogProductInfoList = triple.third
            // Produces exactly one model per product, in list order, and ignores the index. typeId
            // is compared with bundle ignoring case, so Bundle or BUNDLE also take the bundle
            // branch.
            catalogProducts.forEachIndexed { _, product ->
                val isBundle = product.typeId.equals("bundle", true)
                // stock is taken from the product itself, not from the computed stock map
                val productStock = product.extensionAttributes.stockItem
                // The first info whose sku equals the product's sku is used, so products sharing a
                // sku share one info. When nothing matches, a default-constructed info is used,
                // and every field taken from info, including id and sku, gets that default instead
                // of the product's own value.
                val topsProductInfo =
                    topsCatalogProductInfoList.find { it.sku == product.sku } ?: TopsCatalogProductInfo()
                // Computed for each product from its seasonal custom attribute, the delivery bar
                // info shared by the whole list and the store config provider, then passed to
                // whichever model is built.
                val message = getNybSeasonalErrorMsg(
                    isSeasonal = product.customAttributes.isSeasonal(),
                    deliveryBarInfo = deliveryBarInfo,
                    storeConfigProvider = useCase.storeConfigProvider,
                )

                // Status, Algolia tracking data, promotion type, GTM data and category uids come
                // straight from the product, and every other field except stock comes from the
                // matched info.
                if (isBundle) {
                    response.add(
                        TopsCoreProduct.Bundle(
                            originId = topsProductInfo.id,
                            originSku = topsProductInfo.sku,
                            originName = topsProductInfo.name,
                            originBrand = topsProductInfo.brand,
                            originStatus = product.status,
                            originPrice = topsProductInfo.price,
                            originUrlKey = topsProductInfo.urlKey,
                            originSpecialPrice = topsProductInfo.specialPrice,
                            originCategories = topsProductInfo.categories,
                            originCountryOfProduct = topsProductInfo.countryOfProduct,
                            originStock = productStock,
                            originCustomAttributes = topsProductInfo.customAttributes,
                            originTopsCustomAttributeOption = topsProductInfo.topsCustomAttributeOption,
                            originExtensionAttributes = topsProductInfo.extensionAttributes,
                            originImageUrl = topsProductInfo.imageUrl,
                            originCloudinaryUrl = topsProductInfo.cloudinaryUrl,
                            originShouldShowSpecialPrice = topsProductInfo.shouldShowSpecialPrice,
                            originShouldShowMoneyBack = topsProductInfo.shouldShowMoneyBack,
                            originPromotionBadges = topsProductInfo.promotionBadges,
                            originProductBadge = topsProductInfo.productBadge,
                            originProductBadgeLabel = topsProductInfo.productBadgeLabel,
                            originPromotionNo = topsProductInfo.promotionNo,
                            originalAlgoliaTrackingData = product.algoliaTrackingData,
                            originalPromotionType = product.promotionType,
                            originBundleOption = product.bundleOption,
                            originRelatedSku = product.relatedSku,
                            originalGTMDataCategory = product.gtmData,
                            originCategoryUids = product.categoryUids,
                            originNybSeasonalErrorMsg = message
                        )
                    )
                } else {
                    // Uses the same sources as the bundle branch, without the bundle options and
                    // related skus.
                    response.add(
                        TopsCoreProduct.Simple(
                            originId = topsProductInfo.id,
                            originSku = topsProductInfo.sku,
                            originName = topsProductInfo.name,
                            originBrand = topsProductInfo.brand,
                            originStatus = product.status,
                            originPrice = topsProductInfo.price,
                            originUrlKey = topsProductInfo.urlKey,
                            originSpecialPrice = topsProductInfo.specialPrice,
                            originCategories = topsProductInfo.categories,
                            originCountryOfProduct = topsProductInfo.countryOfProduct,
                            originStock = productStock,
                            originCustomAttributes = topsProductInfo.customAttributes,
                            originTopsCustomAttributeOption = topsProductInfo.topsCustomAttributeOption,
                            originExtensionAttributes = topsProductInfo.extensionAttributes,
                            originImageUrl = topsProductInfo.imageUrl,
                            originCloudinaryUrl = topsProductInfo.cloudinaryUrl,
                            originShouldShowSpecialPrice = topsProductInfo.shouldShowSpecialPrice,
                            originShouldShowMoneyBack = topsProductInfo.shouldShowMoneyBack,
                            originPromotionBadges = topsProductInfo.promotionBadges,
                            originProductBadge = topsProductInfo.productBadge,
                            originProductBadgeLabel = topsProductInfo.productBadgeLabel,
                            originPromotionNo = topsProductInfo.promotionNo,
                            originalAlgoliaTrackingData = product.algoliaTrackingData,
                            originalPromotionType = product.promotionType,
                            originalGTMDataCategory = product.gtmData,
                            originCategoryUids = product.categoryUids,
                            originNybSeasonalErrorMsg = message
                        )
                    )
                }
            }
            // The list has the same size and order as catalogProducts.
            return response
        }
    }
}
