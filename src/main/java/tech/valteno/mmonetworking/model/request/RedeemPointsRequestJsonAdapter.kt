/*
 * Maps RedeemPointsRequest to and from a JSON object holding a single integer "points". Reading
 * uses the same mask scheme as the other request adapters: the mask records whether "points"
 * appeared. If it is absent, construction goes through the cached reflective defaults constructor.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class RedeemPointsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RedeemPointsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("points")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "points"
    )

    @Volatile
    private var constructorRef: Constructor<RedeemPointsRequest>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "RedeemPointsRequest" + ")"

    override fun fromJson(reader: JsonReader): RedeemPointsRequest {
        var mask0 = -1
        // This is a placeholder only. The default is used when the mask bit stays set.
        var points: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null ends parsing with an exception instead of using the default.
                    points = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "points", "points", reader
                    )
                    mask0 = mask0 and 0x00000001.inv()
                }

                -1 -> {                                      // Unknown name, skip it.
                    // Unknown members, such as a stray "sku", are consumed whole so the reader
                    // stays positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, a value reached only if "points" was read.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return RedeemPointsRequest(
                points = points as Int
            )
        } else {
            val localConstructor: Constructor<RedeemPointsRequest> =
                this.constructorRef ?: RedeemPointsRequest::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // null fills the marker parameter. With bit 0 of mask0 still set, the constructor
            // ignores points and uses its default.
            return localConstructor.newInstance(
                points,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RedeemPointsRequest?) {
        // Writing a null value throws, so callers that need null output must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("points")
        intAdapter.toJson(writer, value_.points)
        writer.endObject()
    }
}
