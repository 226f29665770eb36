package tech.valteno.tops.checkout.section.shipping_method.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.checkout.model.TopsShippingMethodType

/**
 * Parcelable so it can be saved with instance state. List order is the row order.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class ShippingMethodViewState(
    val shippingMethodTypes: List<TopsShippingMethodType>
) : Parcelable
