/*
 * Converts StorePickupAll to and from a JSON object with a single "items" key. fromJson clears bit
 * 1 of a mask when it reads items. If items was read, it builds the object directly. Otherwise it
 * reflectively calls the defaults constructor with the mask, so items becomes the empty list
 * declared in StorePickupAll. toJson writes only the items array.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StorePickupAllJsonAdapter(moshi: Moshi) : JsonAdapter<StorePickupAll>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("items")

    private val listOfStorePickupInfoAdapter: JsonAdapter<List<StorePickupInfo>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, StorePickupInfo::class.java),
        emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<StorePickupAll>? = null

    override fun fromJson(reader: JsonReader): StorePickupAll {
        reader.beginObject()
        var items: List<StorePickupInfo>? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for items throws, while a missing key uses the default.
                    items = listOfStorePickupInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 1 was cleared because items was read. An object such as {} leaves
        // the mask at -1 and takes the else branch.
        if (mask0 == 0xfffffffe.toInt()) {
            return StorePickupAll(
                    items!!)
        } else {
            val localConstructorRef = this.constructorRef
            // The lookup happens once, and the result is cached in constructorRef for later calls
            // that lack items.
            val constructor = localConstructorRef
                    ?: StorePickupAll::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }

            return constructor.newInstance(
                    items,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: StorePickupAll?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("items")
        listOfStorePickupInfoAdapter.toJson(writer, value_.items)

        writer.endObject()
    }

    /**
     * The capacity of 36 matches the length of "GeneratedJsonAdapter(StorePickupAll)".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("StorePickupAll").append(')')
    }
}
