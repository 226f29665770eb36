/*
 * Converts GraphQL DateTime scalars to and from ZonedDateTime using the ISO offset format, which
 * keeps the offset but drops any region ID.
 */
package tech.valteno.falconnetworking.base.scalar

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class DateTimeCustomTypeAdapter : Adapter<ZonedDateTime> {

    companion object {
        private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZonedDateTime {
        // Unparseable values are reported to the caller
        return ZonedDateTime.parse(reader.nextString(), formatter)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZonedDateTime) {
        val formattedValue = try {
            value.format(formatter)
        } catch (e: Exception) {
            // If formatting fails, the current time is sent in place of the given value, so no
            // formatting error leaves toJson.
            ZonedDateTime.now().format(formatter)
        }
        writer.value(formattedValue)
    }
}
