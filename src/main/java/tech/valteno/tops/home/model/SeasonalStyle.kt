/*
 * Wraps the mobile_app Firestore field, which defaults to a SeasonalMobilApp with empty strings.
 */
package tech.valteno.tops.home.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SeasonalStyle(
    @get:PropertyName("mobile_app")
    @set:PropertyName("mobile_app")
    var mobileApp: SeasonalMobilApp = SeasonalMobilApp()
) : Parcelable
