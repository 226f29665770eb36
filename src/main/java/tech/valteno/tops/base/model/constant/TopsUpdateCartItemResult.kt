/*
 * Models the outcome of adding or removing a cart item as a parcelable sealed hierarchy that
 * callers can match exhaustively. Success carries the quantity change and an optional updated
 * cart. Error carries the throwable and an APIError, and it never passes a cart to the base, so
 * its cart is always null. Unknown holds only the item. Each leaf keeps its constructor values in
 * origin-prefixed properties, and those are what @Parcelize writes and restores.
 */
package tech.valteno.tops.base.model.constant

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.Cart
import tech.valteno.tops.base.model.APIError
import tech.valteno.tops.cart.model.TopsUpdateCartItem

sealed class TopsUpdateCartItemResult(
        val topsUpdateCartItem: TopsUpdateCartItem,
        val cart: Cart? = null
) : Parcelable {

    /**
     * changeQuantity defaults to 0, but both subclasses always pass their own value.
     */
    sealed class Success(
            topsUpdateCartItem: TopsUpdateCartItem,
            val changeQuantity: Int = 0,
            cart: Cart?
    ) : TopsUpdateCartItemResult(topsUpdateCartItem, cart) {

        @Parcelize
        class Add(
                val originTopsUpdateCartItem: TopsUpdateCartItem,
                val originChangeQuantity: Int,
                val originCart: Cart? = null
        ) :
                Success(originTopsUpdateCartItem, originChangeQuantity, originCart), Parcelable

        @Parcelize
        class Remove(
                val originTopsUpdateCartItem: TopsUpdateCartItem,
                val originChangeQuantity: Int,
                val originCart: Cart? = null
        ) :
                Success(originTopsUpdateCartItem, originChangeQuantity, originCart), Parcelable
    }

    sealed class Error(
            topsUpdateCartItem: TopsUpdateCartItem,
            val throwable: Throwable,
            val apiError: APIError
    ) : TopsUpdateCartItemResult(topsUpdateCartItem) {

        /**
         * Add and Remove differ only in type, which lets callers tell which operation failed.
         */
        @Parcelize
        class Add(
                val originTopsUpdateCartItem: TopsUpdateCartItem,
                val originThrowable: Throwable,
                val originAPIError: APIError
        ) :
                Error(originTopsUpdateCartItem, originThrowable, originAPIError), Parcelable

        @Parcelize
        class Remove(
                val originTopsUpdateCartItem: TopsUpdateCartItem,
                val originThrowable: Throwable,
                val originAPIError: APIError
        ) :
                Error(originTopsUpdateCartItem, originThrowable, originAPIError), Parcelable
    }

    /**
     * Carries no quantity, error or cart, so its inherited cart is always null.
     */
    @Parcelize
    class Unknown(val originTopsUpdateCartItem: TopsUpdateCartItem) :
            TopsUpdateCartItemResult(originTopsUpdateCartItem), Parcelable
}
