/*
 * Models one shipping option for checkout. It is built from the networking layer's ShippingMethod
 * through the companion mapper, and can also be parcelled or read from JSON. Computed properties
 * derive a slug, a type and caption text from the carrier code and extension attributes. The diff
 * methods let a list adapter decide which rows to rebind.
 */
package tech.valteno.tops.checkout.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.ShippingMethod
import tech.valteno.mmonetworking.model.ShippingMethodExtensionAttribute
import tech.valteno.tops.base.view.interfaces.IFlexibleViewType
import tech.valteno.tops.checkout.model.constant.ShippingMethodType

/**
 * Absent prices default to -1.0 and absent text defaults to an empty string, so missing values
 * stay non-null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TopsShippingMethod(
    val errorMessage: String = "",
    val priceExclTax: Double = -1.0,
    val amount: Double = -1.0,
    val priceInclTax: Double = -1.0,
    val carrierTitle: String = "",
    val available: Boolean = false,
    val baseAmount: Double = -1.0,
    val methodCode: String = "",
    val methodTitle: String = "",
    val carrierCode: String = "",
    val extensionAttributes: ShippingMethodExtensionAttribute = ShippingMethodExtensionAttribute(),
    val isChecked : Boolean = false,
    val methodCodeAggregate: List<String> = emptyList(),
    @Transient
    override var viewTypeId: Int = -1
) : Parcelable, IFlexibleViewType {
    companion object  : Mappable<ShippingMethod, TopsShippingMethod> {
        /**
         * Every source field is copied except methodCodeAggregate and viewTypeId, which keep their
         * defaults. isChecked is forced false, so a freshly mapped method starts unselected.
         */
        override fun createFrom(origin: ShippingMethod): TopsShippingMethod = TopsShippingMethod (
            errorMessage = origin.errorMessage,
            priceExclTax = origin.priceExclTax,
            amount = origin.amount,
            priceInclTax = origin.priceInclTax,
            carrierTitle = origin.carrierTitle,
            available = origin.available,
            baseAmount = origin.baseAmount,
            methodCode = origin.methodCode,
            methodTitle = origin.methodTitle,
            carrierCode = origin.carrierCode,
            extensionAttributes = origin.extensionAttributes,
            isChecked = false
        )
    }

    /**
     * Joins the carrier and method codes with an underscore, so carrier "flat" and method "rate"
     * give "flat_rate".
     */
    val methodSlug: String get() = "${carrierCode}_$methodCode"

    val shippingMethodType: ShippingMethodType get() = ShippingMethodType.fromCarrierCode(carrierCode)

    val shippingDescription: String get() {
        // The key match ignores case and the first matching entry wins. When no key matches, the
        // result is an empty string rather than null.
        val caption = extensionAttributes.shippingDescriptions.firstOrNull { it.key.lowercase() == "caption" }
        return caption?.value ?: ""
    }

    val timeSlotDescription: String get() {
        // Uses the same lookup as shippingDescription, keyed on "slot_label".
        val slotLabel = extensionAttributes.shippingDescriptions.firstOrNull { it.key.lowercase() == "slot_label" }
        return slotLabel?.value ?: ""
    }

    fun isDeliveryTimeSlotAvailable(): Boolean = extensionAttributes.deliveryTimeSlot.isNotEmpty()
    fun isExpressDelivery(): Boolean = methodCode == "express_delivery"

    /**
     * Identity compares methodCode alone, so two carriers sharing a method code count as the same
     * row.
     */
    override fun areItemsTheSame(item: IFlexibleViewType): Boolean {
        return if (item is TopsShippingMethod) item.let { it.methodCode == this.methodCode } else false
    }

    override fun areContentsTheSame(item: IFlexibleViewType): Boolean {
        // All fields except viewTypeId are compared, so a change in checked state, price or title
        // redraws the row.
        return if (item is TopsShippingMethod) item.let { it.copy(viewTypeId = this.viewTypeId) == this } else super.areContentsTheSame(item)
    }
}
