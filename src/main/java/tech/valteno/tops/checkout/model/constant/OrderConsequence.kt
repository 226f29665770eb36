/*
 * Models a parcelable order outcome, either cancel or complete, each carrying the order id it
 * refers to.
 */
package tech.valteno.tops.checkout.model.constant

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * orderId defaults to empty; both subclasses forward their constructor argument here.
 */
sealed class OrderConsequence(
  val orderId: String = ""
) : Parcelable {

  @Parcelize
  class Cancel(private val originalOrderId: String = "") : OrderConsequence(originalOrderId),
    Parcelable

  @Parcelize
  class Complete(private val originalOrderId: String = "") : OrderConsequence(originalOrderId),
    Parcelable
}
