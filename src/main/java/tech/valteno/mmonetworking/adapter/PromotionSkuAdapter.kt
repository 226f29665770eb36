/*
 * Moshi qualifier adapter for @PromotionSku lists. It accepts either a comma-separated string or
 * an array and always writes one comma-joined string.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import tech.valteno.mmonetworking.adapter.qualifier.PromotionSku

internal class PromotionSkuAdapter {

    /**
     * promo_skus comes as a comma-separated string ("a, b") or as an array; blanks are dropped.
     */
    @FromJson
    @PromotionSku
    fun fromJson(reader: JsonReader): List<String> = when (reader.peek()) {
        // nextNull consumes the null token, and the result is an empty list.
        JsonReader.Token.NULL -> reader.nextNull<Unit>().let { emptyList() }
        JsonReader.Token.BEGIN_ARRAY -> {
            val skus = mutableListOf<String>()
            reader.beginArray()
            while (reader.hasNext()) {
                // Null entries are skipped and the others are trimmed. Blank ones are removed
                // after the loop, so [" a", null, ""] gives ["a"].
                if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else skus.add(reader.nextString().trim())
            }
            reader.endArray()
            skus.filter { it.isNotEmpty() }
        }
        else -> reader.nextString().split(",").map { it.trim() }.filter { it.isNotEmpty() }
    }

    @ToJson
    fun toJson(writer: JsonWriter, @PromotionSku value: List<String>?) {
        // Items are joined with a bare comma, so array input comes back out as a string. Null
        // writes the same as an empty list.
        writer.value(value.orEmpty().joinToString(","))
    }
}
