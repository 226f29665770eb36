/*
 * Describes a shopping cart as it is read from and written to JSON and passed between Android
 * components. Moshi's generated adapter maps each snake_case key to its camelCase property, and
 * @Parcelize supplies the Parcel writing and reading, so the class holds no logic of its own.
 * Nested types such as CartItem, Customer and Currency come from the same package. For @Parcelize
 * to compile, each of them must be Parcelable or otherwise supported by Parcel.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.adapter.qualifier.ReservedOrderId

/**
 * Every property has a default, so the generated adapter fills any key missing from the JSON with
 * that default instead of failing; for example, a response without items gives an empty list and
 * itemsCount 0. The two timestamps default to ZonedDateTime.now in UTC, evaluated at each
 * construction, so two carts decoded without created_at carry different times. Decoding needs a
 * ZonedDateTime adapter registered on the Moshi instance. reserved_order_id is read through the
 * adapter registered for the ReservedOrderId qualifier, which yields a MultiTypeValue.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Cart(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "created_at")
    val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "updated_at")
    val updatedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "is_active")
    val isActive: Boolean = false,
    @Json(name = "is_virtual")
    val isVirtual: Boolean = false,
    @Json(name = "items")
    val items: List<CartItem> = emptyList(),
    @Json(name = "items_count")
    val itemsCount: Int = 0,
    @Json(name = "items_qty")
    val itemsQty: Int = 0,
    @Json(name = "customer")
    val customer: Customer = Customer(),
    @Json(name = "billing_address")
    val billingAddress: BillingAddress = BillingAddress(),
    @Json(name = "orig_order_id")
    val origOrderId: Int = 0,
    @Json(name = "currency")
    val currency: Currency = Currency(),
    @Json(name = "customer_is_guest")
    val customerIsGuest: Boolean = false,
    @Json(name = "customer_note_notify")
    val customerNoteNotify: Boolean = false,
    @Json(name = "customer_tax_class_id")
    val customerTaxClassId: Int = 0,
    @Json(name = "store_id")
    val storeId: Int = 0,
    @Json(name = "extension_attributes")
    val extensionAttributes: CartExtensionAttribute = CartExtensionAttribute(),
    @Json(name = "converted_at")
    val convertedAt: String = "",
    @Json(name = "customer_note")
    val customerNote: String = "",
    @Json(name = "reserved_order_id")
    @ReservedOrderId
    val reservedOrderId: MultiTypeValue = MultiTypeValue(),
    @Json(name = "tax_amount")
    val taxAmount: Double = 0.00,
    @Json(name = "discount_amount")
    val discountAmount: Double = 0.00,
    @Json(name = "shipping_tax_amount")
    val shippingTaxAmount: Double = 0.0,
    @Json(name = "grand_total")
    val grandTotal: Double = 0.0,
    @Json(name = "base_currency_code")
    val baseCurrencyCode: String = "",
    @Json(name = "base_shipping_tax_amount")
    val baseShippingTaxAmount: Double = 0.0,
    @Json(name = "base_grand_total")
    val baseGrandTotal: Double = 0.0,
    @Json(name = "base_discount_amount")
    val baseDiscountAmount: Double = 0.0,
    @Json(name = "shipping_amount")
    val shippingAmount: Double = 0.0,
    @Json(name = "base_shipping_amount")
    val baseShippingAmount: Double = 0.0,
    @Json(name = "subtotal_incl_tax")
    val subtotalInclTax: Double = 0.0,
    @Json(name = "subtotal")
    val subtotal: Double = 0.0,
    @Json(name = "base_subtotal")
    val baseSubtotal: Double = 0.0,
    @Json(name = "base_shipping_incl_tax")
    val baseShippingInclTax: Double = 0.0,
    @Json(name = "total_segments")
    val cartTotalSegments: List<CartTotalSegmentItem> = emptyList(),
    @Json(name = "coupon_code")
    val couponCode: String = "",
    @Json(name = "shipping_incl_tax")
    val shippingInclTax: Double = 0.0,
    @Json(name = "total_discount")
    val totalDiscount: Double = 0.0,
    @Json(name = "discounts")
    val discounts: List<Discount> = emptyList(),
    @Json(name = "shipping_methods")
    val shippingMethods: List<ShippingMethod> = emptyList()
) : Parcelable
