/*
 * Models the rows of a cart summary as a closed family of Parcelable segments. Each row kind is a
 * nested subclass that passes its four values up to the shared base, so callers can read title,
 * value, dblValue and cartPage without knowing the kind. Only the subclass constructor properties
 * are written to a parcel, and the base fields are refilled through the super call when a segment
 * is rebuilt.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * The private constructor lets only the classes nested here extend it, so these five kinds are the
 * only segments.
 */
abstract class TopsCartSegment private constructor(
    val title: String,
    val value: String,
    val dblValue: Double,
    val cartPage: Boolean

) : Parcelable {

    @Parcelize
    class Discount(
        val originTitle: String,
        val originValue: String,
        val doubleValue: Double,
        val cartPg: Boolean

    ) : TopsCartSegment(
        originTitle,
        originValue,
        doubleValue,
        cartPg
    ), Parcelable

    @Parcelize
    class SubTotal(
        val originTitle: String,
        val originValue: String,
        val doubleValue: Double,
        val cartPg: Boolean

    ) : TopsCartSegment(
        originTitle,
        originValue,
        doubleValue,
        cartPg
    ), Parcelable

    @Parcelize
    class EstimatePoint(
        val originTitle: String,
        val originValue: String,
        val doubleValue: Double,
        val cartPg: Boolean

    ) : TopsCartSegment(
        originTitle,
        originValue,
        doubleValue,
        cartPg
    ), Parcelable

    /**
     * Unlike the other kinds, it also carries the individual discounts that make up the total.
     */
    @Parcelize
    class TotalDiscount(
        val originTitle: String,
        val originValue: String,
        val doubleValue: Double,
        val cartPg: Boolean,
        val listDiscount: List<tech.valteno.mmonetworking.model.Discount>

    ) : TopsCartSegment(
        originTitle,
        originValue,
        doubleValue,
        cartPg
    ), Parcelable

    @Parcelize
    class DeliveryFee(
        val originTitle: String,
        val originValue: String,
        val doubleValue: Double,
        val cartPg: Boolean

    ) : TopsCartSegment(
        originTitle,
        originValue,
        doubleValue,
        cartPg
    ), Parcelable {

        // Not part of the parcel; set after construction.
        var cost: Double? = null
        var fullCost: Double? = null

        var isPrime: Boolean? = null

    }

}
