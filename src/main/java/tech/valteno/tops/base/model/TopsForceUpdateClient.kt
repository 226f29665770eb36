/*
 * Holds Android and iOS version strings stored under Firestore's android and ios fields.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TopsForceUpdateClient(
    @get: PropertyName("android") @set: PropertyName("android") var android: String = DEFAULT_VERSION,
    @get: PropertyName("ios") @set: PropertyName("ios") var ios: String = ""
) : Parcelable {
    companion object {
        /**
         * Only android defaults to this; ios defaults to an empty string.
         */
        const val DEFAULT_VERSION = "0.0.0"
    }
}
