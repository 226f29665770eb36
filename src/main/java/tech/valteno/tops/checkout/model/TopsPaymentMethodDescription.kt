/*
 * Bilingual payment-method description, filled from Firestore fields en and th and parcelable,
 * shaped like the caption class.
 */
package tech.valteno.tops.checkout.model

import android.content.Context
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.extension.isEnglish

@Parcelize
data class TopsPaymentMethodDescription(
    @set:PropertyName("en")
    @get:PropertyName("en")
    var en: String = "",
    @set:PropertyName("th")
    @get:PropertyName("th")
    var th: String = ""
) : Parcelable {
    /**
     * Returns en for an English context and th for any other; unset texts are empty.
     */
    fun getDescriptionFromLanguage(context: Context): String {
        return if (context.isEnglish()) en else th
    }
}
