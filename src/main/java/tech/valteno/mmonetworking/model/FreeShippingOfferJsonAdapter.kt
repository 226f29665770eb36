/*
 * Reads and writes FreeShippingOffer as a JSON object with a single message key, using a String
 * adapter from the given Moshi. fromJson skips unknown keys and throws on a null message. It uses
 * the plain constructor when message was read, and the cached default-argument constructor when it
 * was not.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreeShippingOfferJsonAdapter(moshi: Moshi) : JsonAdapter<FreeShippingOffer>() {
        private val options = JsonReader.Options.of("message")
        private val stringAdapter = moshi.adapter<String>(String::class.java,
      emptySet(), "message")
        @Volatile private var constructorRef: Constructor<FreeShippingOffer>? = null

        override fun toString(): String {
                // 39 is the exact length of the result: 21 characters for the prefix, 17 for the
                // name and 1 for the closing parenthesis.
                return buildString ( capacity = 39) { append("GeneratedJsonAdapter(").append("FreeShippingOffer").append(')') }
        }

        override fun fromJson(reader: JsonReader): FreeShippingOffer {
                // Bit 0 stays set until message is read.
                var mask0 = -1
                var message: String? = null
                reader.beginObject()
                while(reader.hasNext()){
                        when(reader.selectName(options)){
                                0 -> {
                                        message = stringAdapter.fromJson(reader)
                                                ?: throw Util.unexpectedNull("message", "message", reader)
                                        mask0 = mask0 and 0xfffffffe.toInt()
                                }
                                -1 ->{
                                        reader.skipName()
                                        reader.skipValue()
                                }
                        }
                }
                reader.endObject()
                // For an empty object {}, mask0 stays -1 rather than 0xfffffffe. The else branch
                // then passes message as null with bit 0 set, and the constructor substitutes the
                // empty-string default.
                return if(mask0 == 0xfffffffe.toInt()) {
                        FreeShippingOffer(message!!)
                } else {
                        // Cached after the first lookup; @Volatile lets other threads see the
                        // stored constructor, and a race only repeats the lookup.
                        @Suppress("UNCHECKED_CAST")
                        val localConstructor = constructorRef ?:
                                FreeShippingOffer::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                                        .also { constructorRef = it }
                        localConstructor.newInstance(message, mask0, null)
                }
        }

        override fun toJson(writer: JsonWriter, value: FreeShippingOffer?) {
                if (value == null) {
                        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("message")
                stringAdapter.toJson(writer, value.message)
                writer.endObject()
        }
}
