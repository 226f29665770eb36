/*
 * Bundles the app bar's optional banner, category, delivery bar and pending delivery orders into
 * one parcelable value.
 */
package tech.valteno.tops.home.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.model.TopsDeliveryBarInfo
import tech.valteno.tops.pending_order_status.model.DeliveryPendingOrder

@Parcelize
data class HomeAppbarViewState(
    val topsBanner : TopsBannerLayout? = null,
    val topsCategory : TopsCategoryLayout? = null,
    val topsDeliveryBarInfo : TopsDeliveryBarInfo? = null,
    val deliveryPendingOrders : List<DeliveryPendingOrder>? = null,
) : Parcelable
