/*
 * Opens a web page in a browser Custom Tab as a Navigation component destination, named
 * "customTabs" for navigation graphs. Each Destination holds toolbar colours, title visibility and
 * four animation resources, set first by its property initializers and then by onInflate when read
 * from a graph. navigate reads the "url" argument, builds a CustomTabsIntent from those settings
 * and launches it with the stored context. No back stack entry is recorded, so navigate returns
 * null and popBackStack has nothing to remove.
 */
package tech.valteno.tops.base.navigator

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet

import androidx.annotation.AnimRes
import androidx.annotation.ColorRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

import tech.valteno.tops.R

@Navigator.Name("customTabs")
class CustomTabsNavigator(
    private val context: Context
) : Navigator<CustomTabsNavigator.Destination>() {

    companion object

    /**
     * The settings are resource ids, not resolved values, and are copied into a new Custom Tabs
     * intent on each navigate call.
     */
    @NavDestination.ClassType(Activity::class)
    class Destination(
        navigator: Navigator<out NavDestination>,
    ) : NavDestination(navigator) {

        @ColorRes
        var toolbarColor = R.color.colorPrimary

        @ColorRes
        var secondaryToolbarColor = R.color.colorSecondary

        var showTitle = true

        @AnimRes
        var browserStartAnimation = R.anim.slide_in_right

        @AnimRes
        var activityExitAnimation = R.anim.slide_out_left

        @AnimRes
        var browserExitAnimation = R.anim.slide_in_left

        @AnimRes
        var activityEnterAnimation = R.anim.slide_out_right

        override fun onInflate(
            context: Context,
            attrs: AttributeSet
        ) {
            super.onInflate(context, attrs)
            // Reads the CustomTabsNavigator attributes from the destination's XML element, and
            // each getter returns its fallback when the attribute is absent, so an unset
            // toolbarColor becomes colorOnPrimary, not the colorPrimary initializer.
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.CustomTabsNavigator, 0, 0
            )
            toolbarColor =
                typedArray.getResourceId(R.styleable.CustomTabsNavigator_toolbarColor
                    , R.color.colorOnPrimary)
            secondaryToolbarColor = typedArray.getResourceId(
                R.styleable.CustomTabsNavigator_secondaryToolbarColor,
                R.color.colorPrimary
            )
            showTitle = typedArray.getBoolean(
                R.styleable.CustomTabsNavigator_showTitle,
                true
            )

            browserStartAnimation =
                typedArray.getResourceId(R.styleable.CustomTabsNavigator_browserStartAnimation,
                    R.anim.slide_in_right
                )
            activityExitAnimation =
                typedArray.getResourceId(
                    R.styleable.CustomTabsNavigator_activityExitAnimation,
                    R.anim.slide_out_left
                )
            browserExitAnimation =
                typedArray.getResourceId(R.styleable.CustomTabsNavigator_browserExitAnimation,
                    R.anim.slide_in_left
                )
            activityEnterAnimation =
                typedArray.getResourceId(
                    R.styleable.CustomTabsNavigator_activityEnterAnimation,
                    R.anim.slide_out_right
                )
            // The TypedArray must be recycled only after the last read, because reading from it
            // after this call is invalid.
            typedArray.recycle()
        }
    }

    /**
     * Open a given url
     */
    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        // A missing bundle, missing "url" key or null value falls back to a fixed home address,
        // while bundles from CustomTabsNavigatorArgs.toBundle always carry a url and never reach
        // this fallback.
        val url = args?.getString("url") ?: "https://www.tops.co.th/"
        CustomTabsIntent.Builder().apply {
            setToolbarColor(ContextCompat.getColor(context, destination.toolbarColor))
            setSecondaryToolbarColor(ContextCompat
                .getColor(context, destination.secondaryToolbarColor))
            setShowTitle(destination.showTitle)
            // The start pair animates the browser entering and the current activity leaving, and
            // the exit pair does the reverse when the tab closes.
            setStartAnimations(context, destination.browserStartAnimation,
                destination.activityExitAnimation)
            setExitAnimations(context, destination.browserExitAnimation,
                destination.activityEnterAnimation)
        }.build().launchUrl(context, Uri.parse(url))
        return null // our back stack statement doesn't change by using Custom Tabs
    }

    override fun createDestination(): Destination {
        return Destination(this)
    }

    /**
     * Reports success without touching any stack, since navigate never adds an entry.
     */
    override fun popBackStack(): Boolean {
        return true
    }
}
