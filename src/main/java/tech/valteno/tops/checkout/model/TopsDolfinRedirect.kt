/*
 * Parcelable pairing of a redirect Uri with the order id it belongs to.
 */
package tech.valteno.tops.checkout.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TopsDolfinRedirect(val uri: Uri, val orderId: String) : Parcelable
