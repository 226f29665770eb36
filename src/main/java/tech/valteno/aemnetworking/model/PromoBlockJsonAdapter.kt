/*
 * Converts PromoBlock instances to and from JSON objects with ten keys: nine are read and written
 * as strings, and "promos" is a list of PromotionModel. fromJson walks the object once. It matches
 * each key to an index in options, stores the value and clears one bit in a mask. The mask then
 * decides whether the plain constructor or a cached reflective constructor builds the result.
 * toJson writes the same ten keys in the same order, and both directions share the two child
 * adapters taken once from the supplied Moshi.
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
 * GeneratedJsonAdapter for [PromoBlock].
 *
 * Follows the structure of Moshi's codegen output for the [PromoBlock] data class.
 */
class PromoBlockJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromoBlock>() {
    /**
     * The position of each key here fixes the index that selectName returns, so the when branches
     * 0 to 9 and each key's mask bit must follow this exact order; inserting a key in the middle
     * shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "enableArrowsDesktop",
            "componentId",
            "enableInfiniteScroll",
            "sourceType",
            "description",
            "label",
            "id",
            "promos",
            "expiryDate",
            "carouselBgColor",
        )
    /**
     * This single adapter serves all nine string keys.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "enableArrowsDesktop",
        )
    private val listOfPromotionModelAdapter: JsonAdapter<List<PromotionModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PromotionModel::class.java),
            emptySet(),
            "promos",
        )

    /**
     * Holds the reflective constructor once it has been found; volatile so that other threads see
     * a stored value, and if two threads race, both look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PromoBlock>? = null

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("PromoBlock").append(')') }

    override fun fromJson(reader: JsonReader): PromoBlock {
        var enableArrowsDesktop: String? = null
        var componentId: String? = null
        var enableInfiniteScroll: String? = null
        var sourceType: String? = null
        var description: String? = null
        var label: String? = null
        var id: String? = null
        var promos: List<PromotionModel>? = null
        var expiryDate: String? = null
        var carouselBgColor: String? = null
        // Starts with all 32 bits set; each recognised key clears its own bit, so after the loop
        // any set bit among the low ten marks a key absent from the JSON.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key whose value is JSON null is rejected rather than stored, so
                    // only a missing key, never a null, can leave a field unset.
                    enableArrowsDesktop =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("enableArrowsDesktop", "enableArrowsDesktop", reader)
                    // 0xfffffffe clears bit 0, and later branches clear bits 1 to 9 in turn; for
                    // example, "id" at index 6 clears bit 6 with 0xffffffbf. A repeated key
                    // overwrites its value and clears the same bit again.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    componentId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("componentId", "componentId", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    enableInfiniteScroll =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("enableInfiniteScroll", "enableInfiniteScroll", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    sourceType =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sourceType", "sourceType", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    description =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("description", "description", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    label =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("label", "label", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    promos =
                        listOfPromotionModelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("promos", "promos", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    expiryDate =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("expiryDate", "expiryDate", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    carouselBgColor =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("carouselBgColor", "carouselBgColor", reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                -1 -> {
                    // selectName returned -1 for a name not in options, so the name and its whole
                    // value are skipped and extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is -1 with exactly the low ten bits cleared, so this holds only when every
        // key appeared; then every local is non-null and the !! assertions cannot fail.
        if (mask == 0xfffffc00.toInt()) {
            return PromoBlock(
                enableArrowsDesktop = enableArrowsDesktop!!,
                componentId = componentId!!,
                enableInfiniteScroll = enableInfiniteScroll!!,
                sourceType = sourceType!!,
                description = description!!,
                label = label!!,
                id = id!!,
                promos = promos!!,
                expiryDate = expiryDate!!,
                carouselBgColor = carouselBgColor!!,
            )
        }
        // Otherwise the Kotlin default-arguments constructor is used, which takes the ten values
        // plus an int mask and a marker parameter; it is looked up on the first miss and then
        // cached.
        val localConstructorRef =
            this.constructorRef ?: PromoBlock::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The mask tells that constructor which parameters to take from their declared defaults,
        // ignoring the null passed in those slots; for example, JSON lacking only "expiryDate"
        // leaves bit 8 set, giving mask 0xfffffd00.
        return localConstructorRef.newInstance(
            enableArrowsDesktop,
            componentId,
            enableInfiniteScroll,
            sourceType,
            description,
            label,
            id,
            promos,
            expiryDate,
            carouselBgColor,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PromoBlock?,
    ) {
        // Null is refused here, so a caller that needs to write null must wrap this adapter with
        // nullSafe.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Every key is always written, so output read back by fromJson reaches the all-keys
        // constructor path.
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
        listOfPromotionModelAdapter.toJson(writer, value_.promos)
        writer.name("expiryDate")
        stringAdapter.toJson(writer, value_.expiryDate)
        writer.name("carouselBgColor")
        stringAdapter.toJson(writer, value_.carouselBgColor)
        writer.endObject()
    }
}
