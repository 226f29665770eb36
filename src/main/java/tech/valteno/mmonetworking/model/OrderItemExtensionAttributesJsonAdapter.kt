/*
 * Converts OrderItemExtensionAttributes to and from a JSON object with Moshi, mapping each of its
 * 21 snake_case keys to one constructor argument. fromJson matches keys through the options table,
 * parses each value with a delegate adapter for its type, and records in a bit mask which keys
 * arrived. When every key arrived it calls the constructor directly. Otherwise it passes the mask
 * to the Kotlin defaults constructor, so absent keys take the class's default values; that
 * constructor is found by reflection once and cached in constructorRef. toJson writes all 21 keys
 * back in the same order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderItemExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderItemExtensionAttributes>() {
    /**
     * The position of each name here is the number selectName returns and also the bit cleared in
     * mask0, so this order must stay in step with the when branches and with the constructor
     * argument order; note that plu_code feeds the pluSku property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gw_price",
            "gw_base_tax_amount", "gw_base_price", "gw_id", "gw_base_tax_amount_invoiced",
            "gw_tax_amount", "gw_price_invoiced", "gw_base_price_invoiced", "gw_tax_amount_invoiced",
            "gw_price_refunded", "gw_base_price_refunded", "gw_base_tax_amount_refunded",
            "gift_message", "gw_tax_amount_refunded", "custom_attributes", "gtm_data", "plu_code",
            "plu_weight", "plu_unit", "plu_title", "marketplace_info")

    /**
     * One String adapter is shared by every String property, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "gwPrice")

    /**
     * Delegate for the nested gift_message object; its own defaults cover keys missing inside that
     * object.
     */
    private val orderItemGiftMessageAdapter: JsonAdapter<OrderItemGiftMessage> =
            moshi.adapter(OrderItemGiftMessage::class.java, emptySet(), "giftMessage")

    /**
     * Built from a parameterized List<CustomAttribute> type so each element goes through the
     * CustomAttribute adapter.
     */
    private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java),
            emptySet(), "customAttributes")

    private val gTMDataAdapter: JsonAdapter<GTMData> = moshi.adapter(GTMData::class.java,
            emptySet(), "gtmData")

    /**
     * Requested for the primitive double type to match the double parameter in the reflective
     * constructor lookup below.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "pluWeight")

    private val marketplaceInfoAdapter: JsonAdapter<MarketplaceInfo> =
            moshi.adapter(MarketplaceInfo::class.java, emptySet(), "marketplaceInfo")

    @Volatile
    private var constructorRef: Constructor<OrderItemExtensionAttributes>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("OrderItemExtensionAttributes").append(')')
    }

    /**
     * A missing key leaves its local at its starting value, while a key present with JSON null
     * throws through Util.unexpectedNull, so absence and null are treated differently. A repeated
     * key overwrites the earlier value, and its mask bit is simply cleared again.
     */
    override fun fromJson(reader: JsonReader): OrderItemExtensionAttributes {
        var gwPrice: String? = null
        var gwBaseTaxAmount: String? = null
        var gwBasePrice: String? = null
        var gwId: String? = null
        var gwBaseTaxAmountInvoiced: String? = null
        var gwTaxAmount: String? = null
        var gwPriceInvoiced: String? = null
        var gwBasePriceInvoiced: String? = null
        var gwTaxAmountInvoiced: String? = null
        var gwPriceRefunded: String? = null
        var gwBasePriceRefunded: String? = null
        var gwBaseTaxAmountRefunded: String? = null
        var giftMessage: OrderItemGiftMessage? = null
        var gwTaxAmountRefunded: String? = null
        var customAttributes: List<CustomAttribute>? = null
        var gtmData: GTMData? = null
        var pluSku: String? = null
        // Starts at 0.0 rather than null so that, when plu_weight is absent, a non-null value
        // reaches the primitive double parameter of the reflective constructor; the still-set mask
        // bit makes the constructor ignore it.
        var pluWeight: Double? = 0.0
        var pluUnit: String? = null
        var pluTitle: String? = null
        var marketplaceInfo: MarketplaceInfo? = null
        // All 32 bits start set and branch i clears bit i when key i is read. Example: reading
        // gw_price turns 0xffffffff into 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gwPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gwPrice",
                            "gw_price", reader)
                    // Each mask literal has exactly one zero bit, matching the branch index; a new
                    // key needs the next bit in the same pattern.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    gwBaseTaxAmount = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gwBaseTaxAmount", "gw_base_tax_amount", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    gwBasePrice = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gwBasePrice", "gw_base_price", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    gwId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gwId",
                            "gw_id", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    gwBaseTaxAmountInvoiced = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gwBaseTaxAmountInvoiced",
                            "gw_base_tax_amount_invoiced", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    gwTaxAmount = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gwTaxAmount", "gw_tax_amount", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    gwPriceInvoiced = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gwPriceInvoiced", "gw_price_invoiced", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    gwBasePriceInvoiced = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gwBasePriceInvoiced", "gw_base_price_invoiced", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    gwTaxAmountInvoiced = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gwTaxAmountInvoiced", "gw_tax_amount_invoiced", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    gwPriceRefunded = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gwPriceRefunded", "gw_price_refunded", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    gwBasePriceRefunded = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gwBasePriceRefunded", "gw_base_price_refunded", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    gwBaseTaxAmountRefunded = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gwBaseTaxAmountRefunded", "gw_base_tax_amount_refunded", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    giftMessage = orderItemGiftMessageAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("giftMessage", "gift_message", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    gwTaxAmountRefunded = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gwTaxAmountRefunded", "gw_tax_amount_refunded", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    customAttributes = listOfCustomAttributeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("customAttributes", "custom_attributes", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    gtmData = gTMDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gtmData",
                            "gtm_data", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    pluSku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pluSku",
                            "plu_code", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    pluWeight = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pluWeight",
                            "plu_weight", reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    pluUnit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pluUnit",
                            "plu_unit", reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    pluTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pluTitle",
                            "plu_title", reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    marketplaceInfo = marketplaceInfoAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("marketplaceInfo", "marketplace_info", reader)
                    // Bit 20 is the last one used, so bits 21 to 31 are never cleared by any
                    // branch.
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Fails if the object is not properly closed, so a truncated payload throws here rather
        // than returning a partial result.
        reader.endObject()
        // 0xffe00000 has only bits 21 to 31 set, so this matches exactly when all 21 keys were
        // read; then every local is non-null and the !! casts cannot fail. Example: a payload
        // lacking only plu_weight leaves bit 17 set, giving 0xffe20000, and takes the reflective
        // path.
        if (mask0 == 0xffe00000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return OrderItemExtensionAttributes(
                gwPrice = gwPrice!!,
                gwBaseTaxAmount = gwBaseTaxAmount!!,
                gwBasePrice = gwBasePrice!!,
                gwId = gwId!!,
                gwBaseTaxAmountInvoiced = gwBaseTaxAmountInvoiced!!,
                gwTaxAmount = gwTaxAmount!!,
                gwPriceInvoiced = gwPriceInvoiced!!,
                gwBasePriceInvoiced = gwBasePriceInvoiced!!,
                gwTaxAmountInvoiced = gwTaxAmountInvoiced!!,
                gwPriceRefunded = gwPriceRefunded!!,
                gwBasePriceRefunded = gwBasePriceRefunded!!,
                gwBaseTaxAmountRefunded = gwBaseTaxAmountRefunded!!,
                giftMessage = giftMessage!!,
                gwTaxAmountRefunded = gwTaxAmountRefunded!!,
                customAttributes = customAttributes!!,
                gtmData = gtmData!!,
                pluSku = pluSku!!,
                pluWeight = pluWeight!!,
                pluUnit = pluUnit!!,
                pluTitle = pluTitle!!,
                marketplaceInfo = marketplaceInfo!!
            )
        }// Reflectively invoke the synthetic defaults constructor marker.

        @Suppress("UNCHECKED_CAST")
        var localConstructor: Constructor<OrderItemExtensionAttributes>? = constructorRef
        if (localConstructor == null) {
            // The parameter list is the 21 property types in constructor order, then int for the
            // mask and the marker type; it must match the defaults constructor exactly or
            // getDeclaredConstructor throws NoSuchMethodException.
            localConstructor = OrderItemExtensionAttributes::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    OrderItemGiftMessage::class.java, String::class.java, List::class.java,
                    GTMData::class.java, String::class.java, java.lang.Double.TYPE, String::class.java,
                    String::class.java, MarketplaceInfo::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }

        // Passes the locals as they stand together with mask0 and a null marker. Each set bit
        // tells the constructor to discard that argument and use the default, which is why null
        // Strings and the 0.0 placeholder are accepted here.
        return localConstructor!!.newInstance(gwPrice, gwBaseTaxAmount, gwBasePrice, gwId,
            gwBaseTaxAmountInvoiced, gwTaxAmount, gwPriceInvoiced, gwBasePriceInvoiced, gwTaxAmountInvoiced,
            gwPriceRefunded, gwBasePriceRefunded, gwBaseTaxAmountRefunded, giftMessage,
            gwTaxAmountRefunded, customAttributes, gtmData, pluSku, pluWeight, pluUnit, pluTitle,
            marketplaceInfo, mask0, null)
    }

    /**
     * Writes every property under the same name and through the same delegate adapter that
     * fromJson uses, so output from this method reads back into an equal value.
     */
    override fun toJson(writer: JsonWriter, value_: OrderItemExtensionAttributes?) {

        // Rejects null instead of writing JSON null; nullSafe() wraps this adapter when a nullable
        // value must be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are always written in options order, all 21 each time, with no key left out for a
        // default value.
        writer.beginObject()
        writer.name("gw_price")
        stringAdapter.toJson(writer, value_.gwPrice)
        writer.name("gw_base_tax_amount")
        stringAdapter.toJson(writer, value_.gwBaseTaxAmount)
        writer.name("gw_base_price")
        stringAdapter.toJson(writer, value_.gwBasePrice)
        writer.name("gw_id")
        stringAdapter.toJson(writer, value_.gwId)
        writer.name("gw_base_tax_amount_invoiced")
        stringAdapter.toJson(writer, value_.gwBaseTaxAmountInvoiced)
        writer.name("gw_tax_amount")
        stringAdapter.toJson(writer, value_.gwTaxAmount)
        writer.name("gw_price_invoiced")
        stringAdapter.toJson(writer, value_.gwPriceInvoiced)
        writer.name("gw_base_price_invoiced")
        stringAdapter.toJson(writer, value_.gwBasePriceInvoiced)
        writer.name("gw_tax_amount_invoiced")
        stringAdapter.toJson(writer, value_.gwTaxAmountInvoiced)
        writer.name("gw_price_refunded")
        stringAdapter.toJson(writer, value_.gwPriceRefunded)
        writer.name("gw_base_price_refunded")
        stringAdapter.toJson(writer, value_.gwBasePriceRefunded)
        writer.name("gw_base_tax_amount_refunded")
        stringAdapter.toJson(writer, value_.gwBaseTaxAmountRefunded)
        writer.name("gift_message")
        orderItemGiftMessageAdapter.toJson(writer, value_.giftMessage)
        writer.name("gw_tax_amount_refunded")
        stringAdapter.toJson(writer, value_.gwTaxAmountRefunded)
        writer.name("custom_attributes")
        listOfCustomAttributeAdapter.toJson(writer, value_.customAttributes)
        writer.name("gtm_data")
        gTMDataAdapter.toJson(writer, value_.gtmData)
        // The pluSku property goes under plu_code, matching index 16 in options, so renaming
        // either side breaks the round trip.
        writer.name("plu_code")
        stringAdapter.toJson(writer, value_.pluSku)
        writer.name("plu_weight")
        // pluWeight is unboxed into the primitive double adapter.
        doubleAdapter.toJson(writer, value_.pluWeight)
        writer.name("plu_unit")
        stringAdapter.toJson(writer, value_.pluUnit)
        writer.name("plu_title")
        stringAdapter.toJson(writer, value_.pluTitle)
        writer.name("marketplace_info")
        // Nested objects are delegated whole, so their key names and defaults are defined by their
        // own adapters.
        marketplaceInfoAdapter.toJson(writer, value_.marketplaceInfo)
        // Closes the object opened by beginObject; the writer stays positioned for whatever value
        // the caller writes next.
        writer.endObject()
    }
}
