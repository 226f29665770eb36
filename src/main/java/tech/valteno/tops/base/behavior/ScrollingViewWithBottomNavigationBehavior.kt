package tech.valteno.tops.base.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 *
 * ScrollingViewWithBottomNavigationBehavior.
 *
 * When using a `RecyclerView` in a `CoordinatorLayout` with a `BottomNavigationView` inside an `AppBarLayout`,
 * the `RecyclerView` will scroll behind the `BottomNavigationView`.
 *
 * Thus, we need to define a custom behavior to intercept `BottomNavigationView`'s view change callbacks to manually
 * add additional bottom padding to the `RecyclerView` to ensure the `RecyclerView` will not scroll behind the
 * bottom navigation view.
 *
 */
public class ScrollingViewWithBottomNavigationBehavior(
    context: Context,
    attrs: AttributeSet,
) : AppBarLayout.ScrollingViewBehavior(context, attrs) {

    /**
     * Bottom padding used while the bottom navigation view is hidden; stays 0 unless set.
     */
    public var navigationBarHeight: Int = 0

    /**
     * The margin is the app bar's still-visible scroll part: range 200 and top -50 give 150. With
     * an overlay set, no margin.
     */
    private fun calculateAppBarOffset(dependency: AppBarLayout): Int =
        (if (overlayTop == 0) dependency.totalScrollRange + dependency.top else 0)

    private fun updateBottomMargin(child: View, bottomMargin: Int): Boolean {
        // The child's layout params must be MarginLayoutParams, or this cast throws.
        val lp = child.layoutParams as ViewGroup.MarginLayoutParams
        // Relayout only on a real change, since each requestLayout starts another dependency pass.
        val updated = bottomMargin != lp.bottomMargin
        if (updated) {
            lp.bottomMargin = bottomMargin
            child.requestLayout()
        }
        return updated
    }

    private fun updateBottomPadding(bottomPadding: Int, child: View): Boolean {
        val padding = bottomPadding != child.paddingBottom
        if (padding) {
            child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, bottomPadding)
            child.requestLayout()
        }
        return padding
    }

    // The update runs before the result is checked so that the child is always adjusted.
    private fun updateDependentResult(dependency: View, child: View, result: Boolean): Boolean =
        when {
            dependency is AppBarLayout ->
                updateBottomMargin(child, calculateAppBarOffset(dependency)) || result
            dependency is BottomNavigationView && dependency.isVisible ->
                updateBottomPadding(dependency.height, child) || result
            // A hidden bottom navigation view reports no usable height, so the preset bar height
            // is used.
            dependency is BottomNavigationView && !dependency.isVisible ->
                updateBottomPadding(navigationBarHeight, child) || result
            else -> result
        }

    /**
     * The child is adjusted here too, and any BottomNavigationView is made a dependency even if
     * the superclass ignores it.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean =
        updateDependentResult(
            dependency,
            child,
            super.layoutDependsOn(parent, child, dependency) || dependency is BottomNavigationView,
        )

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean =
        updateDependentResult(dependency, child, super.onDependentViewChanged(parent, child, dependency))
}
