/*
 * Converts OrderExtensionAttributes to and from a JSON object with Moshi, mapping 105 snake_case
 * JSON keys to the class's properties. fromJson matches each key against the options table. It
 * reads the value with a typed delegate adapter built once in the constructor, then clears that
 * property's bit in four Int masks. After the object closes, the masks decide between calling the
 * primary constructor directly and invoking a reflective constructor that takes the masks, which
 * is cached in constructorRef. toJson writes every property back under the same keys in the same
 * order, so the options table, when branches, mask bits, reflective parameter list and newInstance
 * arguments share one index order and must change together.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds one delegate adapter per distinct property type plus a lazily cached reflective
 * constructor, all obtained from the Moshi instance passed in. Because every delegate comes from
 * that instance, any adapter registered there for a nested type such as PaymentToken, or for a
 * list element type, is the one used here. Apart from constructorRef, nothing changes after
 * construction, so one adapter instance serves any number of reads and writes.
 */
class OrderExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderExtensionAttributes>() {
    /**
     * Position i in this table is the number selectName returns for that key and the when branch
     * that handles it, so 0 is delivery_date and 104 is tracking_link. Keys are matched exactly,
     * so a key missing from the table, or one spelled in a different case, yields -1 and is
     * skipped. Inserting a key anywhere but the end shifts every later branch number, mask bit and
     * constructor position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("delivery_date",
            "delivery_time", "route", "delivery_status", "order_status", "shipping_method_label",
            "shipping_method_code", "shipping_date", "shipping_slot_id", "shipping_slot_time",
            "payment_method_label", "payment_token", "payment_url", "payment_url_valid_to",
            "mom_status_reason", "shipping_assignments", "applied_taxes", "item_applied_taxes",
            "company_order_attributes", "customer_balance_refunded", "gw_card_price_refunded",
            "gw_add_card", "gw_items_base_price", "gw_tax_amount", "gw_items_price_incl_tax",
            "gw_items_price_invoiced", "base_gift_cards_invoiced", "gw_price_refunded",
            "gw_card_tax_amount", "gw_price", "gw_card_price_incl_tax",
            "gw_card_base_price_incl_tax", "gw_card_price", "gw_base_price", "gw_id",
            "gw_items_base_price_invoiced", "converting_from_quote",
            "customer_balance_total_refunded", "gw_price_invoiced",
            "base_customer_balance_refunded", "gift_cards_amount", "gw_items_base_price_refunded",
            "gw_items_tax_amount", "gw_items_base_tax_invoiced", "gw_base_price_refunded",
            "gw_items_tax_refunded", "gw_items_price_refunded", "gw_card_base_tax_invoiced",
            "gw_tax_amount_refunded", "gift_cards_refunded", "gw_base_tax_amount",
            "base_customer_balance_amount", "base_customer_balance_invoiced",
            "gw_items_tax_invoiced", "gw_card_tax_refunded", "gw_card_base_price_refunded",
            "gw_items_base_tax_refunded", "gw_base_price_invoiced", "gw_tax_amount_invoiced",
            "gw_items_price", "gw_card_base_price", "gw_card_base_tax_refunded",
            "gw_card_price_invoiced", "gw_card_base_price_invoiced", "customer_balance_invoiced",
            "gw_card_base_tax_amount", "gift_cards_invoiced", "gw_items_base_tax_amount",
            "gw_price_incl_tax", "gw_card_tax_invoiced", "gw_base_tax_amount_invoiced",
            "gw_base_price_incl_tax", "base_customer_balance_total_refunded", "gift_cards",
            "customer_balance_amount", "base_gift_cards_refunded",
            "gw_items_base_price_incl_tax", "gw_base_tax_amount_refunded", "base_gift_cards_amount",
            "gw_allow_gift_receipt", "gift_message", "t1c_redeem", "t1c_earn_card_number",
            "t1c_earn_points_estimate", "t1c_earn_conversion_rate", "delivery_times",
            "pickup_location", "pickup_code", "picker_info", "cart_summary", "cart_item_summary",
            "pickup_store", "abb_url", "credit_card_on_top_discount_amount", "coupons_applied",
            "p2c2p_promotion_code", "related_order_id", "tracking_info", "t1c_points", "t1c_amount",
            "t1c_rate", "order_current_state", "order_type", "statuses", "tracking_link")

    /**
     * One String delegate serves every String-typed property, not only deliveryDate. The last
     * argument is just the label Moshi uses if it fails to build the adapter. Reading a JSON null
     * with it returns null, which each String branch below turns into an exception.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "deliveryDate")

    /**
     * Delegate for the payment_token object. Whatever PaymentToken adapter the Moshi instance
     * resolves decides how the nested object is parsed and written.
     */
    private val paymentTokenAdapter: JsonAdapter<PaymentToken> =
            moshi.adapter(PaymentToken::class.java, emptySet(), "paymentToken")

