/*
 * An abstract fragment base that links its toolbar's back navigation to the navigation controller
 * once the view exists. It also pads the content view's bottom so it clears the system bars and,
 * when shown, the bottom navigation. onViewCreated runs the base setup first and then
 * setupBackButton, which acts only when isNeedToSetupBackButton is true and mToolbar is not null.
 */
package tech.valteno.tops.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import tech.valteno.tops.R
import timber.log.Timber

abstract class BaseToolbarFragment(@LayoutRes layoutRes: Int) : BaseFragment(layoutRes) {

    private fun setupBackButton(view: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $view")
        if (isNeedToSetupBackButton) {
            mToolbar?.setupWithNavController(findNavController())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackButton(view, savedInstanceState)
    }

    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsets: WindowInsetsCompat
    ) {
        val typeMask = WindowInsetsCompat.Type.systemBars()
        val systemInsets = windowInsets.getInsets(typeMask)

        contentView?.apply {
            var bottomPadding = systemInsets.bottom
            if (bottomNavigationView?.isVisible == true) {
                // Example: a 48px system inset, a 56px navigation bar and 16px padding give 120px,
                // and a hidden or null navigation bar gives 64px.
                bottomPadding += nonNullContext.resources.getDimensionPixelSize(
                    R.dimen.default_bottom_navigation_height
                ) + nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_padding)
            } else {
                bottomPadding +=
                    nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_padding)
            }

            // Left, top and right padding are kept. The bottom value is rebuilt from the insets on
            // every call, so repeated calls don't stack padding.
            setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
        }
    }

    companion object {
        private val tag = BaseToolbarFragment::class.java.simpleName
    }

}
