package tech.valteno.tops.home.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * The origin* properties carry whatever each subclass passes in, so they can be read without
 * checking the subtype.
 */
@StabilityInferred(parameters = 1)
sealed class TopsInAppDeepLink(
    val originName: String,
    val originShouldHideHeaderAndFooter: Boolean,
    val originUrl: String,
    val originDeepLinkUrl: String,
) : Parcelable {
    @StabilityInferred(parameters = 1)
    @Parcelize
    class Simple(
        val name: String,
        val shouldHideHeaderAndFooter: Boolean,
        val url: String,
        val deepLinkUrl: String,
    ) : TopsInAppDeepLink(
        name,
        shouldHideHeaderAndFooter,
        url,
        deepLinkUrl
    ), Parcelable

    /**
     * Unlike Simple, url defaults to an empty string, so a Banner can be built without one.
     */
    @StabilityInferred(parameters = 1)
    @Parcelize
    class Banner(
        val name: String,
        val shouldHideHeaderAndFooter: Boolean,
        val url: String = "",
        val deepLinkUrl: String,
    ) : TopsInAppDeepLink(
        name,
        shouldHideHeaderAndFooter,
        url,
        deepLinkUrl
    ), Parcelable
}
