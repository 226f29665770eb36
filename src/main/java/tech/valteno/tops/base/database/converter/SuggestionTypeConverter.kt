/*
 * Room type converter that stores a SuggestionType as its slug text and maps the text back.
 */
package tech.valteno.tops.base.database.converter

import androidx.room.TypeConverter

import tech.valteno.tops.base.model.constant.SuggestionType

class SuggestionTypeConverter {

    @TypeConverter
    fun fromSuggestionType(suggestionType: SuggestionType?): String? =
        suggestionType?.slug ?: ""

    @TypeConverter
    fun toSuggestionType(value: String?): SuggestionType {
        // A null column becomes UNKNOWN, while a null type is written as an empty string.
        return value?.let { SuggestionType.fromSuggestionTypeSlug(it) } ?: SuggestionType.UNKNOWN
    }
}
