/*
 * Bilingual payment-method caption, filled from Firestore fields en and th and parcelable.
 */
package tech.valteno.tops.checkout.model

import android.content.Context
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.extension.isEnglish

@Parcelize
data class TopsPaymentMethodCaption(
    @set:PropertyName("en")
    @get:PropertyName("en")
    var en: String = "",
    @set:PropertyName("th")
    @get:PropertyName("th")
    var th: String = ""
) : Parcelable {
    /**
     * Any non-English context gets th; an unset text returns an empty string.
     */
    fun getCaptionFromLanguage(context: Context): String {
        return if (context.isEnglish()) en else th
    }
}
