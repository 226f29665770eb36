/*
 * Holds one banner's deeplink and image URL from Firestore, each an empty string by default.
 */
package tech.valteno.tops.home.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SeasonalBannerItem(
        @get:PropertyName("banner_deeplink") @set:PropertyName("banner_deeplink")
        var deeplink: String = "",

        @get:PropertyName("banner_image_url") @set:PropertyName("banner_image_url")
        var imageUrl: String = ""
) : Parcelable
