/*
 * Carries the failed cart-item update results for a cart error dialog. It is parcelable so it can
 * be saved and restored, and is empty by default.
 */
package tech.valteno.tops.cart.dialog.cart_error.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.model.constant.TopsUpdateCartItemResult

@Parcelize
data class NewCartErrorDialogViewState(
    val errorUpdateCartItemResults: List<TopsUpdateCartItemResult.Error> = emptyList()
) : Parcelable
