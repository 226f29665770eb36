/*
 * Pairs a field name with a value as a parcelable object, built either directly or through a
 * chainable builder.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.annotation.APISearchFilterCriteriaDsl

@Parcelize
data class APIExtra(
    val field: String = "",
    val value: String = "",
) : Parcelable {
    @APISearchFilterCriteriaDsl
    data class Builder(
        private var field: String = "",
        private var value: String = "",
    ) {
        /**
         * Each setter changes this builder and returns it; any field never set stays an empty
         * string in build().
         */
        fun field(field: String): Builder = apply { this.field = field }
        fun value(value: String): Builder = apply { this.value = value }

        fun build() = APIExtra(
            field = field,
            value = value,
        )
    }
}
