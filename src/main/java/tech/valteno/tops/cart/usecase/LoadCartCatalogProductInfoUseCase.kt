/*
 * Builds a map from cart item SKU to catalog info for display. Cart items are deduplicated and
 * split into batches. Each batch runs the cart through catalog processing and loads level-2
 * categories for the store. It then matches each item to its product by SKU, completes the image
 * URL, caches it, sets a promotion badge and attaches category data. The per-batch maps are merged
 * into one at the end.
 */
package tech.valteno.tops.cart.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.toObservable
import javax.inject.Inject
import tech.valteno.mmonetworking.model.CartItem
import tech.valteno.mmonetworking.model.CatalogSearchPage
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.database.dao.TopsCategorySiteDao
import tech.valteno.tops.base.database.entity.TopsCategorySiteEntity
import tech.valteno.tops.base.model.constant.TopsPromotionType
import tech.valteno.tops.base.provider.ImageCacheProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.cart.model.TopsCartCatalogInfo
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.usecase.ProcessCatalogSearchPageUseCase

class LoadCartCatalogProductInfoUseCase @Inject constructor(
  private val storeConfigProvider: StoreConfigProvider,
  private val imageCacheProvider: ImageCacheProvider,
  private val processCatalogSearchPageUseCase: ProcessCatalogSearchPageUseCase,
  private val topsCategorySiteDao: TopsCategorySiteDao,
  private val schedulersFacade: SchedulersFacade,
) {
  /**
   * Both copyWithImage overloads replace the origin image with the completed URL and replace all
   * existing badges with one badge chosen for the promotion.
   */
  private fun TopsCoreProduct.Bundle.copyWithImage(
    completeImageUrl: String,
    productPromotion: TopsPromotionType,
  ): TopsCoreProduct {
    return copy(
      originImageUrl = completeImageUrl,
      originPromotionBadges = listOf(storeConfigProvider.badgeImageFor(productPromotion))
    )
  }

  private fun TopsCoreProduct.Simple.copyWithImage(
    completeImageUrl: String,
    productPromotion: TopsPromotionType,
  ): TopsCoreProduct {
    return copy(
      originImageUrl = completeImageUrl,
      originPromotionBadges = listOf(storeConfigProvider.badgeImageFor(productPromotion))
    )
  }

  fun execute(cartItems: List<CartItem>): Single<Map<String, TopsCartCatalogInfo>> {
    // distinct() drops equal cart items before batching in groups of 30. Each batch is its own
    // Single subscribed on the io scheduler, and batches may finish in any order.
    return cartItems.distinct()
      .chunked(30)
      .toObservable()
      .flatMapSingle { chunkItems ->
        val cartCatalogProductMap = mutableMapOf<String, TopsCartCatalogInfo>()
        CatalogSearchPage(
          totalCount = cartItems.size,
          items = cartItems.map {
            // Each product takes its cart item's gtmData before processing, so the processed
            // products carry that tracking data.
            it.algoliaProduct.copy(gtmData = it.extensionAttributes.gtmData)
          }
        ).run(processCatalogSearchPageUseCase::execute)
          .flatMap { catalogPage ->
            storeConfigProvider.storeConfig?.code.orEmpty().run {
              topsCategorySiteDao.loadCategoryByLevel(this, 2)
            }.map { categories ->
              chunkItems.forEach { cartItem ->
                val catalogProduct = catalogPage.items.firstOrNull { it.sku == cartItem.sku }
                val completeImageUrl = catalogProduct?.imagePath.orEmpty()
                  .run(storeConfigProvider::completeProductImageUrl)
                // Among categories whose id equals the product's category uid, the lowest position
                // wins; for example, positions 4 and 1 pick 1. With no match or no product, a
                // default entity is used.
                val bestMatchCategory = categories
                  .filter { it.id == catalogProduct?.gtmDataCategory?.categoryUid }
                  .minByOrNull { it.position }
                  ?: TopsCategorySiteEntity()
                // maxByOrNull keeps the first maximum, so reversing makes the last deepest
                // category win; levels [2,3,3] pick the final 3. This name is the same for every
                // item.
                val deepestCategoryName =
                  categories.asReversed().maxByOrNull { it.level }?.name.orEmpty()
                // The URL is cached even when no product matched; it is then built from an empty
                // path.
                imageCacheProvider.addImageUrl(cartItem.sku, completeImageUrl)
                val updatedCatalogProduct = catalogProduct?.run {
                  // Only the first promotion type sets the badge; with none, an empty slug is
                  // used.
                  val productPromotion = promotionType.firstOrNull()
                    .orEmpty().let {
                      TopsPromotionType.fromPromotionSlugNewDesign(it)
                    }
                  when (this) {
                    is TopsCoreProduct.Bundle -> {
                      copyWithImage(completeImageUrl, productPromotion)
                    }

                    is TopsCoreProduct.Simple -> {
                      copyWithImage(completeImageUrl, productPromotion)
                    }
                  }
                }
                if (updatedCatalogProduct != null) {
                  cartCatalogProductMap[cartItem.sku] = TopsCartCatalogInfo(
                    coreProduct = updatedCatalogProduct,
                    category = bestMatchCategory,
                    trackingCategory = deepestCategoryName
                  )
                }
              }
              cartCatalogProductMap
            }
          }
          .subscribeOn(schedulersFacade.io)
      }
      .toList()
      .map {
        // The batch maps are flattened into pairs and rebuilt as one map; for a repeated SKU,
        // associate keeps the last pair.
        it.flatMap { it.toList() }
          .associate { pair -> pair }
      }
  }
}
