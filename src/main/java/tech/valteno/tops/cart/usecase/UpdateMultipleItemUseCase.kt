/*
 * Applies a batch of cart quantity changes for a signed-in user, then works through a shared queue
 * of pending batches. It loads the cart and keeps only the updates whose quantity differs from the
 * matching cart line. It sends each kept update through the single-item update and collects the
 * results into one list. After each batch it removes the queue head and recursively runs the new
 * head, appending that run's results. Callers must put the batch at the head of the queue before
 * calling, because the head is discarded once the batch finishes.
 */
package tech.valteno.tops.cart.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.toObservable
import javax.inject.Inject
import tech.valteno.tops.analytics.newrelic.NewRelicMeasurement
import tech.valteno.tops.base.model.constant.TopsUpdateCartItemResult
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.model.TopsCartTotalItem
import tech.valteno.tops.cart.model.TopsUpdateCartItem

class UpdateMultipleItemUseCase @Inject constructor(
    private val updateItemQueue: MutableList<List<TopsUpdateCartItem>>,
    private val updateItemUseCase: UpdateItemUseCase,
    private val loadCartUseCase: LoadCartUseCase,
    private val userProfileProvider: UserProfileProvider
) {
    private var measurement: NewRelicMeasurement? = null

    private fun startMeasurement(clazz: String) {
        measurement = NewRelicMeasurement.init(
            "Add to cart load",
            clazz
        )
    }

    private fun stopMeasurement() {
        measurement?.stop()
    }

    fun execute(topsUpdateCartItems: List<TopsUpdateCartItem>): Single<List<TopsUpdateCartItemResult>> {
        startMeasurement(className)

        // Guests get an error before the cart loads, so the queue is not changed for them.
        return when (userProfileProvider.getUserType()) {
            is UserType.User -> loadCartUseCase.execute(false)
            is UserType.Guest -> Single.error(Throwable("error_guest_not_enabled"))
        }.map { cart ->
            cart.items
        }.flatMap { cartItems: List<TopsCartTotalItem> ->
            // Only send items whose quantity differs from what is already in the cart
            topsUpdateCartItems.filter { updateItem ->
                cartItems.firstOrNull { cartItem ->
                    if (cartItem.isBundle) {
                        // A bundle line matches only when both the sku and the bundle options are
                        // equal.
                        cartItem.sku == updateItem.sku && cartItem.bundleOptions == updateItem.bundleOptions
                    } else {
                        cartItem.sku == updateItem.sku
                    }
                }?.qty != updateItem.quantity
            }
                .toObservable()
                .flatMapSingle { topsUpdateCartItem ->
                    updateItemUseCase.execute(topsUpdateCartItem, cartItems)
                }.toList()
                .flatMap {
                    // The next batch's execute call starts a new measurement in the same field, so
                    // this one is stopped first.
                    stopMeasurement()
                    // Drop the finished batch and continue with the next queued one, if any
                    updateItemQueue.removeAt(0)
                    // With queued batches A and B: A finishes and is removed, B runs, and A's
                    // results plus B's are returned. Then B is removed, the queue is empty, and
                    // the recursion ends.
                    if (updateItemQueue.size == 0) {
                        Single.just(it)
                    } else {
                        execute(
                            updateItemQueue[0]
                        ).map { list ->
                            it + list
                        }
                    }
                }

        }
    }

    companion object {
        private val className = UpdateMultipleItemUseCase::class.java.simpleName
    }
}
