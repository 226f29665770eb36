/*
 * Converts CompanyAttributeExtensionAttributes to and from a JSON object with the keys role and
 * companies. fromJson accepts the keys in any order and records in a bit mask which ones it read.
 * If both were read it calls the plain constructor; otherwise it calls a reflective constructor
 * that fills each missing property with its declared default. toJson always writes both keys, and
 * the Moshi instance passed in supplies the adapter for Company entries.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [CompanyAttributeExtensionAttributes].
 */
public class CompanyAttributeExtensionAttributesJsonAdapter(moshi: Moshi) :
        JsonAdapter<CompanyAttributeExtensionAttributes>() {
    /**
     * The position in this list is what selectName returns below: 0 for role, 1 for companies, and
     * -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("role", "companies")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "role")

    private val listOfCompanyAdapter: JsonAdapter<List<Company>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Company::class.java), emptySet(), "companies")

    /**
     * Cached after the first lookup and volatile so other threads see it; if two threads race,
     * they only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CompanyAttributeExtensionAttributes>? = null

    /**
     * 57 is the exact length of the result: 21 characters for the prefix, 35 for the class name
     * and 1 for the closing bracket.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("CompanyAttributeExtensionAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): CompanyAttributeExtensionAttributes {
        var role: String? = null
        var companies: List<Company>? = null
        // Every bit starts set; bit 0 cleared means role was read, and bit 1 cleared means
        // companies was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected, not replaced by the default; the error names both
                    // the property and the JSON key.
                    role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    companies = listOfCompanyAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("companies", "companies", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so both keys were present and both non-null
        // assertions hold.
        if (mask0 == 0xfffffffc.toInt()) {
            return CompanyAttributeExtensionAttributes(
                role = role!!,
                companies = companies!!
            )
        } else {
            // Kotlin's default-argument constructor treats each set mask bit as an omitted
            // parameter. For example, if only role was read, the mask is 0xfffffffe; bit 1 is
            // still set, so companies takes its empty-list default and the null passed for it is
            // ignored.
            val localConstructor: Constructor<CompanyAttributeExtensionAttributes> =
                this.constructorRef ?: CompanyAttributeExtensionAttributes::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                role,
                companies,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Both keys are always written, even when they hold default values.
     */
    override fun toJson(writer: JsonWriter, value_: CompanyAttributeExtensionAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("role")
        stringAdapter.toJson(writer, value_.role)
        writer.name("companies")
        listOfCompanyAdapter.toJson(writer, value_.companies)
        writer.endObject()
    }
}
