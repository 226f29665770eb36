/*
 * Reads and writes CartTotalItemSaleRule as a JSON object through Moshi. fromJson matches each key
 * against options by index and parses it with the shared int, string or double adapter. It clears
 * one bit of a mask for each property found and skips unknown keys. If all fourteen were found it
 * calls the plain constructor. Otherwise it calls the Kotlin default-argument constructor, which
 * is looked up once and cached in constructorRef, to fill in the rest. toJson always writes all
 * fourteen keys in one fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to fetch the three value adapters at construction time.
 */
class CartTotalItemSaleRuleJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartTotalItemSaleRule>() {
    /**
     * selectName returns the position of a matched key in this list, so this order must stay in
     * step with the when branches 0 to 13 in fromJson. A key not in the list gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "description",
            "qty_step",
            "action_discount_type",
            "discount_amount",
            "quote_id",
            "quote_item_id",
            "rule_id",
            "order",
            "priority_order",
            "discount_tax",
            "calculation_base_price",
            "address_id"
        )

    /**
     * Shared by all eight Int properties. The last argument is the field name passed to the Moshi
     * lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "id"
    )

    /**
     * Shared by the three String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    /**
     * Shared by the three Double properties.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(), "discountAmount"
    )

    @Volatile
    private var constructorRef: Constructor<CartTotalItemSaleRule>? = null

    /**
     * Capacity 43 is the exact length of the result: 21 characters for the prefix, 21 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("CartTotalItemSaleRule").append(')')
        }

    /**
     * A JSON null for any known key throws through Util.unexpectedNull, which names both the
     * Kotlin property and the JSON key. A key that is absent leaves its property to take the
     * declared default.
     */
    override fun fromJson(reader: JsonReader): CartTotalItemSaleRule {
        // Primitive locals start at the same values as the constructor defaults. The String locals
        // stay null until their key is read.
        var id: Int = 0
        var name: String? = null
        var description: String? = null
        var qtyStep: Int = 0
        var actionDiscountType: String? = null
        var discountAmount: Double = 0.0
        var quoteId: Int = 0
        var quoteItemId: Int = 0
        var quoteRuleId: Int = 0
        var order: Int = 0
        var priorityOrder: Int = 0
        var discountTax: Double = 0.0
        var calculationBasePrice: Double = 0.0
        var addressId: Int = 0
        // Each bit cleared marks a property that was read from the JSON
        var mask0 = -1

        // Throws if the next token is not the start of an object.
        reader.beginObject()

        while (reader.hasNext()) {
            // A duplicate key is parsed again and its later value overwrites the earlier one; its
            // bit is already clear.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                    // Bit 0 belongs to id. The following branches clear bits 1 to 13 in the same
                    // order as options.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader
                    )
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    qtyStep = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "qtyStep", "qty_step", reader
                    )
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    actionDiscountType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "actionDiscountType", "action_discount_type", reader
                    )
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    discountAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "discountAmount", "discount_amount", reader
                    )
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    quoteId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quoteId", "quote_id", reader
                    )
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    quoteItemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quoteItemId", "quote_item_id", reader
                    )
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    quoteRuleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quoteRuleId", "rule_id", reader
                    )
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "order", "order", reader
                    )
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    priorityOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "priorityOrder", "priority_order", reader
                    )
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    discountTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "discountTax", "discount_tax", reader
                    )
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    calculationBasePrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "calculationBasePrice", "calculation_base_price", reader
                    )
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    addressId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "addressId", "address_id", reader
                    )
                    mask0 = mask0 and 0x2000.inv()
                }
                -1 -> {
                    // On -1, selectName has not consumed the name. Both the name and its whole
                    // value must be skipped so that the reader sits at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader positioned after this object.
        reader.endObject()
        // All fourteen properties present: no defaults needed
        if (mask0 == -16384) {
            // Each String local was given a non-null value before its bit was cleared, so these
            // casts succeed on this path.
            return CartTotalItemSaleRule(
                id = id,
                name = name as String,
                description = description as String,
                qtyStep = qtyStep,
                actionDiscountType = actionDiscountType as String,
                discountAmount = discountAmount,
                quoteId = quoteId,
                quoteItemId = quoteItemId,
                quoteRuleId = quoteRuleId,
                order = order,
                priorityOrder = priorityOrder,
                discountTax = discountTax,
                calculationBasePrice = calculationBasePrice,
                addressId = addressId
            )
        }
        // Some properties missing: use the synthetic constructor that fills in defaults
        val localConstructor: Constructor<CartTotalItemSaleRule> = this.constructorRef
            ?: CartTotalItemSaleRule::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The first time this path runs, the constructor is found by its parameter types (the
        // fourteen property types, then an Int mask, then the marker class) and stored in
        // constructorRef. The call passes the fourteen values, then mask0, then null for the
        // marker. Bits still set in mask0 make the constructor use declared defaults. For example,
        // if the JSON had only id and name, mask0 is -1 and 0x3.inv() = -4. The twelve other
        // properties, including the still-null description and actionDiscountType, then take
        // defaults such as "" and 0.
        return localConstructor.newInstance(
            id,
            name,
            description,
            qtyStep,
            actionDiscountType,
            discountAmount,
            quoteId,
            quoteItemId,
            quoteRuleId,
            order,
            priorityOrder,
            discountTax,
            calculationBasePrice,
            addressId,
            mask0,
            null
        )
    }

    /**
     * Writes every property under the same JSON names that fromJson matches, in options order.
     * Default values are written like any other value and are never left out.
     */
    override fun toJson(writer: JsonWriter, value: CartTotalItemSaleRule?) {
        if (value == null) {
            // A null value is refused here. Wrapping the adapter with nullSafe() makes null come
            // out as JSON null instead.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.name("qty_step")
        intAdapter.toJson(writer, value.qtyStep)

        writer.name("action_discount_type")
        stringAdapter.toJson(writer, value.actionDiscountType)

        writer.name("discount_amount")
        doubleAdapter.toJson(writer, value.discountAmount)

        writer.name("quote_id")
        intAdapter.toJson(writer, value.quoteId)

        writer.name("quote_item_id")
        intAdapter.toJson(writer, value.quoteItemId)

        writer.name("rule_id")
        // quoteRuleId is written under rule_id, which matches options index 8.
        intAdapter.toJson(writer, value.quoteRuleId)

        writer.name("order")
        intAdapter.toJson(writer, value.order)

        writer.name("priority_order")
        intAdapter.toJson(writer, value.priorityOrder)

        writer.name("discount_tax")
        doubleAdapter.toJson(writer, value.discountTax)

        writer.name("calculation_base_price")
        doubleAdapter.toJson(writer, value.calculationBasePrice)

        writer.name("address_id")
        intAdapter.toJson(writer, value.addressId)

        writer.endObject()
    }
}
