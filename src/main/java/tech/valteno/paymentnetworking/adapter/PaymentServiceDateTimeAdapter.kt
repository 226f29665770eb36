/*
 * Converts ZonedDateTime values to and from JSON strings for Moshi, using one shared UTC formatter
 * in both directions.
 */
package tech.valteno.paymentnetworking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.temporal.ChronoField

class PaymentServiceDateTimeAdapter : JsonAdapter<ZonedDateTime>() {
    companion object {
        /**
         * This formatter reads and writes seconds plus an optional fraction of zero to six digits,
         * so ":05.25" gives 250000 microseconds. Text without an offset is parsed in UTC, and a
         * value in another zone is written as its UTC time.
         */
        private val formatter: DateTimeFormatter = DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd'T'HH:mm:ss")
            .appendFraction(ChronoField.MICRO_OF_SECOND, 0, 6, true).toFormatter().withZone(ZoneOffset.UTC)
    }

    @FromJson
    override fun fromJson(reader: JsonReader): ZonedDateTime {
        // A JSON null is consumed and mapped to LocalDateTime.MAX at UTC, so this method never
        // returns null.
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            return ZonedDateTime.of(LocalDateTime.MAX, ZoneOffset.UTC)
        }
        val dateStr = reader.nextString()
        return try {
            ZonedDateTime.parse(dateStr, formatter)
        } catch (e: DateTimeException) {
            // Unparseable timestamps fall back to the current time
            ZonedDateTime.now()
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: ZonedDateTime?) {
        writer.value(formatter.format(value))
    }
}
