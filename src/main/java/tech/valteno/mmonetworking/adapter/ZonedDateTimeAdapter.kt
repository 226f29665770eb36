/*
 * Converts ZonedDateTime values to and from "yyyy-MM-dd HH:mm:ss" strings interpreted in UTC.
 * Reading never fails on null or a bad date: both give the current UTC time. Writing formats the
 * value in UTC with the same pattern.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import org.threeten.bp.DateTimeException
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

internal class ZonedDateTimeAdapter : JsonAdapter<ZonedDateTime>() {
    companion object {
        /**
         * Nineteen characters long, which is the cut length used in fromJson.
         */
        const val DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    }

    override fun fromJson(reader: JsonReader): ZonedDateTime {
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            // A null token gives the current UTC time, not null, so callers cannot tell a missing
            // date from a real one.
            return ZonedDateTime.now(ZoneOffset.UTC)
        }

        val dateFormatter = DateTimeFormatter
            .ofPattern(DATE_TIME_FORMAT)
            .withZone(ZoneOffset.UTC)
        // nextString throws if the token is neither a string nor a number.
        var dateString = reader.nextString()

        // Longer values (e.g. ISO form with "T" and fractions/offset) are cut down to the pattern's length
        if (dateString.length >= 19) dateString = dateString.substring(0, 19).replace("T", " ")

        return try {
            ZonedDateTime.parse(dateString, dateFormatter)
        } catch (e: DateTimeException) {
            ZonedDateTime.now(ZoneOffset.UTC)
        }
    }

    override fun toJson(writer: JsonWriter, value: ZonedDateTime?) {
        val dateFormatter = DateTimeFormatter
            .ofPattern(DATE_TIME_FORMAT)
            .withZone(ZoneOffset.UTC)

        writer.value(dateFormatter.format(value))
    }
}
