/*
 * Room type converter that stores ThreeTen ZonedDateTime values as ISO offset date-time text and
 * parses them back; only the offset is written, so a region zone reads back as a fixed offset.
 */
package tech.valteno.tops.base.database.converter

import androidx.room.TypeConverter

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class ZonedDateTimeConverter {

    private val isoOffsetFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    @TypeConverter
    fun fromZonedDateTime(zonedDateTime: ZonedDateTime?): String? =
        zonedDateTime?.format(isoOffsetFormatter)

    @TypeConverter
    fun toZonedDateTime(value: String?): ZonedDateTime {
        // A null column reads back as the current time, not null.
        return value?.let { ZonedDateTime.parse(it, isoOffsetFormatter) } ?: ZonedDateTime.now()
    }
}
