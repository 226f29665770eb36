/*
 * Moshi adapter that turns a JSON string into a LocalDate and back with the single pattern
 * yyyy-MM-dd. It falls back to today's date instead of failing.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

internal class LocalDateAdapter : JsonAdapter<LocalDate>() {
    /**
     * The same formatter is used for reading and writing, so a date that is read and written back
     * keeps its text.
     */
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    /**
     * Reads the date part (first 10 characters) of "yyyy-MM-dd..."; null or unparseable text gives
     * today, as ZonedDateTimeAdapter gives now.
     */
    override fun fromJson(reader: JsonReader): LocalDate {
        if (reader.peek() == JsonReader.Token.NULL) {
            // The null token is consumed so that the reader moves past it before the fallback
            // value is returned.
            reader.skipValue()
            return LocalDate.now()
        }
        val text = reader.nextString()
        return try {
            // Any time part after the tenth character is dropped. Text shorter than ten
            // characters, or in any other order, fails and becomes today.
            LocalDate.parse(text.take(10), formatter)
        } catch (e: DateTimeException) {
            LocalDate.now()
        }
    }

    override fun toJson(writer: JsonWriter, value: LocalDate?) {
        // A null LocalDate writes JSON null.
        writer.value(value?.let { formatter.format(it) })
    }
}
