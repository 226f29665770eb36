/*
 * Converts RegisterCompanyRequest to and from a JSON object whose single key "company" holds a
 * nested company object. That nested value is read and written by the RegisterCompanyRequestInfo
 * adapter that Moshi supplies. A one-bit mask records whether "company" appeared, which decides
 * between the primary constructor and a cached defaults constructor.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegisterCompanyRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterCompanyRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("company")

    private val registerCompanyRequestInfoAdapter: JsonAdapter<RegisterCompanyRequestInfo> =
        moshi.adapter(RegisterCompanyRequestInfo::class.java, emptySet(), "company")

    @Volatile
    private var constructorRef: Constructor<RegisterCompanyRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "RegisterCompanyRequest" + ')'

    override fun fromJson(reader: JsonReader): RegisterCompanyRequest {
        // Only bit 0 is used; it stays set unless a non-null "company" value is read.
        var mask = -1
        reader.beginObject()
        var company: RegisterCompanyRequestInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    // Any key other than "company" is skipped with its value.
                    reader.skipValue()
                }
                0 -> {
                    company = this.registerCompanyRequestInfoAdapter.fromJson(reader)
                    if (company == null) {
                        // A JSON null for company throws a JsonDataException instead of reaching
                        // the constructor.
                        throw Util.unexpectedNull("company", "company", reader)
                    }

                    // 0xFFFFFFFE.toInt() is -2, so this clears bit 0 and leaves the rest set.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
            }
        }

        reader.endObject()
        // A mask of -2 means company was read, so company!! is non-null here. An empty object or
        // one without "company" leaves the mask at -1 and takes the reflective path.
        if (mask == 0xFFFFFFFE.toInt()) {
            return RegisterCompanyRequest(company!!)
        } else {
            val localConstructor: Constructor<RegisterCompanyRequest>? =
                this.constructorRef

            val constructor: Constructor<RegisterCompanyRequest> = if (localConstructor == null) {
                // These must match RegisterCompanyRequest's one-parameter constructor followed by
                // the int mask and the marker class, or the lookup throws NoSuchMethodException.
                val paramTypes: Array<Class<*>> = arrayOf(
                    RegisterCompanyRequestInfo::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER!!
                )
                RegisterCompanyRequest::class.java.getDeclaredConstructor(*paramTypes).also {
                    this.constructorRef = it
                }
            } else {
                localConstructor
            }

            // In this path company is null and the mask is -1, which tells the constructor that
            // company was not supplied; the trailing null fills the marker slot.
            return constructor.newInstance(company, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter,
        value: RegisterCompanyRequest?) {
        // As in the info adapter, a null value is refused; otherwise the company object is written
        // under the single key "company".
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("company")
            this.registerCompanyRequestInfoAdapter.toJson(writer, value.company)
            writer.endObject()
        }
    }
}
