package tech.valteno.tops.base.builder

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import io.branch.referral.util.ShareSheetStyle
import tech.valteno.tops.base.annotation.BranchDsl

/**
 * Branch Show Share Sheet Builder.
 *
 * Builder to generate and display the share sheet dialog prompting users to share a link.
 *
 * @property linkProperties The link properties associated with the generated Branch link.
 * @property shareSheetStyle The customizable share sheet styles and options for sharing the link.
 * @constructor Create empty Branch show share sheet builder
 *
 */
@BranchDsl
public class BranchShowShareSheetBuilder(
    public var linkProperties: LinkProperties? = null,
    public var shareSheetStyle: ShareSheetStyle? = null,
) {
    /**
     * Builds the show share sheet object.
     *
     * Advanced configuration is offered through two classes: `LinkProperties` and `ShareSheetStyle`.
     * `LinkProperties` helps drive the content and ID shared in the link, whilst `ShareSheetStyle`
     * helps customize the dialog.
     *
     * @param activity The activity to attach the dialog.
     * @return A Branch universal object whose content metadata can be used in various methods, such as deep linking.
     */
    public fun build(
        activity: Activity,
    ): BranchUniversalObject {
        // Each call makes a new object and opens a new share sheet.
        val branchUniversalObject = BranchUniversalObject()
        // Both linkProperties and shareSheetStyle must be set first, or the non-null assertions
        // throw. No share callback is passed.
        branchUniversalObject.showShareSheet(activity, linkProperties!!, shareSheetStyle!!, null)
        return branchUniversalObject
    }

    /**
     * Sets in the link properties the request builder.
     *
     * @param lambda The higher-order function that generates the dual value of key-value pair for the link properties.
     */
    public fun linkProperties(
        lambda: LinkPropertiesBuilder.() -> Unit,
    ) {
        val parameters = LinkPropertiesBuilder()
        // Runs the lambda on a fresh builder, so a second call replaces the earlier properties
        // instead of merging with them.
        parameters.lambda()
        this.linkProperties = parameters.build()
    }

    /**
     * Sets in the share sheet style the request builder.
     *
     * @param context The context.
     * @param title The title of the share sheet dialog prompt.
     * @param message The additional message of the share sheet dialog prompt.
     * @param lambda The higher-order function that generates the dual value of key-value pair for the share sheet style.
     */
    public fun shareSheetStyle(
        context: Context,
        @StringRes title: Int,
        @StringRes message: Int,
        lambda: ShareSheetStyleBuilder.() -> Unit,
    ) {
        val parameters = ShareSheetStyleBuilder()
        parameters.lambda()
        // Title and message are resolved from resources once, with the given context; later lambda
        // changes have no effect.
        this.shareSheetStyle = parameters.build(context, context.getString(title), context.getString(message))
    }
}
