/*
 * Converts PromoBlock objects to and from JSON objects through Moshi. One String adapter handles
 * nine keys, and a list adapter handles "promos". Reading matches each key against a prebuilt
 * options table and clears a bit in a mask for each key it finds. The object is then built either
 * with the full constructor or with a reflected defaults constructor, which is cached after its
 * first lookup. Writing emits all ten keys in a fixed order, and a JSON null for any known key
 * throws instead of falling back to a default.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromoBlockJsonAdapter(moshi: Moshi) : JsonAdapter<PromoBlock>() {
    /**
     * selectName returns a key's position in this list, so the when branches and each property's
     * mask bit depend on this order; reordering keys means reordering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enableArrowsDesktop", "componentId", "enableInfiniteScroll",
        "sourceType", "description", "label", "id", "promos", "expiryDate",
        "carouselBgColor"
    )

    /**
     * This one instance serves all nine string keys, not only the key named in this call.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "enableArrowsDesktop")

    /**
     * Building the parameterized List<PromoBlockModel> type lets Moshi find the element adapter
     * for PromoBlockModel instead of treating the elements as untyped values.
     */
    private val listOfPromoBlockModelAdapter: JsonAdapter<List<PromoBlockModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PromoBlockModel::class.java),
            emptySet(), "promos"
        )

    /**
     * The first fromJson call with a missing key fills this cache. Volatile makes the stored
     * constructor visible to other threads, and two threads racing here only repeat the same
     * lookup and store an equal value.
     */
    @Volatile
    private var constructorRef: Constructor<PromoBlock>? = null

    override fun toString(): String =
        StringBuilder(32).append("GeneratedJsonAdapter(").append("PromoBlock").append(')').toString()

    /**
     * Expects the reader to be positioned at the start of a JSON object and consumes it through
     * its closing brace, or throws on a null value for a known key.
     */
    override fun fromJson(reader: JsonReader): PromoBlock {
        reader.beginObject()
        // Each set bit marks a property that has not been read yet
        var mask0 = -1
        var enableArrowsDesktop: String? = null
        var componentId: String? = null
        var enableInfiniteScroll: String? = null
        var sourceType: String? = null
        var description: String? = null
        var label: String? = null
        var id: String? = null
        var promos: List<PromoBlockModel>? = null
        var expiryDate: String? = null
        var carouselBgColor: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If this key appears twice, the later value overwrites the earlier one and
                    // the same bit is cleared again, so the last occurrence wins.
                    enableArrowsDesktop = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enableArrowsDesktop", "enableArrowsDesktop", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    componentId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("componentId", "componentId", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    enableInfiniteScroll = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enableInfiniteScroll", "enableInfiniteScroll", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    sourceType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sourceType", "sourceType", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    label = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // An empty array is accepted and still clears bit 0x80; only an explicit JSON
                    // null throws here.
                    promos = listOfPromoBlockModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("promos", "promos", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    expiryDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expiryDate", "expiryDate", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    carouselBgColor = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("carouselBgColor", "carouselBgColor", reader)
                    mask0 = mask0 and 0x200.inv()
                }
            }
        }
        // mask0 now decides which construction path runs. For example, if only expiryDate and
        // carouselBgColor were absent, bits 0x100 and 0x200 stay set, so mask0 is -1024 + 768 =
        // -256, and the defaults constructor receives nulls for those two arguments.
        reader.endObject()
        // All properties present: use the primary constructor directly
        if (mask0 == -1024) {
            // The check reads as -1 with the ten low bits (0x3FF) cleared, so it holds only once
            // every key has been seen; -1 minus 1023 is -1024.
            return PromoBlock(
                enableArrowsDesktop as String, componentId as String, enableInfiniteScroll as String,
                sourceType as String, description as String, label as String, id as String,
                promos as List<PromoBlockModel>, expiryDate as String, carouselBgColor as String
            )
        }
        // Some properties missing: use the synthetic defaults constructor with the mask
        val localConstructor: Constructor<PromoBlock> = this.constructorRef
            ?: PromoBlock::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, List::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Bits still set in mask0 tell the defaults constructor which arguments to replace with
        // their declared defaults, and the trailing null fills the marker parameter. Bits above
        // the tenth stay set and map to no property.
        return localConstructor.newInstance(
            enableArrowsDesktop, componentId, enableInfiniteScroll, sourceType,
            description, label, id, promos, expiryDate, carouselBgColor, mask0, null
        )
    }

    /**
     * Writes a non-null PromoBlock as a single JSON object; the null check keeps nullable handling
     * in the nullSafe wrapper rather than here.
     */
    override fun toJson(writer: JsonWriter, value_: PromoBlock?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten properties are always written, in the same order as the options list.
        writer.beginObject()
        writer.name("enableArrowsDesktop")
        stringAdapter.toJson(writer, value_.enableArrowsDesktop)
        writer.name("componentId")
        stringAdapter.toJson(writer, value_.componentId)
        writer.name("enableInfiniteScroll")
        stringAdapter.toJson(writer, value_.enableInfiniteScroll)
        writer.name("sourceType")
        stringAdapter.toJson(writer, value_.sourceType)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("promos")
        // The list adapter writes a JSON array and hands each element to the PromoBlockModel
        // adapter that Moshi resolved for the field.
        listOfPromoBlockModelAdapter.toJson(writer, value_.promos)
        writer.name("expiryDate")
        stringAdapter.toJson(writer, value_.expiryDate)
        writer.name("carouselBgColor")
        stringAdapter.toJson(writer, value_.carouselBgColor)
        // Because every key is written, reading this output back takes the full-constructor path
        // in fromJson, as long as no property value was null.
        writer.endObject()
    }
}
