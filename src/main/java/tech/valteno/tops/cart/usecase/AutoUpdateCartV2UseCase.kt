/*
 * Finds cart items that can't stay as they are and migrates the cart to corrected quantities. A
 * cart whose response isn't full is skipped with an empty list. Each flagged item becomes a
 * TopsProductDiff. When any diffs exist, MigrateCartUseCase runs on the io scheduler, and once it
 * completes the same diffs are emitted so the caller can show what changed.
 */
package tech.valteno.tops.cart.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.extension.getMaxQuantity
import tech.valteno.tops.base.extension.isFullResponse
import tech.valteno.tops.base.extension.isInStockExt
import tech.valteno.tops.checkout.model.TopsCart
import tech.valteno.tops.store_change.model.TopsProductDiff
import tech.valteno.tops.store_change.usecase.MigrateCartUseCase

class AutoUpdateCartV2UseCase @Inject constructor(private val migrateCartUseCase: MigrateCartUseCase, private val schedulersFacade: SchedulersFacade) {

    fun execute(topsCart: TopsCart): Single<List<TopsProductDiff>> {
        return if (!topsCart.isFullResponse()) {
            Single.just(emptyList())
        } else {
            val items = topsCart.items
            // An item is flagged when out of stock or when its qty exceeds the max quantity. For
            // example, qty 5 with max 3 gives endQuantity 3, and an out-of-stock item gives 0. The
            // price is left unchanged.
            val topsDiff = items
                .filter { !it.coreProduct.stock.isInStockExt() || it.coreProduct.stock.getMaxQuantity < it.qty }
                .map {
                    TopsProductDiff(
                        sku = it.sku,
                        name = it.name,
                        imageUrl = it.coreProduct.imageUrl,
                        originQuantity = it.qty,
                        endQuantity = if (it.coreProduct.stock.isInStockExt()) it.coreProduct.stock.getMaxQuantity else 0,
                        originPrice = it.priceInclTax,
                        endPrice = it.priceInclTax,
                        unit = it.coreProduct.unit
                    )
                }
            // With no flagged items, the migration is skipped and an empty list is emitted. When
            // migration runs, it gets the diffs plus the full item list, and a migration error
            // fails the returned Single instead of emitting the diffs.
            return if (topsDiff.isNotEmpty()) {
                migrateCartUseCase.execute(topsDiff, topsCart.items)
                    .subscribeOn(schedulersFacade.io)
                    .toSingleDefault(topsDiff)
            } else {
                Single.just(topsDiff)
            }
        }
    }

}
