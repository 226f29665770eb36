/*
 * A sealed, parcelable set of two T1 information methods, card and phone. Each passes its title
 * and number up to the base class and fixes its own icon drawable.
 */
package tech.valteno.tops.checkout.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.R

sealed class TopsT1InformationMethodType(
    val title: String = "",
    val number: String = "",
    val imageRes: Int = R.drawable.ic_image_placeholder
) : Parcelable {

    /**
     * Parcelize saves only constructor properties, so originalTitle and originalNumber carry the
     * base values across parcelling.
     */
    @Parcelize
    class T1Card(
        val originalTitle: String = "",
        val originalNumber: String = ""
    ) : TopsT1InformationMethodType(originalTitle, originalNumber, R.drawable.ic_line_credit_card),
        Parcelable

    @Parcelize
    class T1Phone(
        val originalTitle: String = "",
        val originalNumber: String = ""
    ) : TopsT1InformationMethodType(originalTitle, originalNumber, R.drawable.ic_line_phone),
        Parcelable
}
