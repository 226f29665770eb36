/*
 * Turns a catalog search page into image URLs for the SKUs the image use case still lacks, caching
 * each URL and writing it into the map passed in, which is returned.
 */
package tech.valteno.tops.detail.usecase

import io.reactivex.rxjava3.functions.Function
import tech.valteno.mmonetworking.model.CatalogSearchPage

internal class CatalogPageImageMapper(
    private val skus: List<String>,
    private val map: MutableMap<String, String>,
    private val useCase: LoadProductImageUseCase
) :
    Function<CatalogSearchPage, Map<String, String>> {
    override fun apply(productPage: CatalogSearchPage): Map<String, String> {
        skus.forEach { sku ->
            val image = productPage.items.firstOrNull { it.sku == sku }?.image ?: ""
            val imageUrl = useCase.storeConfigProvider.completeProductImageUrl(image)
            useCase.imageCacheProvider.addImageUrl(sku, imageUrl)
            map[sku] = imageUrl
        }
        return map
    }
}
