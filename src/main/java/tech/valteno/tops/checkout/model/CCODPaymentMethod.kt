/*
 * Keeps a pair of texts in English and Thai under the Firestore fields "en" and "th"; the getter
 * returns en for an English context and th otherwise.
 */
package tech.valteno.tops.checkout.model

import android.content.Context
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.extension.isEnglish

@Parcelize
data class CCODPaymentMethod(
  @get:PropertyName(REF_EN)
  @set:PropertyName(REF_EN)
  var en: String = "",

  @get:PropertyName(REF_TH)
  @set:PropertyName(REF_TH)
  var th: String = ""
) : Parcelable {

  fun getCCODPaymentMethodFromLanguage(context: Context) = if (context.isEnglish()) en else th

  companion object {
    const val REF_EN = "en"
    const val REF_TH = "th"
  }
}
