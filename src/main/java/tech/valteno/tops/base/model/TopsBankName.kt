/*
 * Holds a bank name in Thai and English, both empty by default, and returns one of them based on
 * the context's language.
 */
package tech.valteno.tops.base.model

import android.content.Context
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import tech.valteno.tops.base.extension.isEnglish

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsBankName(
    @Json(name = "th")
    val th: String = "",
    @Json(name = "en")
    val en: String = ""
) : Parcelable {
    /**
     * Returns th for any context that isn't English, even when th is empty.
     */
    fun withLanguage(context: Context): String =
        if (context.isEnglish()) en else th
}
