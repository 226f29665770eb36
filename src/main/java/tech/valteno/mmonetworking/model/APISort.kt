/*
 * Describes one sort request (a field, a direction slug and extra key/value pairs) that can be
 * parcelled and read or written as JSON. The Builder gathers values through chained calls, and
 * build converts the typed direction to its slug.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.annotation.APISearchFilterCriteriaDsl
import tech.valteno.mmonetworking.model.constant.SortDirection

@JsonClass(generateAdapter = true)
@Parcelize
data class APISort(
    @Json(name = "field")
    val field: String = "",
    @Json(name = "direction")
    val direction: String = "",
    val extraSortMap: MutableMap<String, String> = mutableMapOf()
) : Parcelable {

    /**
     * Recomputed from the direction slug on every read rather than stored.
     */
    val sortDirection: SortDirection
        get() = SortDirection.fromSlug(direction)

    @APISearchFilterCriteriaDsl
    data class Builder(
        private var field: String = "",
        private var direction: SortDirection = SortDirection.ASC,
        private var extraSortMap: MutableMap<String, String> = mutableMapOf()
    ) {
        // The built APISort shares this builder's map, so later sortExtra calls change it too.
        fun build(): APISort {
            return APISort(
                field = field,
                direction = direction.slug,
                extraSortMap = extraSortMap
            )
        }

        fun direction(direction: SortDirection): Builder = apply { this.direction = direction }

        fun field(field: String): Builder = apply { this.field = field }

        // Re-adding a field overwrites its earlier value.
        fun sortExtra(apiExtra: APIExtra): Builder =
            apply { this.extraSortMap[apiExtra.field] = apiExtra.value }
    }
}
