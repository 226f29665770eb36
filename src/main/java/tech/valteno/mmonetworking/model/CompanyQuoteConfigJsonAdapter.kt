/*
 * Converts CompanyQuoteConfig to and from JSON, using Moshi's boolean and string adapters for the
 * two values. fromJson records which keys it saw in a bit mask. If both keys appear, it calls the
 * primary constructor; otherwise it passes the mask to the Kotlin defaults constructor, so missing
 * fields take their declared defaults. toJson always writes both keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class CompanyQuoteConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanyQuoteConfig>() {

    /**
     * The order of these keys sets the indexes selectName returns: 0 for is_quote_enabled, 1 for
     * company_id, -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "is_quote_enabled",
            "company_id"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet<Annotation>(),
            "isQuoteEnabled"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "companyId")

    /**
     * Cached after the first reflective lookup; volatile so other threads see the stored
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CompanyQuoteConfig>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(${CompanyQuoteConfig::class.java.simpleName})"

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader
    ): CompanyQuoteConfig {
        // All bits start set, and reading a key clears its bit; any bit still set tells the
        // defaults constructor to use that parameter's default.
        var mask: Int = -1
        var quoteEnabled: Boolean = false
        var companyId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    // A JSON null here throws instead of falling back to the default.
                    quoteEnabled =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isQuoteEnabled",
                            "is_quote_enabled",
                            reader
                        )
                    mask = mask and 1.inv()
                    continue
                }
                1 -> {
                    companyId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "companyId",
                            "company_id",
                            reader
                        )
                    mask = mask and 2.inv()
                    continue
                }
            }
        }

        reader.endObject()

        // Clearing bits 0 and 1 from -1 gives -4, so this branch runs only when both keys were
        // read.
        if (mask == -4) {
            return CompanyQuoteConfig(quoteEnabled, companyId!!)
        }

        val localConstructor: Constructor<CompanyQuoteConfig> =
            constructorRef ?: CompanyQuoteConfig::class.java.getDeclaredConstructor(
                java.lang.Boolean.TYPE,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // Example: if only company_id is present, mask is -3, bit 0 stays set, and isQuoteEnabled
        // gets its default of false.
        return localConstructor.newInstance(quoteEnabled, companyId, mask, null)
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: CompanyQuoteConfig?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("is_quote_enabled")
        booleanAdapter.toJson(writer, value_.isQuoteEnabled)
        writer.name("company_id")
        stringAdapter.toJson(writer, value_.companyId)
        writer.endObject()
    }
}
