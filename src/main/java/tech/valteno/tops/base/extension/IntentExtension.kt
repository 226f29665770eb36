/*
 * Starts activities from a context with optional transition options, and opens static deep links
 * in a Custom Tab. The handler reads the intent's URI, and it builds a tinted, animated Custom Tab
 * for the URI's parameter only for an ACTION_VIEW whose slug resolves to the static type and whose
 * parameter is a valid URL. The launch helpers differ only in the options bundle passed to
 * startActivity.
 */
package tech.valteno.tops.base.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import tech.valteno.tops.R
import tech.valteno.tops.base.model.constant.DeepLinkType

fun Intent.handleAsStaticDeepLink(context: Context) {
    if (Intent.ACTION_VIEW == action) {
        data?.let {
            val deepLinkSlug = it.authority.orEmpty()
            val deepLinkArg = it.queryParameterNames.firstOrNull() ?: ""
            val deepLinkParam = it.getQueryParameter(deepLinkArg).orEmpty()

            if (DeepLinkType.fromDeepLinkSlug(deepLinkSlug) == DeepLinkType.STATIC) {
                if (deepLinkParam.isNotEmpty() && deepLinkParam.isValidUrl()) {
                    CustomTabsIntent.Builder()
                            .setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                            .setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left)
                            .setExitAnimations(context, R.anim.slide_in_left, R.anim.slide_out_right)
                            .build()
                            .launchUrl(context, Uri.parse(deepLinkParam))
                }
            }
        }
    }
}

fun Intent.launchWithBasic(context: Context) {
    ContextCompat.startActivity(context, this, ActivityOptionsCompat.makeBasic().toBundle())
}

/**
 * With the default zeros, the reveal grows from an empty rectangle at the view's top-left corner.
 */
fun Intent.launchWithClipReveal(context: Context,
                                view: View,
                                startX: Int = 0,
                                startY: Int = 0,
                                width: Int = 0,
                                height: Int = 0) {
    ContextCompat.startActivity(
            context,
            this,
            ActivityOptionsCompat.makeClipRevealAnimation(view, startX, startY, width, height).toBundle()
    )
}

fun Intent.launchWithScaleUp(context: Context,
                             view: View,
                             startX: Int = 0,
                             startY: Int = 0,
                             width: Int = 0,
                             height: Int = 0) {
    ContextCompat.startActivity(
            context,
            this,
            ActivityOptionsCompat.makeScaleUpAnimation(view, startX, startY, width, height).toBundle()
    )
}
