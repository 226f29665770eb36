/*
 * Holds the colour strings and banner for the mobile app's seasonal styling. The PropertyName
 * annotations map each property to its snake_case Firestore field, and Parcelable lets the object
 * travel between Android components.
 */
package tech.valteno.tops.home.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, which gives Firestore the no-argument constructor it needs.
 */
@Parcelize
data class SeasonalMobilApp(
    @get:PropertyName("background_color")
    @set:PropertyName("background_color")
    var backgroundColor: String = "",
    @get:PropertyName("border_color")
    @set:PropertyName("border_color")
    var borderColor: String = "",
    @get:PropertyName("font_color")
    @set:PropertyName("font_color")
    var fontColor: String = "",
    @get:PropertyName("banner")
    @set:PropertyName("banner")
    var banner: SeasonalBanner = SeasonalBanner()
) : Parcelable
