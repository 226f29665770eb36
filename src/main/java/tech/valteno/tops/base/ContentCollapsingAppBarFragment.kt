/*
 * Adds an Epoxy list and a decor frame to the collapsing app bar screen. In onViewCreated both
 * views are looked up, the list is given a top padding of toolbarHeight, and a layout listener
 * re-runs setupAppBar each time the list's layout changes. setupAppBar then shows or hides the
 * decor frame from isAppBarDecorVisible. onDestroyView detaches the listener and drops both view
 * references before the superclass tears down.
 */
package tech.valteno.tops.base

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.LayoutRes

import com.airbnb.epoxy.EpoxyRecyclerView

import tech.valteno.tops.R

abstract class ContentCollapsingAppBarFragment(@LayoutRes layoutRes: Int) : CollapsingAppBarFragment(layoutRes) {

    companion object {
        private val TAG = ContentCollapsingAppBarFragment::class.java.simpleName
    }

    /**
     * Holds a value only between onViewCreated and onDestroyView and is null outside that window.
     */
    protected var rvAppBarContent: EpoxyRecyclerView? = null

    /**
     * Kept as a field so the same instance that was added can be removed in onDestroyView.
     */
    private val layoutChangeListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
        ) {
            // Any resize or move of the list re-applies the app bar setup, so decor visibility
            // tracks the current layout.
            setupAppBar()
        }
    }

    private var flAppBarDecor: FrameLayout? = null

    fun getAppBarContentHeight(): Int {
        // The !! means this may only be called while the view exists; before onViewCreated or
        // after onDestroyView it throws.
        return rvAppBarContent!!.height
    }

    override fun onDestroyView() {
        // The listener is detached before the reference is nulled, since the reference is needed
        // to reach the view.
        rvAppBarContent?.removeOnLayoutChangeListener(layoutChangeListener)
        rvAppBarContent = null
        flAppBarDecor = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvAppBarContent = view.findViewById(R.id.rvAppBarContent)
        flAppBarDecor = view.findViewById(R.id.flAppBarDecor)

        rvAppBarContent?.run {
            // The top padding equals toolbarHeight so the first item starts below the toolbar; the
            // other sides keep their current padding.
            setPadding(
                paddingLeft,
                toolbarHeight,
                paddingRight,
                paddingBottom
            )
            addOnLayoutChangeListener(layoutChangeListener)
        }

    }

    override fun setupAppBar() {
        super.setupAppBar()

        // app bar appBarDecor
        flAppBarDecor?.run {
            // GONE rather than INVISIBLE, so a hidden frame takes no layout space.
            visibility = (if (isAppBarDecorVisible()) View.VISIBLE else View.GONE)
        }
    }

    /**
     * Subclasses override this to hide the decor frame; the default keeps it shown.
     */
    open fun isAppBarDecorVisible(): Boolean {
        return true
    }
}
