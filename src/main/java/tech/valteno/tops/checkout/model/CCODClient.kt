/*
 * Holds one English and one Thai string, read from and written to the Firestore fields "en" and
 * "th", and returns the string that matches the context's language.
 */
package tech.valteno.tops.checkout.model

import android.content.Context
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.extension.isEnglish

@Parcelize
data class CCODClient(
  @get:PropertyName(REF_EN)
  @set:PropertyName(REF_EN)
  var en: String = "",

  @get:PropertyName(REF_TH)
  @set:PropertyName(REF_TH)
  var th: String = ""
) : Parcelable {

  /**
   * Any non-English context gets th.
   */
  fun getCCODClientFromLanguage(context: Context) = if (context.isEnglish()) en else th

  companion object {
    const val REF_EN = "en"
    const val REF_TH = "th"
  }
}
