/*
 * Collects Branch share-sheet settings through mutable properties or lambda setters, then turns
 * them into a ShareSheetStyle for one share. Settings can be assigned directly or through the
 * same-named functions, and build reads the properties only at the moment it is called. The
 * builder can be filled in any order, but it must be finished before build runs. A builder can be
 * built more than once, and each call yields a fresh ShareSheetStyle.
 */
package tech.valteno.tops.base.builder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import io.branch.referral.SharingHelper
import io.branch.referral.util.ShareSheetStyle
import tech.valteno.tops.base.annotation.BranchChildDsl

/**
 * Every property has a default that build passes to ShareSheetStyle unchanged, so an untouched
 * resource ID or dividerHeight arrives as -1, iconSize as 50, and text as an empty string.
 */
@BranchChildDsl
class ShareSheetStyleBuilder(
    var moreOptionIcon: Drawable? = null,
    var moreOptionText: String = "",
    var copyUrlIcon: Drawable? = null,
    var copyURlText: String = "",
    var urlCopiedMessage: String = "",
    var preferredOptions: MutableList<SharingHelper.SHARE_WITH> = mutableListOf(),

    var defaultURL: String = "",
    var styleResourceID: Int = -1,
    var dialogThemeResourceID: Int = -1,
    var setFullWidthStyle: Boolean = false,
    var dividerHeight: Int = -1,
    var iconSize: Int = 50,
    var sharingTitle: String = "",
    var sharingTitleView: View? = null,
    var includeInShareSheet: List<String> = emptyList(),
    var excludeFromShareSheet: List<String> = emptyList()
) {
    /**
     * Runs the lambda immediately and appends its result, so repeated values are kept and build
     * adds them in the order they were added.
     */
    fun addPreferredOption(lambda: () -> SharingHelper.SHARE_WITH) {
        preferredOptions.add(lambda.invoke())
    }

    fun build(context: Context, title: String, message: String): ShareSheetStyle {
        val shareSheetStyle = ShareSheetStyle(context, title, message)

        shareSheetStyle.setMoreOptionStyle(moreOptionIcon, moreOptionText)
        shareSheetStyle.setCopyUrlStyle(copyUrlIcon, copyURlText, urlCopiedMessage)

        preferredOptions.forEach {
            shareSheetStyle.addPreferredSharingOption(it)
        }

        shareSheetStyle.setAsFullWidthStyle(setFullWidthStyle)
        // Both title setters are always called, with this View overload (even when the view is
        // null) running before the String overload below.
        shareSheetStyle.setSharingTitle(sharingTitleView)

        shareSheetStyle.setDefaultURL(defaultURL)
        shareSheetStyle.setStyleResourceID(styleResourceID)
        shareSheetStyle.setDialogThemeResourceID(dialogThemeResourceID)

        shareSheetStyle.setDividerHeight(dividerHeight)
        shareSheetStyle.setIconSize(iconSize)

        shareSheetStyle.setSharingTitle(sharingTitle)

        // The include and exclude lists are handed over as they stand and are not merged with each
        // other.
        shareSheetStyle.includeInShareSheet(includeInShareSheet)
        shareSheetStyle.excludeFromShareSheet(excludeFromShareSheet)

        return shareSheetStyle
    }

    /**
     * Each lambda setter runs its lambda once, right away, and overwrites the property, so the
     * last call wins and nothing is evaluated again when build runs.
     */
    fun copyURlText(lambda: () -> String) {
        this.copyURlText = lambda.invoke()
    }

    fun copyUrlIcon(lambda: () -> Drawable) {
        this.copyUrlIcon = lambda.invoke()
    }

    fun defaultURL(lambda: () -> String) {
        this.defaultURL = lambda.invoke()
    }

    fun dialogThemeResourceID(lambda: () -> Int) {
        this.dialogThemeResourceID = lambda.invoke()
    }

    fun dividerHeight(lambda: () -> Int) {
        this.dividerHeight = lambda.invoke()
    }

    /**
     * Replaces the whole exclusion list instead of adding to it, and includeInShareSheet behaves
     * the same way.
     */
    fun excludeFromShareSheet(lambda: () -> List<String>) {
        this.excludeFromShareSheet = lambda.invoke()
    }

    fun setFullWidthStyle(lambda: () -> Boolean) {
        this.setFullWidthStyle = lambda.invoke()
    }

    fun iconSize(lambda: () -> Int) {
        this.iconSize = lambda.invoke()
    }

    fun includeInShareSheet(lambda: () -> List<String>) {
        this.includeInShareSheet = lambda.invoke()
    }

    fun moreOptionIcon(lambda: () -> Drawable) {
        this.moreOptionIcon = lambda.invoke()
    }

    fun moreOptionText(lambda: () -> String) {
        this.moreOptionText = lambda.invoke()
    }

    fun sharingTitle(lambda: () -> String) {
        this.sharingTitle = lambda.invoke()
    }

    fun sharingTitleView(lambda: () -> View) {
        this.sharingTitleView = lambda.invoke()
    }

    fun styleResourceID(lambda: () -> Int) {
        this.styleResourceID = lambda.invoke()
    }

    fun urlCopiedMessage(lambda: () -> String) {
        this.urlCopiedMessage = lambda.invoke()
    }
}
