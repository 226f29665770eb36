/*
 * Converts FlashSale to and from JSON objects with Moshi, handing list and string values to
 * adapters obtained from the Moshi instance at construction. Reading matches each key against a
 * fixed name table and records which of the nine fields appeared in a bit mask. It then builds the
 * object through the primary constructor, or through a reflected defaults constructor cached in
 * constructorRef when any field is missing. Writing always emits all nine keys in a fixed order.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * This Class is Generated From [FlashSale] using [Moshi]'s [JsonClass]
 */
class FlashSaleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlashSale>() {
    /**
     * The position of each name is the index that selectName returns, so this order must stay in
     * step with the when branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options =
    JsonReader.Options.of("slides","promotionData","description","label","id","strainerId","variant","timerStartDate","timerEndDate")

    private val listOfFlashSaleSlideAdapter: JsonAdapter<List<FlashSaleSlide>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FlashSaleSlide::class.java), emptySet(),
        "slides")

    private val listOfPromotionModelAdapter: JsonAdapter<List<PromotionModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PromotionModel::class.java), emptySet(),
        "coupons")

    /**
     * One string adapter serves all seven string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "description")

    /**
     * Capacity 31 matches the length of "GeneratedJsonAdapter(FlashSale)".
     */
    override fun toString(): String =
    StringBuilder(31).apply { append("GeneratedJsonAdapter(").append("FlashSale").append(')') }.toString()

    override fun fromJson(reader: JsonReader): FlashSale {
        var slides: List<FlashSaleSlide>? = null
        var coupons: List<PromotionModel>? = null
        var description: String? = null
        var label: String? = null
        var id: String? = null
        var strainerId: String? = null
        var variant: String? = null
        var timerStart: String? = null
        var timerEnd: String? = null
        // Starts with every bit set; each field read clears its own bit, from bit 0 for slides up
        // to bit 8 for timerEnd.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the name table are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // slides
                0 -> {
                    // An explicit JSON null throws a JsonDataException naming the Kotlin property
                    // and the JSON key, instead of falling back to the default.
                    slides = listOfFlashSaleSlideAdapter.fromJson(
                            reader) ?: throw Util.unexpectedNull("slides", "slides",
                            reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                // promotionData
                1 -> {
                    coupons = listOfPromotionModelAdapter.fromJson(
                            reader) ?: throw Util.unexpectedNull("coupons", "promotionData",
                            reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    description = stringAdapter.fromJson(
                            reader) ?: throw Util.unexpectedNull("description", "description",
                            reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    label = stringAdapter.fromJson(
                            reader) ?: throw Util.unexpectedNull("label", "label",
                            reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    id = stringAdapter.fromJson(
                            reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    strainerId = stringAdapter.fromJson(
                            reader) ?: throw Util.unexpectedNull("strainerId", "strainerId",
                            reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    variant = stringAdapter.fromJson(
                            reader) ?: throw Util.unexpectedNull("variant", "variant",
                            reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    timerStart = stringAdapter.fromJson(
                        reader) ?: throw Util.unexpectedNull("timerStart", "timerStartDate", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    timerEnd = stringAdapter.fromJson(
                        reader) ?: throw Util.unexpectedNull("timerEnd", "timerEndDate", reader)
                    mask = mask and 0xfffffeff.toInt()
                }

            }
        }
        reader.endObject()
        // The value 0xfffffe00 means all nine low bits were cleared, so every key was present; a
        // body with only "id" leaves mask at 0xffffffef, and the else branch runs.
        return if (mask == 0xfffffe00.toInt()) {
            // Each cast holds because every local was assigned a non-null value when its bit was
            // cleared.
            @Suppress("UNCHECKED_CAST")
            FlashSale(
                slides = slides as List<FlashSaleSlide>,
                coupons = coupons as List<PromotionModel>,
                description = description as String,
                label= label as String,
                id = id as String,
                strainerId = strainerId as String,
                variant = variant as String,
                timerStart = timerStart as String,
                timerEnd = timerEnd as String
            )
        } else {
            // The synthetic defaults constructor takes the nine values plus an int mask and a
            // marker; it is looked up once and then reused from constructorRef.
            val localConstructor: Constructor<FlashSale> = this.constructorRef ?:
            FlashSale::class.java.getDeclaredConstructor(List::class.java, List::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                this@FlashSaleJsonAdapter.constructorRef = this
            }
            // Set bits in mask tell the constructor which parameters take their declared defaults,
            // so the nulls left for missing keys become emptyList() or an empty string.
            localConstructor.newInstance(slides, coupons, description, label, id, strainerId, variant, timerStart, timerEnd, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FlashSale?) {
        // Null is rejected; callers that want null output must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written under their JSON names, so coupons goes out as promotionData, mirroring
        // what fromJson reads.
        writer.name("slides")
        listOfFlashSaleSlideAdapter.toJson(writer, value_.slides)
        writer.name("promotionData")
        listOfPromotionModelAdapter.toJson(writer, value_.coupons)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("strainerId")
        stringAdapter.toJson(writer, value_.strainerId)
        writer.name("variant")
        stringAdapter.toJson(writer, value_.variant)
        writer.name("timerStartDate")
        stringAdapter.toJson(writer, value_.timerStart)
        writer.name("timerEndDate")
        stringAdapter.toJson(writer, value_.timerEnd)
        writer.endObject()
    }

    /**
     * Volatile, so a constructor stored by one thread is seen by others; concurrent first calls
     * may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<FlashSale>? = null
}
