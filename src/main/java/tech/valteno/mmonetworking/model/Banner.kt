package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * @property displayArrows true if arrows are displayed for controlling the slider
 * @property pauseTimeBetweenTransitions the pause time between slide transitions
 * @property slideTransitionSpeed the speed of slide transitions
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Banner(
    @Json(name = "display_arrows") val displayArrows: Boolean = false,
    @Json(name = "pause_time_between_transitions") val pauseTimeBetweenTransitions: Int = 0,
    @Json(name = "slide_transition_speed") val slideTransitionSpeed: Int = 0,
    @Json(name = "product_condition") val productCondition: String = "",
    @Json(name = "extension_attributes") val bannerExtensionAttribute: BannerExtensionAttribute = BannerExtensionAttribute(),
    @Json(name = "is_random_order_image") val isRandomOrderImage: Boolean = false,
    @Json(name = "is_stop_animation_mouse_on_banner") val isStopAnimationMouseOnBanner: Boolean = false,
    @Json(name = "display_bullets") val displayBullets: Boolean = false,
    @Json(name = "name") val name: String = "",
    @Json(name = "category_ids") val categoryIds: String = "",
    @Json(name = "status") val status: Int = 0
) : Parcelable
