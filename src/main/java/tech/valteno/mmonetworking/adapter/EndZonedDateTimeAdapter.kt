package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import tech.valteno.mmonetworking.adapter.qualifier.EndDateTime

internal class EndZonedDateTimeAdapter {

    @FromJson
    @EndDateTime
    fun fromJson(reader: JsonReader): ZonedDateTime = if (reader.peek() == JsonReader.Token.NULL) {
        reader.skipValue()
        ZonedDateTime.of(LocalDateTime.MAX, ZoneOffset.UTC)
    } else {
        // Parsed times are always taken as UTC, whatever zone the source meant.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC)
        var dateTimeString = reader.nextString()
        // Strings of 19 characters or more keep only the date and time part, with the ISO "T"
        // replaced by a space. Any fraction or offset after it is discarded.
        if (dateTimeString.length >= 19) {
            dateTimeString = dateTimeString.substring(0, 19).replace("T", " ")
        }

        try {
            ZonedDateTime.parse(dateTimeString, formatter)
        } catch (e: DateTimeException) {
            ZonedDateTime.of(LocalDateTime.MAX, ZoneOffset.UTC)
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, @EndDateTime value: ZonedDateTime?) {
        writer.value(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC).format(value))
    }
}
