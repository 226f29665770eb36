/*
 * Coordinator layout behavior for a scrolling view that follows an AppBarLayout, as its superclass
 * does, and also depends on a BottomNavigationView. Both layoutDependsOn and
 * onDependentViewChanged pass through updateDependencyResult. That method sets the child's bottom
 * margin from the app bar and its bottom padding from the navigation bar, then ORs the change flag
 * with the superclass result. So these adjustments already run while CoordinatorLayout is asking
 * which views are dependencies. navigationBarHeight is the only state kept, and it is used as
 * padding while the bar is not visible.
 */
package tech.valteno.t1p_sdk.base.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView

class ScrollingViewWithBottomNavigationBehavior(
    context: Context, attrs: AttributeSet
) : AppBarLayout.ScrollingViewBehavior(context, attrs) {

    /**
     * Bottom padding used when the BottomNavigationView is not VISIBLE; with the default 0, hiding
     * the bar removes the padding.
     */
    var navigationBarHeight: Int = 0

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        return updateDependencyResult(
            dependency = dependency,
            child = child,
            oldResult = super.layoutDependsOn(parent, child, dependency) || dependency is BottomNavigationView
        )
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean =
        updateDependencyResult(
            dependency = dependency,
            child = child,
            oldResult = super.onDependentViewChanged(parent, child, dependency)
        )

    private fun updateDependencyResult(
        dependency: View,
        child: View,
        oldResult: Boolean
    ): Boolean {
        return when {
            dependency is AppBarLayout -> {
                // The setter comes before the OR so it runs even when oldResult is already true;
                // the reverse order would short-circuit and skip it.
                setBottomMargin(child, overlayOffset(dependency)) || oldResult
            }
            dependency is BottomNavigationView &&
                    dependency.visibility == View.VISIBLE -> {
                setBottomPadding(dependency.height, child) || oldResult
            }
            dependency is BottomNavigationView &&
                    dependency.visibility != View.VISIBLE -> {
                setBottomPadding(navigationBarHeight, child) || oldResult
            }
            else -> oldResult
        }
    }

    private fun overlayOffset(dependency: AppBarLayout): Int {
        // Only when overlayTop is 0 is the margin totalScrollRange plus the app bar's top: range
        // 200 with top -50 gives 150, and a fully collapsed bar (top -200) gives 0.
        return if (overlayTop == 0) dependency.totalScrollRange + dependency.top else 0
    }

    private fun setBottomPadding(
        bottomPadding: Int,
        child: View
    ): Boolean {
        val dependencyChanged = bottomPadding != child.paddingBottom
        if (dependencyChanged) {
            child.setPadding(
                child.paddingLeft,
                child.paddingTop,
                child.paddingRight,
                bottomPadding
            )
            child.requestLayout()
        }
        return dependencyChanged
    }

    private fun setBottomMargin(child: View, bottomMargin: Int): Boolean {
        val layoutParams: ViewGroup.MarginLayoutParams =
            child.layoutParams as ViewGroup.MarginLayoutParams
        var didChange = false
        if (bottomMargin != layoutParams.bottomMargin) {
            layoutParams.bottomMargin = bottomMargin
            child.requestLayout()
            didChange = true
        }
        return didChange
    }
}
