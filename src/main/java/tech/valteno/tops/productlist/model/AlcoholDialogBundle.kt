/*
 * Parcelable pairing of a string key with a Bundle; both default to empty.
 */
package tech.valteno.tops.productlist.model

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlcoholDialogBundle(
    val key: String = "",
    val bundle: Bundle = Bundle()
) : Parcelable
