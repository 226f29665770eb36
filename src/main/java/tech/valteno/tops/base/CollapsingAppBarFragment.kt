/*
 * An abstract fragment base for screens with a collapsing app bar. It finds the decor view,
 * toolbar and collapsing layout in the inflated view and links the collapsing layout to
 * navigation. It sizes the app bar from two dimension resources: the reported action bar height is
 * the toolbar height plus the decor height, and the content overlaps the app bar by the decor
 * height. setupToolbar sets the icon, runs setupAppBar and then the title, and subclasses
 * overriding either method must call super.
 */
package tech.valteno.tops.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import tech.valteno.tops.R

abstract class CollapsingAppBarFragment(@LayoutRes layoutRes: Int) : BaseCartFragment(layoutRes) {

    private var appBarDecorView: View? = null
    private var collapsingToolbarLayout: CollapsingToolbarLayout? = null

    /** Height of the toolbar row itself (R.dimen.toolbar_height). */
    @get:JvmName("toolbarHeightValue")
    protected val toolbarHeight: Int
        get() = resources.getDimensionPixelSize(R.dimen.toolbar_height)

    /**
     * Example: a 56px toolbar and a 40px decor give 96px. Subclasses change only the decor part by
     * overriding appBarDecorHeight.
     */
    override val actionBarHeight: Int get() {
        return toolbarHeight + appBarDecorHeight
    }

    open val appBarDecorHeight: Int
        get() = resources.getDimensionPixelSize(R.dimen.app_bar_decor_height)

    override val overlapHeight: Int get() {
        return appBarDecorHeight
    }

    /**
     * References are dropped before super so the fragment does not hold destroyed views past the
     * view lifecycle.
     */
    override fun onDestroyView() {
        appBarDecorView = null
        collapsingToolbarLayout = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBarDecorView = view.findViewById(R.id.vAppBarDecor)
        mToolbar = view.findViewById(R.id.toolbar)
        collapsingToolbarLayout = view.findViewById(R.id.collapsingToolbarLayout)
        // mToolbar!! throws if the layout has no R.id.toolbar view, but a missing collapsing
        // layout is simply skipped.
        collapsingToolbarLayout?.setupWithNavController(mToolbar!!, findNavController())

    }

    @CallSuper
    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsetsCompat: WindowInsetsCompat
    ) {
        mToolbar?.setNavigationIcon(homeAsUpIndicator)
        setupAppBar()
        mToolbar?.title = toolbarTitle

        if (isHeaderSearchBoxFlagEnable) {
            mToolbar?.isTitleCentered = true
        }
    }

    @CallSuper
    protected open fun setupAppBar() {
        // With a 56px toolbar and a 40px decor, actionBarHeight is 96px, so the trigger is (56 +
        // 96) / 2 = 76px.
        collapsingToolbarLayout?.scrimVisibleHeightTrigger =
            (toolbarHeight + actionBarHeight) / 2
        // The decor view spans the toolbar plus the decor height, which is 96px in the same
        // example.
        appBarDecorView?.layoutParams?.apply {
            height = toolbarHeight + appBarDecorHeight
        }
        // This only acts when contentView sits in a CoordinatorLayout with a
        // ScrollingViewBehavior. Otherwise the safe casts yield null and no overlap is set.
        val coordinatorLayoutParams =
            contentView?.layoutParams as? CoordinatorLayout.LayoutParams
        val scrollBehavior = coordinatorLayoutParams?.behavior as?
                AppBarLayout.ScrollingViewBehavior
        scrollBehavior?.setOverlayTop(overlapHeight)
    }

    companion object {
        private val tag = CollapsingAppBarFragment::class.java.simpleName
    }

}
