/*
 * Holds one field name to sort by, usable as JSON and as a Parcelable; its Builder sets the field
 * by a chained call.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.annotation.APISearchFilterCriteriaDsl

@JsonClass(generateAdapter = true)
@Parcelize
data class APISortBy(
    @Json(name = "field")
    val field: String = ""
) : Parcelable {

    @APISearchFilterCriteriaDsl
    data class Builder(
        private var field: String = "",
    ) {
        /**
         * If field was never called, the result carries an empty field name.
         */
        fun build(): APISortBy {
            return APISortBy(
                field = field,
            )
        }

        fun field(field: String): Builder = apply {
            this.field = field
        }
    }
}
