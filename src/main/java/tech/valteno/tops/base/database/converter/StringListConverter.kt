/*
 * Room type converter that writes a string list as a JSON array with Moshi and parses it back; a
 * null list is written as an empty array.
 */
package tech.valteno.tops.base.database.converter

import androidx.room.TypeConverter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StringListConverter {

    private val stringListType = Types.newParameterizedType(MutableList::class.java, String::class.java)

    private val moshi: Moshi = Moshi.Builder().build()
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(stringListType)

    @TypeConverter
    fun fromStringList(list: List<String>?): String? = stringListAdapter.toJson(list ?: emptyList())

    @TypeConverter
    fun toStringList(value: String?): List<String> {
        // A null column or a JSON null reads back as an empty list rather than null.
        return value?.let { stringListAdapter.fromJson(it) ?: emptyList() } ?: emptyList()
    }
}
