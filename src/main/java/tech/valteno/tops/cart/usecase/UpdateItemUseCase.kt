/*
 * Sets one cart line to a requested quantity and reports the outcome as a
 * TopsUpdateCartItemResult. execute first gets the current cart lines, either from the caller or
 * by loading the cart for a signed-in user. It then hands them to flatMapTopsUpdateCartItemResult,
 * which chooses between removing the line, updating it through updateCartItem, or adding it
 * through addItemToCart. Each path turns service failures into Error results rather than stream
 * errors, and the total real quantity is capped at MAX_QTY. recoverFromError can run
 * updateQuoteIdUseCase and then call execute again, so a single call may reload the cart and
 * repeat the whole flow.
 */
package tech.valteno.tops.cart.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.HttpException
import tech.valteno.mmonetworking.model.request.UpdateCartItemsDetailRequest
import tech.valteno.mmonetworking.model.request.UpdateCartItemsRequest
import tech.valteno.tops.analytics.performance.FirebasePerformanceTrackingHelper
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.model.APIError
import tech.valteno.tops.base.model.constant.TopsUpdateCartItemResult
import tech.valteno.tops.base.provider.APIErrorProvider
import tech.valteno.tops.base.provider.AppStateProvider
import tech.valteno.tops.base.provider.UserCartServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.model.TopsAddToCartItem
import tech.valteno.tops.cart.model.TopsCartTotalItem
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.checkout.model.TopsCart
import tech.valteno.tops.prime.provider.TopsPrimeProvider
import tech.valteno.tops.v2.repositories.CartRepository

