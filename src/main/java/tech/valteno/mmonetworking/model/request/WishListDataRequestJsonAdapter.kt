/*
 * Converts a WishListDataRequest to and from a JSON object with the keys "name", "customer_id" and
 * "items", handing each value to an adapter taken from the given Moshi instance. fromJson accepts
 * the keys in any order and marks each one it reads in a bitmask. It then builds the object with
 * the plain constructor, or, if a key was missing, with the reflective defaults constructor cached
 * in constructorRef. toJson writes the three keys back in a fixed order.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [WishListDataRequest] --> JSON adapter
 *
 */
class WishListDataRequestJsonAdapter(moshi: Moshi) : JsonAdapter<WishListDataRequest>() {

    /**
     * The position of each key here is the index selectName returns, so cases 0, 1 and 2 in
     * fromJson must keep this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "customer_id", "items")

    /**
     * One adapter is used for both string properties, name and customer_id.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val listOfWishListItemDataRequestAdapter: JsonAdapter<List<WishListItemDataRequest>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                WishListItemDataRequest::class.java
            ), emptySet(), "items"
        )

    /**
     * This is looked up the first time a payload lacks a key, and later calls reuse it; it is
     * volatile so that a constructor stored by one thread is seen by other threads.
     */
    @Volatile
    private var constructorRef: Constructor<WishListDataRequest>? = null

    /**
     * The capacity of 41 is the exact length of "GeneratedJsonAdapter(WishListDataRequest)".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("WishListDataRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): WishListDataRequest {
        var name2: String? = null
        var customerId2: String? = null
        var items2: List<WishListItemDataRequest>? = null

        // The mask starts with every bit set, and each key that is read clears its own bit: name
        // is bit 0, customer_id bit 1 and items bit 2. A bit that is still set tells the defaults
        // constructor to use that parameter's default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name2 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)

                    // An explicit JSON null throws above instead of falling back to a default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    customerId2 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customerId", "customer_id", reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    items2 = listOfWishListItemDataRequestAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has bits 0 to 2 clear, so all three keys were read. For example, JSON with
        // only "name" and "items" leaves 0xfffffffa, with bit 1 still set, so the reflective
        // branch runs and customerId takes its default.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return WishListDataRequest(
                name = name2 as String,
                customerId = customerId2 as String,
                items = items2!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<WishListDataRequest> = constructorRef ?:
            WishListDataRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Missing values go in as null, and the mask tells the constructor to ignore them; the
            // final null fills the marker parameter.
            return localConstructor.newInstance(
                /* name = */ name2,
                /* customerId = */ customerId2,
                /* items = */ items2,
                /* mask0 = */ mask0,
                /* DefaultConstructorMarker = */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WishListDataRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("customer_id")
        stringAdapter.toJson(writer, value_.customerId)
        writer.name("items")
        listOfWishListItemDataRequestAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
