/*
 * Carries one language's remark text for the cart and for the homepage, read from Firestore fields
 * cart and homepage.
 */
package tech.valteno.tops.home.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SeasonalRemarkItem(
    @get:PropertyName("cart")
    @set:PropertyName("cart")
    var cartRemark: String = "",
    @get:PropertyName("homepage")
    @set:PropertyName("homepage")
    var homepageRemark: String = ""
) : Parcelable {
    /**
     * True only if both remarks are empty strings.
     */
    fun isEmpty() = cartRemark.isEmpty() && homepageRemark.isEmpty()
}
