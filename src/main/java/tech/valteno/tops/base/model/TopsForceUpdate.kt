/*
 * Holds a force-update flag and per-platform version strings, mapped by PropertyName on getter and
 * setter so Firestore reads and writes the snake_case keys.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so Kotlin generates the no-argument constructor Firestore needs
 * when deserializing.
 */
@Parcelize
data class TopsForceUpdate(
    @get: PropertyName("force_update_current_version") @set: PropertyName("force_update_current_version") var forceUpdateCurrentVersion: TopsForceUpdateClient = TopsForceUpdateClient(),
    @get: PropertyName("force_update_required") @set: PropertyName("force_update_required") var forceUpdate: Boolean = false
) : Parcelable {
    companion object
}
