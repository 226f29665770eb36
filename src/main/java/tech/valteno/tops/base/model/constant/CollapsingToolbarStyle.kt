/*
 * Groups the resources and flags that configure a collapsing toolbar: several colours, an overlap
 * dimension, the back-arrow drawable, and whether it wraps content and snaps. Each constant
 * overrides only the named parameters it lists and keeps the constructor defaults for the rest.
 */
package tech.valteno.tops.base.model.constant

import android.annotation.SuppressLint

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

import tech.valteno.tops.R

@SuppressLint("ResourceType")
enum class CollapsingToolbarStyle(@ColorRes val collapsingColor: Int = R.color.colorSurface,
                                  @ColorRes val arcColor: Int = R.color.colorSurface,
                                  @ColorRes val markBackground: Int = R.color.transparent,
                                  @ColorRes val contentScrim: Int = R.color.colorPrimary,
                                  @DimenRes val overlapRes: Int = R.dimen.default_app_bar_no_overlap,
                                  @DrawableRes val backArrowIcon: Int = R.drawable.ic_arrow_back,
                                  val shouldWrapContent: Boolean = false,
                                  val shouldSnap: Boolean = true) {
    /**
     * This is the only style that uses the overlap dimension, and it keeps the defaults of not
     * wrapping content and snapping.
     */
    ARC_RED_OVERLAP(markBackground = R.color.colorPrimary, overlapRes = R.dimen.default_app_bar_overlap),
    /**
     * Differs from ARC_RED only in turning snapping off.
     */
    ARC_RED_HOME(markBackground = R.color.colorPrimary, shouldWrapContent = true, shouldSnap = false),
    ARC_RED(markBackground = R.color.colorPrimary, shouldWrapContent = true),
    /**
     * This is the only style that replaces the default content scrim and back arrow, alongside its
     * white mark background.
     */
    ARC_WHITE(markBackground = R.color.white,
        contentScrim = R.color.white,
        backArrowIcon = R.drawable.ic_arrow_back_grey,
        shouldWrapContent = true)
}
