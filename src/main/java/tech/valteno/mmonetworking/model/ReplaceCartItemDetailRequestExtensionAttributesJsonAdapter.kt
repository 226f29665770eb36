/*
 * Converts the extension attributes to and from JSON with Moshi. fromJson skips unknown keys and
 * uses a bit mask to note whether configurable_item_options appeared. That mask chooses between
 * the plain constructor and a reflectively found defaults constructor, which is cached after the
 * first lookup. toJson always writes the list.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReplaceCartItemDetailRequestExtensionAttributesJsonAdapter(moshi: Moshi) :
        JsonAdapter<ReplaceCartItemDetailRequestExtensionAttributes>() {
    /**
     * selectName returns index 0 of these names for configurable_item_options; unknown keys give
     * -1.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("configurable_item_options")
    private val listOfConfigurableItemOptionAdapter:
            JsonAdapter<List<ConfigurableItemOption>> = moshi.adapter(Types.newParameterizedType(List::
                    class.java, ConfigurableItemOption::class.java),
            emptySet(), "configurableItemOptions")
    /**
     * Volatile so other threads see the cached constructor; a concurrent first call may look it up
     * twice.
     */
    @Volatile
    private var constructorRef:
            Constructor<ReplaceCartItemDetailRequestExtensionAttributes>? = null

    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("ReplaceCartItemDetailRequestExtensionAttributes")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): ReplaceCartItemDetailRequestExtensionAttributes {
        var configurableItemOptions: List<ConfigurableItemOption>? = null
        // Bit 0 set means the list was not read and must take its default; -1 starts with every
        // bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    configurableItemOptions =
                            listOfConfigurableItemOptionAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("configurableItemOptions",
                            "configurable_item_options", reader)
                    // Clearing bit 0 marks the list as supplied, e.g. -1 becomes 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Equal only when bit 0 was cleared, so the list is non-null here and the cast cannot
        // fail.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ReplaceCartItemDetailRequestExtensionAttributes(
                    configurableItemOptions = configurableItemOptions as List<ConfigurableItemOption>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ReplaceCartItemDetailRequestExtensionAttributes> =
                    this.constructorRef ?: ReplaceCartItemDetailRequestExtensionAttributes::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Mask -1 keeps bit 0 set, so the defaults constructor ignores the null list and uses
            // emptyList(); the last null fills the marker slot.
            localConstructor.newInstance(
                    configurableItemOptions,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
                        value_: ReplaceCartItemDetailRequestExtensionAttributes?) {
        // Null is rejected rather than written as JSON null; nullSafe() wraps this adapter to
        // allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("configurable_item_options")
        listOfConfigurableItemOptionAdapter.toJson(writer, value_.configurableItemOptions)
        writer.endObject()
    }
}
