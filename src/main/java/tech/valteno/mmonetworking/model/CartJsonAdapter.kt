/*
 * Converts between the JSON cart object and the Cart model in both directions using Moshi. Reading
 * walks the object key by key and matches each key against a fixed table of forty names. It
 * decodes each value with a per-type delegate adapter and records which keys were seen in two
 * bitmasks. It then builds Cart through its plain constructor when every key was present, or
 * otherwise through a reflected constructor that takes the masks so Cart fills in the missing
 * values itself. Writing emits all forty keys in the same order through the same delegates, and
 * the reflected constructor is looked up once and cached in a volatile field shared by all calls
 * on an instance.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.adapter.qualifier.ReservedOrderId

/**
 * Holds one delegate adapter per distinct value type, resolved from the Moshi instance once at
 * construction, so decoding a cart does no adapter lookup. Types shared by several fields, such as
 * Double for every amount, reuse one delegate. The key table, the read branches, the mask bits,
 * both constructor argument lists and the writes are index-aligned, so adding or removing a field
 * means changing all of them together.
 */
class CartJsonAdapter(moshi: Moshi) : JsonAdapter<Cart>() {
    /**
     * Key order here defines the indices that selectName returns: index 0 is id and index 39 is
     * shipping_methods, and each index must match both its read branch and its mask bit. These are
     * the snake_case JSON keys, which differ from the property names; for example, total_segments
     * feeds cartTotalSegments.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created_at", "updated_at",
            "is_active", "is_virtual", "items", "items_count", "items_qty", "customer", "billing_address",
            "orig_order_id", "currency", "customer_is_guest", "customer_note_notify", "customer_tax_class_id",
            "store_id", "extension_attributes", "converted_at", "customer_note", "reserved_order_id",
            "tax_amount", "discount_amount", "shipping_tax_amount", "grand_total", "base_currency_code",
            "base_shipping_tax_amount", "base_grand_total", "base_discount_amount", "shipping_amount",
            "base_shipping_amount", "subtotal_incl_tax", "subtotal", "base_subtotal", "base_shipping_incl_tax",
            "total_segments", "coupon_code", "shipping_incl_tax", "total_discount", "discounts", "shipping_methods")
    /**
     * Shared by id, converted_at, customer_note, base_currency_code and coupon_code; the trailing
     * name only labels the request with the first property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Both created_at and updated_at go through this one delegate, so their text format is
     * whatever ZonedDateTime adapter the Moshi instance provides.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
            emptySet(), "createdAt")
    /**
     * Serves is_active, is_virtual, customer_is_guest and customer_note_notify.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")
    private val listOfCartItemAdapter: JsonAdapter<List<CartItem>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, CartItem::class.java), emptySet(), "items")
    /**
     * Serves items_count, items_qty, orig_order_id, customer_tax_class_id and store_id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "itemsCount")
    private val customerAdapter: JsonAdapter<Customer> = moshi.adapter(Customer::class.java, emptySet(), "customer")
    private val billingAddressAdapter: JsonAdapter<BillingAddress> = moshi.adapter(BillingAddress::class.java,
            emptySet(), "billingAddress")
    private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java, emptySet(), "currency")
    private val cartExtensionAttributeAdapter: JsonAdapter<CartExtensionAttribute> = moshi.adapter(
            CartExtensionAttribute::class.java, emptySet(), "extensionAttributes")
    /**
     * Carries the ReservedOrderId qualifier, so Moshi resolves the adapter registered for that
     * annotation on MultiTypeValue rather than an unqualified one; reserved_order_id is the only
     * key decoded and written through it.
     */
    private val multiTypeValueAtReservedOrderIdAdapter: JsonAdapter<MultiTypeValue> = moshi.adapter(
            MultiTypeValue::class.java, setOf(ReservedOrderId()), "reservedOrderId")
    /**
     * Used for all fifteen amount fields, from tax_amount through total_discount.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "taxAmount")
    /**
     * Lists are requested as parameterized types built with Types so the element type is known to
     * Moshi despite erasure.
     */
    private val listOfCartTotalSegmentItemAdapter: JsonAdapter<List<CartTotalSegmentItem>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, CartTotalSegmentItem::class.java), emptySet(),
            "cartTotalSegments")
    private val listOfDiscountAdapter: JsonAdapter<List<Discount>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Discount::class.java), emptySet(), "discounts")
    private val listOfShippingMethodAdapter: JsonAdapter<List<ShippingMethod>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, ShippingMethod::class.java), emptySet(), "shippingMethods")

    /**
     * Caches the reflected defaults constructor after its first lookup. It is volatile so a value
     * written by one thread is visible to others; since there is no lock, concurrent first calls
     * may each perform the lookup and each write the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Cart>? = null

    /**
     * The label is exactly 26 characters, matching the capacity given to the builder, so it never
     * has to grow.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Cart").append(')')
    }

    /**
     * Reads one JSON object into a Cart. A recognised key holding JSON null throws through
     * Util.unexpectedNull, even for properties that could fall back to a default, because each
     * branch rejects a null delegate result before assigning. A key repeated in the input silently
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Cart {
        // Locals start as null or as zero or false placeholders; a placeholder reaches Cart only
        // through the defaults constructor, where its still-set mask bit makes Cart use its own
        // default instead.
        var id: String? = null
        var createdAt: ZonedDateTime? = null
        var updatedAt: ZonedDateTime? = null
        // Booleans start false, Ints 0 and Doubles 0.0 so the primitive constructor parameters
        // always receive a value, even when the key was absent.
        var isActive: Boolean? = false
        var isVirtual: Boolean? = false
        var items: List<CartItem>? = null
        var itemsCount: Int? = 0
        var itemsQty: Int? = 0
        var customer: Customer? = null
        var billingAddress: BillingAddress? = null
        var origOrderId: Int? = 0
        var currency: Currency? = null
        var customerIsGuest: Boolean? = false
        var customerNoteNotify: Boolean? = false
        var customerTaxClassId: Int? = 0
        var storeId: Int? = 0
        var extensionAttributes: CartExtensionAttribute? = null
        var convertedAt: String? = null
        var customerNote: String? = null
        var reservedOrderId: MultiTypeValue? = null
        var taxAmount: Double? = 0.0
        var discountAmount: Double? = 0.0
        var shippingTaxAmount: Double? = 0.0
        var grandTotal: Double? = 0.0
        var baseCurrencyCode: String? = null
        var baseShippingTaxAmount: Double? = 0.0
        var baseGrandTotal: Double? = 0.0
        var baseDiscountAmount: Double? = 0.0
        var shippingAmount: Double? = 0.0
        var baseShippingAmount: Double? = 0.0
        var subtotalInclTax: Double? = 0.0
        var subtotal: Double? = 0.0
        var baseSubtotal: Double? = 0.0
        var baseShippingInclTax: Double? = 0.0
        var cartTotalSegments: List<CartTotalSegmentItem>? = null
        var couponCode: String? = null
        var shippingInclTax: Double? = 0.0
        var totalDiscount: Double? = 0.0
        var discounts: List<Discount>? = null
        var shippingMethods: List<ShippingMethod>? = null
        // Both masks start as all ones, and each decoded key clears its own bit: keys 0 to 31 use
        // bit n of mask0 and keys 32 to 39 use bit n-32 of mask1, while mask1's upper 24 bits are
        // never cleared. Example: a payload with every key except coupon_code (index 35) leaves
        // mask0 at 0 and mask1 at 0xFFFFFF08.
        var mask0 = -1
        var mask1 = -1
        // The reader throws here if the next token is not the start of an object.
        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the next key against options and returns its index, or -1 when the key is
            // not in the table.
            when (reader.selectName(options)) {
                // Each branch decodes with the delegate for its type and throws if the delegate
                // yields null. The .also block then clears the key's bit, so a bit is cleared only
                // after a successful non-null read.
                0 -> id = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)).also { mask0 = mask0 and 0x00000001.inv() }
                1 -> createdAt = (zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at", reader)).also { mask0 = mask0 and 0x00000002.inv() }
                2 -> updatedAt = (zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updated_at", reader)).also { mask0 = mask0 and 0x00000004.inv() }
                3 -> isActive = (booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "is_active", reader)).also { mask0 = mask0 and 0x00000008.inv() }
                4 -> isVirtual = (booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVirtual", "is_virtual", reader)).also { mask0 = mask0 and 0x00000010.inv() }
                5 -> items = (listOfCartItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)).also { mask0 = mask0 and 0x00000020.inv() }
                6 -> itemsCount = (intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemsCount", "items_count", reader)).also { mask0 = mask0 and 0x00000040.inv() }
                7 -> itemsQty = (intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemsQty", "items_qty", reader)).also { mask0 = mask0 and 0x00000080.inv() }
                8 -> customer = (customerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customer", "customer", reader)).also { mask0 = mask0 and 0x00000100.inv() }
                9 -> billingAddress = (billingAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingAddress", "billing_address", reader)).also { mask0 = mask0 and 0x00000200.inv() }
                10 -> origOrderId = (intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origOrderId", "orig_order_id", reader)).also { mask0 = mask0 and 0x00000400.inv() }
                11 -> currency = (currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)).also { mask0 = mask0 and 0x00000800.inv() }
                12 -> customerIsGuest = (booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerIsGuest", "customer_is_guest", reader)).also { mask0 = mask0 and 0x00001000.inv() }
                13 -> customerNoteNotify = (booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerNoteNotify", "customer_note_notify", reader)).also { mask0 = mask0 and 0x00002000.inv() }
                14 -> customerTaxClassId = (intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerTaxClassId", "customer_tax_class_id", reader)).also { mask0 = mask0 and 0x00004000.inv() }
                15 -> storeId = (intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId", "store_id", reader)).also { mask0 = mask0 and 0x00008000.inv() }
                16 -> extensionAttributes = (cartExtensionAttributeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)).also { mask0 = mask0 and 0x00010000.inv() }
                17 -> convertedAt = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("convertedAt", "converted_at", reader)).also { mask0 = mask0 and 0x00020000.inv() }
                18 -> customerNote = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerNote", "customer_note", reader)).also { mask0 = mask0 and 0x00040000.inv() }
                19 -> reservedOrderId = (multiTypeValueAtReservedOrderIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reservedOrderId", "reserved_order_id", reader)).also { mask0 = mask0 and 0x00080000.inv() }
                20 -> taxAmount = (doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxAmount", "tax_amount", reader)).also { mask0 = mask0 and 0x00100000.inv() }
                21 -> discountAmount = (doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountAmount", "discount_amount", reader)).also { mask0 = mask0 and 0x00200000.inv() }
                22 -> shippingTaxAmount = (doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingTaxAmount", "shipping_tax_amount", reader)).also { mask0 = mask0 and 0x00400000.inv() }
                23 -> grandTotal = (doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grandTotal", "grand_total", reader)).also { mask0 = mask0 and 0x00800000.inv() }
                24 -> baseCurrencyCode = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseCurrencyCode", "base_currency_code", reader)).also { mask0 = mask0 and 0x01000000.inv() }
                25 -> baseShippingTaxAmount = (doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseShippingTaxAmount", "base_shipping_tax_amount", reader)).also { mask0 = mask0 and 0x02000000.inv() }
                26 -> baseGrandTotal = (doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseGrandTotal", "base_grand_total", reader)).also { mask0 = mask0 and 0x04000000.inv() }
                27 -> baseDiscountAmount = (doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseDiscountAmount", "base_discount_amount", reader)).also { mask0 = mask0 and 0x08000000.inv() }
                28 -> shippingAmount = (doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingAmount", "shipping_amount", reader)).also { mask0 = mask0 and 0x10000000.inv() }
                29 -> baseShippingAmount = (doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseShippingAmount", "base_shipping_amount", reader)).also { mask0 = mask0 and 0x20000000.inv() }
                30 -> subtotalInclTax = (doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtotalInclTax", "subtotal_incl_tax", reader)).also { mask0 = mask0 and 0x40000000.inv() }
                // Bit 31 needs 0x80000000.toInt() because that literal exceeds Int.MAX_VALUE and
                // would otherwise be a Long. Its inverse is 0x7FFFFFFF, which clears only the sign
                // bit.
                31 -> subtotal = (doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtotal", "subtotal", reader)).also { mask0 = mask0 and 0x80000000.toInt().inv() }
                // From index 32 on, the bits move to mask1 and restart at 0x1, because one Int
                // holds only 32 flags.
                32 -> baseSubtotal = (doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseSubtotal", "base_subtotal", reader)).also { mask1 = mask1 and 0x00000001.inv() }
                33 -> baseShippingInclTax = (doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseShippingInclTax", "base_shipping_incl_tax", reader)).also { mask1 = mask1 and 0x00000002.inv() }
                // The JSON key total_segments fills the property cartTotalSegments, tracked by bit
                // 0x4 of mask1.
                34 -> cartTotalSegments = (listOfCartTotalSegmentItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartTotalSegments", "total_segments", reader)).also { mask1 = mask1 and 0x00000004.inv() }
                35 -> couponCode = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponCode", "coupon_code", reader)).also { mask1 = mask1 and 0x00000008.inv() }
                36 -> shippingInclTax = (doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingInclTax", "shipping_incl_tax", reader)).also { mask1 = mask1 and 0x00000010.inv() }
                37 -> totalDiscount = (doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalDiscount", "total_discount", reader)).also { mask1 = mask1 and 0x00000020.inv() }
                38 -> discounts = (listOfDiscountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discounts", "discounts", reader)).also { mask1 = mask1 and 0x00000040.inv() }
                39 -> shippingMethods = (listOfShippingMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingMethods", "shipping_methods", reader)).also { mask1 = mask1 and 0x00000080.inv() }
                -1 -> {
                    // selectName leaves an unmatched key unconsumed, so the name must be skipped
                    // before its value; skipValue discards the whole value, including a nested
                    // object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this cart for any enclosing
        // adapter.
        reader.endObject()
        // True only when all 40 keys were read: mask0 has no bits left, and mask1 keeps only its
        // unused upper 24 bits, which as an Int is -256. The coupon_code example above, with mask1
        // at 0xFFFFFF08, fails this test.
        if (mask0 == 0 && mask1 == 0xFFFFFF00.toInt()) {
            // In this case every local was assigned a non-null value, so each !! holds; arguments
            // follow Cart's parameter order.
            return Cart(
                    id!!,
                    createdAt!!,
                    updatedAt!!,
                    isActive!!,
                    isVirtual!!,
                    items!!,
                    itemsCount!!,
                    itemsQty!!,
                    customer!!,
                    billingAddress!!,
                    origOrderId!!,
                    currency!!,
                    customerIsGuest!!,
                    customerNoteNotify!!,
                    customerTaxClassId!!,
                    storeId!!,
                    extensionAttributes!!,
                    convertedAt!!,
                    customerNote!!,
                    reservedOrderId!!,
                    taxAmount!!,
                    discountAmount!!,
                    shippingTaxAmount!!,
                    grandTotal!!,
                    baseCurrencyCode!!,
                    baseShippingTaxAmount!!,
                    baseGrandTotal!!,
                    baseDiscountAmount!!,
                    shippingAmount!!,
                    baseShippingAmount!!,
                    subtotalInclTax!!,
                    subtotal!!,
                    baseSubtotal!!,
                    baseShippingInclTax!!,
                    cartTotalSegments!!,
                    couponCode!!,
                    shippingInclTax!!,
                    totalDiscount!!,
                    discounts!!,
                    shippingMethods!!
            )
        }
        // Reads the volatile field once into a local so the rest of the method works with one
        // consistent reference.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // Looks up Cart's constructor that takes the 40 properties, then two Int masks, then a
            // DEFAULT_CONSTRUCTOR_MARKER parameter. Primitive classes stand for the non-nullable
            // Boolean, Int and Double parameters, and List appears unparameterized because generic
            // arguments are erased at runtime. The type order must match the property order
            // exactly, or getDeclaredConstructor throws NoSuchMethodException.
            constructorRef = Cart::class.java.getDeclaredConstructor(
                    String::class.java,
                    ZonedDateTime::class.java,
                    ZonedDateTime::class.java,
                    Boolean::class.javaPrimitiveType!!,
                    Boolean::class.javaPrimitiveType!!,
                    List::class.java,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Customer::class.java,
                    BillingAddress::class.java,
                    Int::class.javaPrimitiveType!!,
                    Currency::class.java,
                    Boolean::class.javaPrimitiveType!!,
                    Boolean::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    CartExtensionAttribute::class.java,
                    String::class.java,
                    String::class.java,
                    MultiTypeValue::class.java,
                    Double::class.javaPrimitiveType!!,
                    Double::class.javaPrimitiveType!!,
                    Double::class.javaPrimitiveType!!,
                    Double::class.javaPrimitiveType!!,
                    String::class.java,
                    Double::class.javaPrimitiveType!!,
                    Double::class.javaPrimitiveType!!,
                    Double::class.javaPrimitiveType!!,
                    Double::class.javaPrimitiveType!!,
                    Double::class.javaPrimitiveType!!,
                    Double::class.javaPrimitiveType!!,
                    Double::class.javaPrimitiveType!!,
                    Double::class.javaPrimitiveType!!,
                    Double::class.javaPrimitiveType!!,
                    List::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType!!,
                    Double::class.javaPrimitiveType!!,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            // Written only after the lookup returns, so a failed lookup is attempted again on the
            // next call.
            this.constructorRef = constructorRef
        }
        // Passes each value, then the two masks, then null for the marker slot. Cart substitutes
        // its own default for every parameter whose bit is still set. In the coupon_code example,
        // mask1 0xFFFFFF08 makes only couponCode take its default, and the null placeholder passed
        // for it is not used.
        return constructorRef.newInstance(
                id,
                createdAt,
                updatedAt,
                isActive,
                isVirtual,
                items,
                itemsCount,
                itemsQty,
                customer,
                billingAddress,
                origOrderId,
                currency,
                customerIsGuest,
                customerNoteNotify,
                customerTaxClassId,
                storeId,
                extensionAttributes,
                convertedAt,
                customerNote,
                reservedOrderId,
                taxAmount,
                discountAmount,
                shippingTaxAmount,
                grandTotal,
                baseCurrencyCode,
                baseShippingTaxAmount,
                baseGrandTotal,
                baseDiscountAmount,
                shippingAmount,
                baseShippingAmount,
                subtotalInclTax,
                subtotal,
                baseSubtotal,
                baseShippingInclTax,
                cartTotalSegments,
                couponCode,
                shippingInclTax,
                totalDiscount,
                discounts,
                shippingMethods,
                mask0,
                mask1,
                null
        )
    }

    /**
     * Writes every property under its JSON key, in the same order as options, delegating each
     * value to the adapter used for reading. A decoded cart is therefore written back with the
     * same key set.
     */
    override fun toJson(writer: JsonWriter, value_: Cart?) {
        // Rejects a null cart; a caller that needs to write null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("created_at")
        zonedDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        zonedDateTimeAdapter.toJson(writer, value_.updatedAt)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("is_virtual")
        booleanAdapter.toJson(writer, value_.isVirtual)
        writer.name("items")
        listOfCartItemAdapter.toJson(writer, value_.items)
        writer.name("items_count")
        intAdapter.toJson(writer, value_.itemsCount)
        writer.name("items_qty")
        intAdapter.toJson(writer, value_.itemsQty)
        writer.name("customer")
        customerAdapter.toJson(writer, value_.customer)
        writer.name("billing_address")
        billingAddressAdapter.toJson(writer, value_.billingAddress)
        writer.name("orig_order_id")
        intAdapter.toJson(writer, value_.origOrderId)
        writer.name("currency")
        currencyAdapter.toJson(writer, value_.currency)
        writer.name("customer_is_guest")
        booleanAdapter.toJson(writer, value_.customerIsGuest)
        writer.name("customer_note_notify")
        booleanAdapter.toJson(writer, value_.customerNoteNotify)
        writer.name("customer_tax_class_id")
        intAdapter.toJson(writer, value_.customerTaxClassId)
        writer.name("store_id")
        intAdapter.toJson(writer, value_.storeId)
        writer.name("extension_attributes")
        cartExtensionAttributeAdapter.toJson(writer, value_.extensionAttributes)
        writer.name("converted_at")
        stringAdapter.toJson(writer, value_.convertedAt)
        writer.name("customer_note")
        stringAdapter.toJson(writer, value_.customerNote)
        writer.name("reserved_order_id")
        // Uses the qualified delegate so reserved_order_id is written by the same adapter that
        // reads it.
        multiTypeValueAtReservedOrderIdAdapter.toJson(writer, value_.reservedOrderId)
        writer.name("tax_amount")
        doubleAdapter.toJson(writer, value_.taxAmount)
        writer.name("discount_amount")
        doubleAdapter.toJson(writer, value_.discountAmount)
        writer.name("shipping_tax_amount")
        doubleAdapter.toJson(writer, value_.shippingTaxAmount)
        writer.name("grand_total")
        doubleAdapter.toJson(writer, value_.grandTotal)
        writer.name("base_currency_code")
        stringAdapter.toJson(writer, value_.baseCurrencyCode)
        writer.name("base_shipping_tax_amount")
        doubleAdapter.toJson(writer, value_.baseShippingTaxAmount)
        writer.name("base_grand_total")
        doubleAdapter.toJson(writer, value_.baseGrandTotal)
        writer.name("base_discount_amount")
        doubleAdapter.toJson(writer, value_.baseDiscountAmount)
        writer.name("shipping_amount")
        doubleAdapter.toJson(writer, value_.shippingAmount)
        writer.name("base_shipping_amount")
        doubleAdapter.toJson(writer, value_.baseShippingAmount)
        writer.name("subtotal_incl_tax")
        doubleAdapter.toJson(writer, value_.subtotalInclTax)
        writer.name("subtotal")
        doubleAdapter.toJson(writer, value_.subtotal)
        writer.name("base_subtotal")
        doubleAdapter.toJson(writer, value_.baseSubtotal)
        writer.name("base_shipping_incl_tax")
        doubleAdapter.toJson(writer, value_.baseShippingInclTax)
        // cartTotalSegments is written under total_segments, matching index 34 on the read side.
        writer.name("total_segments")
        listOfCartTotalSegmentItemAdapter.toJson(writer, value_.cartTotalSegments)
        writer.name("coupon_code")
        stringAdapter.toJson(writer, value_.couponCode)
        writer.name("shipping_incl_tax")
        doubleAdapter.toJson(writer, value_.shippingInclTax)
        writer.name("total_discount")
        doubleAdapter.toJson(writer, value_.totalDiscount)
        writer.name("discounts")
        listOfDiscountAdapter.toJson(writer, value_.discounts)
        writer.name("shipping_methods")
        listOfShippingMethodAdapter.toJson(writer, value_.shippingMethods)
        // Closes the object; no key is omitted, including those that would have fallen back to
        // defaults when reading.
        writer.endObject()
    }
}
