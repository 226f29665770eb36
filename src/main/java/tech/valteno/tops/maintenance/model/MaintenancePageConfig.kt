/*
 * Holds the title, subtitle, images, social links, locale and action button of a maintenance page,
 * read from Firestore and passed between Android components as a Parcelable. Each property's
 * getter and setter are mapped to a snake_case field name from the companion constants. Default
 * values give a no-argument constructor for Firestore to fill.
 */
package tech.valteno.tops.maintenance.model

import android.os.Parcelable

import com.google.firebase.firestore.PropertyName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so a property added there
 * is parcelled too.
 */
@Parcelize
data class MaintenancePageConfig(
    @get:PropertyName(REF_ACTION_BUTTON)
    @set:PropertyName(REF_ACTION_BUTTON)
    var actionButton: MaintenanceActionButton = MaintenanceActionButton(),
    @get:PropertyName(REF_FACEBOOK_URL)
    @set:PropertyName(REF_FACEBOOK_URL)
    var facebookUrl: String = "",
    @get:PropertyName(REF_SUB_TITLE)
    @set:PropertyName(REF_SUB_TITLE)
    var subTitle: String = "",
    @get:PropertyName(REF_INSTAGRAM_URL)
    @set:PropertyName(REF_INSTAGRAM_URL)
    var instagramUrl: String = "",
    @get:PropertyName(REF_IMAGE_URL)
    @set:PropertyName(REF_IMAGE_URL)
    var imageUrl: String = "",
    @get:PropertyName(REF_LINE_URL)
    @set:PropertyName(REF_LINE_URL)
    var lineUrl: String = "",
    @get:PropertyName(REF_YOUTUBE_URL)
    @set:PropertyName(REF_YOUTUBE_URL)
    var youtubeUrl: String = "",
    @get:PropertyName(REF_TITLE)
    @set:PropertyName(REF_TITLE)
    var title: String = "",
    @get:PropertyName(REF_LOCALE)
    @set:PropertyName(REF_LOCALE)
    var locale: String = "",
    @get:PropertyName(REF_FULL_SCREEN_IMAGE_URL)
    @set:PropertyName(REF_FULL_SCREEN_IMAGE_URL)
    var fullScreenImageUrl: String = ""
) : Parcelable {
    /**
     * These strings are the Firestore field keys. Renaming one stops existing documents from
     * mapping to its property, which then keeps its default.
     */
    companion object {
        const val REF_ACTION_BUTTON: String = "action_button"
        const val REF_FACEBOOK_URL: String = "facebook_url"
        const val REF_SUB_TITLE: String = "sub_title"
        const val REF_INSTAGRAM_URL: String = "instagram_url"
        const val REF_IMAGE_URL: String = "image_url"
        const val REF_LINE_URL: String = "line_url"
        const val REF_YOUTUBE_URL: String = "youtube_url"
        const val REF_TITLE: String = "title"
        const val REF_LOCALE: String = "locale"
        const val REF_FULL_SCREEN_IMAGE_URL: String = "full_screen_image_url"
    }
}
