/*
 * Pairs English and Thai remark sets, and picks one for display from the context's language.
 */
package tech.valteno.tops.home.model

import android.content.Context
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.extension.isEnglish

@Parcelize
data class SeasonalRemark(
    @get:PropertyName("en")
    @set:PropertyName("en")
    var en: SeasonalRemarkItem = SeasonalRemarkItem(),
    @get:PropertyName("th")
    @set:PropertyName("th")
    var th: SeasonalRemarkItem = SeasonalRemarkItem()
) : Parcelable {
    /**
     * True only when all four remark strings, across both languages, are empty.
     */
    fun isEmpty() = en.isEmpty() && th.isEmpty()

    /**
     * Returns th whenever isEnglish is false, so any non-English locale gets the Thai remarks.
     */
    fun seasonalRemarkWithLanguage(context: Context) =
        if (context.isEnglish()) en else th
}
