/*
 * Models the delivery options a user can choose from, each with an enabled flag, its shipping
 * methods, and title, hint and image resources. Each subclass fixes its resources and forwards its
 * own constructor values to the sealed base.
 */
package tech.valteno.tops.checkout.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.R

/**
 * These defaults describe an enabled option with no methods and placeholder text and image, which
 * is all that VirtualDelivery receives.
 */
sealed class TopsShippingMethodType(
    val isEnabled: Boolean = true,
    val topsShippingMethods: List<TopsShippingMethod> = emptyList(),
    @StringRes val selectionTitleRes: Int = R.string.empty,
    @StringRes val selectionHintRes: Int = R.string.empty,
    @DrawableRes val imageRes: Int = R.drawable.ic_image_placeholder
) : Parcelable {

    /**
     * Parcelize stores the origin constructor values, and restoring calls the constructor again,
     * which passes them back into isEnabled and topsShippingMethods.
     */
    @Parcelize
    class HomeDelivery(
        val originTopsShippingMethods: List<TopsShippingMethod>,
        val originIsEnabled: Boolean
    ) : TopsShippingMethodType(
        isEnabled = originIsEnabled,
        topsShippingMethods = originTopsShippingMethods,
        selectionTitleRes = R.string.delivery_bar_method_delivery,
        selectionHintRes = R.string.delivery_bar_method_delivery_hint,
        imageRes = R.drawable.ic_shipping_home_delivery
    ), Parcelable

    /**
     * The pickup locations are held only here and are not passed to the base.
     */
    @Parcelize
    class PickupLocation(
        val originTopsShippingMethods: List<TopsShippingMethod>,
        val originIsEnabled: Boolean,
        val pickupLocations: List<TopsStorePickupInfo>
    ) : TopsShippingMethodType(
        isEnabled = originIsEnabled,
        topsShippingMethods = originTopsShippingMethods,
        selectionTitleRes = R.string.delivery_bar_method_pickup,
        selectionHintRes = R.string.delivery_bar_method_pickup_hint,
        imageRes = R.drawable.ic_shipping_pickup
    ), Parcelable

    @Parcelize
    class VirtualDelivery : TopsShippingMethodType(), Parcelable
}
