/*
 * Base for screens with a fixed toolbar. onViewCreated finds the toolbar and its title view in the
 * inflated layout and links the toolbar to the NavController. setupToolbar then picks the
 * navigation icon, places the content view below the status bar and toolbar and above the
 * navigation bar, and shows titleText.
 */
package tech.valteno.tops.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textview.MaterialTextView
import tech.valteno.tops.R

abstract class FixedAppBarFragment(@LayoutRes layoutRes: Int) : BaseFragment(layoutRes) {

    companion object {
        private val className: String = FixedAppBarFragment::class.java.simpleName
        const val ZERO_ACTION_BAR_HEIGHT = 0
    }

    /**
     * Subclasses override this to set the toolbar title; by default the title is empty.
     */
    open val titleText: String
        get() = ""

    private var toolbar: MaterialToolbar? = null
    private var toolbarText: MaterialTextView? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.wToolbar)
        toolbarText = view.findViewById(R.id.tvToolbarText)
        toolbar?.setupWithNavController(findNavController())
    }

    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsetsCompat: WindowInsetsCompat
    ) {
        toolbar?.let {
            // When the flag is set, a fixed rounded-arrow drawable is used; otherwise the
            // homeAsUpIndicator value is used.
            val resourceNavIcon = if (isHeaderSearchBoxFlagEnable)
                R.drawable.ic_white_arrow_rounded else homeAsUpIndicator
            it.setNavigationIcon(resourceNavIcon)
        }

        contentView?.let { contentView ->

            val topMargin = statusBarHeight + toolbar!!.measuredHeight
            // For example, with statusBarHeight 24 and a measured toolbar height of 56, the top
            // margin is 80; the bottom margin equals navBarHeight, and both side margins are set
            // to 0.
            val bottomMargin = navBarHeight
            contentView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(0, topMargin, 0, bottomMargin)
            }

        }

        toolbarText?.text = titleText
    }


}
