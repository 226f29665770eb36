/*
 * Room type converter that stores one MultiTypeValue as JSON text through a Moshi adapter and
 * parses it back, using emptyMultiValue() in place of null in both directions.
 */
package tech.valteno.tops.base.database.converter

import androidx.room.TypeConverter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import tech.valteno.mmonetworking.extension.emptyMultiValue
import tech.valteno.mmonetworking.model.MultiTypeValue

class MultiTypeValueConverter {

    private val moshi: Moshi = Moshi.Builder().build()
    private val multiTypeValueAdapter: JsonAdapter<MultiTypeValue> = moshi.adapter(MultiTypeValue::class.java)

    @TypeConverter
    fun fromMultiValue(multiTypeValue: MultiTypeValue?): String? =
        multiTypeValueAdapter.toJson(multiTypeValue ?: emptyMultiValue())

    @TypeConverter
    fun toMultiTypeValue(value: String?): MultiTypeValue {
        // A null column or a JSON null parses to emptyMultiValue(), so this never returns null.
        return value?.let { multiTypeValueAdapter.fromJson(it) ?: emptyMultiValue() } ?: emptyMultiValue()
    }
}
