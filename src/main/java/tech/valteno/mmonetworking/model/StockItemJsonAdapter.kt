/*
 * Converts StockItem objects to and from JSON objects whose snake_case keys map to 25 properties.
 * fromJson matches each key against a fixed options table, reads the value with one of four
 * per-type adapters shared across properties, and clears a bit in a presence mask. When the object
 * ends, the mask chooses between a direct constructor call and a reflective call to Kotlin's
 * default-argument constructor, which is looked up once and cached in a volatile field. toJson
 * writes all 25 keys back in the same order. The adapters and options are fixed at construction,
 * so one instance serves repeated calls.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Needs a Moshi instance that can supply Double, Int, Boolean and String adapters, because all
 * four are requested while the adapter is being built.
 */
class StockItemJsonAdapter(moshi: Moshi) : JsonAdapter<StockItem>() {
    /**
     * A name's position here is the index selectName returns. That index is both the branch in
     * fromJson and the mask bit cleared, so reordering or inserting a name means renumbering the
     * branches and their masks. For example, "qty" is index 17 and clears bit 17.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min_sale_qty",
            "qty_increments", "stock_status_changed_auto", "is_in_stock",
            "show_default_notification_message", "use_config_max_sale_qty", "product_id", "use_config_qty_increments",
            "notify_stock_qty", "manage_stock", "min_qty", "use_config_min_qty", "use_config_notify_stock_qty",
            "stock_id", "use_config_backorders", "max_sale_qty", "backorders", "qty", "use_config_enable_qty_inc",
            "is_decimal_divided", "enable_qty_increments", "is_qty_decimal", "use_config_manage_stock", "low_stock_date",
            "use_config_min_sale_qty")

    /**
     * One adapter per value type is shared by every property of that type; for example,
     * qtyIncrements also reads through this one. The string argument is a field name Moshi uses
     * when reporting a lookup failure.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "minSaleQty")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "stockStatusChangedAuto")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isInStock")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "lowStockDate")

    // Cached synthetic constructor that fills in defaults for properties missing from the JSON
    @Volatile
    private var constructorRef: Constructor<StockItem>? = null

    /**
     * Keys may arrive in any order. Unknown keys are skipped, and a repeated key overwrites the
     * earlier value. An explicit JSON null for a known key throws. An absent key leaves its mask
     * bit set, so the default constructor supplies the class default for that property.
     */
    override fun fromJson(reader: JsonReader): StockItem {
        // These starting values never reach the result for absent keys. In that case the slot's
        // mask bit is still set, and the default-argument constructor ignores the argument passed
        // there.
        var minSaleQty: Double? = 0.0
        var qtyIncrements: Double? = 0.0
        var stockStatusChangedAuto: Int? = 0
        var isInStock: Boolean? = false
        var showDefaultNotificationMessage: Boolean? = false
        var useConfigMaxSaleQty: Boolean? = false
        var productId: Int? = 0
        var useConfigQtyIncrements: Boolean? = false
        var notifyStockQty: Double? = 0.0
        var manageStock: Boolean? = false
        var minQty: Double? = 0.0
        var useConfigMinQty: Boolean? = false
        var useConfigNotifyStockQty: Boolean? = false
        var stockId: Int? = 0
        var useConfigBackorders: Boolean? = false
        var maxSaleQty: Double? = 0.0
        var backorders: Int? = 0
        var qty: Double? = 0.0
        var useConfigEnableQtyInc: Boolean? = false
        var isDecimalDivided: Boolean? = false
        var enableQtyIncrements: Boolean? = false
        var isQtyDecimal: Boolean? = false
        var useConfigManageStock: Boolean? = false
        var lowStockDate: String? = null
        var useConfigMinSaleQty: Int? = 0
        // mask0 starts with all 32 bits set; bit i stands for option index i and means "not read
        // yet". With only 25 options, bits 25 to 31 stay set in every outcome.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Discards an unrecognized key and its entire value, including any nested
                    // object or array, so parsing continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    minSaleQty = this.doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("minSaleQty", "min_sale_qty", reader)
                    // "and -2" equals "and 1.inv()" and clears bit 0. Each later branch clears the
                    // next bit: -3 is 2.inv() for bit 1, -5 is 4.inv() for bit 2, and -9 is
                    // 8.inv() for bit 3.
                    mask0 = mask0 and -2
                }
                1 -> {
                    qtyIncrements = this.doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("qtyIncrements", "qty_increments", reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    stockStatusChangedAuto = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("stockStatusChangedAuto", "stock_status_changed_auto", reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    isInStock = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isInStock", "is_in_stock", reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    showDefaultNotificationMessage = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("showDefaultNotificationMessage", "show_default_notification_message", reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    useConfigMaxSaleQty = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("useConfigMaxSaleQty", "use_config_max_sale_qty", reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    productId = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("productId", "product_id", reader)
                    // -65 is 64.inv(), so reading product_id clears bit 6, matching its index in
                    // options.
                    mask0 = mask0 and -65
                }
                7 -> {
                    useConfigQtyIncrements = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("useConfigQtyIncrements", "use_config_qty_increments", reader)
                    mask0 = mask0 and -129
                }
                8 -> {
                    notifyStockQty = this.doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("notifyStockQty", "notify_stock_qty", reader)
                    mask0 = mask0 and -257
                }
                9 -> {
                    manageStock = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("manageStock", "manage_stock", reader)
                    mask0 = mask0 and -513
                }
                10 -> {
                    minQty = this.doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("minQty", "min_qty", reader)
                    mask0 = mask0 and -1025
                }
                11 -> {
                    useConfigMinQty = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("useConfigMinQty", "use_config_min_qty", reader)
                    mask0 = mask0 and -2049
                }
                12 -> {
                    useConfigNotifyStockQty = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("useConfigNotifyStockQty", "use_config_notify_stock_qty", reader)
                    mask0 = mask0 and -4097
                }
                13 -> {
                    stockId = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("stockId", "stock_id", reader)
                    mask0 = mask0 and -8193
                }
                14 -> {
                    useConfigBackorders = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("useConfigBackorders", "use_config_backorders", reader)
                    mask0 = mask0 and -16385
                }
                15 -> {
                    maxSaleQty = this.doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("maxSaleQty", "max_sale_qty", reader)
                    mask0 = mask0 and -32769
                }
                16 -> {
                    backorders = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("backorders", "backorders", reader)
                    mask0 = mask0 and -65537
                }
                17 -> {
                    qty = this.doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("qty", "qty", reader)
                    mask0 = mask0 and -131073
                }
                18 -> {
                    useConfigEnableQtyInc = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("useConfigEnableQtyInc", "use_config_enable_qty_inc", reader)
                    mask0 = mask0 and -262145
                }
                19 -> {
                    isDecimalDivided = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isDecimalDivided", "is_decimal_divided", reader)
                    mask0 = mask0 and -524289
                }
                20 -> {
                    enableQtyIncrements = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("enableQtyIncrements", "enable_qty_increments", reader)
                    mask0 = mask0 and -1048577
                }
                21 -> {
                    isQtyDecimal = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isQtyDecimal", "is_qty_decimal", reader)
                    mask0 = mask0 and -2097153
                }
                22 -> {
                    useConfigManageStock = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("useConfigManageStock", "use_config_manage_stock", reader)
                    mask0 = mask0 and -4194305
                }
                23 -> {
                    // This is the only property read through a reference-type adapter. A JSON null
                    // still throws here instead of being stored as null.
                    lowStockDate = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lowStockDate", "low_stock_date", reader)
                    mask0 = mask0 and -8388609
                }
                24 -> {
                    useConfigMinSaleQty = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("useConfigMinSaleQty", "use_config_min_sale_qty", reader)
                    // -16777217 is (1 shl 24).inv(), clearing bit 24 for the last option.
                    mask0 = mask0 and -16777217
                }
            }
        }
        // Consumes the closing brace; it must follow the loop so the reader is positioned after
        // this object for whatever reads next.
        reader.endObject()
        // All 25 properties were present in the JSON
        if (mask0 == -33554432) {
            // -33554432 is -(1 shl 25): bits 0 to 24 clear and bits 25 to 31 set. This happens
            // only when each of the 25 keys was read at least once. The !! operators and the cast
            // cannot fail here because every branch stores a non-null value, and this path avoids
            // reflection.
            return StockItem(minSaleQty!!,
                    qtyIncrements!!,
                    stockStatusChangedAuto!!,
                    isInStock!!,
                    showDefaultNotificationMessage!!,
                    useConfigMaxSaleQty!!,
                    productId!!,
                    useConfigQtyIncrements!!,
                    notifyStockQty!!,
                    manageStock!!,
                    minQty!!,
                    useConfigMinQty!!,
                    useConfigNotifyStockQty!!,
                    stockId!!,
                    useConfigBackorders!!,
                    maxSaleQty!!,
                    backorders!!,
                    qty!!,
                    useConfigEnableQtyInc!!,
                    isDecimalDivided!!,
                    enableQtyIncrements!!,
                    isQtyDecimal!!,
                    useConfigManageStock!!,
                    lowStockDate as String,
                    useConfigMinSaleQty!!)
        }
        // Reached when at least one key was absent. The lookup targets the constructor taking the
        // 25 property types, then an Int bitmask, then the marker type. Concurrent first calls may
        // each perform the lookup and store it; the volatile field makes a stored reference
        // visible to other threads.
        val localConstructor: Constructor<StockItem> = this.constructorRef
                ?: StockItem::class.java.getDeclaredConstructor(
                        Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Passing mask0 tells the constructor to replace each argument whose bit is still set with
        // that property's default. For example, JSON holding only "qty" gives mask0 = -1 and
        // -131073, which has every bit set except bit 17, so only qty comes from the JSON. The
        // trailing null fills the marker slot.
        return localConstructor.newInstance(
                minSaleQty,
                qtyIncrements,
                stockStatusChangedAuto,
                isInStock,
                showDefaultNotificationMessage,
                useConfigMaxSaleQty,
                productId,
                useConfigQtyIncrements,
                notifyStockQty,
                manageStock,
                minQty,
                useConfigMinQty,
                useConfigNotifyStockQty,
                stockId,
                useConfigBackorders,
                maxSaleQty,
                backorders,
                qty,
                useConfigEnableQtyInc,
                isDecimalDivided,
                enableQtyIncrements,
                isQtyDecimal,
                useConfigManageStock,
                lowStockDate,
                useConfigMinSaleQty,
                mask0,
                null)
    }

