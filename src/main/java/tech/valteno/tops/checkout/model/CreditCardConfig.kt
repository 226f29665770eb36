/*
 * Carries a single Double mapped to the Firestore field "price_require_cvv"; it defaults to 0.0
 * and can be passed between Android components as a Parcelable.
 */
package tech.valteno.tops.checkout.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreditCardConfig(
  @get:PropertyName(REF_PRICE_REQUIRE_CVV)
  @set:PropertyName(REF_PRICE_REQUIRE_CVV)
  var priceRequireCvv: Double = 0.0
) : Parcelable {

  companion object {
    const val REF_PRICE_REQUIRE_CVV = "price_require_cvv"
  }
}
