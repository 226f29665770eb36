/*
 * Reads and writes UpdateCompanyRequest as a JSON object holding one company key, handing the
 * nested value to Moshi's adapter for Company. Unknown keys are skipped on read. A null or absent
 * company fails with an error instead of yielding a request.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tech.valteno.mmonetworking.model.Company

class UpdateCompanyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCompanyRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("company")
    private val companyAdapter: JsonAdapter<Company> = moshi.adapter<Company>(Company :: class.java, emptySet(), "company")

    /**
     * 42 is 21 for the prefix, plus 20 for the class name, plus 1 for the closing bracket.
     */
    override fun toString(): String = StringBuilder(42)
            .append("GeneratedJsonAdapter(")
            .append("UpdateCompanyRequest")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): UpdateCompanyRequest {
        reader.beginObject()
        var company: Company? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If company appears twice, the last value read wins, since each match reassigns
                // the variable.
                0 -> company = companyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("company", "company", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateCompanyRequest(
                company = company ?: throw Util.missingProperty("company", "company", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateCompanyRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output is a one-key object. The Company's own fields are written by companyAdapter.
        writer.beginObject()
        writer.name("company")
        companyAdapter.toJson(writer, value_.company)
        writer.endObject()
    }
}
