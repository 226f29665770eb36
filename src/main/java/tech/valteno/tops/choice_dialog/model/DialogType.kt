/*
 * Models the content of a dialog as one of two parcelable kinds: Choice, with two buttons, or
 * Alert, with a single button. Each kind takes its own origin values and passes them up to the
 * sealed base, so any DialogType exposes the same image, font, key, title, description and bundle.
 */
package tech.valteno.tops.choice_dialog.model

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.os.bundleOf
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.R

/**
 * Here only description has no default, but both subclasses make key, title and description
 * required.
 */
sealed class DialogType(
    @DrawableRes val imageRes: Int? = null,
    @FontRes val fontRes: Int = R.font.than,
    val key: String = "",
    val title: String = "",
    val description: String,
    val bundle: Bundle = bundleOf()
): Parcelable {

    /**
     * Parcelize writes only these constructor properties; the base fields survive a parcel round
     * trip because the origin values are passed up again when the object is rebuilt.
     */
    @Parcelize
    data class Choice(
        @DrawableRes val originImageRes: Int? = null,
        @FontRes val originFontRes: Int = R.font.than,
        val originKey: String,
        val originTitle: String,
        val originDescription: String,
        val originBundle: Bundle = bundleOf(),
        val negativeButtonText: String,
        val positiveButtonText: String,
        val negativeButtonBold: Boolean = false,
        val positiveButtonBold: Boolean = true,
        val positiveButtonAllCaps: Boolean = true,
        val negativeButtonAllCaps: Boolean = true,
        val isCancelableWhenTouchOutside: Boolean = true
    ): DialogType(originImageRes, originFontRes, originKey, originTitle, originDescription, originBundle)

    /**
     * Carries one button text; popToId stays null unless a caller sets it.
     */
    @Parcelize
    data class Alert(
        @DrawableRes val originImageRes: Int? = null,
        @FontRes val originFontRes: Int = R.font.than,
        val originKey: String,
        val originTitle: String,
        val originDescription: String,
        val originBundle: Bundle = bundleOf(),
        val singleButtonText: String,
        val isSticky: Boolean = false,
        val popToId: Int? = null
    ): DialogType(originImageRes, originFontRes, originKey, originTitle, originDescription, originBundle)
}
