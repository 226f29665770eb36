/*
 * Holds one search filter as a field, value and condition slug, usable as JSON and as a
 * Parcelable; its builder collects the parts through chained setters and defaults the condition to
 * EQ.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.annotation.APISearchFilterCriteriaDsl
import tech.valteno.mmonetworking.model.constant.FilterCondition

@JsonClass(generateAdapter = true)
@Parcelize
data class APIFilter constructor(
    @Json(name = "field")
    val field: String = "",
    @Json(name = "value")
    val value: String = "",
    @Json(name = "conditionType")
    val conditionType: String = ""
) : Parcelable {

    /**
     * Only field and value are checked, so a filter with an empty conditionType still counts as
     * valid.
     */
    fun isValid(): Boolean {
        return field.isNotEmpty() && value.isNotEmpty()
    }

    @APISearchFilterCriteriaDsl
    data class Builder(private var field: String = "",
                       private var value: String = "",
                       private var conditionType: FilterCondition = FilterCondition.EQ) {

        /**
         * Stores the condition's slug, which getFilterCondition maps back through fromSlug.
         */
        fun build() = APIFilter(field, value, conditionType.slug)

        fun field(field: String) = apply { this.field = field }

        fun value(value: String) = apply { this.value = value }

        fun condition(condition: FilterCondition) = apply { this.conditionType = condition }
    }

    fun getFilterCondition() = FilterCondition.fromSlug(conditionType)
}
