/*
 * Reads and writes TopsDebugInfo as a JSON object with the string keys cart_id, user_token and
 * store_code. fromJson keeps a bitmask of which keys it saw. If all three appeared, it calls the
 * primary constructor directly. Otherwise it uses Kotlin's synthetic defaults constructor, which
 * it finds once by reflection and caches. toJson writes the three keys in a fixed order.
 */
package tech.valteno.tops.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopsDebugInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TopsDebugInfo>() {
    /**
     * The option indexes 0, 1 and 2 match the branches in fromJson, so their order must stay in
     * step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cart_id", "user_token", "store_code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "cartId")

    @Volatile
    private var constructorRef: Constructor<TopsDebugInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TopsDebugInfo)"

    override fun fromJson(reader: JsonReader): TopsDebugInfo {
        var cartId: String? = null
        var userToken: String? = null
        var storeCode: String? = null
        // Each cleared bit marks a property read from JSON; the others take the constructor defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here. Only a missing key falls back to the
                    // constructor default.
                    cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId", "cart_id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    userToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userToken", "user_token", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    storeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeCode", "store_code", reader)
                    mask = mask and 4.inv()
                }
                else -> {
                    // Unknown keys are skipped, so extra fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 and clearing bits 1, 2 and 4 gives -8, so this holds only when every
        // key was read. With only cart_id and store_code read, mask is -6 and the reflective path
        // runs.
        if (mask == -8) {
            return TopsDebugInfo(
                cartId = cartId as String,
                userToken = userToken as String,
                storeCode = storeCode as String
            )
        }
        // The constructor is looked up on first need and stored. Concurrent first calls may each
        // look it up, and any one of the results is kept.
        val localConstructor: Constructor<TopsDebugInfo> = this.constructorRef
            ?: TopsDebugInfo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask tells the synthetic constructor which arguments still null should take their
        // defaults. The trailing null fills the marker parameter.
        return localConstructor.newInstance(cartId, userToken, storeCode, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: TopsDebugInfo?) {
        if (value_ == null) {
            // Nulls are rejected rather than written. Callers needing null output must wrap this
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cart_id")
        stringAdapter.toJson(writer, value_.cartId)
        writer.name("user_token")
        stringAdapter.toJson(writer, value_.userToken)
        writer.name("store_code")
        stringAdapter.toJson(writer, value_.storeCode)
        writer.endObject()
    }
}
