package tech.valteno.tops.base.interfaces

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import tech.valteno.tops.R
import timber.log.Timber

/**
 * Interface you can add to a fragment which allows modifying parts of the appbarconfig.
 */
interface AppBarConfig {
    /**
     * Gets the appbar elevation.
     */
    val appBarElevation: Float get() = 0f

    /**
     * Gets or sets the choice of the icon to be used for the 'up' affordance, or home as up indicator.
     */
    @get:DrawableRes
    val homeAsUpIndicator: Int get() = if(isHeaderSearchBoxFlagEnable) R.drawable.ic_white_arrow_rounded else R.drawable.ic_arrow_rounded

    /**
     * Gets or sets the status bar icons to light or dark.
     */
    val lightStatusBarIcon: Boolean get() = true

    /**
     * Indicates the visibility of the 'up' affordance, or home as up.
     */
    val showHomeAsUp: Boolean get() = true

    /**
     * Gets or sets use of black icon for the 'up' affordance, or home as up indicator.
     */
    val shouldUseBlackArrowIcon: Boolean  get() = false

    /**
     * Gets the overlap height.
     */
    val overlapHeight: Int get() = 0

    /**
     * Indicates a different toolbar title to show than the page title
     */
    val toolbarTitle: String get() = ""

    /**
     * Setup the toolbar and menu
     */
    fun setupToolbar(rootView: ViewGroup, bottomNavigationView: BottomNavigationView?, contentView: ViewGroup?, windowInsetsCompat: WindowInsetsCompat){
        // Default does nothing beyond logging its arguments; no toolbar or menu is set up unless
        // overridden.
        Timber.i("info $rootView $bottomNavigationView $contentView $windowInsetsCompat")
    }

    /**
     * Drives homeAsUpIndicator: true selects the white arrow. The default false gives the
     * non-white arrow drawable.
     */
    val isHeaderSearchBoxFlagEnable: Boolean get() = false

    /**
     * Gets the action bar height.
     */
    val actionBarHeight
        /**
         * Value is in pixels, not dp; the default is 0.
         */
        @Px
        get() = 0

    /**
     * Defaults to true, like showHomeAsUp.
     */
    val isNeedToSetupBackButton: Boolean get() = true

}
