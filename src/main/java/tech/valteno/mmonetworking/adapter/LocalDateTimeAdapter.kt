/*
 * Moshi adapter for LocalDateTime that uses ZonedDateTimeAdapter's DATE_TIME_FORMAT both ways. It
 * normalises input to 19 characters and falls back to the current time.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

internal class LocalDateTimeAdapter : JsonAdapter<LocalDateTime>() {
    /**
     * Sharing ZonedDateTimeAdapter's pattern keeps both adapters' text forms the same.
     */
    private val formatter = DateTimeFormatter.ofPattern(ZonedDateTimeAdapter.DATE_TIME_FORMAT)

    /**
     * Same text form as ZonedDateTimeAdapter, without a zone; null or unparseable text gives now.
     */
    override fun fromJson(reader: JsonReader): LocalDateTime {
        if (reader.peek() == JsonReader.Token.NULL) {
            // The null token is consumed before returning now, so the next read starts at the
            // following token.
            reader.skipValue()
            return LocalDateTime.now()
        }
        var text = reader.nextString()
        // Only the first 19 characters are kept, and a "T" separator is turned into a space, so
        // trailing fractions or zones are dropped. Shorter text is parsed as it is.
        if (text.length >= 19) text = text.substring(0, 19).replace("T", " ")
        return try {
            LocalDateTime.parse(text, formatter)
        } catch (e: DateTimeException) {
            LocalDateTime.now()
        }
    }

    override fun toJson(writer: JsonWriter, value: LocalDateTime?) {
        // A null value becomes JSON null.
        writer.value(value?.let { formatter.format(it) })
    }
}
