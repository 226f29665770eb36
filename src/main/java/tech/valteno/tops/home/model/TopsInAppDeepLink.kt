/*
 * Describes an in-app deep link as a sealed, parcelable type with two variants, Simple and Banner.
 * Each variant passes its name, header-and-footer flag, url and deepLinkUrl up to the base class,
 * so callers can read the origin fields without checking which variant they hold.
 */
package tech.valteno.tops.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TopsInAppDeepLink(
    val originName: String,
    val originShouldHideHeaderAndFooter: Boolean,
    val originUrl: String,
    val originDeepLinkUrl: String,
) : Parcelable {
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
     * Has the same fields as Simple, except that url may be left out when building one.
     */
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
