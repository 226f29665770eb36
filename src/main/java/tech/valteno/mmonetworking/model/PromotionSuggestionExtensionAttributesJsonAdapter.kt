/*
 * Converts PromotionSuggestionExtensionAttributes to and from a JSON object, handing each list to
 * a Moshi adapter for its element type, which is obtained once when the adapter is built. fromJson
 * accepts the keys in any order and records in a bit mask which properties appeared. It calls the
 * plain constructor when both appeared, and otherwise Kotlin's default-argument constructor, so
 * absent keys become empty lists. toJson always writes both keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class PromotionSuggestionExtensionAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<PromotionSuggestionExtensionAttributes>() {

    /**
     * The order matters: selectName returns 0 for free_items and 1 for bundles, and the branches
     * in fromJson rely on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("free_items",
        "bundles")

    private val listOfPromotionSuggestionFreeItemAdapter: JsonAdapter<List<PromotionSuggestionFreeItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PromotionSuggestionFreeItem::class.java), emptySet(), "freeItems")

    private val listOfPromotionSuggestionBundleAdapter: JsonAdapter<List<PromotionSuggestionBundle>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PromotionSuggestionBundle::class.java), emptySet(), "bundles")

    /**
     * The default-argument constructor is looked up by reflection the first time it is needed and
     * then cached; concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PromotionSuggestionExtensionAttributes>? = null

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("PromotionSuggestionExtensionAttributes")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): PromotionSuggestionExtensionAttributes {
        var freeItems: List<PromotionSuggestionFreeItem>? = null
        var bundles: List<PromotionSuggestionBundle>? = null
        // Starts with every bit set; bit 0 is cleared when free_items is read and bit 1 when
        // bundles is read, so a bit left set marks a property that must take its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for the list throws rather than falling back to the default; a
                    // repeated key overwrites the earlier value.
                    freeItems = listOfPromotionSuggestionFreeItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("freeItems",
                            "free_items",
                            reader)
                    mask = mask and 0x00000001.inv()
                                }
                1 -> {
                    bundles = listOfPromotionSuggestionBundleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bundles", "bundles", reader)
                    mask = mask and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties were read: no defaults needed
        return if (mask == 0x00000003.inv()) {
            PromotionSuggestionExtensionAttributes(
                freeItems as List<PromotionSuggestionFreeItem>,
                bundles as List<PromotionSuggestionBundle>
            )
        } else {
            // Example: if only free_items is present, the mask is ~1 with bit 1 still set, so the
            // constructor receives null for bundles and substitutes listOf(); the trailing null
            // fills the marker parameter.
            val localConstructor: Constructor<PromotionSuggestionExtensionAttributes> =
                this.constructorRef ?:
                PromotionSuggestionExtensionAttributes::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                freeItems,
                bundles,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PromotionSuggestionExtensionAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("free_items")
        listOfPromotionSuggestionFreeItemAdapter.toJson(writer, value_.freeItems)
        writer.name("bundles")
        listOfPromotionSuggestionBundleAdapter.toJson(writer, value_.bundles)
        writer.endObject()
    }
}
