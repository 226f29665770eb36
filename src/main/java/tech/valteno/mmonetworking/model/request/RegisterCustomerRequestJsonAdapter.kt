/*
 * Converts RegisterCustomerRequest to and from JSON through Moshi. fromJson reads keys by their
 * index in options and passes each value to a child adapter. For each property it reads, it clears
 * one bit in mask0. If both properties were read, it calls the primary constructor. Otherwise it
 * uses a reflective defaults constructor, cached after the first lookup, which fills omitted
 * properties from the mask. toJson writes both keys in a fixed order.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegisterCustomerRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterCustomerRequest>() {

    /**
     * selectName returns indexes in this order, so 0 is "password" and 1 is "customer", and the
     * when branches in fromJson rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "password",
            "customer")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "password")

    private val registerCustomerInfoRequestAdapter:
            JsonAdapter<RegisterCustomerInfoRequest> = moshi.adapter<RegisterCustomerInfoRequest>(
            RegisterCustomerInfoRequest::class.java, emptySet(), "registerCustomerInfoRequest")

    @Volatile
    private var constructorRef: Constructor<RegisterCustomerRequest>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(RegisterCustomerRequest)"
    }

    override fun fromJson(reader: JsonReader): RegisterCustomerRequest {
        var password: String? = null
        var registerCustomerInfoRequest: RegisterCustomerInfoRequest? = null
        // Each set bit marks a property that was not read and takes its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    password = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("password", "password", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    registerCustomerInfoRequest = registerCustomerInfoRequestAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("registerCustomerInfoRequest", "customer", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 are both cleared. Starting from -1, clearing bit 0 gives -2, and
        // clearing bit 1 then gives -4.
        if (mask0 == -4) {
            return RegisterCustomerRequest(
                password = password as String,
                registerCustomerInfoRequest = registerCustomerInfoRequest as RegisterCustomerInfoRequest
            )
        }
        val localConstructor: Constructor<RegisterCustomerRequest> = this.constructorRef
            ?: RegisterCustomerRequest::class.java.getDeclaredConstructor(
                String::class.java,
                RegisterCustomerInfoRequest::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The final null fills the marker parameter. Each parameter whose mask bit is still set
        // gets its declared default, so a missing "customer" yields RegisterCustomerInfoRequest().
        return localConstructor.newInstance(password, registerCustomerInfoRequest, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: RegisterCustomerRequest?) {
        // Null is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("customer")
        registerCustomerInfoRequestAdapter.toJson(writer, value_.registerCustomerInfoRequest)
        writer.endObject()
    }
}
