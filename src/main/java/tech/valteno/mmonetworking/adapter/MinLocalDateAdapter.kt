package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import tech.valteno.mmonetworking.adapter.qualifier.MinLocalDate

internal class MinLocalDateAdapter {

    /**
     * Null or text that does not start with yyyy-MM-dd decodes to LocalDate.MIN (no date), the
     * counterpart of EndDateAdapter's LocalDate.MAX.
     */
    @FromJson
    @MinLocalDate
    fun fromJson(reader: JsonReader): LocalDate = if (reader.peek() == JsonReader.Token.NULL) {
        reader.skipValue()
        LocalDate.MIN
    } else {
        try {
            LocalDate.parse(reader.nextString().take(10), DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        } catch (e: DateTimeException) {
            LocalDate.MIN
        }
    }

    /**
     * LocalDate.MIN is written as null, so an unset date is not sent as a real one.
     */
    @ToJson
    fun toJson(writer: JsonWriter, @MinLocalDate value: LocalDate?) {
        if (value == null || value == LocalDate.MIN) writer.nullValue()
        else writer.value(DateTimeFormatter.ofPattern("yyyy-MM-dd").format(value))
    }
}
