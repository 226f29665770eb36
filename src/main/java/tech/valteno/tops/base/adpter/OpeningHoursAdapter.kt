/*
 * Converts a JSON string that holds an object of opening hours keyed by day into a list, copying
 * each key into the day field.
 */
package tech.valteno.tops.base.adpter

import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import tech.valteno.mmonetworking.model.OpeningHour

class OpeningHoursAdapter {
    @FromJson
    fun fromJson(json: String): List<OpeningHour> {
        // Any exception while parsing yields an empty list, as does a null parse result through
        // orEmpty, so a bad string turns into an empty list rather than an error.
        return try {
            val type = Types.newParameterizedType(Map::class.java, String::class.java, OpeningHour::class.java)

            val adapter = Moshi.Builder().build().adapter<Map<String, OpeningHour>>(type)
                .fromJson(json)
                .orEmpty()
                .map {
                    OpeningHour(
                        from = it.value.from,
                        to = it.value.to,
                        day = it.key
                    )
                }

            adapter
        } catch (e: Exception) {
            emptyList()
        }
    }
}
