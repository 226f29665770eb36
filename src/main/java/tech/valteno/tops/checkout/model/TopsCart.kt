/*
 * Combines a server cart and its separately fetched price totals into one cart model for checkout.
 * The companion's createFrom takes both as a pair and copies the cart's fields. It adds the item
 * list, discount and coupon code from the totals object and keeps that object whole as
 * topsCartTotal. A generated Moshi adapter can build the model, and it moves between Android
 * components as a Parcelable. The T1C points string is recomputed on each read and is not
 * parcelled.
 */
package tech.valteno.tops.checkout.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.Cart
import tech.valteno.mmonetworking.model.CartExtensionAttribute
import tech.valteno.mmonetworking.model.Currency
import tech.valteno.mmonetworking.model.Customer
import tech.valteno.mmonetworking.model.MultiTypeValue
import tech.valteno.mmonetworking.model.ShippingMethod
import tech.valteno.mmonetworking.model.TotalDiscount
import tech.valteno.tops.cart.TopsCartTotal
import tech.valteno.tops.cart.model.TopsCartTotalItem

/**
 * Every field has a default, so a partial JSON body still yields an object: ids and counts fall
 * back to -1, strings to empty, lists to empty, and both timestamps to the moment of construction
 * in UTC.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class TopsCart(
        val isVirtual: Boolean = false,
        val customerTaxClassId: Int = -1,
        val storeId: Int = -1,
        val customerNoteNotify: Boolean = false,
        val convertedAt: String = "",
        val isActive: Boolean = false,
        val itemsQty: Int = -1,
        val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
        val billingAddress: BillingAddress = BillingAddress(),
        val extensionAttributes: CartExtensionAttribute = CartExtensionAttribute(),
        val customerNote: String = "",
        val updatedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
        val itemsCount: Int = -1,
        val origOrderId: Int = -1,
        val currency: Currency = Currency(),
        val cartToken: String = "",
        val reservedOrderId: MultiTypeValue = MultiTypeValue(),
        val items: List<TopsCartTotalItem> = emptyList(),
        val customerIsGuest: Boolean = false,
        val customer: Customer = Customer(),
        val topsCartTotal: TopsCartTotal = TopsCartTotal(),
        val totalDiscount: TotalDiscount = TotalDiscount(),
        val couponCode: String = "",
        val shippingMethods: List<ShippingMethod> = emptyList(),
        val isContainTopPrimeSku: Boolean = false
) : Parcelable {

    /** Estimated T1C points, grouped with ',' and without currency symbol or fraction digits. */
    @IgnoredOnParcel
    val estimatedT1CPoint: String
        get(){
            // The locale's currency pattern supplies sign placement and grouping size; only its
            // symbols are replaced below.
            val format = NumberFormat.getCurrencyInstance(Locale.getDefault()) as DecimalFormat
            // With zero fraction digits the points are rounded to a whole number, so 1234567.6
            // becomes 1,234,568.
            format.maximumFractionDigits = 0
            format.minimumFractionDigits = 0
            // Fixed symbols keep the separators the same whatever the device locale, and the empty
            // currency symbol leaves only the number.
            val dfs = DecimalFormatSymbols()
            dfs.currencySymbol = ""
            dfs.groupingSeparator = ','
            dfs.monetaryDecimalSeparator = '.'
            format.decimalFormatSymbols = dfs
            return format.format(extensionAttributes.estimateT1CPoint)
        }

    /**
     * Implementing Mappable lets callers build a cart with TopsCart.createFrom(pair) instead of an
     * instance method.
     */
    companion object: Mappable<Pair<Cart, TopsCartTotal>, TopsCart> {

        /**
         * The item list, total discount and coupon code come from the totals, not the cart, and
         * cartToken is the cart id as text; isContainTopPrimeSku is not set here, so it keeps its
         * default of false.
         */
        override fun createFrom(origin: Pair<Cart, TopsCartTotal>): TopsCart {
            val cart = origin.first
            val topsCartPrice = origin.second

            return TopsCart(
                    isVirtual = cart.isVirtual,
                    customerTaxClassId = cart.customerTaxClassId,
                    storeId = cart.storeId,
                    customerNoteNotify = cart.customerNoteNotify,
                    convertedAt = cart.convertedAt,
                    isActive = cart.isActive,
                    itemsQty = cart.itemsQty,
                    createdAt = cart.createdAt,
                    billingAddress = cart.billingAddress,
                    extensionAttributes = cart.extensionAttributes,
                    customerNote = cart.customerNote,
                    updatedAt = cart.updatedAt,
                    itemsCount = cart.itemsCount,
                    origOrderId = cart.origOrderId,
                    currency = cart.currency,
                    cartToken = cart.id.toString(),
                    reservedOrderId = cart.reservedOrderId,
                    items = topsCartPrice.items,
                    customerIsGuest = cart.customerIsGuest,
                    customer = cart.customer,
                    totalDiscount = topsCartPrice.totalDiscount,
                    topsCartTotal = topsCartPrice,
                    couponCode = topsCartPrice.couponCode,
                    shippingMethods = cart.shippingMethods)
        }

    }
}
