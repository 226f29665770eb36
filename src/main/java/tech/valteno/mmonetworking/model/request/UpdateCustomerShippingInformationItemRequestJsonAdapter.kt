/*
 * Reads and writes UpdateCustomerShippingInformationItemRequest as JSON with Moshi while keeping
 * the Kotlin defaults of its four properties. Reading clears one bit of a mask for each key it
 * finds. It then calls the plain constructor if all four keys were present. Otherwise it calls the
 * default-argument constructor, which it looks up once and caches. Writing always emits all four
 * keys.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UpdateCustomerShippingInformationItemRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCustomerShippingInformationItemRequest>() {

    /**
     * Volatile, so a constructor cached by one thread is visible to others. Threads that race on
     * the first lookup each get an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateCustomerShippingInformationItemRequest>? = null

    /**
     * This order sets which mask bit each key clears: current_store 1, shipping_method 2,
     * location_id 4 and store_id 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_store", "shipping_method", "location_id", "store_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "currentStore")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "locationId")
    /**
     * The boxed Integer type lets store_id accept JSON null, while the int adapter rejects it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "storeId")

    override fun toString(): String {
        return StringBuilder(66).apply {
            append("GeneratedJsonAdapter(").apply {
                append("UpdateCustomerShippingInformationItemRequest")
            }
            append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): UpdateCustomerShippingInformationItemRequest {
        // Every bit starts set, which means "use the default" for each property until its key is
        // read.
        var mask0 = -1
        var currentStore: String? = null
        var shippingMethod: String? = null
        // Starts at 0, not null, because the default-argument constructor takes a primitive int
        // here. The value is ignored while bit 4 stays set.
        var locationId: Int? = 0
        var storeId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    currentStore = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentStore", "current_store", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    shippingMethod = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shippingMethod", "shipping_method", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    locationId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationId", "location_id", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // An explicit null still clears bit 8, so it counts as present.
                    storeId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four properties were present: call the primary constructor directly
        return if (mask0 == -16) {
            // The casts cannot fail on this path, because each of these values was set non-null,
            // or an exception was thrown, before its bit was cleared.
            UpdateCustomerShippingInformationItemRequest(currentStore as String, shippingMethod as String, locationId!!, storeId)
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<UpdateCustomerShippingInformationItemRequest> =
                this.constructorRef ?: UpdateCustomerShippingInformationItemRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // For example, with only current_store and location_id present, mask0 = -1 & ~1 & ~4 =
            // -6. Bits 2 and 8 stay set, so shippingMethod becomes "" and storeId becomes null.
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(currentStore, shippingMethod, locationId, storeId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateCustomerShippingInformationItemRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_store")
        this.stringAdapter.toJson(writer, value_.currentStore)

        writer.name("shipping_method")
        this.stringAdapter.toJson(writer, value_.shippingMethod)

        writer.name("location_id")
        this.intAdapter.toJson(writer, value_.locationId)

        writer.name("store_id")
        // A null storeId goes through writer.nullValue(), so whether "store_id" appears depends on
        // the writer's serializeNulls setting.
        this.nullableIntAdapter.toJson(writer, value_.storeId)

        writer.endObject()
    }
}
