/*
 * Does for a product list page what the catalog mapper does for a catalog page: each requested
 * SKU's image path is completed into a URL, cached and stored in the shared map, which is
 * returned.
 */
package tech.valteno.tops.detail.usecase

import io.reactivex.rxjava3.functions.Function
import tech.valteno.tops.productlist.model.TopsProductPage

internal class ProductPageImageMapper(
    private val skus: List<String>,
    private val map: MutableMap<String, String>,
    private val useCase: LoadProductImageUseCase
) :
    Function<TopsProductPage, Map<String, String>> {

    override fun apply(topsProductPage: TopsProductPage): Map<String, String> {
        skus.forEach { sku ->
            val imagePath =
                topsProductPage.items.firstOrNull { it.sku == sku }?.imagePath ?: ""
            val imageUrl = useCase.storeConfigProvider.completeProductImageUrl(imagePath)
            useCase.imageCacheProvider.addImageUrl(sku, imageUrl)
            map[sku] = imageUrl
        }
        return map
    }
}