    /**
     * Built from the parameterized type List<ShippingAssignment>, so Moshi supplies a collection
     * adapter that reads a JSON array element by element with the ShippingAssignment adapter. A
     * value that is not an array fails inside that delegate.
     */
    private val listOfShippingAssignmentAdapter: JsonAdapter<List<ShippingAssignment>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ShippingAssignment::class.java), emptySet(), "shippingAssignments")

    /**
     * Same list pattern for applied_taxes. Its element type differs from the one behind
     * item_applied_taxes, so the two keys need separate delegates.
     */
    private val listOfAppliedTaxAdapter: JsonAdapter<List<AppliedTax>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            AppliedTax::class.java), emptySet(), "appliedTaxes")

    /**
     * Reads item_applied_taxes into the property itemAppliesTaxes. Note that the JSON key and the
     * Kotlin name use different words.
     */
    private val listOfOrderItemAppliesTaxesAdapter: JsonAdapter<List<OrderItemAppliesTaxes>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OrderItemAppliesTaxes::class.java), emptySet(), "itemAppliesTaxes")


    /**
     * Delegate for the single nested company_order_attributes object; a JSON array in that
     * position fails inside it.
     */
    private val companyOrderAttributesAdapter: JsonAdapter<CompanyOrderAttributes> =
            moshi.adapter(CompanyOrderAttributes::class.java, emptySet(), "companyOrderAttributes")

    /**
     * Requested for the primitive double class, so the properties it fills are non-null Double.
     * All fifteen Double amount keys share it, from customer_balance_refunded at index 19 to
     * credit_card_on_top_discount_amount at index 93, and a JSON null for any of them ends the
     * read with an exception.
     */
    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "customerBalanceRefunded")

    /**
     * Used only for converting_from_quote. Like the double delegate, it is requested for the
     * primitive type, so a JSON null fails the read instead of producing false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "convertingFromQuote")

    /**
     * Reads the gift_cards array into a list of GiftCard objects; an empty array yields an empty
     * list, which is accepted.
     */
    private val listOfGiftCardAdapter: JsonAdapter<List<GiftCard>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            GiftCard::class.java), emptySet(), "giftCards")


    /**
     * Delegate for the gift_message object, stored in the giftMessage property.
     */
    private val orderItemGiftMessageAdapter: JsonAdapter<OrderItemGiftMessage> =
            moshi.adapter(OrderItemGiftMessage::class.java, emptySet(), "giftMessage")

    /**
     * Delegate for the t1c_redeem object, stored under the property name t1CRedeem.
     */
    private val t1CRedeemAdapter: JsonAdapter<T1CRedeem> =
            moshi.adapter(T1CRedeem::class.java, emptySet(), "t1CRedeem")

    /**
     * Delegate for the delivery_times object. It is not a list, even though the key is plural.
     */
    private val deliveryTimesAdapter: JsonAdapter<DeliveryTimes> = moshi.adapter(DeliveryTimes::class.java, emptySet(), "deliveryTimes")

    /**
     * Delegate for the nested pickup_location object.
     */
    private val pickupLocationAdapter: JsonAdapter<PickupLocation> =
            moshi.adapter(PickupLocation::class.java, emptySet(), "pickupLocation")

    /**
     * Fills pickerInformation from the picker_info key.
     */
    private val pickerInformationAdapter: JsonAdapter<PickerInformation> =
            moshi.adapter(PickerInformation::class.java, emptySet(), "pickerInformation")

    /**
     * Delegate for the cart_summary object. The per-item entries come through the list delegate
     * below instead.
     */
    private val cartSummaryAdapter: JsonAdapter<CartSummary> =
            moshi.adapter(CartSummary::class.java, emptySet(), "cartSummary")

    /**
     * Reads cart_item_summary as a JSON array of CartItemSummary objects.
     */
    private val listOfCartItemSummaryAdapter: JsonAdapter<List<CartItemSummary>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CartItemSummary::class.java), emptySet(), "cartItemSummary")

    /**
     * Labelled picketStore after the property it fills, which is read from the pickup_store key.
     */
    private val pickupStoreAdapter: JsonAdapter<PickupStore> =
            moshi.adapter(PickupStore::class.java, emptySet(), "picketStore")

    /**
     * Reads the coupons_applied array; each element goes through the CouponApplied adapter.
     */
    private val listOfCouponAppliedAdapter: JsonAdapter<List<CouponApplied>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CouponApplied::class.java), emptySet(), "couponsApplied")

    /**
     * Fills relatedOrders from the related_order_id key, which must therefore hold a JSON array of
     * OrderRelated objects.
     */
    private val listOfOrderRelatedAdapter: JsonAdapter<List<OrderRelated>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OrderRelated::class.java), emptySet(), "relatedOrders")

    /**
     * Reads the tracking_info array into trackingInfo. The separate tracking_link key is a plain
     * string handled by stringAdapter.
     */
    private val listOfTrackingAdapter: JsonAdapter<List<Tracking>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Tracking::class.java), emptySet(), "trackingInfo")

    /**
     * Requested for the boxed Integer class, so a JSON null reads as null instead of failing. Both
     * t1Points and t1Rate use it, and Moshi's int reading rejects a fractional number such as 1.5
     * instead of rounding it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "t1Points")

    /**
     * Boxed counterpart of doubleAdapter, used only for t1Amount, so t1c_amount may be null in the
     * JSON.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "t1Amount")

    /**
     * Reads the statuses array into orderStatusItemList.
     */
    private val listOfOrderStatusItemAdapter: JsonAdapter<List<OrderStatusItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OrderStatusItem::class.java), emptySet(), "orderStatusItemList")

    @Volatile
    private var constructorRef: Constructor<OrderExtensionAttributes>? = null

    /**
     * Fixed label for logs and error messages. It never includes property values.
     */
    override fun toString(): String = "GeneratedJsonAdapter(" +
            "OrderExtensionAttributes" + ")"

    /**
     * Reads one JSON object in a single forward pass. Each recognised key overwrites its local
     * variable and clears its mask bit, unknown keys are skipped, and the instance is built only
     * after endObject. On a malformed value, a wrong token type or a forbidden null, an exception
     * propagates, no object is returned and the reader is left partway through the object.
     */
    override fun fromJson(reader: JsonReader): OrderExtensionAttributes {
        // Locals start as null or zero placeholders. They matter only for properties whose mask
        // bit ends up cleared, because for the others the constructor ignores the passed value.
        var deliveryDate: String? = null
        var deliveryTime: String? = null
        var route: String? = null
        var deliveryStatus: String? = null
        var orderStatus: String? = null
        var shippingMethodLabel: String? = null
        var shippingMethodCode: String? = null
        var shippingDate: String? = null
        var shippingSlotId: String? = null
        var shippingSlotTime: String? = null
        var paymentMethodLabel: String? = null
        var paymentToken: PaymentToken? = null
        var paymentUrl: String? = null
        var paymentUrlValidTo: String? = null
        var momStatusReason: String? = null
        var shippingAssignments: List<ShippingAssignment>? = null
        var appliedTaxes: List<AppliedTax>? = null
        var itemAppliesTaxes: List<OrderItemAppliesTaxes>? = null
        var companyOrderAttributes: CompanyOrderAttributes? = null
        // Non-null Double properties start at 0.0 as a placeholder. If customer_balance_refunded
        // never appears, this 0.0 is still passed to the defaults constructor, but its set bit
        // tells that constructor to ignore it.
        var customerBalanceRefunded: Double = 0.0
        var gwCardPriceRefunded: String? = null
        var gwAddCard: String? = null
        var gwItemsBasePrice: String? = null
        var gwTaxAmount: String? = null
        var gwItemsPriceInclTax: String? = null
        var gwItemsPriceInvoiced: String? = null
        var baseGiftCardsInvoiced: Double = 0.0
        var gwPriceRefunded: String? = null
        var gwCardTaxAmount: String? = null
        var gwPrice: String? = null
        var gwCardPriceInclTax: String? = null
        var gwCardBasePriceInclTax: String? = null
        var gwCardPrice: String? = null
        var gwBasePrice: String? = null
        var gwId: String? = null
        var gwItemsBasePriceInvoiced: String? = null
        // false is only a placeholder in the same way. What the instance holds when
        // converting_from_quote is absent is decided by the class's constructor, not by this
        // local.
        var convertingFromQuote: Boolean = false
        var customerBalanceTotalRefunded: Double = 0.0
        var gwPriceInvoiced: String? = null
        var baseCustomerBalanceRefunded: Double = 0.0
        var giftCardsAmount: Double = 0.0
        var gwItemsBasePriceRefunded: String? = null
        var gwItemsTaxAmount: String? = null
        var gwItemsBaseTaxInvoiced: String? = null
        var gwBasePriceRefunded: String? = null
        var gwItemsTaxRefunded: String? = null
        var gwItemsPriceRefunded: String? = null
        var gwCardBaseTaxInvoiced: String? = null
        var gwTaxAmountRefunded: String? = null
        var giftCardsRefunded: Double = 0.0
        var gwBaseTaxAmount: String? = null
        var baseCustomerBalanceAmount: Double = 0.0
        var baseCustomerBalanceInvoiced: Double = 0.0
        var gwItemsTaxInvoiced: String? = null
        var gwCardTaxRefunded: String? = null
        var gwCardBasePriceRefunded: String? = null
        var gwItemsBaseTaxRefunded: String? = null
        var gwBasePriceInvoiced: String? = null
        var gwTaxAmountInvoiced: String? = null
        var gwItemsPrice: String? = null
        var gwCardBasePrice: String? = null
        var gwCardBaseTaxRefunded: String? = null
        var gwCardPriceInvoiced: String? = null
        var gwCardBasePriceInvoiced: String? = null
        var customerBalanceInvoiced: Double = 0.0
        var gwCardBaseTaxAmount: String? = null
        var giftCardsInvoiced: Double = 0.0
        var gwItemsBaseTaxAmount: String? = null
        var gwPriceInclTax: String? = null
        var gwCardTaxInvoiced: String? = null
        var gwBaseTaxAmountInvoiced: String? = null
        var gwBasePriceInclTax: String? = null
        var baseCustomerBalanceTotalRefunded: Double = 0.0
        var giftCards: List<GiftCard>? = null
        var customerBalanceAmount: Double = 0.0
        var baseGiftCardsRefunded: Double = 0.0
        var gwItemsBasePriceInclTax: String? = null
        var gwBaseTaxAmountRefunded: String? = null
        var baseGiftCardsAmount: Double = 0.0
        var gwAllowGiftReceipt: String? = null
        var giftMessage: OrderItemGiftMessage? = null
        var t1CRedeem: T1CRedeem? = null
        var t1cEarnCardNumber: String? = null
        var t1cEarnPointsEstimate: String? = null
        var t1cEarnConversionRate: String? = null
        var deliveryTimes: DeliveryTimes? = null
        var pickupLocation: PickupLocation? = null
        var pickupCode: String? = null
        var pickerInformation: PickerInformation? = null
        var cartSummary: CartSummary? = null
        var cartItemSummary: List<CartItemSummary>? = null
        var picketStore: PickupStore? = null
        var abbUrl: String? = null
        var creditCardOnTopDiscountAmount: Double = 0.0
        var couponsApplied: List<CouponApplied>? = null
        var p2c2pPromotionCode: String? = null
        var relatedOrders: List<OrderRelated>? = null
        var trackingInfo: List<Tracking>? = null
        // t1Points, t1Amount and t1Rate are the only locals whose branches accept a JSON null. For
        // them, null can be both the placeholder and a value actually read, so only the mask bit
        // tells the two cases apart.
        var t1Points: Int? = null
        var t1Amount: Double? = null
        var t1Rate: Int? = null
        var orderCurrentState: String? = null
        var orderType: String? = null
        var orderStatusItemList: List<OrderStatusItem>? = null
        var trackingLink: String? = null
        // One bit per property; a bit is cleared once that property has been read.
        var mask0 = -1
        // 105 properties need 105 bits: mask0 covers indices 0 to 31, mask1 covers 32 to 63, mask2
        // covers 64 to 95, and mask3 covers only 96 to 104. Starting at -1 sets every bit, meaning
        // nothing has been read yet.
        var mask1 = -1
        var mask2 = -1
        var mask3 = -1
        // Fails unless the next token opens an object. A JSON array or a bare null here raises an
        // exception before any local is touched.
        reader.beginObject()
        // Runs once per key-value pair of this object. Nested objects and arrays are consumed
        // whole by the delegate adapters, so the loop only ever sees this object's own keys.
        while (reader.hasNext()) {
            // selectName compares the next key with the prebuilt table and, on a match, consumes
            // the key and returns its index. With no match it returns -1 and leaves the key
            // unread, which is why the -1 branch must call skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null, as in "delivery_date": null, reaches
                    // the throw and aborts the whole read with a JsonDataException naming both the
                    // property and the key. A key that is simply absent is not an error at this
                    // point.
                    deliveryDate = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("deliveryDate", "delivery_date", reader)
                    // Worked example: index 0 clears bit 0, so mask0 goes from -1, all ones, to
                    // 0xfffffffe. In general, index n clears bit n mod 32 of mask n / 32. If a key
                    // repeats, the later value wins, and clearing an already-cleared bit changes
                    // nothing.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    deliveryTime = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("deliveryTime", "delivery_time", reader)
                    // Index 1 clears bit 1: 0xfffffffd is all ones except the value 2.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    route = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("route",
                            "route", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    deliveryStatus = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("deliveryStatus", "delivery_status", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    orderStatus = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("orderStatus", "order_status", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    shippingMethodLabel = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("shippingMethodLabel", "shipping_method_label", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    shippingMethodCode = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("shippingMethodCode", "shipping_method_code", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    shippingDate = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("shippingDate", "shipping_date", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    shippingSlotId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("shippingSlotId", "shipping_slot_id", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    shippingSlotTime = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("shippingSlotTime", "shipping_slot_time", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    paymentMethodLabel = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("paymentMethodLabel", "payment_method_label", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    // Nested object: the PaymentToken delegate consumes the whole sub-object, and
                    // only a literal null reaches the throw.
                    paymentToken = paymentTokenAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("paymentToken", "payment_token", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    paymentUrl = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("paymentUrl", "payment_url", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    paymentUrlValidTo = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("paymentUrlValidTo", "payment_url_valid_to", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    momStatusReason = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("momStatusReason", "mom_status_reason", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    // The list delegate consumes the whole array. An empty array yields an empty
                    // list and is accepted; only null is rejected.
                    shippingAssignments = listOfShippingAssignmentAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("shippingAssignments", "shipping_assignments",
                            reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    appliedTaxes = listOfAppliedTaxAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("appliedTaxes", "applied_taxes", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    itemAppliesTaxes = listOfOrderItemAppliesTaxesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("itemAppliesTaxes", "item_applied_taxes",
                            reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    companyOrderAttributes = companyOrderAttributesAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("companyOrderAttributes",
                            "company_order_attributes", reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    // Once this branch runs, bit 19 of mask0 is cleared. The value read here, even
                    // 0.0, is then what the instance receives instead of the constructor's
                    // default.
                    customerBalanceRefunded = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("customerBalanceRefunded",
                            "customer_balance_refunded", reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    gwCardPriceRefunded = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gwCardPriceRefunded", "gw_card_price_refunded",
                            reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    gwAddCard = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gwAddCard", "gw_add_card", reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    gwItemsBasePrice = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gwItemsBasePrice", "gw_items_base_price", reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    gwTaxAmount = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gwTaxAmount", "gw_tax_amount", reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    gwItemsPriceInclTax = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gwItemsPriceInclTax", "gw_items_price_incl_tax", reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    gwItemsPriceInvoiced = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gwItemsPriceInvoiced", "gw_items_price_invoiced", reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    baseGiftCardsInvoiced = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("baseGiftCardsInvoiced", "base_gift_cards_invoiced", reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    gwPriceRefunded = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwPriceRefunded", "gw_price_refunded", reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    gwCardTaxAmount = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwCardTaxAmount", "gw_card_tax_amount", reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    gwPrice = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwPrice", "gw_price", reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    gwCardPriceInclTax = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwCardPriceInclTax", "gw_card_price_incl_tax", reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    gwCardBasePriceInclTax = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwCardBasePriceInclTax", "gw_card_base_price_incl_tax", reader)
                    // Bit 31 is the sign bit, so clearing it leaves 0x7fffffff, the largest
                    // positive Int. That constant fits an Int literal and needs no toInt(). When
                    // all of indices 0 to 31 have been read, mask0 is exactly 0.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    gwCardPrice = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwCardPrice", "gw_card_price", reader)
                    // Index 32 starts mask1 at its bit 0 (32 - 32 = 0), so the sequence of
                    // constants restarts.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    gwBasePrice = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwBasePrice", "gw_base_price", reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    gwId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwId", "gw_id", reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    gwItemsBasePriceInvoiced = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwItemsBasePriceInvoiced", "gw_items_base_price_invoiced", reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    // Worked example: index 36 is bit 36 - 32 = 4 of mask1, and 0xffffffef is all
                    // ones except 16, the value of bit 4.
                    convertingFromQuote = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("convertingFromQuote", "converting_from_quote", reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    customerBalanceTotalRefunded = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("customerBalanceTotalRefunded", "customer_balance_total_refunded", reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    gwPriceInvoiced = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwPriceInvoiced", "gw_price_invoiced", reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                39 -> {
                    baseCustomerBalanceRefunded = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("baseCustomerBalanceRefunded", "base_customer_balance_refunded", reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                40 -> {
                    giftCardsAmount = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("giftCardsAmount", "gift_cards_amount", reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                41 -> {
                    gwItemsBasePriceRefunded = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwItemsBasePriceRefunded", "gw_items_base_price_refunded", reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                42 -> {
                    gwItemsTaxAmount = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwItemsTaxAmount", "gw_items_tax_amount", reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                43 -> {
                    gwItemsBaseTaxInvoiced = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwItemsBaseTaxInvoiced", "gw_items_base_tax_invoiced", reader)
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }
                44 -> {
                    gwBasePriceRefunded = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwBasePriceRefunded", "gw_base_price_refunded", reader)
                    mask1 = mask1 and 0xffffefff.toInt()
                }
                45 -> {
                    gwItemsTaxRefunded = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwItemsTaxRefunded", "gw_items_tax_refunded", reader)
                    mask1 = mask1 and 0xffffdfff.toInt()
                }
                46 -> {
                    gwItemsPriceRefunded = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwItemsPriceRefunded", "gw_items_price_refunded", reader)
                    mask1 = mask1 and 0xffffbfff.toInt()
                }
                47 -> {
                    gwCardBaseTaxInvoiced = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwCardBaseTaxInvoiced", "gw_card_base_tax_invoiced", reader)
                    mask1 = mask1 and 0xffff7fff.toInt()
                }
                48 -> {
                    gwTaxAmountRefunded = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwTaxAmountRefunded", "gw_tax_amount_refunded", reader)
                    mask1 = mask1 and 0xfffeffff.toInt()
                }
                49 -> {
                    giftCardsRefunded = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("giftCardsRefunded", "gift_cards_refunded", reader)
                    mask1 = mask1 and 0xfffdffff.toInt()
                }
                50 -> {
                    gwBaseTaxAmount = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwBaseTaxAmount", "gw_base_tax_amount", reader)
                    mask1 = mask1 and 0xfffbffff.toInt()
                }
                51 -> {
                    baseCustomerBalanceAmount = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("baseCustomerBalanceAmount", "base_customer_balance_amount", reader)
                    mask1 = mask1 and 0xfff7ffff.toInt()
                }
                52 -> {
                    baseCustomerBalanceInvoiced = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("baseCustomerBalanceInvoiced", "base_customer_balance_invoiced", reader)
                    mask1 = mask1 and 0xffefffff.toInt()
                }
                53 -> {
                    gwItemsTaxInvoiced = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwItemsTaxInvoiced", "gw_items_tax_invoiced", reader)
                    mask1 = mask1 and 0xffdfffff.toInt()
                }
                54 -> {
                    gwCardTaxRefunded = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwCardTaxRefunded", "gw_card_tax_refunded", reader)
                    mask1 = mask1 and 0xffbfffff.toInt()
                }
                55 -> {
                    gwCardBasePriceRefunded = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwCardBasePriceRefunded", "gw_card_base_price_refunded", reader)
                    mask1 = mask1 and 0xff7fffff.toInt()
                }
                56 -> {
                    gwItemsBaseTaxRefunded = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwItemsBaseTaxRefunded", "gw_items_base_tax_refunded", reader)
                    mask1 = mask1 and 0xfeffffff.toInt()
                }
                57 -> {
                    gwBasePriceInvoiced = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwBasePriceInvoiced", "gw_base_price_invoiced", reader)
                    mask1 = mask1 and 0xfdffffff.toInt()
                }
                58 -> {
                    gwTaxAmountInvoiced = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwTaxAmountInvoiced", "gw_tax_amount_invoiced", reader)
                    mask1 = mask1 and 0xfbffffff.toInt()
                }
                59 -> {
                    gwItemsPrice = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwItemsPrice", "gw_items_price", reader)
                    mask1 = mask1 and 0xf7ffffff.toInt()
                }
                60 -> {
                    gwCardBasePrice = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwCardBasePrice", "gw_card_base_price", reader)
                    mask1 = mask1 and 0xefffffff.toInt()
                }
                61 -> {
                    gwCardBaseTaxRefunded = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwCardBaseTaxRefunded", "gw_card_base_tax_refunded", reader)
                    mask1 = mask1 and 0xdfffffff.toInt()
                }
                62 -> {
                    gwCardPriceInvoiced = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwCardPriceInvoiced", "gw_card_price_invoiced", reader)
                    mask1 = mask1 and 0xbfffffff.toInt()
                }
                63 -> {
                    gwCardBasePriceInvoiced = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwCardBasePriceInvoiced", "gw_card_base_price_invoiced", reader)
                    // Index 63 is the last of mask1's bits. After indices 32 to 63 have all been
                    // read, mask1 is 0.
                    mask1 = mask1 and 0x7fffffff
                }
                64 -> {
                    customerBalanceInvoiced = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("customerBalanceInvoiced", "customer_balance_invoiced", reader)
                    // Index 64 is bit 0 of mask2 (64 - 64 = 0).
                    mask2 = mask2 and 0xfffffffe.toInt()
                }
                65 -> {
                    gwCardBaseTaxAmount = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwCardBaseTaxAmount", "gw_card_base_tax_amount", reader)
                    mask2 = mask2 and 0xfffffffd.toInt()
                }
                66 -> {
                    giftCardsInvoiced = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("giftCardsInvoiced", "gift_cards_invoiced", reader)
                    mask2 = mask2 and 0xfffffffb.toInt()
                }
                67 -> {
                    gwItemsBaseTaxAmount = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwItemsBaseTaxAmount", "gw_items_base_tax_amount", reader)
                    mask2 = mask2 and 0xfffffff7.toInt()
                }
                68 -> {
                    gwPriceInclTax = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwPriceInclTax", "gw_price_incl_tax", reader)
                    mask2 = mask2 and 0xffffffef.toInt()
                }
                69 -> {
                    gwCardTaxInvoiced = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwCardTaxInvoiced", "gw_card_tax_invoiced", reader)
                    mask2 = mask2 and 0xffffffdf.toInt()
                }
                70 -> {
                    gwBaseTaxAmountInvoiced = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwBaseTaxAmountInvoiced", "gw_base_tax_amount_invoiced", reader)
                    mask2 = mask2 and 0xffffffbf.toInt()
                }
                71 -> {
                    gwBasePriceInclTax = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwBasePriceInclTax", "gw_base_price_incl_tax", reader)
                    mask2 = mask2 and 0xffffff7f.toInt()
                }
                72 -> {
                    baseCustomerBalanceTotalRefunded = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("baseCustomerBalanceTotalRefunded", "base_customer_balance_total_refunded", reader)
                    mask2 = mask2 and 0xfffffeff.toInt()
                }
                73 -> {
                    // A gift_cards value of null fails here, while [] is stored as an empty list
                    // and clears bit 9 of mask2 (73 - 64).
                    giftCards = listOfGiftCardAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("giftCards", "gift_cards", reader)
                    mask2 = mask2 and 0xfffffdff.toInt()
                }
                74 -> {
                    customerBalanceAmount = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("customerBalanceAmount", "customer_balance_amount", reader)
                    mask2 = mask2 and 0xfffffbff.toInt()
                }
                75 -> {
                    baseGiftCardsRefunded = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("baseGiftCardsRefunded", "base_gift_cards_refunded", reader)
                    mask2 = mask2 and 0xfffff7ff.toInt()
                }
                76 -> {
                    gwItemsBasePriceInclTax = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwItemsBasePriceInclTax", "gw_items_base_price_incl_tax", reader)
                    mask2 = mask2 and 0xffffefff.toInt()
                }
                77 -> {
                    gwBaseTaxAmountRefunded = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwBaseTaxAmountRefunded", "gw_base_tax_amount_refunded", reader)
                    mask2 = mask2 and 0xffffdfff.toInt()
                }
                78 -> {
                    baseGiftCardsAmount = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("baseGiftCardsAmount", "base_gift_cards_amount", reader)
                    mask2 = mask2 and 0xffffbfff.toInt()
                }
                79 -> {
                    gwAllowGiftReceipt = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gwAllowGiftReceipt", "gw_allow_gift_receipt", reader)
                    mask2 = mask2 and 0xffff7fff.toInt()
                }
                80 -> {
                    // The OrderItemGiftMessage delegate reads the whole gift_message object.
                    giftMessage = orderItemGiftMessageAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("giftMessage", "gift_message", reader)
                    mask2 = mask2 and 0xfffeffff.toInt()
                }
                81 -> {
                    t1CRedeem = t1CRedeemAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("t1CRedeem", "t1c_redeem", reader)
                    mask2 = mask2 and 0xfffdffff.toInt()
                }
                82 -> {
                    t1cEarnCardNumber = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("t1cEarnCardNumber", "t1c_earn_card_number", reader)
                    mask2 = mask2 and 0xfffbffff.toInt()
                }
                83 -> {
                    t1cEarnPointsEstimate = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("t1cEarnPointsEstimate", "t1c_earn_points_estimate", reader)
                    mask2 = mask2 and 0xfff7ffff.toInt()
                }
                84 -> {
                    t1cEarnConversionRate = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("t1cEarnConversionRate", "t1c_earn_conversion_rate", reader)
                    mask2 = mask2 and 0xffefffff.toInt()
                }
                85 -> {
                    deliveryTimes = deliveryTimesAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deliveryTimes", "delivery_times", reader)
                    mask2 = mask2 and 0xffdfffff.toInt()
                }
                86 -> {
                    pickupLocation = pickupLocationAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pickupLocation", "pickup_location", reader)
                    mask2 = mask2 and 0xffbfffff.toInt()
                }
                87 -> {
                    pickupCode = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pickupCode", "pickup_code", reader)
                    mask2 = mask2 and 0xff7fffff.toInt()
                }
                88 -> {
                    pickerInformation = pickerInformationAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pickerInformation", "picker_info", reader)
                    mask2 = mask2 and 0xfeffffff.toInt()
                }
                89 -> {
                    cartSummary = cartSummaryAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("cartSummary", "cart_summary", reader)
                    mask2 = mask2 and 0xfdffffff.toInt()
                }
                90 -> {
                    cartItemSummary = listOfCartItemSummaryAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("cartItemSummary", "cart_item_summary", reader)
                    mask2 = mask2 and 0xfbffffff.toInt()
                }
                91 -> {
                    // The key pickup_store fills the property spelled picketStore. Both the error
                    // label and the constructor argument use that spelling.
                    picketStore = pickupStoreAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("picketStore", "pickup_store", reader)
                    mask2 = mask2 and 0xf7ffffff.toInt()
                }
                92 -> {
                    abbUrl = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("abbUrl", "abb_url", reader)
                    mask2 = mask2 and 0xefffffff.toInt()
                }
                93 -> {
                    creditCardOnTopDiscountAmount = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("creditCardOnTopDiscountAmount", "credit_card_on_top_discount_amount", reader)
                    mask2 = mask2 and 0xdfffffff.toInt()
                }
                94 -> {
                    couponsApplied = listOfCouponAppliedAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("couponsApplied", "coupons_applied", reader)
                    mask2 = mask2 and 0xbfffffff.toInt()
                }
                95 -> {
                    p2c2pPromotionCode = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("p2c2pPromotionCode", "p2c2p_promotion_code", reader)
                    // Index 95 is the last of mask2's 32 bits. After indices 64 to 95 have all
                    // been read, mask2 is 0.
                    mask2 = mask2 and 0x7fffffff
                }
                96 -> {
                    // relatedOrders is parsed with the list delegate, so related_order_id must
                    // hold a JSON array. A single scalar value fails inside that delegate.
                    relatedOrders = listOfOrderRelatedAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("relatedOrders", "related_order_id", reader)
                    // Index 96 opens mask3 at bit 0. mask3 only ever uses bits 0 to 8.
                    mask3 = mask3 and 0xfffffffe.toInt()
                }
                97 -> {
                    trackingInfo = listOfTrackingAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("trackingInfo", "tracking_info", reader)
                    mask3 = mask3 and 0xfffffffd.toInt()
                }
                98 -> {
                    // No throw here: a JSON null is stored as null and the bit is still cleared.
                    // An explicit null therefore replaces whatever default the constructor would
                    // otherwise apply.
                    t1Points = nullableIntAdapter.fromJson(reader)
                    mask3 = mask3 and 0xfffffffb.toInt()
                }
                99 -> {
                    t1Amount = nullableDoubleAdapter.fromJson(reader)
                    mask3 = mask3 and 0xfffffff7.toInt()
                }
                100 -> {
                    // t1c_rate is read as a nullable Int through the same delegate as t1c_points,
                    // so it follows the same null rule and clears bit 4 of mask3 (100 - 96).
                    t1Rate = nullableIntAdapter.fromJson(reader)
                    mask3 = mask3 and 0xffffffef.toInt()
                }
                101 -> {
                    orderCurrentState = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("orderCurrentState", "order_current_state", reader)
                    mask3 = mask3 and 0xffffffdf.toInt()
                }
                102 -> {
                    orderType = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("orderType", "order_type", reader)
                    mask3 = mask3 and 0xffffffbf.toInt()
                }
                103 -> {
                    orderStatusItemList = listOfOrderStatusItemAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("orderStatusItemList", "statuses", reader)
                    mask3 = mask3 and 0xffffff7f.toInt()
                }
                104 -> {
                    trackingLink = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("trackingLink", "tracking_link", reader)
                    // Index 104 is bit 8 of mask3 (104 - 96). 0xfffffeff is all ones except 256,
                    // the value of bit 8.
                    mask3 = mask3 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including a nested object or array, so
                    // unknown keys are accepted whatever their value.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. At this point the masks record exactly which of the 105 keys
        // appeared at least once.
        reader.endObject()
        // With every key present, mask0, mask1 and mask2 are 0, while mask3 keeps its unused bits
        // 9 to 31 set: -1 with bits 0 to 8 cleared is 0xfffffe00. Those 23 bits are never cleared,
        // so comparing mask3 with 0 would never match. On a match, every non-null local was
        // assigned by a branch that rejects null, which is why the !! operators below hold.
        if (mask0 == 0 && mask1 == 0 && mask2 == 0 && mask3 == 0xfffffe00.toInt()) {
            // Every property was present, so the primary constructor can be used directly.
            return OrderExtensionAttributes(deliveryDate = deliveryDate!!,
                    deliveryTime = deliveryTime!!,
                    route = route!!,
                    deliveryStatus = deliveryStatus!!,
                    orderStatus = orderStatus!!,
                    shippingMethodLabel = shippingMethodLabel!!,
                    shippingMethodCode = shippingMethodCode!!,
                    shippingDate = shippingDate!!,
                    shippingSlotId = shippingSlotId!!,
                    shippingSlotTime = shippingSlotTime!!,
                    paymentMethodLabel = paymentMethodLabel!!,
                    paymentToken = paymentToken!!,
                    paymentUrl = paymentUrl!!,
                    paymentUrlValidTo = paymentUrlValidTo!!,
                    momStatusReason = momStatusReason!!,
                    shippingAssignments = shippingAssignments!!,
                    appliedTaxes = appliedTaxes!!,
                    itemAppliesTaxes = itemAppliesTaxes!!,
                    companyOrderAttributes = companyOrderAttributes!!,
                    customerBalanceRefunded = customerBalanceRefunded,
                    gwCardPriceRefunded = gwCardPriceRefunded!!,
                    gwAddCard = gwAddCard!!,
                    gwItemsBasePrice = gwItemsBasePrice!!,
                    gwTaxAmount = gwTaxAmount!!,
                    gwItemsPriceInclTax = gwItemsPriceInclTax!!,
                    gwItemsPriceInvoiced = gwItemsPriceInvoiced!!,
                    baseGiftCardsInvoiced = baseGiftCardsInvoiced,
                    gwPriceRefunded = gwPriceRefunded!!,
                    gwCardTaxAmount = gwCardTaxAmount!!,
                    gwPrice = gwPrice!!,
                    gwCardPriceInclTax = gwCardPriceInclTax!!,
                    gwCardBasePriceInclTax = gwCardBasePriceInclTax!!,
                    gwCardPrice = gwCardPrice!!,
                    gwBasePrice = gwBasePrice!!,
                    gwId = gwId!!,
                    gwItemsBasePriceInvoiced = gwItemsBasePriceInvoiced!!,
                    convertingFromQuote = convertingFromQuote,
                    customerBalanceTotalRefunded = customerBalanceTotalRefunded,
                    gwPriceInvoiced = gwPriceInvoiced!!,
                    baseCustomerBalanceRefunded = baseCustomerBalanceRefunded,
                    giftCardsAmount = giftCardsAmount,
                    gwItemsBasePriceRefunded = gwItemsBasePriceRefunded!!,
                    gwItemsTaxAmount = gwItemsTaxAmount!!,
                    gwItemsBaseTaxInvoiced = gwItemsBaseTaxInvoiced!!,
                    gwBasePriceRefunded = gwBasePriceRefunded!!,
                    gwItemsTaxRefunded = gwItemsTaxRefunded!!,
                    gwItemsPriceRefunded = gwItemsPriceRefunded!!,
                    gwCardBaseTaxInvoiced = gwCardBaseTaxInvoiced!!,
                    gwTaxAmountRefunded = gwTaxAmountRefunded!!,
                    giftCardsRefunded = giftCardsRefunded,
                    gwBaseTaxAmount = gwBaseTaxAmount!!,
                    baseCustomerBalanceAmount = baseCustomerBalanceAmount,
                    baseCustomerBalanceInvoiced = baseCustomerBalanceInvoiced,
                    gwItemsTaxInvoiced = gwItemsTaxInvoiced!!,
                    gwCardTaxRefunded = gwCardTaxRefunded!!,
                    gwCardBasePriceRefunded = gwCardBasePriceRefunded!!,
                    gwItemsBaseTaxRefunded = gwItemsBaseTaxRefunded!!,
                    gwBasePriceInvoiced = gwBasePriceInvoiced!!,
                    gwTaxAmountInvoiced = gwTaxAmountInvoiced!!,
                    gwItemsPrice = gwItemsPrice!!,
                    gwCardBasePrice = gwCardBasePrice!!,
                    gwCardBaseTaxRefunded = gwCardBaseTaxRefunded!!,
                    gwCardPriceInvoiced = gwCardPriceInvoiced!!,
                    gwCardBasePriceInvoiced = gwCardBasePriceInvoiced!!,
                    customerBalanceInvoiced = customerBalanceInvoiced,
                    gwCardBaseTaxAmount = gwCardBaseTaxAmount!!,
                    giftCardsInvoiced = giftCardsInvoiced,
                    gwItemsBaseTaxAmount = gwItemsBaseTaxAmount!!,
                    gwPriceInclTax = gwPriceInclTax!!,
                    gwCardTaxInvoiced = gwCardTaxInvoiced!!,
                    gwBaseTaxAmountInvoiced = gwBaseTaxAmountInvoiced!!,
                    gwBasePriceInclTax = gwBasePriceInclTax!!,
                    baseCustomerBalanceTotalRefunded = baseCustomerBalanceTotalRefunded,
                    giftCards = giftCards!!,
                    customerBalanceAmount = customerBalanceAmount,
                    baseGiftCardsRefunded = baseGiftCardsRefunded,
                    gwItemsBasePriceInclTax = gwItemsBasePriceInclTax!!,
                    gwBaseTaxAmountRefunded = gwBaseTaxAmountRefunded!!,
                    baseGiftCardsAmount = baseGiftCardsAmount,
                    gwAllowGiftReceipt = gwAllowGiftReceipt!!,
                    giftMessage = giftMessage!!,
                    t1CRedeem = t1CRedeem!!,
                    t1cEarnCardNumber = t1cEarnCardNumber!!,
                    t1cEarnPointsEstimate = t1cEarnPointsEstimate!!,
                    t1cEarnConversionRate = t1cEarnConversionRate!!,
                    deliveryTimes = deliveryTimes!!,
                    pickupLocation = pickupLocation!!,
                    pickupCode = pickupCode!!,
                    pickerInformation = pickerInformation!!,
                    cartSummary = cartSummary!!,
                    cartItemSummary = cartItemSummary!!,
                    picketStore = picketStore!!,
                    abbUrl = abbUrl!!,
                    creditCardOnTopDiscountAmount = creditCardOnTopDiscountAmount,
                    couponsApplied = couponsApplied!!,
                    p2c2pPromotionCode = p2c2pPromotionCode!!,
                    relatedOrders = relatedOrders!!,
                    trackingInfo = trackingInfo!!,
                    t1Points = t1Points,
                    t1Amount = t1Amount,
                    t1Rate = t1Rate,
                    orderCurrentState = orderCurrentState!!,
                    orderType = orderType!!,
                    orderStatusItemList = orderStatusItemList!!,
                    trackingLink = trackingLink!!)
        } else {
            // Some properties were missing: use the synthetic defaults constructor with the masks.
            val localConstructor: Constructor<OrderExtensionAttributes> = this.constructorRef
                    ?: OrderExtensionAttributes::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    PaymentToken::class.java, String::class.java, String::class.java,
                    String::class.java, List::class.java, List::class.java, List::class.java,
                    CompanyOrderAttributes::class.java, Double::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Double::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, String::class.java,
                    Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Double::class.javaPrimitiveType, String::class.java,
                    Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Double::class.javaPrimitiveType, String::class.java,
                    Double::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Double::class.javaPrimitiveType, List::class.java,
                    Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    String::class.java, String::class.java, Double::class.javaPrimitiveType,
                    String::class.java, OrderItemGiftMessage::class.java, T1CRedeem::class.java,
                    String::class.java, String::class.java, String::class.java,
                    DeliveryTimes::class.java, PickupLocation::class.java, String::class.java,
                    PickerInformation::class.java, CartSummary::class.java, List::class.java,
                    PickupStore::class.java, String::class.java, Double::class.javaPrimitiveType,
                    List::class.java, String::class.java, List::class.java, List::class.java,
                    Int::class.javaObjectType, Double::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    List::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The lookup above requests the constructor whose parameters are the 105 property
            // types in declaration order, followed by four Int masks and Kotlin's default-argument
            // marker. It throws NoSuchMethodException if the class's parameters stop matching this
            // list. The arguments here follow the same order, and a set bit makes that constructor
            // use the parameter's default instead of the placeholder. Example: if only
            // tracking_link is absent, mask3 is 0xffffff00 and only parameter 104 is defaulted.
            // The trailing null fills the marker slot.
            return localConstructor.newInstance(deliveryDate, deliveryTime, route, deliveryStatus,
                    orderStatus, shippingMethodLabel, shippingMethodCode, shippingDate,
                    shippingSlotId, shippingSlotTime, paymentMethodLabel, paymentToken, paymentUrl,
                    paymentUrlValidTo, momStatusReason, shippingAssignments, appliedTaxes,
                    itemAppliesTaxes, companyOrderAttributes, customerBalanceRefunded,
                    gwCardPriceRefunded, gwAddCard, gwItemsBasePrice, gwTaxAmount,
                    gwItemsPriceInclTax, gwItemsPriceInvoiced, baseGiftCardsInvoiced,
                    gwPriceRefunded, gwCardTaxAmount, gwPrice, gwCardPriceInclTax,
                    gwCardBasePriceInclTax, gwCardPrice, gwBasePrice, gwId,
                    gwItemsBasePriceInvoiced, convertingFromQuote, customerBalanceTotalRefunded,
                    gwPriceInvoiced, baseCustomerBalanceRefunded, giftCardsAmount,
                    gwItemsBasePriceRefunded, gwItemsTaxAmount, gwItemsBaseTaxInvoiced,
                    gwBasePriceRefunded, gwItemsTaxRefunded, gwItemsPriceRefunded,
                    gwCardBaseTaxInvoiced, gwTaxAmountRefunded, giftCardsRefunded, gwBaseTaxAmount,
                    baseCustomerBalanceAmount, baseCustomerBalanceInvoiced, gwItemsTaxInvoiced,
                    gwCardTaxRefunded, gwCardBasePriceRefunded, gwItemsBaseTaxRefunded,
                    gwBasePriceInvoiced, gwTaxAmountInvoiced, gwItemsPrice, gwCardBasePrice,
                    gwCardBaseTaxRefunded, gwCardPriceInvoiced, gwCardBasePriceInvoiced,
                    customerBalanceInvoiced, gwCardBaseTaxAmount, giftCardsInvoiced,
                    gwItemsBaseTaxAmount, gwPriceInclTax, gwCardTaxInvoiced,
                    gwBaseTaxAmountInvoiced, gwBasePriceInclTax, baseCustomerBalanceTotalRefunded,
                    giftCards, customerBalanceAmount, baseGiftCardsRefunded,
                    gwItemsBasePriceInclTax, gwBaseTaxAmountRefunded, baseGiftCardsAmount,
                    gwAllowGiftReceipt, giftMessage, t1CRedeem, t1cEarnCardNumber,
                    t1cEarnPointsEstimate, t1cEarnConversionRate, deliveryTimes, pickupLocation,
                    pickupCode, pickerInformation, cartSummary, cartItemSummary, picketStore,
                    abbUrl, creditCardOnTopDiscountAmount, couponsApplied, p2c2pPromotionCode,
                    relatedOrders, trackingInfo, t1Points, t1Amount, t1Rate, orderCurrentState,
                    orderType, orderStatusItemList, trackingLink, mask0, mask1, mask2, mask3,
                    null)
        }
    }

    /**
     * Writes a non-null value as one JSON object, always in options-table order and under the keys
     * fromJson reads, so its output parses back through the same branches.
     */
    override fun toJson(writer: JsonWriter, value_: OrderExtensionAttributes?) {
        // Null is rejected instead of being written as JSON null. Callers that need null support
        // wrap the adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Non-null properties are written unconditionally, so empty strings, empty lists and 0.0
        // amounts all appear in the output.
        writer.beginObject()
        writer.name("delivery_date")
        stringAdapter.toJson(writer, value_.deliveryDate)
        writer.name("delivery_time")
        stringAdapter.toJson(writer, value_.deliveryTime)
        writer.name("route")
        stringAdapter.toJson(writer, value_.route)
        writer.name("delivery_status")
        stringAdapter.toJson(writer, value_.deliveryStatus)
        writer.name("order_status")
        stringAdapter.toJson(writer, value_.orderStatus)
        writer.name("shipping_method_label")
        stringAdapter.toJson(writer, value_.shippingMethodLabel)
        writer.name("shipping_method_code")
        stringAdapter.toJson(writer, value_.shippingMethodCode)
        writer.name("shipping_date")
        stringAdapter.toJson(writer, value_.shippingDate)
        writer.name("shipping_slot_id")
        stringAdapter.toJson(writer, value_.shippingSlotId)
        writer.name("shipping_slot_time")
        stringAdapter.toJson(writer, value_.shippingSlotTime)
        writer.name("payment_method_label")
        stringAdapter.toJson(writer, value_.paymentMethodLabel)
        writer.name("payment_token")
        // The nested token is written by whatever PaymentToken adapter the Moshi instance
        // resolved.
        paymentTokenAdapter.toJson(writer, value_.paymentToken)
        writer.name("payment_url")
        stringAdapter.toJson(writer, value_.paymentUrl)
        writer.name("payment_url_valid_to")
        stringAdapter.toJson(writer, value_.paymentUrlValidTo)
        writer.name("mom_status_reason")
        stringAdapter.toJson(writer, value_.momStatusReason)
        writer.name("shipping_assignments")
        listOfShippingAssignmentAdapter.toJson(writer, value_.shippingAssignments)
        writer.name("applied_taxes")
        listOfAppliedTaxAdapter.toJson(writer, value_.appliedTaxes)
        writer.name("item_applied_taxes")
        listOfOrderItemAppliesTaxesAdapter.toJson(writer, value_.itemAppliesTaxes)
        writer.name("company_order_attributes")
        companyOrderAttributesAdapter.toJson(writer, value_.companyOrderAttributes)
        writer.name("customer_balance_refunded")
        // Written through the primitive double delegate. Moshi's writer rejects NaN and infinities
        // unless it is lenient, so such an amount makes the write fail.
        doubleAdapter.toJson(writer, value_.customerBalanceRefunded)
        writer.name("gw_card_price_refunded")
        stringAdapter.toJson(writer, value_.gwCardPriceRefunded)
        writer.name("gw_add_card")
        stringAdapter.toJson(writer, value_.gwAddCard)
        writer.name("gw_items_base_price")
        stringAdapter.toJson(writer, value_.gwItemsBasePrice)
        writer.name("gw_tax_amount")
        stringAdapter.toJson(writer, value_.gwTaxAmount)
        writer.name("gw_items_price_incl_tax")
        stringAdapter.toJson(writer, value_.gwItemsPriceInclTax)
        writer.name("gw_items_price_invoiced")
        stringAdapter.toJson(writer, value_.gwItemsPriceInvoiced)
        writer.name("base_gift_cards_invoiced")
        doubleAdapter.toJson(writer, value_.baseGiftCardsInvoiced)
        writer.name("gw_price_refunded")
        stringAdapter.toJson(writer, value_.gwPriceRefunded)
        writer.name("gw_card_tax_amount")
        stringAdapter.toJson(writer, value_.gwCardTaxAmount)
        writer.name("gw_price")
        stringAdapter.toJson(writer, value_.gwPrice)
        writer.name("gw_card_price_incl_tax")
        stringAdapter.toJson(writer, value_.gwCardPriceInclTax)
        writer.name("gw_card_base_price_incl_tax")
        stringAdapter.toJson(writer, value_.gwCardBasePriceInclTax)
        writer.name("gw_card_price")
        stringAdapter.toJson(writer, value_.gwCardPrice)
        writer.name("gw_base_price")
        stringAdapter.toJson(writer, value_.gwBasePrice)
        writer.name("gw_id")
        stringAdapter.toJson(writer, value_.gwId)
        writer.name("gw_items_base_price_invoiced")
        stringAdapter.toJson(writer, value_.gwItemsBasePriceInvoiced)
        writer.name("converting_from_quote")
        // The only boolean property, written as a JSON true or false.
        booleanAdapter.toJson(writer, value_.convertingFromQuote)
        writer.name("customer_balance_total_refunded")
        doubleAdapter.toJson(writer, value_.customerBalanceTotalRefunded)
        writer.name("gw_price_invoiced")
        stringAdapter.toJson(writer, value_.gwPriceInvoiced)
        writer.name("base_customer_balance_refunded")
        doubleAdapter.toJson(writer, value_.baseCustomerBalanceRefunded)
        writer.name("gift_cards_amount")
        doubleAdapter.toJson(writer, value_.giftCardsAmount)
        writer.name("gw_items_base_price_refunded")
        stringAdapter.toJson(writer, value_.gwItemsBasePriceRefunded)
        writer.name("gw_items_tax_amount")
        stringAdapter.toJson(writer, value_.gwItemsTaxAmount)
        writer.name("gw_items_base_tax_invoiced")
        stringAdapter.toJson(writer, value_.gwItemsBaseTaxInvoiced)
        writer.name("gw_base_price_refunded")
        stringAdapter.toJson(writer, value_.gwBasePriceRefunded)
        writer.name("gw_items_tax_refunded")
        stringAdapter.toJson(writer, value_.gwItemsTaxRefunded)
        writer.name("gw_items_price_refunded")
        stringAdapter.toJson(writer, value_.gwItemsPriceRefunded)
        writer.name("gw_card_base_tax_invoiced")
        stringAdapter.toJson(writer, value_.gwCardBaseTaxInvoiced)
        writer.name("gw_tax_amount_refunded")
        stringAdapter.toJson(writer, value_.gwTaxAmountRefunded)
        writer.name("gift_cards_refunded")
        doubleAdapter.toJson(writer, value_.giftCardsRefunded)
        writer.name("gw_base_tax_amount")
        stringAdapter.toJson(writer, value_.gwBaseTaxAmount)
        writer.name("base_customer_balance_amount")
        doubleAdapter.toJson(writer, value_.baseCustomerBalanceAmount)
        writer.name("base_customer_balance_invoiced")
        doubleAdapter.toJson(writer, value_.baseCustomerBalanceInvoiced)
        writer.name("gw_items_tax_invoiced")
        stringAdapter.toJson(writer, value_.gwItemsTaxInvoiced)
        writer.name("gw_card_tax_refunded")
        stringAdapter.toJson(writer, value_.gwCardTaxRefunded)
        writer.name("gw_card_base_price_refunded")
        stringAdapter.toJson(writer, value_.gwCardBasePriceRefunded)
        writer.name("gw_items_base_tax_refunded")
        stringAdapter.toJson(writer, value_.gwItemsBaseTaxRefunded)
        writer.name("gw_base_price_invoiced")
        stringAdapter.toJson(writer, value_.gwBasePriceInvoiced)
        writer.name("gw_tax_amount_invoiced")
        stringAdapter.toJson(writer, value_.gwTaxAmountInvoiced)
        writer.name("gw_items_price")
        stringAdapter.toJson(writer, value_.gwItemsPrice)
        writer.name("gw_card_base_price")
        stringAdapter.toJson(writer, value_.gwCardBasePrice)
        writer.name("gw_card_base_tax_refunded")
        stringAdapter.toJson(writer, value_.gwCardBaseTaxRefunded)
        writer.name("gw_card_price_invoiced")
        stringAdapter.toJson(writer, value_.gwCardPriceInvoiced)
        writer.name("gw_card_base_price_invoiced")
        stringAdapter.toJson(writer, value_.gwCardBasePriceInvoiced)
        writer.name("customer_balance_invoiced")
        doubleAdapter.toJson(writer, value_.customerBalanceInvoiced)
        writer.name("gw_card_base_tax_amount")
        stringAdapter.toJson(writer, value_.gwCardBaseTaxAmount)
        writer.name("gift_cards_invoiced")
        doubleAdapter.toJson(writer, value_.giftCardsInvoiced)
        writer.name("gw_items_base_tax_amount")
        stringAdapter.toJson(writer, value_.gwItemsBaseTaxAmount)
        writer.name("gw_price_incl_tax")
        stringAdapter.toJson(writer, value_.gwPriceInclTax)
        writer.name("gw_card_tax_invoiced")
        stringAdapter.toJson(writer, value_.gwCardTaxInvoiced)
        writer.name("gw_base_tax_amount_invoiced")
        stringAdapter.toJson(writer, value_.gwBaseTaxAmountInvoiced)
        writer.name("gw_base_price_incl_tax")
        stringAdapter.toJson(writer, value_.gwBasePriceInclTax)
        writer.name("base_customer_balance_total_refunded")
        doubleAdapter.toJson(writer, value_.baseCustomerBalanceTotalRefunded)
        writer.name("gift_cards")
        // An empty giftCards list is written as []. Otherwise the delegate writes each element
        // with the GiftCard adapter.
        listOfGiftCardAdapter.toJson(writer, value_.giftCards)
        writer.name("customer_balance_amount")
        doubleAdapter.toJson(writer, value_.customerBalanceAmount)
        writer.name("base_gift_cards_refunded")
        doubleAdapter.toJson(writer, value_.baseGiftCardsRefunded)
        writer.name("gw_items_base_price_incl_tax")
        stringAdapter.toJson(writer, value_.gwItemsBasePriceInclTax)
        writer.name("gw_base_tax_amount_refunded")
        stringAdapter.toJson(writer, value_.gwBaseTaxAmountRefunded)
        writer.name("base_gift_cards_amount")
        doubleAdapter.toJson(writer, value_.baseGiftCardsAmount)
        writer.name("gw_allow_gift_receipt")
        stringAdapter.toJson(writer, value_.gwAllowGiftReceipt)
        writer.name("gift_message")
        orderItemGiftMessageAdapter.toJson(writer, value_.giftMessage)
        writer.name("t1c_redeem")
        t1CRedeemAdapter.toJson(writer, value_.t1CRedeem)
        writer.name("t1c_earn_card_number")
        stringAdapter.toJson(writer, value_.t1cEarnCardNumber)
        writer.name("t1c_earn_points_estimate")
        stringAdapter.toJson(writer, value_.t1cEarnPointsEstimate)
        writer.name("t1c_earn_conversion_rate")
        stringAdapter.toJson(writer, value_.t1cEarnConversionRate)
        writer.name("delivery_times")
        deliveryTimesAdapter.toJson(writer, value_.deliveryTimes)
        writer.name("pickup_location")
        pickupLocationAdapter.toJson(writer, value_.pickupLocation)
        writer.name("pickup_code")
        stringAdapter.toJson(writer, value_.pickupCode)
        writer.name("picker_info")
        pickerInformationAdapter.toJson(writer, value_.pickerInformation)
        writer.name("cart_summary")
        cartSummaryAdapter.toJson(writer, value_.cartSummary)
        writer.name("cart_item_summary")
        listOfCartItemSummaryAdapter.toJson(writer, value_.cartItemSummary)
        writer.name("pickup_store")
        // The picketStore property goes out under pickup_store, the same key fromJson reads it
        // from.
        pickupStoreAdapter.toJson(writer, value_.picketStore)
        writer.name("abb_url")
        stringAdapter.toJson(writer, value_.abbUrl)
        writer.name("credit_card_on_top_discount_amount")
        doubleAdapter.toJson(writer, value_.creditCardOnTopDiscountAmount)
        writer.name("coupons_applied")
        listOfCouponAppliedAdapter.toJson(writer, value_.couponsApplied)
        writer.name("p2c2p_promotion_code")
        stringAdapter.toJson(writer, value_.p2c2pPromotionCode)
        writer.name("related_order_id")
        // relatedOrders is written as an array under related_order_id, matching branch 96.
        listOfOrderRelatedAdapter.toJson(writer, value_.relatedOrders)
        writer.name("tracking_info")
        listOfTrackingAdapter.toJson(writer, value_.trackingInfo)
        writer.name("t1c_points")
        // A null t1Points is passed to the nullable delegate as a JSON null, and unless the writer
        // serializes nulls, Moshi drops both the key and the value. Reading that output back
        // leaves bit 2 of mask3 set, so fromJson then takes the defaults-constructor path.
        nullableIntAdapter.toJson(writer, value_.t1Points)
        writer.name("t1c_amount")
        nullableDoubleAdapter.toJson(writer, value_.t1Amount)
        writer.name("t1c_rate")
        nullableIntAdapter.toJson(writer, value_.t1Rate)
        writer.name("order_current_state")
        stringAdapter.toJson(writer, value_.orderCurrentState)
        writer.name("order_type")
        stringAdapter.toJson(writer, value_.orderType)
        writer.name("statuses")
        // orderStatusItemList goes out under the statuses key, matching branch 103.
        listOfOrderStatusItemAdapter.toJson(writer, value_.orderStatusItemList)
        writer.name("tracking_link")
        stringAdapter.toJson(writer, value_.trackingLink)
        // Closes the object opened by beginObject. The writer requires this pairing before the
        // enclosing value can continue.
        writer.endObject()
    }
}
