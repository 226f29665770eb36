/*
 * Builds a snackbar whose content is a CustomSnackbarView inflated from a layout, showing a
 * message above an anchor view. make first walks up the view tree to pick a host parent. It then
 * inflates the content against that parent without attaching it, sets the message, and wraps the
 * content in the transient bar with the given duration and anchor. The content view is passed as
 * both the content and the content callback, so it runs its own enter animation. init clears the
 * bar's background and padding, so only the inflated content is visible.
 */
package tech.valteno.tops.base.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.BaseTransientBottomBar

import tech.valteno.tops.R

import timber.log.Timber

class CustomSnackbar(parent: ViewGroup, content: CustomSnackbarView) :
    BaseTransientBottomBar<CustomSnackbar>(
        parent,
        content,
        content
    ) {

    init {
        getView().setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        getView().setPadding(0, 0, 0, 0)
    }

    companion object {

        /**
         * Walks up from the given view and returns the nearest [CoordinatorLayout] or the
         * window's content view, whichever comes first. If neither is found, the outermost
         * [FrameLayout] passed on the way is returned, or null if there was none.
         */
        private fun findSuitableParent(view: View): ViewGroup? {
            var view: View? = view
            var fallback: ViewGroup? = null
            do {
                if (view is CoordinatorLayout) {
                    return view
                } else if (view is FrameLayout) {
                    if (view.getId() == android.R.id.content) {
                        return view
                    } else {
                        fallback = view
                    }
                }

                if (view != null) {
                    val parent = view.parent
                    // The walk stops at the window root, whose parent is a ViewParent that is not
                    // a View.
                    view = if (parent is View) parent else null
                }
            } while (view != null)

            return fallback
        }

        fun make(
            view: View,
            duration: Int,
            anchor: View,
            message: String
        ): CustomSnackbar? {
            // A missing parent is thrown as IllegalArgumentException rather than returned. Null
            // comes back only when the inflation, the cast or the bar setup below fails.
            val parent = findSuitableParent(view)
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")

            try {
                // Inflating with attachToRoot false lets the parent supply layout params without
                // adding the view. The layout's root must be a CustomSnackbarView, or the cast
                // fails and the catch below returns null.
                val customView = LayoutInflater.from(view.context)
                    .inflate(
                        R.layout.view_snack_bar, parent, false
                    ) as CustomSnackbarView
                customView.textViewMessage.text = message

                return CustomSnackbar(parent, customView)
                    .setDuration(duration)
                    .setAnchorView(
                        anchor
                    )
            } catch (error: Exception) {
                Timber.e(error.message ?: "")
                return null
            }
        }
    }
}
