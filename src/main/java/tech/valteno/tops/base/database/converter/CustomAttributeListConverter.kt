/*
 * Room type converter that stores a CustomAttribute list as one JSON text column through a Moshi
 * adapter built once per converter instance, and parses it back.
 */
package tech.valteno.tops.base.database.converter

import androidx.room.TypeConverter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import tech.valteno.mmonetworking.model.CustomAttribute

class CustomAttributeListConverter {

    private val customAttributeListType = Types.newParameterizedType(MutableList::class.java, CustomAttribute::class.java)

    private val moshi: Moshi = Moshi.Builder().build()
    private val customAttributeListAdapter: JsonAdapter<List<CustomAttribute>> = moshi.adapter(customAttributeListType)

    @TypeConverter
    fun fromCustomAttributeList(customAttributes: List<CustomAttribute>?): String? =
        customAttributeListAdapter.toJson(customAttributes ?: emptyList())

    @TypeConverter
    fun toCustomAttributeList(value: String?): List<CustomAttribute> {
        // A null column and a JSON null both read back as an empty list, and a null list is
        // written as an empty JSON array, so callers never see null.
        return value?.let { customAttributeListAdapter.fromJson(it) ?: emptyList() } ?: emptyList()
    }
}