    /**
     * Writes every property under the same key strings and in the same order as options, whether
     * or not it holds a default value. Because all 25 keys appear, reading the output back with
     * fromJson takes the direct-constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: StockItem?) {
        if (value_ == null) {
            // A null StockItem is rejected rather than written as JSON null; nullable values need
            // the nullSafe wrapper the message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min_sale_qty")
        this.doubleAdapter.toJson(writer, value_.minSaleQty)
        writer.name("qty_increments")
        this.doubleAdapter.toJson(writer, value_.qtyIncrements)
        writer.name("stock_status_changed_auto")
        this.intAdapter.toJson(writer, value_.stockStatusChangedAuto)
        writer.name("is_in_stock")
        this.booleanAdapter.toJson(writer, value_.isInStock)
        writer.name("show_default_notification_message")
        this.booleanAdapter.toJson(writer, value_.showDefaultNotificationMessage)
        writer.name("use_config_max_sale_qty")
        this.booleanAdapter.toJson(writer, value_.useConfigMaxSaleQty)
        writer.name("product_id")
        this.intAdapter.toJson(writer, value_.productId)
        writer.name("use_config_qty_increments")
        this.booleanAdapter.toJson(writer, value_.useConfigQtyIncrements)
        writer.name("notify_stock_qty")
        this.doubleAdapter.toJson(writer, value_.notifyStockQty)
        writer.name("manage_stock")
        this.booleanAdapter.toJson(writer, value_.manageStock)
        writer.name("min_qty")
        this.doubleAdapter.toJson(writer, value_.minQty)
        writer.name("use_config_min_qty")
        this.booleanAdapter.toJson(writer, value_.useConfigMinQty)
        writer.name("use_config_notify_stock_qty")
        this.booleanAdapter.toJson(writer, value_.useConfigNotifyStockQty)
        writer.name("stock_id")
        this.intAdapter.toJson(writer, value_.stockId)
        writer.name("use_config_backorders")
        this.booleanAdapter.toJson(writer, value_.useConfigBackorders)
        writer.name("max_sale_qty")
        this.doubleAdapter.toJson(writer, value_.maxSaleQty)
        writer.name("backorders")
        this.intAdapter.toJson(writer, value_.backorders)
        writer.name("qty")
        this.doubleAdapter.toJson(writer, value_.qty)
        writer.name("use_config_enable_qty_inc")
        this.booleanAdapter.toJson(writer, value_.useConfigEnableQtyInc)
        writer.name("is_decimal_divided")
        this.booleanAdapter.toJson(writer, value_.isDecimalDivided)
        writer.name("enable_qty_increments")
        this.booleanAdapter.toJson(writer, value_.enableQtyIncrements)
        writer.name("is_qty_decimal")
        this.booleanAdapter.toJson(writer, value_.isQtyDecimal)
        writer.name("use_config_manage_stock")
        this.booleanAdapter.toJson(writer, value_.useConfigManageStock)
        writer.name("low_stock_date")
        // Written through the same string adapter used for reading, under the key fromJson maps to
        // index 23.
        this.stringAdapter.toJson(writer, value_.lowStockDate)
        writer.name("use_config_min_sale_qty")
        this.intAdapter.toJson(writer, value_.useConfigMinSaleQty)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 31 equals "GeneratedJsonAdapter(" (21 characters) plus "StockItem" (9)
        // plus ")" (1), so the builder never has to grow.
        val stringBuilder = StringBuilder(31)
        stringBuilder.append("GeneratedJsonAdapter(").append("StockItem").append(')')
        return stringBuilder.toString()
    }
}
