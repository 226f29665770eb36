/*
 * Converts PickupStore to and from a JSON object with Moshi. fromJson matches each key against
 * options and reads the value with the shared int or string adapter. It clears one bit of a mask
 * for each field it sees, and the final mask picks between the plain constructor and the Kotlin
 * defaults constructor, which is found by reflection once and then cached. toJson writes all five
 * keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PickupStoreJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PickupStore>() {

    /**
     * Index order here must match the when branches in fromJson, from store_id at 0 to store_code
     * at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("store_id",
            "receiver_name", "receiver_phone", "store_name", "store_code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "storeId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "receiverName")

    /**
     * Volatile so a constructor cached by one thread is visible to others; a miss only repeats the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PickupStore>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PickupStore" + ")"
    }

    override fun fromJson(reader: JsonReader): PickupStore {
        reader.beginObject()
        // storeId starts at 0 while the strings start null; a value still unset here is replaced
        // by the property default, because its mask bit stays set.
        var storeId: Int? = 0
        var receiverName: String? = null
        var receiverPhone: String? = null
        var storeName: String? = null
        var storeCode: String? = null
        // Bit i set means field i was absent and its default should be used; all 32 bits start
        // set.
        var mask = -1
        while (reader.hasNext()) {
            // A repeated key is read again and its last value wins; a JSON null for any field
            // throws rather than falling back to the default.
            when (reader.selectName(this.options)) {
            0 -> {
                storeId = intAdapter.fromJson(reader)
                        ?:
                        throw Util.unexpectedNull("storeId", "store_id", reader)
                mask = mask and 0xfffffffe.toInt()
            }
            1 -> {
                receiverName = stringAdapter.fromJson(
                        reader)
                        ?:
                        throw Util.unexpectedNull("receiverName", "receiver_name", reader)
                mask = mask and 0xfffffffd.toInt()
            }
            2 -> {
                receiverPhone = stringAdapter.fromJson(reader)
                        ?:
                        throw Util.unexpectedNull("receiverPhone", "receiver_phone", reader)
                mask = mask and 0xfffffffb.toInt()
            }
            3 -> {
                storeName = stringAdapter.fromJson(reader)
                        ?:
                        throw Util.unexpectedNull("storeName", "store_name", reader)
                mask = mask and 0xfffffff7.toInt()
            }
            4 -> {
                storeCode = stringAdapter.fromJson(reader)
                        ?:
                        throw Util.unexpectedNull("storeCode", "store_code", reader)
                mask = mask and 0xffffffef.toInt()
            }
            -1 -> {
                // selectName gave -1 for an unknown key, so both the name and its value are
                // skipped.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // All five low bits cleared means every field was present, so the plain constructor gets
        // the values directly.
        if (mask == 0xffffffe0.toInt()) {
            return PickupStore(
                    storeId!!,
                    receiverName!!,
                    receiverPhone!!,
                    storeName!!,
                    storeCode!!)
        } else {
            // Example: JSON with only store_id and receiver_name leaves mask 0xfffffffc, so the
            // defaults constructor fills receiverPhone, storeName and storeCode with empty
            // strings; the trailing null fills the marker parameter.
            val localConstructor: Constructor<PickupStore> = this.constructorRef ?: PickupStore::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                    storeId,
                    receiverName,
                    receiverPhone,
                    storeName,
                    storeCode,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PickupStore?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including defaults such as storeId 0, so the output always
        // has all five keys.
        writer.beginObject()
        writer.name("store_id")
        intAdapter.toJson(writer, value.storeId)
        writer.name("receiver_name")
        stringAdapter.toJson(writer, value.receiverName)
        writer.name("receiver_phone")
        stringAdapter.toJson(writer, value.receiverPhone)
        writer.name("store_name")
        stringAdapter.toJson(writer, value.storeName)
        writer.name("store_code")
        stringAdapter.toJson(writer, value.storeCode)
        writer.endObject()
    }
}
