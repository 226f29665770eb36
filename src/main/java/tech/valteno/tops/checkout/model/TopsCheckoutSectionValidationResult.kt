package tech.valteno.tops.checkout.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.checkout.model.constant.CheckoutSectionValidationResultType

/**
 * Both fields default to null, so a bare instance states no outcome.
 */
@Parcelize
data class TopsCheckoutSectionValidationResult(
    val checkoutSectionValidationResultType: CheckoutSectionValidationResultType? = null,
    val topsShippingMethodType: TopsShippingMethodType? = null
) : Parcelable
