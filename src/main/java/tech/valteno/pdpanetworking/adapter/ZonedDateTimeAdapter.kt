/*
 * Turns date-time strings from JSON into ZonedDateTime by trying two formats in turn, and writes
 * values back in ISO offset form, so a missing or odd date never stops a model from parsing.
 */
package tech.valteno.pdpanetworking.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import org.threeten.bp.DateTimeException
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Reads ISO date-times ("2024-01-31T10:00:00+07:00") and "yyyy-MM-dd HH:mm:ss" (read as UTC); null
 * and unreadable values give the current time, as the models' defaults do.
 */
internal class ZonedDateTimeAdapter : JsonAdapter<ZonedDateTime>() {
    /**
     * This pattern has no offset of its own, so the formatter's UTC zone supplies one.
     */
    private val plain = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC)

    override fun fromJson(reader: JsonReader): ZonedDateTime {
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            return ZonedDateTime.now()
        }
        val value = reader.nextString()
        return try {
            // Tried first because it accepts the offset or zone carried in the string.
            ZonedDateTime.parse(value)
        } catch (e: DateTimeException) {
            try {
                ZonedDateTime.parse(value, plain)
            } catch (e: DateTimeException) {
                ZonedDateTime.now()
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: ZonedDateTime?) {
        writer.value(value?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
    }
}
