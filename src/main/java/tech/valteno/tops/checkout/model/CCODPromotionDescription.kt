/*
 * Pairs two bilingual CCODClient texts, one under the Firestore field "mobile" and one under
 * "web"; each defaults to a CCODClient with empty en and th.
 */
package tech.valteno.tops.checkout.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CCODPromotionDescription(
  @get:PropertyName(REF_MOBILE)
  @set:PropertyName(REF_MOBILE)
  var mobile: CCODClient = CCODClient(),

  @get:PropertyName(REF_WEB)
  @set:PropertyName(REF_WEB)
  var web: CCODClient = CCODClient()
) : Parcelable {

  companion object {
    const val REF_MOBILE = "mobile"
    const val REF_WEB = "web"
  }
}
