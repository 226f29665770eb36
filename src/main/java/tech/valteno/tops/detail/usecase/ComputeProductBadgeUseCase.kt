/*
 * Resolves a product badge to its full image URL through the store config and emits it in a
 * Single.
 */
package tech.valteno.tops.detail.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.ProductBadge
import tech.valteno.tops.base.provider.StoreConfigProvider

class ComputeProductBadgeUseCase @Inject constructor(
    private val storeConfigProvider: StoreConfigProvider
) {

    /**
     * A badge gets a URL only when its image path is non-empty and its id is not "0"; otherwise an
     * empty string is emitted.
     */
    fun execute(productBadge: ProductBadge): Single<String> = if (productBadge.imagePath.isNotEmpty()
        && productBadge.id != "0") {
        Single.just(storeConfigProvider.completeProductBadgeImageUrl(productBadge.imagePath))
    } else {
        Single.just("")
    }
}
