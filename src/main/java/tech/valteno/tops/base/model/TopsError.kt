/*
 * Models an error as a raw message string or as string resource ids, with every subtype Parcelable
 * so it can be written to a Parcel.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.android.parcel.Parcelize

sealed class TopsError {

    @Parcelize
    data class Message(
        val errorMessage: String
    ) : TopsError(), Parcelable

    @Parcelize
    data class MessageWithTitleRes(
        @StringRes val titleRes: Int,
        @StringRes val errorRes: Int
    ) : TopsError(), Parcelable

    /**
     * With no format arguments given, formats defaults to an empty list.
     */
    @Parcelize
    data class Resource(
        @StringRes val errorRes: Int,
        val formats: List<String> = emptyList()
    ) : TopsError(), Parcelable
}
