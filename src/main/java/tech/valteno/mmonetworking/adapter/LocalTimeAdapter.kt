/*
 * Moshi adapter for LocalTime. It reads the ISO local-time form, writes HH:mm:ss, and falls back
 * to the current time.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

internal class LocalTimeAdapter : JsonAdapter<LocalTime>() {
    /**
     * Reads "HH:mm" or "HH:mm:ss" (ISO local time); null or unparseable text gives now.
     */
    override fun fromJson(reader: JsonReader): LocalTime {
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            // The null token is consumed before falling back to now.
            return LocalTime.now()
        }
        return try {
            // ISO_LOCAL_TIME also accepts fractional seconds. Anything else throws and becomes
            // now.
            LocalTime.parse(reader.nextString(), DateTimeFormatter.ISO_LOCAL_TIME)
        } catch (e: DateTimeException) {
            LocalTime.now()
        }
    }

    override fun toJson(writer: JsonWriter, value: LocalTime?) {
        // The output always has seconds and drops fractions, so a value read as "HH:mm" comes back
        // written with ":00".
        writer.value(value?.let { DateTimeFormatter.ofPattern("HH:mm:ss").format(it) })
    }
}
