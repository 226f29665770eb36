/*
 * Models the card chosen for payment as one of two parcelable cases: a newly entered card or a
 * saved one.
 */
package tech.valteno.tops.checkout.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.creditcard.model.TopsCreditCardInfo

sealed class TopsCreditCard : Parcelable {

    @Parcelize
    class NonSavedCard(val topsCreditCardInfo: TopsCreditCardInfo) :
        TopsCreditCard(), Parcelable {
        /**
         * Equality and hash use only the wrapped card, so two instances wrapping equal cards
         * compare equal; SavedCard does the same.
         */
        override fun equals(other: Any?) =
            if (other is NonSavedCard) topsCreditCardInfo == other.topsCreditCardInfo else false

        override fun hashCode() = topsCreditCardInfo.hashCode()
    }

    @Parcelize
    class SavedCard(val topsSavedCard: TopsSavedCard) : TopsCreditCard(),
        Parcelable {
        override fun equals(other: Any?) =
            if (other is SavedCard) topsSavedCard == other.topsSavedCard else false

        override fun hashCode() = topsSavedCard.hashCode()
    }
}
