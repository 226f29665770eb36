/*
 * Reads and writes ShippingInformationRequest as a JSON object with the keys cart_id and
 * addressInformation, and hands the nested object to the ShippingInformation adapter obtained from
 * Moshi. On input only cart_id is optional. Its presence is tracked in one mask bit, and when it
 * is absent a cached reflective constructor fills in the declared default. A missing
 * addressInformation fails with a missing-property error.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * {A class that handles json serialization for [ShippingInformationRequest]}
 **/

public class ShippingInformationRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ShippingInformationRequest>() {
        /**
         * Index 0 is cart_id and index 1 is addressInformation, matching the branches of the when
         * below.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("cart_id",
                "addressInformation")

        private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
                emptySet(), "cartId")

        private val shippingInformationAdapter: JsonAdapter<ShippingInformation> =
                moshi.adapter(ShippingInformation::class.java, emptySet(), "shippingInformation")

        /**
         * Holds the default-aware constructor after its first reflective lookup; it is volatile so
         * the stored reference is visible across threads.
         */
        @Volatile
        private var constructorRef: Constructor<ShippingInformationRequest>? = null

        /**
         * 48 = 21 characters for "GeneratedJsonAdapter(" + 26 for the class name + 1 for ")".
         */
        override fun toString(): String = buildString(48) {
                append("GeneratedJsonAdapter(").append("ShippingInformationRequest").append(')') }

        override fun fromJson(reader: JsonReader): ShippingInformationRequest {
                var cartId: String? = null
                var shippingInformation: ShippingInformation? = null
                // Only bit 0, which stands for cartId, matters here; it stays set while cart_id
                // has not been seen.
                var mask0 = -1
                reader.beginObject()
                while (reader.hasNext()) {
                        when (reader.selectName(options)) {
                                0 -> {
                                        cartId = stringAdapter.fromJson(reader)
                                        if (cartId == null) {
                                                throw Util.unexpectedNull("cartId", "cart_id", reader)
                                        }
                                        // Assigning this constant clears bit 0 just as an and with
                                        // the inverse would, because no other bit is ever changed.
                                        mask0 = 0xfffffffe.toInt()
                                }
                                1 -> {
                                        shippingInformation = shippingInformationAdapter.fromJson(reader)
                                        // shippingInformation has no mask bit. A missing key is
                                        // caught after the loop, while an explicit null is
                                        // rejected here.
                                        if (shippingInformation == null) {
                                                throw Util.unexpectedNull("shippingInformation", "addressInformation", reader)
                                        }
                                }
                                -1 -> {
                                        reader.skipName()
                                        reader.skipValue()
                                }
                        }
                }
                reader.endObject()
                // This is true only if cart_id was read. Example: {"addressInformation":{...}}
                // leaves mask0 at -1, so the reflective path runs and cartId becomes the
                // empty-string default.
                if (mask0 == 0xfffffffe.toInt()) {
                        return ShippingInformationRequest(
                                cartId = cartId!!,
                                shippingInformation = shippingInformation ?: throw Util.missingProperty("shippingInformation", "addressInformation", reader)
                        )
                }
                else {
                        // The synthetic constructor's parameters are the two fields, the int mask
                        // and a marker type; null is passed for the marker.
                        val localConstructor: Constructor<ShippingInformationRequest> =
                                this.constructorRef ?:
                                ShippingInformationRequest::class.java.getDeclaredConstructor(String::class.java,ShippingInformation::class.java,
                                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                        this.constructorRef = it
                                }
                        // Both paths require shippingInformation and throw a missing-property
                        // error naming addressInformation if it was never read.
                        return localConstructor.newInstance(cartId, shippingInformation ?: throw Util.missingProperty("shippingInformation", "addressInformation", reader
                        ), mask0, null)
                }
        }

        /**
         * Always writes both keys; a null input throws rather than being written as JSON null.
         */
        override fun toJson(writer: JsonWriter, value_: ShippingInformationRequest?) {
                if (value_ == null) {
                        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("cart_id")
                stringAdapter.toJson(writer, value_.cartId)
                writer.name("addressInformation")
                shippingInformationAdapter.toJson(writer, value_.shippingInformation)
                writer.endObject()
        }
}
