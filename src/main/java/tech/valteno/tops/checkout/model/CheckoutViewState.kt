/*
 * Holds the checkout screen's selections and flags as one immutable, parcelable value covering
 * shipping, pickup, billing, payment, T1 points and loading state. Because every property has a
 * default, constructing it with no arguments gives a blank starting state, and the data class
 * copy() produces each updated state by changing only the named fields.
 */
package tech.valteno.tops.checkout.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.T1PointRedemptionInfo
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem
import tech.valteno.tops.t1connect.model.TopsT1UserType

/**
 * Parcelize builds the Parcel writing and CREATOR from the primary constructor, so any property
 * added here must have a type a Parcel can hold, such as a primitive, String or another
 * Parcelable. The defaults start T1 information enabled, with the phone method and a new user
 * type, while the shipping, billing and loading flags start false.
 */
@Parcelize
data class CheckoutViewState(
    val selectedTopsShippingMethodType: TopsShippingMethodType? = null,
    val selectedShippingAddress: TopsAddress? = null,
    val isShippingAvailable: Boolean = false,
    val selectedTopsDeliveryTimeSlotInfoItem: TopsDeliveryTimeSlotInfoItem? = null,
    val selectedStorePickupInfo: TopsStorePickupInfo? = null,
    val collectorInfo: TopsCollectorInfo = TopsCollectorInfo(),
    val selectedPickupTimeSlotInfoItem: TopsDeliveryTimeSlotInfoItem? = null,
    val isBillingEnabled: Boolean = false,
    val isBillingAvailable: Boolean = false,
    val isT1InformationEnabled: Boolean = true,
    val selectT1InformationMethodType: TopsT1InformationMethodType = TopsT1InformationMethodType.T1Phone(),
    val t1InformationField: String = "",
    val t1InformationFieldValidate: Boolean = false,
    val t1EstimatePoint: String = "",
    val selectedBillingAddress: TopsAddress? = null,
    val selectedPaymentMethodType: TopsPaymentMethodType? = null,
    val creditCardInfo: TopsCreditCard? = null,
    val orderNote: String = "",
    val substitution: String = "",
    val creditCardRequireCvv: Boolean = false,
    val creditCardCvv: String = "",
    val topsCCODItem: TopsCCODItem? = null,
    val topsPaymentMethodConfig: TopsPaymentMethodConfig? = null,
    val topsT1SyncIsConnect: Boolean = false,
    val t1UserType: TopsT1UserType = TopsT1UserType.New(),
    val t1IsPopupErrorVisible: Boolean = false,
    val isPrimeItemInCart: Boolean = false,
    val t1PointRedemptionInfo: T1PointRedemptionInfo? = null,
    val isPointRedeemed: Boolean = false,
    val isTopsDeliveryTimeSlotSelected: Boolean = false,
    val isT1CRedemptionEnabled: Boolean=false,
    val isCheckoutLoading: Boolean = false
) : Parcelable
