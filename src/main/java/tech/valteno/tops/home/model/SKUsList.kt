/*
 * Maps the Firestore field "skus" to a parcelable list of strings that defaults to empty.
 */
package tech.valteno.tops.home.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SKUsList(
        @get:PropertyName("skus") @set:PropertyName("skus")
        var skus: List<String> = emptyList()
) : Parcelable
