/*
 * Maps CompanyAttribute to and from a JSON object with six snake_case keys, and nests
 * CompanyAttributeExtensionAttributes under extension_attributes through its own adapter. fromJson
 * reads the keys in any order, skips unknown ones, and clears one bit of a mask for each property
 * it reads. If all six were read it calls the primary constructor; otherwise it calls a cached
 * reflective constructor that applies defaults for the missing ones. toJson writes all six keys in
 * a fixed order. One int adapter serves the three int properties, and one string adapter serves
 * the two string properties.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [CompanyAttribute].
 */
public class CompanyAttributeJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyAttribute>() {
    /**
     * Positions 0 to 5 are the selectName results matched below, and each position is also the
     * mask bit cleared when that key is read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("company_id", "telephone",
            "customer_id", "job_title", "status", "extension_attributes")

    /**
     * Shared by companyId, customerId and status; a JSON null for any of them throws instead of
     * becoming 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "companyId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "telephone")

    private val companyAttributeExtensionAttributesAdapter: JsonAdapter<CompanyAttributeExtensionAttributes> = moshi.adapter(CompanyAttributeExtensionAttributes::class.java, emptySet(), "companyAttributeExtensionAttributes")

    /**
     * Looked up the first time a document lacks some key, then reused; if two threads race, they
     * only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CompanyAttribute>? = null

    /**
     * 38 equals the length of the result: 21 prefix characters, 16 for the class name and 1
     * closing bracket.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CompanyAttribute").append(')')
    }

    override fun fromJson(reader: JsonReader): CompanyAttribute {
        // The int locals start at 0, not null, because reflection cannot pass null to a primitive
        // parameter; when a key is absent its mask bit makes the constructor ignore this 0.
        var companyId: Int? = 0
        var telephone: String? = null
        var customerId: Int? = 0
        var jobTitle: String? = null
        var status: Int? = 0
        var companyAttributeExtensionAttributes: CompanyAttributeExtensionAttributes? = null
        // Bit n is cleared when key n of options is read. A repeated key overwrites the earlier
        // value and clears the same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    companyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
                            "company_id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    telephone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("telephone",
                            "telephone", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    customerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
                            "customer_id", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    jobTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jobTitle",
                            "job_title", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    // Each case clears the bit equal to its index: status, at index 4, clears bit
                    // 4 with 0xffffffef, just as job_title, at index 3, uses 0xfffffff7.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    companyAttributeExtensionAttributes = companyAttributeExtensionAttributesAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("companyAttributeExtensionAttributes",
                            "extension_attributes", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, which means every key was read and each
        // !! holds.
        if (mask0 == 0xffffffc0.toInt()) {
            return CompanyAttribute(
                companyId = companyId!!,
                telephone = telephone!!,
                customerId = customerId!!,
                jobTitle = jobTitle!!,
                status = status!!,
                companyAttributeExtensionAttributes = companyAttributeExtensionAttributes!!
            )
        } else {
            // The parameters are the six properties, then the int mask, then the marker. For
            // example, a document lacking only telephone leaves the mask at 0xffffffc2; bit 1 is
            // still set, so telephone takes its default and the null passed for it is ignored.
            val localConstructor: Constructor<CompanyAttribute> =
                this.constructorRef ?: CompanyAttribute::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, CompanyAttributeExtensionAttributes::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                companyId,
                telephone,
                customerId,
                jobTitle,
                status,
                companyAttributeExtensionAttributes,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null value throws, so callers that want to write null must wrap this adapter with
     * nullSafe(); otherwise all six keys are written, defaults included.
     */
    override fun toJson(writer: JsonWriter, value_: CompanyAttribute?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("company_id")
        intAdapter.toJson(writer, value_.companyId)
        writer.name("telephone")
        stringAdapter.toJson(writer, value_.telephone)
        writer.name("customer_id")
        intAdapter.toJson(writer, value_.customerId)
        writer.name("job_title")
        stringAdapter.toJson(writer, value_.jobTitle)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("extension_attributes")
        companyAttributeExtensionAttributesAdapter.toJson(writer, value_.companyAttributeExtensionAttributes)
        writer.endObject()
    }
}
