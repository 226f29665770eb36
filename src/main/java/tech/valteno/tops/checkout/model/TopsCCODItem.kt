/*
 * Describes one card entry of the ccod list: its code, icon, payment method, position, promotion
 * description and title. Each field is read from and written to Firestore under a snake_case key,
 * and the class is parcelable. Every parameter has a default value, so a no-argument constructor
 * exists for Firestore to fill.
 */
package tech.valteno.tops.checkout.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TopsCCODItem (
    @get:PropertyName(REF_CARD_CODE)
    @set:PropertyName(REF_CARD_CODE)
    var cardCode : String = "",

    @get:PropertyName(REF_CARD_ICON)
    @set:PropertyName(REF_CARD_ICON)
    var cardIcon : String = "",

    @get:PropertyName(REF_CARD_PAYMENT_METHOD)
    @set:PropertyName(REF_CARD_PAYMENT_METHOD)
    var cardPaymentMethod : CCODPaymentMethod = CCODPaymentMethod(),

    @get:PropertyName(REF_CARD_POSITION)
    @set:PropertyName(REF_CARD_POSITION)
    var cardPosition : Int = 0,

    @get:PropertyName(REF_CARD_PROMOTION_DESCRIPTION)
    @set:PropertyName(REF_CARD_PROMOTION_DESCRIPTION)
    var cardPromotionDescription : CCODPromotionDescription = CCODPromotionDescription(),

    @get:PropertyName(REF_CARD_TITLE)
    @set:PropertyName(REF_CARD_TITLE)
    var cardTitle : CCODTitle = CCODTitle(),

    val isSelect : Boolean = false

    ) : Parcelable {
    /**
     * Only the six Firestore-mapped fields have keys here. isSelect has no PropertyName, and as a
     * val it keeps its constructor value: false, unless it is set when the item is built or
     * copied.
     */
    companion object {
        const val REF_CARD_CODE = "card_code"
        const val REF_CARD_ICON = "card_icon"
        const val REF_CARD_PAYMENT_METHOD = "card_payment_method"
        const val REF_CARD_POSITION = "card_position"
        const val REF_CARD_PROMOTION_DESCRIPTION = "card_promotion_description"
        const val REF_CARD_TITLE = "card_title"

    }
}
