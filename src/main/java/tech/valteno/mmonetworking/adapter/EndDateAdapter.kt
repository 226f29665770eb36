/*
 * Converts end dates between yyyy-MM-dd strings and LocalDate for values tagged with the EndDate
 * qualifier, treating absent or unparseable dates as open-ended.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import tech.valteno.mmonetworking.adapter.qualifier.EndDate

internal class EndDateAdapter {

    @FromJson
    @EndDate
    fun fromJson(reader: JsonReader): LocalDate = if (reader.peek() == JsonReader.Token.NULL) {
        reader.skipValue()
        LocalDate.MAX
    } else {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        try {
            formatter.parse(reader.nextString(), LocalDate.FROM)
        } catch (e: DateTimeException) {
            LocalDate.MAX
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, @EndDate value: LocalDate?) {
        writer.value(DateTimeFormatter.ofPattern("yyyy-MM-dd").format(value))
    }
}
