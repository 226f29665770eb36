/*
 * Moshi adapter that reads and writes the three `CompanyOrderAttributes` properties under
 * company_id, company_name and order_id. Reading records which keys appeared in a bit mask. With
 * all three present it calls the primary constructor; otherwise a cached reflective
 * default-argument constructor fills the missing ones from the class defaults.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompanyOrderAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyOrderAttributes>() {

    /**
     * Index order here sets the `when` branch and the mask bit for each key: 0, 1 and 2.
     */
    private val options:JsonReader.Options = JsonReader.Options.of("company_id","company_name","order_id")

    private val intAdapter:JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,emptySet(),"companyId")

    private val stringAdapter:JsonAdapter<String> = moshi.adapter(String::class.java,emptySet(),"companyName")

    @Volatile
    private var constructorRef: Constructor<CompanyOrderAttributes>? = null

    /**
     * Unknown keys are skipped, and an explicit JSON null for a known key throws rather than
     * falling back to the default.
     */
    override fun fromJson(reader: JsonReader): CompanyOrderAttributes {
        var companyId: Int? = 0
        var companyName: String? = null
        var orderId: Int? = 0
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    companyId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId", "company_id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    companyName =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyName", "company_name", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    orderId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "order_id", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared. Example: JSON with only company_id and order_id
        // leaves mask -6 with bit 1 still set, so the else branch runs and companyName becomes its
        // default empty string.
        if (mask == -8) {
            return CompanyOrderAttributes(
                companyId = companyId!!,
                companyName = companyName!!,
                orderId = orderId!!
            )
        } else {
            // The signature is the three property types, the int mask and the default-constructor
            // marker; it is looked up once and kept in constructorRef.
            val localConstructor: Constructor<CompanyOrderAttributes> =
                this.constructorRef ?: CompanyOrderAttributes::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // companyName may still be null here when its key was absent; the constructor ignores
            // it because its mask bit is set, and the trailing null fills the marker slot.
            return localConstructor.newInstance(companyId, companyName, orderId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CompanyOrderAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("company_id")
        this.intAdapter.toJson(writer, value_.companyId)
        writer.name("company_name")
        this.stringAdapter.toJson(writer, value_.companyName)
        writer.name("order_id")
        this.intAdapter.toJson(writer, value_.orderId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CompanyOrderAttributes)"
    }
}
