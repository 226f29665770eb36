/*
 * Reads and writes AlgoliaRuleQueryResponse as a JSON object with one integer key, nbHits. Because
 * nbHits has no default, no bitmask or reflective constructor is needed: the value is read into a
 * nullable local and the constructor is called directly.
 */
package tech.valteno.tops.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlgoliaRuleQueryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlgoliaRuleQueryResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("nbHits")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "nbHits")

    override fun toString(): String = "GeneratedJsonAdapter(" + "AlgoliaRuleQueryResponse" + ')'

    override fun fromJson(reader: JsonReader): AlgoliaRuleQueryResponse {
        var nbHits: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this@AlgoliaRuleQueryResponseJsonAdapter.options)) {
                0 -> {
                    // A null result from the int adapter throws unexpectedNull, and a repeated key
                    // keeps the last value read.
                    nbHits = this@AlgoliaRuleQueryResponseJsonAdapter.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nbHits", "nbHits", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without nbHits, such as {}, throws missingProperty here; unknown keys have
        // already been skipped.
        return AlgoliaRuleQueryResponse(
            nbHits = nbHits ?: throw Util.missingProperty("nbHits", "nbHits", reader)
        )
    }

    /**
     * Null values are rejected rather than written as JSON null; wrapping the adapter with
     * nullSafe() handles nulls.
     */
    override fun toJson(writer: JsonWriter, value_: AlgoliaRuleQueryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nbHits")
        this@AlgoliaRuleQueryResponseJsonAdapter.intAdapter.toJson(writer, value_.nbHits)
        writer.endObject()
    }
}
