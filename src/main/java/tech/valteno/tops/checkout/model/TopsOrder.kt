/*
 * Holds a checkout order as an immutable, parcelable record that Moshi can read and write, built
 * from a networking Order plus a separately supplied TopsPayment through the companion createFrom.
 * The mapping copies most fields and swaps in base amounts when some order-currency totals are
 * zero. It also fills a missing billing city from the region and pulls the T1 loyalty fields and
 * the order statuses out of the extension attributes. The display accessors then read deeper into
 * extensionAttributes, mostly through the first shipping assignment's address, and return empty
 * strings or default objects when any link is missing, so callers always get a non-null value.
 */
package tech.valteno.tops.checkout.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.Order
import tech.valteno.mmonetworking.model.OrderExtensionAttributes
import tech.valteno.mmonetworking.model.OrderStatus
import tech.valteno.mmonetworking.model.ShippingAddress
import tech.valteno.mmonetworking.model.Tracking
import tech.valteno.tops.base.extension.cutOffSpace
import tech.valteno.tops.base.extension.toDisplayFormat
import tech.valteno.tops.base.model.constant.TopsPaymentMethodCode
import tech.valteno.tops.order_detail.model.OrderStatuses

/**
 * Every parameter has a default: ids and flags use -1, amounts 0.0, counts 0 and strings "". A
 * JSON key that is absent therefore keeps its default. createdAt and updatedAt default to the
 * current UTC time at the moment of construction, so two otherwise identical default instances
 * built at different moments are not equal under data-class equality.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class TopsOrder(
    val taxInvoiced: Double = 0.0,
    val subtotalCanceled: Double = 0.0,
    val baseDiscountTaxCompensationInvoiced: Double = 0.0,
    val customerFirstName: String = "",
    val holdBeforeStatus: String = "",
    val billingAddress: BillingAddress = BillingAddress(),
    val taxCanceled: Double = 0.0,
    val relationChildId: String = "",
    val discountRefunded: Double = 0.0,
    val totalPaid: Double = 0.0,
    val totalRefunded: Double = 0.0,
    val baseTaxRefunded: Double = 0.0,
    val payment: TopsPayment = TopsPayment(),
    val state: String = "",
    val baseDiscountRefunded: Double = 0.0,
    val customerLastName: String = "",
    val baseTotalCanceled: Double = 0.0,
    val shippingTaxRefunded: Double = 0.0,
    val quoteId: Int = -1,
    val customerTaxVat: String = "",
    val baseSubtotalCanceled: Double = 0.0,
    val entityId: String = "",
    val xForwardedFor: String = "",
    val baseTotalInvoiced: Double = 0.0,
    val baseShippingAmount: Double = 0.0,
    val baseSubtotalInvoiced: Double = 0.0,
    val appliedRuleIds: String = "",
    val subtotalInclTax: Double = 0.0,
    val subtotal: Double = 0.0,
    val baseShippingInclTax: Double = 0.0,
    val customerIsGuest: Int = -1,
    val items: List<TopsOrderItem> = emptyList(),
    val baseTotalQtyOrdered: Double = 0.0,
    val globalCurrencyCode: String = "",
    val status: String = "",
    val canShipPartially: Int = -1,
    val shippingRefunded: Double = 0.0,
    val orderStatusList: List<OrderStatus> = emptyList(),
    val customerSuffix: String = "",
    val storeCurrencyCode: String = "",
    val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    val totalCanceled: Double = 0.0,
    val totalItemCount: Int = 0,
    val totalOnlineRefunded: Double = 0.0,
    val shippingTaxAmount: Double = 0.0,
    val holdBeforeState: String = "",
    val storeToBaseRate: Double = 0.0,
    val updatedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    val customerPrefix: String = "",
    val discountDescription: String = "",
    val grandTotal: Double = 0.0,
    val baseTaxAmount: Double = 0.0,
    val storeId: Int = -1,
    val relationParentRealId: String = "",
    val shippingDiscountTaxCompensationAmount: Double = 0.0,
    val baseDiscountTaxCompensationRefunded: Double = 0.0,
    val couponCode: String = "",
    val totalQtyOrdered: Int = 0,
    val baseDiscountAmount: Double = 0.0,
    val extensionAttributes: OrderExtensionAttributes = OrderExtensionAttributes(),
    val baseAdjustmentNegative: Double = 0.0,
    val subtotalRefunded: Double = 0.0,
    val shippingAmount: Double = 0.0,
    val subtotalInvoiced: Double = 0.0,
    val adjustmentPositive: Int = -1,
    val baseToOrderRate: Int = -1,
    val baseSubtotal: Double = 0.0,
    val paymentAuthorizationAmount: Double = 0.0,
    val baseSubtotalInclTax: Double = 0.0,
    val customerId: Int = -1,
    val customerGroupId: Int = -1,
    val discountInvoiced: Double = 0.0,
    val baseTaxInvoiced: Double = 0.0,
    val customerGender: Int = -1,
    val baseShippingInvoiced: Double = 0.0,
    val taxAmount: Double = 0.0,
    val customerNoteNotify: Int = -1,
    val extOrderId: String = "",
    val shippingDiscountAmount: Double = 0.0,
    val discountAmount: Double = 0.0,
    val customerNote: String = "",
    val baseTotalRefunded: Double = 0.0,
    val totalOfflineRefunded: Double = 0.0,
    val canShipPartiallyItem: Int = -1,
    val adjustmentNegative: Double = 0.0,
    val remoteIp: String = "",
    val relationParentId: String = "",
    val incrementId: String = "",
    val baseShippingRefunded: Double = 0.0,
    val relationChildRealId: String = "",
    val forcedShipmentWithInvoice: Int = -1,
    val baseShippingTaxAmount: Double = 0.0,
    val baseGrandTotal: Double = 0.0,
    val billingAddressId: Int = -1,
    val baseTotalOfflineRefunded: Double = 0.0,
    val shippingInvoiced: Double = 0.0,
    val discountTaxCompensationAmount: Double = 0.0,
    val weight: Double = 0.0,
    val shippingCanceled: Double = 0.0,
    val baseShippingTaxRefunded: Double = 0.0,
    val baseTotalOnlineRefunded: Double = 0.0,
    val baseShippingDiscountTaxCompensationAmount: Double = 0.0,
    val customerEmail: String = "",
    val baseDiscountCanceled: Double = 0.0,
    val baseDiscountInvoiced: Double = 0.0,
    val totalInvoiced: Double = 0.0,
    val originalIncrementId: String = "",
    val baseToGlobalRate: Double = 0.0,
    val baseAdjustmentPositive: Double = 0.0,
    val isVirtual: Int = -1,
    val baseTotalInvoicedCost: Double = 0.0,
    val emailSent: Int = -1,
    val discountTaxCompensationInvoiced: Double = 0.0,
    val baseTaxCanceled: Double = 0.0,
    val baseShippingCanceled: Double = 0.0,
    val discountCanceled: Double = 0.0,
    val extCustomerId: String = "",
    val baseSubtotalRefunded: Double = 0.0,
    val baseShippingDiscountAmount: Double = 0.0,
    val storeName: String = "",
    val baseCurrencyCode: String = "",
    val baseTotalPaid: Double = 0.0,
    val customerMiddleName: String = "",
    val discountTaxCompensationRefunded: Double = 0.0,
    val totalDue: Double = 0.0,
    val shippingDescription: String = "",
    val taxRefunded: Double = 0.0,
    val editIncrement: Double = 0.0,
    val storeToOrderRate: Double = 0.0,
    val baseDiscountTaxCompensationAmount: Double = 0.0,
    val protectCode: String = "",
    val customerDob: String = "",
    val baseTotalDue: Double = 0.0,
    val orderCurrencyCode: String = "",
    val quoteAddressId: Int = -1,
    val shippingInclTax: Double = 0.0,
    val paymentAuthExpiration: Int = -1,
    val topsStorePickupInfo: TopsStorePickupInfo = TopsStorePickupInfo(),
    val topsShippingAddress: ShippingAddress = ShippingAddress(),
    val isTMSEnable: Boolean = false,
    val orderStatuses: OrderStatuses = OrderStatuses(),
    val t1Number: String = "",
    val t1PointsRedeem: Int = 0,
    val t1Redemtion: Double = 0.0
) : Parcelable {

    // Derived from the payment method, so it is not written to the parcel
    @IgnoredOnParcel
    val paymentMethodCodeType: TopsPaymentMethodCode = TopsPaymentMethodCode.fromCode(payment.method)

    // Reads only the first shipping assignment. It walks shipping, address and the estimation
    // extension attributes, then takes the first custom attribute whose code is exactly
    // "address_name". Any null link, an empty assignment list, no matching attribute or a null
    // stringValue all collapse to an empty string through orEmpty.
    fun getAddressName(): String {
        // firstOrNull() with a trailing lambda is the predicate overload, the same as firstOrNull
        // { }, so it returns the first match rather than the first element.
        return extensionAttributes.shippingAssignments.firstOrNull()?.shipping?.address?.shippingEstimationAddressExtensionAttributes?.customAttributes?.firstOrNull() { it.attributeCode == "address_name" }?.value?.stringValue
            .orEmpty()
    }

    // Same lookup path as getAddressName, keyed on "district_id". The match is exact and
    // case-sensitive, so a differently cased code yields "".
    fun getDistrictId(): String {
        // Only the first attribute with this code is used if the list holds duplicates.
        return extensionAttributes.shippingAssignments.firstOrNull()?.shipping?.address?.shippingEstimationAddressExtensionAttributes?.customAttributes?.firstOrNull { it.attributeCode == "district_id" }?.value?.stringValue
            .orEmpty()
    }

    // Same lookup path, keyed on "subdistrict_id". It returns the attribute's stringValue as text
    // with no parsing into a number.
    fun getSubDistrictId(): String {
        // A missing sub-district gives "" rather than null, so callers test emptiness instead of
        // nullness.
        return extensionAttributes.shippingAssignments.firstOrNull()?.shipping?.address?.shippingEstimationAddressExtensionAttributes?.customAttributes?.firstOrNull { it.attributeCode == "subdistrict_id" }?.value?.stringValue
            .orEmpty()
    }

    // Same lookup path, keyed on "remark". This is the free-text note attached to the first
    // shipping address, or "" when absent.
    fun getNoticePoint(): String {
        // As with the other lookups, later assignments are ignored even if only they carry a
        // remark.
        return extensionAttributes.shippingAssignments.firstOrNull()?.shipping?.address?.shippingEstimationAddressExtensionAttributes?.customAttributes?.firstOrNull { it.attributeCode == "remark" }?.value?.stringValue
            .orEmpty()
    }

    // Delegates to orderStatuses, which createFrom builds from the order's extension attributes. A
    // default-constructed order reads it from a default OrderStatuses instead.
    fun getDisplayShippingDateTimeSlot(): String {
        // No formatting happens here; the string is returned exactly as OrderStatuses holds it.
        return orderStatuses.displayShippingDateTimeSlot
    }

    // Formats the total due as a plain number without a currency symbol
    fun getDisplayTotalPrice(): String {
        // A new formatter is built on every call from the current default locale, so nothing is
        // cached and a locale change shows up on the next call.
        val locale: Locale = Locale.getDefault()
        // The currency instance supplies the locale's currency pattern, whose prefix and suffix
        // carry the symbol that is blanked below.
        val currencyFormatter: NumberFormat = NumberFormat.getCurrencyInstance(locale)

        // Currency formats usually force two fraction digits. Lowering the minimum to 0 lets a
        // whole amount such as 1000.0 print as "1,000" rather than "1,000.00".
        currencyFormatter.minimumFractionDigits = 0
        // Caps output at two decimals using the formatter's default half-even rounding, so
        // 1234.567 becomes "1,234.57" and 1234.5 stays "1,234.5".
        currencyFormatter.maximumFractionDigits = 2

        // The symbols start from the default locale and are then overridden, so grouping and the
        // decimal mark come out the same whatever the device locale.
        val symbols = DecimalFormatSymbols()
        // An empty currency symbol removes the symbol from the pattern's prefix or suffix, leaving
        // only the number.
        symbols.setCurrencySymbol("")
        // The grouping separator is fixed to a comma, so 1234567.0 prints as "1,234,567".
        symbols.groupingSeparator = ','
        // Currency patterns use the monetary decimal separator rather than the plain one, so this
        // setting is the one that takes effect here.
        symbols.monetaryDecimalSeparator = '.'

        // The cast relies on the currency instance being a DecimalFormat, which the JDK returns
        // for its built-in locales. It is the same object as currencyFormatter, so the fraction
        // limits set above still apply.
        val format = currencyFormatter as DecimalFormat
        // The symbols must be installed before format is called. Otherwise the locale's own symbol
        // and separators would appear in the output.
        format.decimalFormatSymbols = symbols

        // Formats totalDue. Through createFrom, that value already falls back to baseTotalDue when
        // the order's totalDue was zero.
        return format.format(totalDue)
    }

    // Passed through unchanged from the extension attributes, with no fallback of its own.
    val paymentMethodLabel: String
        get() = extensionAttributes.paymentMethodLabel

    // Always returns an empty string, whatever the order data holds.
    val paymentToken: String
        get() = ""

    // Telephone of the first shipping assignment's address. It is "" when there is no assignment,
    // no shipping, no address or no telephone.
    val phoneNumber: String
        get() = extensionAttributes.shippingAssignments.firstOrNull()?.shipping?.address?.telephone.orEmpty()

    // Joins first and last name with one space exactly as they stand. An empty string comes back
    // only when no address is found at all.
    val receiverName: String
        get() = extensionAttributes.shippingAssignments.firstOrNull()?.shipping?.address?.let { "${it.firstName} ${it.lastName}" }
            ?: ""

    // Falls back to a new default ShippingAddress on each call when the first assignment has no
    // address, so callers never get null.
    val shippingAddress: ShippingAddress
        get() = extensionAttributes.shippingAssignments.firstOrNull()?.shipping?.address ?: ShippingAddress()

    // Prefers the server-supplied shipping date string and falls back to today's date.
    val shippingDateDisplay: String
        get() {
            // The date is kept as a raw string, so no parsing or reformatting is applied on the
            // non-blank path.
            val shippingDate = extensionAttributes.shippingDate
            // isBlank treats both "" and whitespace-only strings as missing, so "   " also shows
            // today's date.
            return if (shippingDate.isBlank()) {
                // LocalDate.now() uses the device's default time zone, unlike the UTC default used
                // for createdAt and updatedAt.
                val date = org.threeten.bp.LocalDate.now()
                // toDisplayFormat turns the date into the same kind of display text the server
                // value would provide.
                date.toDisplayFormat
            } else {
                // The server string is shown exactly as received.
                shippingDate
            }
        }

    // Shipping method code of the first assignment, or "" when missing.
    // isPickupAtStoreOrderHistory tests this value.
    val shippingMethod: String
        get() = extensionAttributes.shippingAssignments.firstOrNull()?.shipping?.method ?: ""

    // Passed through from the extension attributes, with no fallback to shippingDescription.
    val shippingMethodLabel: String
        get() = extensionAttributes.shippingMethodLabel

    // Raw slot time from the extension attributes, with no formatting applied.
    val shippingTimeDisplay: String
        get() = extensionAttributes.shippingSlotTime

    // Returned as the extension attributes' list itself, so an order with no tracking yields
    // whatever that list holds.
    val trackingInfo: List<Tracking>
        get() = extensionAttributes.trackingInfo

    // Only the value 1 counts as virtual. The default -1, 0 and any other number all give false.
    fun isOrderVirtual(): Boolean {
        // isVirtual is copied straight from the Order in createFrom.
        return isVirtual == 1
    }

    // Counts as pickup only when both checks pass: the picked store has a non-empty storeName, and
    // the picked store's own isNotEmpty reports true.
    fun isPickupAtStore(): Boolean {
        // The conditions are joined with &&, so isNotEmpty runs only when storeName is already
        // non-empty.
        return extensionAttributes.picketStore.storeName.isNotEmpty() && extensionAttributes.picketStore.isNotEmpty()
    }

    // Decides pickup from the shipping method text rather than the picked store. After
    // cutOffSpace, any method containing "pickup" in any letter case matches, so "PICKUP" and
    // "Pickup" both count.
    val isPickupAtStoreOrderHistory: Boolean
        get() = shippingMethod.cutOffSpace.contains("pickup", ignoreCase = true)

    // Implements Mappable so the mapping layer can turn a pair of Order and TopsPayment into a
    // TopsOrder. The payment travels separately because it is not read from the Order.
    companion object : Mappable<Pair<Order, TopsPayment>, TopsOrder> {
        // Each item is mapped through TopsOrderItem.createFrom. T1 points and amount default to 0
        // and 0.0 when null, and orderStatuses is built from the same extension attributes. The
        // zero checks compare against 0.0 exactly. For example, grandTotal 0.0 with baseGrandTotal
        // 250.0 gives 250.0, while grandTotal 120.0 is kept even if the base value differs.
        override fun createFrom(origin: Pair<Order, TopsPayment>): TopsOrder {
            // The first element supplies every order field.
            val order = origin.first
            // The second element becomes the payment field, and paymentMethodCodeType is resolved
            // from it when the constructor runs.
            val payment = origin.second
            // Several amounts fall back to their base values when zero
            return TopsOrder(
                taxInvoiced = order.taxInvoiced,
                subtotalCanceled = order.subtotalCanceled,
                baseDiscountTaxCompensationInvoiced = order.baseDiscountTaxCompensationInvoiced,
                customerFirstName = order.customerFirstName,
                holdBeforeStatus = order.holdBeforeStatus,
                billingAddress = if (order.billingAddress.city.isEmpty()) {
                    // When the city is empty, a copy is made with the region in its place, for
                    // example city "" and region "Region A" gives city "Region A". The Order's own
                    // address is left unchanged.
                    order.billingAddress.copy(city = order.billingAddress.region)
                } else {
                    // A non-empty city passes the same address instance through untouched.
                    order.billingAddress
                },
                taxCanceled = order.taxCanceled,
                relationChildId = order.relationChildId,
                discountRefunded = order.discountRefunded,
                totalPaid = order.totalPaid,
                totalRefunded = order.totalRefunded,
                baseTaxRefunded = order.baseTaxRefunded,
                payment = payment,
                state = order.state,
                baseDiscountRefunded = order.baseDiscountRefunded,
                customerLastName = order.customerLastName,
                baseTotalCanceled = order.baseTotalCanceled,
                shippingTaxRefunded = order.shippingTaxRefunded,
                quoteId = order.quoteId,
                customerTaxVat = order.customerTaxVat,
                baseSubtotalCanceled = order.baseSubtotalCanceled,
                entityId = order.entityId,
                xForwardedFor = order.xForwardedFor,
                baseTotalInvoiced = order.baseTotalInvoiced,
                baseShippingAmount = order.baseShippingAmount,
                baseSubtotalInvoiced = order.baseSubtotalInvoiced,
                appliedRuleIds = order.appliedRuleIds,
                subtotalInclTax = if (order.subtotalInclTax == 0.0) order.baseSubtotalInclTax else order.subtotalInclTax,
                subtotal = if (order.subtotal == 0.0) order.baseSubtotal else order.subtotal,
                baseShippingInclTax = order.baseShippingInclTax,
                customerIsGuest = order.customerIsGuest,
                items = order.items.map { TopsOrderItem.createFrom(it) },
                baseTotalQtyOrdered = order.baseTotalQtyOrdered,
                globalCurrencyCode = order.globalCurrencyCode,
                status = order.status,
                canShipPartially = order.canShipPartially,
                shippingRefunded = order.shippingRefunded,
                orderStatusList = order.orderStatusList,
                customerSuffix = order.customerSuffix,
                storeCurrencyCode = order.storeCurrencyCode,
                createdAt = order.createdAt,
                totalCanceled = order.totalCanceled,
                totalItemCount = order.totalItemCount,
                totalOnlineRefunded = order.totalOnlineRefunded,
                shippingTaxAmount = order.shippingTaxAmount,
                holdBeforeState = order.holdBeforeState,
                storeToBaseRate = order.storeToBaseRate,
                updatedAt = order.updatedAt,
                customerPrefix = order.customerPrefix,
                discountDescription = order.discountDescription,
                grandTotal = if (order.grandTotal == 0.0) order.baseGrandTotal else order.grandTotal,
                baseTaxAmount = order.baseTaxAmount,
                storeId = order.storeId,
                relationParentRealId = order.relationParentRealId,
                shippingDiscountTaxCompensationAmount = order.shippingDiscountTaxCompensationAmount,
                baseDiscountTaxCompensationRefunded = order.baseDiscountTaxCompensationRefunded,
                couponCode = order.couponCode,
                totalQtyOrdered = order.totalQtyOrdered,
                baseDiscountAmount = order.baseDiscountAmount,
                extensionAttributes = order.extensionAttributes,
                baseAdjustmentNegative = order.baseAdjustmentNegative,
                subtotalRefunded = order.subtotalRefunded,
                shippingAmount = order.shippingAmount,
                subtotalInvoiced = order.subtotalInvoiced,
                adjustmentPositive = order.adjustmentPositive,
                baseToOrderRate = order.baseToOrderRate,
                baseSubtotal = order.baseSubtotal,
                paymentAuthorizationAmount = order.paymentAuthorizationAmount,
                baseSubtotalInclTax = order.baseSubtotalInclTax,
                customerId = order.customerId,
                customerGroupId = order.customerGroupId,
                discountInvoiced = order.discountInvoiced,
                baseTaxInvoiced = order.baseTaxInvoiced,
                customerGender = order.customerGender,
                baseShippingInvoiced = order.baseShippingInvoiced,
                taxAmount = if (order.taxAmount == 0.0) order.baseTaxAmount else order.taxAmount,
                customerNoteNotify = order.customerNoteNotify,
                extOrderId = order.extOrderId,
                shippingDiscountAmount = order.baseShippingDiscountAmount,
                discountAmount = order.baseDiscountAmount,
                customerNote = order.customerNote,
                baseTotalRefunded = order.baseTotalRefunded,
                totalOfflineRefunded = order.baseTotalOfflineRefunded,
                canShipPartiallyItem = order.canShipPartiallyItem,
                adjustmentNegative = order.adjustmentNegative,
                remoteIp = order.remoteIp,
                relationParentId = order.relationParentId,
                incrementId = order.incrementId,
                baseShippingRefunded = order.baseShippingRefunded,
                relationChildRealId = order.relationChildRealId,
                forcedShipmentWithInvoice = order.forcedShipmentWithInvoice,
                baseShippingTaxAmount = order.baseShippingTaxAmount,
                baseGrandTotal = order.baseGrandTotal,
                billingAddressId = order.billingAddressId,
                baseTotalOfflineRefunded = order.baseTotalOfflineRefunded,
                shippingInvoiced = order.baseShippingInvoiced,
                discountTaxCompensationAmount = order.baseDiscountTaxCompensationAmount,
                weight = order.weight,
                shippingCanceled = order.baseShippingCanceled,
                baseShippingTaxRefunded = order.baseShippingTaxRefunded,
                baseTotalOnlineRefunded = order.baseTotalOnlineRefunded,
                baseShippingDiscountTaxCompensationAmount = order.baseShippingDiscountTaxCompensationAmount,
                customerEmail = order.customerEmail,
                baseDiscountCanceled = order.baseDiscountCanceled,
                baseDiscountInvoiced = order.baseDiscountInvoiced,
                totalInvoiced = order.baseTotalInvoiced,
                originalIncrementId = order.originalIncrementId,
                baseToGlobalRate = order.baseToGlobalRate,
                baseAdjustmentPositive = order.baseAdjustmentPositive,
                isVirtual = order.isVirtual,
                baseTotalInvoicedCost = order.baseTotalInvoicedCost,
                emailSent = order.emailSent,
                discountTaxCompensationInvoiced = order.baseDiscountTaxCompensationInvoiced,
                baseTaxCanceled = order.baseTaxCanceled,
                baseShippingCanceled = order.baseShippingCanceled,
                discountCanceled = order.baseDiscountCanceled,
                extCustomerId = order.extCustomerId,
                baseSubtotalRefunded = order.baseSubtotalRefunded,
                baseShippingDiscountAmount = order.baseShippingDiscountAmount,
                storeName = order.storeName,
                baseCurrencyCode = order.baseCurrencyCode,
                baseTotalPaid = order.baseTotalPaid,
                customerMiddleName = order.customerMiddleName,
                discountTaxCompensationRefunded = order.baseDiscountTaxCompensationRefunded,
                totalDue = if (order.totalDue == 0.0) order.baseTotalDue else order.totalDue,
                shippingDescription = order.shippingDescription,
                taxRefunded = order.baseTaxRefunded,
                editIncrement = order.editIncrement,
                storeToOrderRate = order.storeToOrderRate,
                baseDiscountTaxCompensationAmount = order.baseDiscountTaxCompensationAmount,
                protectCode = order.protectCode,
                customerDob = order.customerDob,
                baseTotalDue = order.baseTotalDue,
                orderCurrencyCode = order.orderCurrencyCode,
                quoteAddressId = order.quoteAddressId,
                shippingInclTax = if (order.shippingInclTax == 0.0) order.baseShippingInclTax else order.shippingInclTax,
                paymentAuthExpiration = order.paymentAuthExpiration,
                t1Number = order.extensionAttributes.t1cEarnCardNumber,
                t1PointsRedeem = order.extensionAttributes.t1Points ?: 0,
                t1Redemtion = order.extensionAttributes.t1Amount ?: 0.0,
                orderStatuses = OrderStatuses.createFrom(order.extensionAttributes)
            )
        }
    }
}
