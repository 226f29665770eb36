/*
 * Pairs the English and Thai banner entries from the Firestore fields "en" and "th", and picks one
 * for display.
 */
package tech.valteno.tops.home.model

import android.content.Context
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.extension.isEnglish

@Parcelize
data class SeasonalBanner(
        @get:PropertyName("en") @set:PropertyName("en")
        var en: SeasonalBannerItem = SeasonalBannerItem(),

        @get:PropertyName("th") @set:PropertyName("th")
        var th: SeasonalBannerItem = SeasonalBannerItem()
) : Parcelable {
    /**
     * Returns en when context.isEnglish() is true. Any other language falls back to the Thai
     * entry.
     */
    fun seasonalBannerWithLanguage(context: Context): SeasonalBannerItem {
        return if (context.isEnglish()) {
            en
        } else {
            th
        }
    }
}
