/*
 * Converts slide positions between a JSON object string that maps numeric keys to numeric values
 * and an in-memory map of Int to Int, with both methods bound to the SlidePosition qualifier so
 * only fields marked with it use them.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.json.JSONObject
import tech.valteno.mmonetworking.adapter.qualifier.SlidePosition

internal class SlidePositionAdapter {
    @FromJson
    @SlidePosition
    fun fromJson(value: String?): Map<Int, Int> {
        // A missing value gives an empty map instead of an error.
        if (value == null) return emptyMap()

        return try {
            val json = JSONObject(value)
            val map = mutableMapOf<Int, Int>()
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // A value that is not a number becomes 0, so {"1":"3","2":"x"} reads as {1=3,
                // 2=0}; a key that is not a number throws, and the catch then returns an empty map
                // for the whole input.
                map[key.toInt()] = json.optString(key, "0").toIntOrNull() ?: 0
            }

            return map
        } catch (e: Exception) {
            emptyMap()
        }
    }

    @ToJson
    fun toJson(@SlidePosition value: Map<Int, Int>): String {
        // The output is "key:value" pairs joined by commas, not a JSON object, so {1=3, 2=0}
        // becomes "1:3,2:0".
        return value.entries.joinToString(",") {
            "${it.key}:${it.value}"
        }
    }
}
