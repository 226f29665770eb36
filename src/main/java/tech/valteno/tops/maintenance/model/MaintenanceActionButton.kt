/*
 * Holds a maintenance button's title and target url, read from Firestore and passed between
 * Android components as a Parcelable.
 */
package tech.valteno.tops.maintenance.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MaintenanceActionButton(
    @get:PropertyName(REF_TITLE)
    @set:PropertyName(REF_TITLE)
    var title: String = "",

    @get:PropertyName(REF_URL)
    @set:PropertyName(REF_URL)
    var url: String = "",
) : Parcelable {
    /**
     * Getter and setter both use these keys, so they must match the stored field names exactly.
     */
    companion object {
        const val REF_TITLE: String = "title"
        const val REF_URL: String = "url"
    }
}
