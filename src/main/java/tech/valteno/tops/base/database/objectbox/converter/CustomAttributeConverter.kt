/*
 * Turns a list of CustomAttribute into a JSON array string for an ObjectBox column and back, using
 * one Moshi adapter built for the parameterized List type; null on either side is treated as an
 * empty array.
 */
package tech.valteno.tops.base.database.objectbox.converter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.objectbox.converter.PropertyConverter
import tech.valteno.mmonetworking.model.CustomAttribute

class CustomAttributeConverter : PropertyConverter<List<CustomAttribute>, String> {

    private val moshi = Moshi.Builder()

        .build()

    private val customAttrAdapter: JsonAdapter<List<CustomAttribute>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CustomAttribute::class.java
        )
    )

    override fun convertToDatabaseValue(entityProperty: List<CustomAttribute>?): String {
        // A null list is written as "[]", so a later read gives an empty list rather than null.
        return entityProperty?.let { customAttrAdapter.toJson(it) } ?: ARRAY_EMPTY
    }

    override fun convertToEntityProperty(databaseValue: String?): List<CustomAttribute> {
        val dbJsonString = databaseValue ?: ARRAY_EMPTY
        // fromJson returns null for a JSON null literal, and that case also becomes an empty list.
        return customAttrAdapter.fromJson(dbJsonString) ?: listOf()
    }

    companion object {
        private const val ARRAY_EMPTY = "[]"
    }

}
