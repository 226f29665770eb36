/*
 * Converts BundleProductOption to and from JSON. Reading matches each key against a fixed name
 * table, decodes its value with a shared per-type adapter, and clears one bit of a mask per key
 * seen. A fully populated object goes straight to the primary constructor. Otherwise the mask is
 * handed to Kotlin's defaults constructor, which is found by reflection once and then cached.
 * Writing always emits all eight keys in table order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BundleProductOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BundleProductOption>() {
    /**
     * The index of each name here is the case number in fromJson's when, and that number also
     * picks the mask bit: index n clears bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("option_id", "title", "required",
            "type", "position", "sku", "product_links", "option_uid")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "optionId")

    /**
     * One String adapter serves title, type, sku and optionUid, just as intAdapter serves both
     * optionId and position.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "required")

    private val listOfProductLinkAdapter: JsonAdapter<List<ProductLink>> =
            moshi.adapter(
            Types.newParameterizedType(List::class.java, ProductLink::class.java), emptySet(),
            "productLinks")

    /**
     * Holds the reflectively found defaults constructor between calls; threads racing on the first
     * lookup each resolve it and store an equivalent reference.
     */
    @Volatile
    private var constructorRef: Constructor<BundleProductOption>? = null

    override fun toString(): String =
            buildString(41) {
                append("GeneratedJsonAdapter(").append("BundleProductOption").append(')') } 

    override fun fromJson(reader: JsonReader): BundleProductOption {
        // Primitive-backed fields start at 0 or false rather than null, because newInstance
        // rejects a null argument for an int or boolean parameter when the key is absent.
        var optionId: Int? = 0
        var title: String? = null
        var required: Boolean? = false
        var type: String? = null
        var position: Int? = 0
        var sku: String? = null
        var productLinks: List<ProductLink>? = null
        var optionUid: String? = null
        // All 32 bits start set; bit n still set after the loop means key n was never seen and its
        // default must be used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input is decoded again, and its later value replaces the
            // earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    optionId = intAdapter.fromJson(reader)
                    if (optionId == null) {
                        // An explicit JSON null is rejected rather than replaced by the default,
                        // so only an absent key yields a default.
                        throw Util.unexpectedNull("optionId", "option_id", reader)
                    }
                    // Clearing bit 0 marks option_id as supplied; the other cases clear 2, 4, 8 up
                    // to 128 for their own keys.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    required = booleanAdapter.fromJson(reader)
                    if (required == null) {
                        throw Util.unexpectedNull("required", "required", reader)
                    }
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    position = intAdapter.fromJson(reader)
                    if (position == null) {
                        throw Util.unexpectedNull("position", "position", reader)
                    }
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    sku = stringAdapter.fromJson(reader)
                    if (sku == null) {
                        throw Util.unexpectedNull("sku", "sku", reader)
                    }
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    productLinks = listOfProductLinkAdapter.fromJson(reader)
                    if (productLinks == null) {
                        throw Util.unexpectedNull("productLinks", "product_links", reader)
                    }
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    optionUid = stringAdapter.fromJson(reader)
                    if (optionUid == null) {
                        throw Util.unexpectedNull("optionUid", "option_uid", reader)
                    }
                    mask0 = mask0 and (128.inv())
                }
            }
        }
        reader.endObject()
        // Only when all eight low bits are cleared does mask0 equal 0xffffff00. For example, input
        // with just option_id and title leaves 0xfffffffc, which takes the reflective path.
        if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BundleProductOption(
                optionId!!,
                title!!,
                required!!,
                type!!,
                position!!,
                sku!!,
                productLinks!!,
                optionUid!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BundleProductOption> =
                this.constructorRef ?: 
                    BundleProductOption::class.java.getDeclaredConstructor(
                        java.lang.Integer.TYPE,
                        String::class.java,
                        java.lang.Boolean.TYPE,
                        String::class.java,
                        java.lang.Integer.TYPE, 
                        String::class.java,
                        List::class.java,
                        String::class.java,
                        java.lang.Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The mask is the extra int argument, and it tells the constructor which parameters to
            // fill from their declared defaults. The trailing null fills the marker parameter that
            // sets this constructor apart from the primary one.
            return localConstructor.newInstance(
                optionId,
                title,
                required,
                type,
                position,
                sku,
                productLinks,
                optionUid,
                mask0,
                null
            )
        }
    }

    /**
     * Nullable input is refused here; a nullable value needs this adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BundleProductOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every field is written even when it holds its default, so a round trip yields all eight
        // keys, and fromJson then uses the direct constructor.
        writer.name("option_id")
        intAdapter.toJson(writer, value_.optionId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("product_links")
        listOfProductLinkAdapter.toJson(writer, value_.productLinks)
        writer.name("option_uid")
        stringAdapter.toJson(writer, value_.optionUid)
        writer.endObject()
    }
}
