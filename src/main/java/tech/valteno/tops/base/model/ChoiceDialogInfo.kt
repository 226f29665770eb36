/*
 * Carries the texts of a choice dialog, which can be parcelled and mapped to JSON, with an empty
 * string meaning absent. The helpers report whether the title, content or footer has any non-empty
 * text.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
@JsonClass(generateAdapter = true)
data class ChoiceDialogInfo(
    val title: String = "",
    val titleHint: String = "",
    val content: String = "",
    val contentHighlight: String = "",
    val footerHint: String = "",
    val positiveButton: String = "",
    val negativeButton: String = ""
) : Parcelable {
    fun isContentExist() = content.isNotEmpty() || contentHighlight.isNotEmpty()

    fun isFooterExist() = footerHint.isNotEmpty()

    /**
     * True if either the title or the hint alone is non-empty.
     */
    fun isTitleExist() = title.isNotEmpty() || titleHint.isNotEmpty()
}
