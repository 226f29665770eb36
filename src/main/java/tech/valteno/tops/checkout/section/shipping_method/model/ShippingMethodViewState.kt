/*
 * Carries the shipping method types to render. An empty list yields neither rows nor placeholder.
 */
package tech.valteno.tops.checkout.section.shipping_method.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.checkout.model.TopsShippingMethodType

@Parcelize
data class ShippingMethodViewState(
    val shippingMethodTypes: List<TopsShippingMethodType>
) : Parcelable
