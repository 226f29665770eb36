/*
 * Converts a ZonedDateTime to text with DEFAULT_TIME_FORMATTER for ObjectBox and parses it back
 * with the same formatter.
 */
package tech.valteno.tops.base.database.objectbox.converter

import io.objectbox.converter.PropertyConverter
import org.threeten.bp.ZonedDateTime
import tech.valteno.tops.base.extension.DEFAULT_TIME_FORMATTER

class ZoneDateTimeConverter : PropertyConverter<ZonedDateTime?, String?> {
    override fun convertToDatabaseValue(entityProperty: ZonedDateTime?): String {
        // A null date is stored as an empty string.
        return entityProperty?.format(DEFAULT_TIME_FORMATTER) ?: ""
    }

    override fun convertToEntityProperty(databaseValue: String?): ZonedDateTime {
        return ZonedDateTime.parse(databaseValue, DEFAULT_TIME_FORMATTER) ?: ZonedDateTime.now()
    }

}
