/*
 * Defines a Parcelable sealed hierarchy of callback payloads, one subclass per kind of result.
 * Each subclass passes its originKey to the shared key, so a receiver can match on key and then
 * branch on the subclass to reach its typed data. Parcelize serializes only each subclass's
 * constructor properties, so key is rebuilt from originKey when a parcel is read back.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.checkout.model.TopsCCODItem
import tech.valteno.tops.checkout.model.TopsCreditCard
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.model.TopsShippingMethodType
import tech.valteno.tops.checkout.model.TopsT1InformationMethodType
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem

sealed class TopsCallback(
    val key:String
) : Parcelable {
    @Parcelize
    class ShippingMethod(
        val originKey: String,
        val topsShippingMethodType: TopsShippingMethodType
    ): TopsCallback(originKey)

    @Parcelize
    class T1InformationMethod(
        val originKey: String,
        val tops1InformationMethodType: TopsT1InformationMethodType
    ): TopsCallback(originKey)

    /**
     * Only the payment type is required; the card details default to null and pay defaults to
     * false.
     */
    @Parcelize
    class PaymentMethod(
        val originKey: String,
        val topsPaymentMethodType: TopsPaymentMethodType,
        val topsCCODItem:TopsCCODItem? = null,
        val topsCreditCard:TopsCreditCard? = null,
        val pay:Boolean = false
    ) : TopsCallback(originKey)

    /**
     * The card must be the NonSavedCard subtype, while the payment type may be null.
     */
    @Parcelize
    class AddCreditCard(
        val originKey: String,
        val topsPaymentMethodType: TopsPaymentMethodType.CreditCard?,
        val topsCreditCard: TopsCreditCard.NonSavedCard
    ): TopsCallback(originKey)

    @Parcelize
    class Login(
        val originKey: String,
        val userType: UserType?
    ): TopsCallback(originKey)


    @Parcelize
    class TimeSlot(
        val originKey: String,
        val topsDeliveryTimeSlotInfoItem: TopsDeliveryTimeSlotInfoItem
    ): TopsCallback(originKey)
}
