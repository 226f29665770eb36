/*
 * Holds one order-status entry, built either from JSON or from the networking layer's
 * OrderStatusItem. The raw state and status strings are stored as they are and turned into typed
 * enum values only when read. Being Parcelable, an entry can be passed inside Android bundles.
 */
package tech.valteno.tops.order_detail.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.OrderStatusItem
import tech.valteno.tops.my_order_history.model.constant.OrderStatusType
import tech.valteno.tops.order_detail.model.constant.OrderStatusStateType

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsOrderStatusItem(
    @Json(name = "message") val    message     :   String?  =   null       ,
    @Json(name = "state"  ) val    state       :   String   =   ""         ,
    @Json(name = "status" ) val    status      :   String   =   ""         ,
    @Json(name = "step"   ) val    step        :   Int      =   0          ,
    @Json(name = "title"  ) val    title       :   String   =   ""
) : Parcelable {
    /**
     * Converted through fromSlug on every read, so the stored string remains the single source of
     * truth.
     */
    val stateType: OrderStatusStateType
        get() = OrderStatusStateType.fromSlug(state)

    val statusType: OrderStatusType
        get() = OrderStatusType.fromSlug(status)

    companion object : Mappable<OrderStatusItem, TopsOrderStatusItem> {
        // Every constructor argument is passed explicitly, so the defaults declared above never
        // apply on this mapping path.
        override fun createFrom(origin: OrderStatusItem): TopsOrderStatusItem {
            return TopsOrderStatusItem(
                message = origin.message,
                state   = origin.state,
                status  = origin.status,
                step    = origin.step,
                title   = origin.title
            )
        }
    }
}