class UpdateItemUseCase @Inject constructor(
  private val loadCartUseCase: LoadCartUseCase,
  private val updateQuoteIdUseCase: UpdateQuoteIdUseCase,
  private val userProfileProvider: UserProfileProvider,
  private val topsPrimeProvider: TopsPrimeProvider,
  private val userCartServiceProvider: UserCartServiceProvider,
  private val apiErrorProvider: APIErrorProvider,
  private val appStateProvider: AppStateProvider,
  private val schedulersFacade: SchedulersFacade,
  private val cartRepository: CartRepository,
) {

  companion object {
    const val ERROR_GUEST_NOT_ENABLED = "error_guest_not_enabled"
    /**
     * Cap on the sum of realQty across all cart lines after the change; the checks use a strict >,
     * so a total of exactly 199 is accepted.
     */
    private const val MAX_QTY = 199
  }

  /**
   * With cartItems null, a guest user gets an error carrying ERROR_GUEST_NOT_ENABLED, and anyone
   * else has the cart loaded with loadCartUseCase.execute(true). A supplied list skips both the
   * guest check and the load.
   */
  fun execute(
    topsUpdateCartItem: TopsUpdateCartItem,
    cartItems: List<TopsCartTotalItem>? = null
  ): Single<TopsUpdateCartItemResult> {
    return (
      if (cartItems == null) {
        if (userProfileProvider.isGuestUser) {
          Single.error<TopsCart>(Throwable(ERROR_GUEST_NOT_ENABLED))
        } else {
          loadCartUseCase.execute(true)
        }
          .map { it.items }
      } else Single.just(cartItems)
      )
      .flatMap {
        // The repository receives the lines as they were before this update is applied.
        cartRepository.addItemsToCart(it)
        // The tracking quantity is the absolute change in quantity: with 3 in the cart and 5
        // requested it is 2, and with 5 in the cart and 3 requested it is also 2.
        val trackingQty = getTrackingQty(topsUpdateCartItem, it)

        flatMapTopsUpdateCartItemResult(it, topsUpdateCartItem.copy(trackingQty = trackingQty))
          ?: Single.error(Throwable("Unknown Error"))
      }
      .subscribeOn(schedulersFacade.single)
      .onErrorResumeNext {
        if (it is HttpException) {
          if (it.code() == 404) {
            Single.error(Throwable("error_cart_not_available"))
          } else Single.error(it)
        } else Single.error(it)
      }
  }

  /**
   * The first line whose sku matches decides the path. A match with quantity 0 is removed, a match
   * with any other quantity is updated, and when there is no match the item goes to addItemToCart.
   */
  @Suppress("ReturnCount", "LongMethod")
  fun flatMapTopsUpdateCartItemResult(
    items: List<TopsCartTotalItem>,
    topsUpdateCartItem: TopsUpdateCartItem
  ): Single<out TopsUpdateCartItemResult>? {
    // The sum includes the matched line's own realQty, so the limit checks further down subtract
    // that line's current share before adding the new one.
    var cartQty = items.fold(0) { acc, item -> acc + item.realQty }

    val cartItem = items.firstOrNull {
      it.sku == topsUpdateCartItem.sku
    }
    return if (cartItem != null) {
      if (topsUpdateCartItem.quantity == 0) {
        userCartServiceProvider
          .removeItem(
            itemId = cartItem.itemId.toString(),
            fullResponse = appStateProvider.shouldFullResponse
          )
          .map<TopsUpdateCartItemResult> {
            // originChangeQuantity carries the requested quantity, which is always 0 here.
            TopsUpdateCartItemResult.Success.Remove(
              originTopsUpdateCartItem = topsUpdateCartItem,
              originChangeQuantity = topsUpdateCartItem.quantity,
              originCart = it
            )
          }
          .doOnSuccess {
            cartQty -= it.topsUpdateCartItem.getRealQty()
          }
          .onErrorResumeNext {
            // Remove failures go through recoverFromError, so a stale-quote 404 is retried instead
            // of being reported straight away.
            val apiError = apiErrorProvider.convert(it)
            val topsUpdateCartItemResult = TopsUpdateCartItemResult.Error.Remove(
              originTopsUpdateCartItem = topsUpdateCartItem,
              originThrowable = it,
              originAPIError = apiError
            )
            recoverFromError(
              topsUpdateCartItem = topsUpdateCartItem,
              errorResult = topsUpdateCartItemResult
            )
          }
      } else {
        // The direction is judged on qty, not realQty. Requesting the quantity already in the cart
        // gives isAdd false, which leads to a Success.Remove with a change of 0.
        val isAdd = topsUpdateCartItem.quantity - cartItem.qty > 0
        val willExceedMaxQty = if (isAdd) {
          // Only the increase counts toward the limit. Example: a cart total of 195 with this line
          // at realQty 2, and a new realQty of 8, gives 195 + 6 = 201 > 199, so the update is
          // refused.
          val realQtyToBeAdded = topsUpdateCartItem.getRealQty() - cartItem.realQty
          cartQty + realQtyToBeAdded > MAX_QTY
        } else false
        updateCartItem(
          willExceedMaxQty,
          topsUpdateCartItem,
          cartItem,
          isAdd,
          cartQty
        )
      }
    } else addItemToCart(topsUpdateCartItem, cartQty)
  }

  @Suppress("TooGenericExceptionCaught")
  private fun updateCartItem(
    willExceedMaxQty: Boolean,
    topsUpdateCartItem: TopsUpdateCartItem,
    cartItem: TopsCartTotalItem,
    isAdd: Boolean,
    currentCartQty: Int
  ): Single<TopsUpdateCartItemResult> {
    var cartQty = currentCartQty

    // Going over the limit is reported as a successful Single carrying Error.Add, and no request
    // is made to the service.
    return if (willExceedMaxQty) {
      val throwable = Throwable("error_cart_item_limit_exceeded")
      Single.just(
        TopsUpdateCartItemResult.Error.Add(
          originTopsUpdateCartItem = topsUpdateCartItem,
          originThrowable = throwable,
          originAPIError = APIError()
        )
      )
    } else {
      // Tracking starts only while the cart page is open, but it is stopped on every success and
      // every failure of the request.
      if (appStateProvider.isOpenCartPage) {
        FirebasePerformanceTrackingHelper.startTrackUpdateCart()
      }
      // The request sends the target quantity for the line's itemId, not the difference.
      // fullResponse here follows isOpenCartPage, while the remove and add paths use
      // shouldFullResponse.
      userCartServiceProvider
        .updateMultiItems(
          updateCartItemsRequest = UpdateCartItemsRequest(
            cartId = userProfileProvider.userCartId,
            updateCartItemsDetailRequest = arrayListOf(
              UpdateCartItemsDetailRequest(
                itemId = cartItem.itemId,
                quantity = topsUpdateCartItem.quantity
              )
            )
          ),
          fullResponse = appStateProvider.isOpenCartPage
        )
        .map<TopsUpdateCartItemResult> {
          // quantityDelta is always non-negative. Example: with qty 5 in the cart and 2 requested,
          // isAdd is false and the delta is 5 - 2 = 3.
          val quantityDelta = if (isAdd) topsUpdateCartItem.quantity - cartItem.qty
          else cartItem.qty - topsUpdateCartItem.quantity
          val realQtyDelta = if (isAdd) topsUpdateCartItem.getRealQty() - cartItem.realQty
          else cartItem.realQty - topsUpdateCartItem.getRealQty()

          if (isAdd) {
            cartQty += realQtyDelta
            TopsUpdateCartItemResult.Success.Add(
              originTopsUpdateCartItem = topsUpdateCartItem,
              originChangeQuantity = quantityDelta,
              originCart = it
            )
          } else {
            cartQty -= realQtyDelta
            TopsUpdateCartItemResult.Success.Remove(
              originTopsUpdateCartItem = topsUpdateCartItem,
              originChangeQuantity = quantityDelta,
              originCart = it
            )
          }
        }
        .doOnSuccess {
          FirebasePerformanceTrackingHelper.stopTrackUpdateCart()
        }
        .onErrorResumeNext {
          FirebasePerformanceTrackingHelper.stopTrackUpdateCart()
          val apiError = apiErrorProvider.convert(it)
          // The direction of the attempted change decides whether the failure is reported as
          // Error.Add or Error.Remove.
          val topsUpdateCartItemResult = if (isAdd) {
            TopsUpdateCartItemResult.Error.Add(
              originTopsUpdateCartItem = topsUpdateCartItem,
              originThrowable = it,
              originAPIError = apiError
            )
          } else {
            TopsUpdateCartItemResult.Error.Remove(
              originTopsUpdateCartItem = topsUpdateCartItem,
              originThrowable = it,
              originAPIError = apiError
            )
          }

          recoverFromError(
            topsUpdateCartItem = topsUpdateCartItem,
            errorResult = topsUpdateCartItemResult
          )
        }
    }
  }

  private fun addItemToCart(
    topsUpdateCartItem: TopsUpdateCartItem,
    currentCartQty: Int
  ): Single<TopsUpdateCartItemResult> {
    var cartQty = currentCartQty
    return when {
      // A line that is not in the cart and is requested at 0 gives Success.Remove with a null
      // cart, and nothing is sent to the service.
      topsUpdateCartItem.quantity == 0 -> {
        Single.just(
          TopsUpdateCartItemResult.Success.Remove(
            originTopsUpdateCartItem = topsUpdateCartItem,
            originChangeQuantity = topsUpdateCartItem.quantity,
            originCart = null
          )
        )
      }
      // Example: a cart total of 198 plus a new item of realQty 2 gives 200 > 199, which produces
      // Error.Add without calling the service.
      cartQty + topsUpdateCartItem.getRealQty() > MAX_QTY -> {
        Single.just(
          TopsUpdateCartItemResult.Error.Add(
            originTopsUpdateCartItem = topsUpdateCartItem,
            originThrowable = Throwable("error_cart_item_limit_exceeded"),
            originAPIError = APIError()
          )
        )
      }
      else -> {
        // Bundle items carry their bundleOptions; every other item is sent as Simple with only sku
        // and quantity.
        val addToCartItem = when {
          topsUpdateCartItem.isBundle() -> {
            TopsAddToCartItem.Bundle(
              sku = topsUpdateCartItem.sku,
              quantity = topsUpdateCartItem.quantity,
              bundleOptions = topsUpdateCartItem.bundleOptions
            )
          }
          else -> {
            TopsAddToCartItem.Simple(
              sku = topsUpdateCartItem.sku,
              quantity = topsUpdateCartItem.quantity
            )
          }
        }

        // A full response is asked for only when shouldFullResponse is set and the cart has
        // already been loaded.
        userCartServiceProvider.addItem(
          topsAddToCartItem = addToCartItem,
          fullResponse = appStateProvider.shouldFullResponse && appStateProvider.isCartLoaded()
        )
          .map<TopsUpdateCartItemResult> {
            TopsUpdateCartItemResult.Success.Add(
              originTopsUpdateCartItem = topsUpdateCartItem,
              originChangeQuantity = topsUpdateCartItem.quantity,
              originCart = it
            )
          }
          .doOnSuccess {
            cartQty += it.topsUpdateCartItem.getRealQty()
          }
          .onErrorResumeNext {
            // Any failure to add the prime sku is reported as "already_have_tops_prime". That
            // error is not converted and is not retried.
            if (topsUpdateCartItem.sku == topsPrimeProvider.primeItemSku) {
              Single.just(
                TopsUpdateCartItemResult.Error.Add(
                  originTopsUpdateCartItem = topsUpdateCartItem,
                  originThrowable = Throwable("already_have_tops_prime"),
                  originAPIError = APIError()
                )
              )
            } else {
              val apiError = apiErrorProvider.convert(it)
              val topsUpdateCartItemResult = TopsUpdateCartItemResult.Error.Add(
                originTopsUpdateCartItem = topsUpdateCartItem,
                originThrowable = it,
                originAPIError = apiError
              )
              recoverFromError(topsUpdateCartItem, topsUpdateCartItemResult)
            }
          }
      }
    }
  }

  /**
   * Only an HttpException with code 404 whose apiError.error matches "No such entity with" is
   * retried. Everything else comes back unchanged as a successful Single of the error result. The
   * retry calls execute without cartItems, so the cart is reloaded, and a guest user would then
   * receive ERROR_GUEST_NOT_ENABLED.
   */
  private fun recoverFromError(
    topsUpdateCartItem: TopsUpdateCartItem,
    errorResult: TopsUpdateCartItemResult.Error
  ): Single<out TopsUpdateCartItemResult> {
    return when (val throwable: Throwable = errorResult.throwable) {
      is HttpException -> {
        // A missing cart entity means the quote id is stale: refresh it and retry the update
        if (throwable.code() == 404 && errorResult.apiError.error.contains("No such entity with".toRegex())) {
          updateQuoteIdUseCase.execute().andThen(execute(topsUpdateCartItem)) // add or remove
        } else {
          Single.just(errorResult)
        }
      }
      else -> {
        Single.just(errorResult)
      }
    }
  }

  /**
   * Matches by sku the same way flatMapTopsUpdateCartItemResult does. An item that is not in the
   * cart counts as 0 existing, so the result is the requested quantity.
   */
  fun getTrackingQty(topsUpdateCartItem: TopsUpdateCartItem, items: List<TopsCartTotalItem>): Int {
    val cartItem = items.firstOrNull { it.sku == topsUpdateCartItem.sku }
    val existingQty = cartItem?.qty ?: 0
    return if (topsUpdateCartItem.quantity > existingQty) {
      topsUpdateCartItem.quantity - existingQty
    } else {
      existingQty - topsUpdateCartItem.quantity
    }
  }
}
