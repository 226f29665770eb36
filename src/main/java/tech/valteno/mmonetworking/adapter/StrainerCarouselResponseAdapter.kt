/*
 * Builds a carousel response from a JSON object that maps each category id to an array of product
 * SKUs.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import tech.valteno.mmonetworking.model.response.StrainerCarouselResponse

internal class StrainerCarouselResponseAdapter {
    @FromJson
    fun fromJson(jsonReader: JsonReader): StrainerCarouselResponse {
        val map = mutableMapOf<String, List<String>>()

        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            val categoryId = jsonReader.nextName()
            // Only array values are collected; any other value under a category id is skipped, so
            // that id does not appear in the map.
            if (jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                jsonReader.beginArray()
                val productSkus = mutableListOf<String>()
                while (jsonReader.hasNext()) {
                    // Moshi's nextString also accepts number tokens, returning their text, so
                    // numeric SKUs are stored as strings.
                    productSkus.add(jsonReader.nextString())
                }
                jsonReader.endArray()
                // A repeated category id replaces the list stored for it earlier.
                map[categoryId] = productSkus
            } else {
                jsonReader.skipValue()
            }
        }
        jsonReader.endObject()

        return StrainerCarouselResponse(map)
    }
}
