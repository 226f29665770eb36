/*
 * Works out how the sort-filter bottom sheet was closed, stores that close action on the fragment,
 * and logs an apply event for it. The last relevant sheet state is kept in a shared integer holder
 * so that a hide following a drag can be told apart from other hides. Collapsing counts as a swipe
 * down. Expanding or half-expanding clears the remembered drag. Slides and all other states only
 * write a log line.
 */
package tech.valteno.tops.sort_filter

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref
import tech.valteno.tops.analytics.event.AnalyticEvent.SortAndFilterEvent.SortFilterApplyEvent.FilterCloseAction
import timber.log.Timber

/**
 * lastState is a mutable holder passed in from outside, so its value lasts across calls and can be
 * seen by whoever created this callback.
 */
class SortFilterBottomSheetCallback(
    private val lastState : Ref.IntRef,
    private val fragment: SortFilterBottomSheetDialogFragment
) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        Timber.i("No op")
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        try {
            when (newState) {
                BottomSheetBehavior.STATE_DRAGGING -> {
                    lastState.element = newState
                }
                // A hide that does not follow a drag counts as a background tap, unless the close
                // action is already VIEW_RESULTS; in that case nothing is logged here.
                BottomSheetBehavior.STATE_HIDDEN -> {
                    // Hidden right after a drag means the user swiped the sheet away
                    if (lastState.element == BottomSheetBehavior.STATE_DRAGGING) {
                        fragment.filterCloseAction =
                            FilterCloseAction.SWIPE_DOWN
                        fragment.trackApplyFilter(
                            FilterCloseAction.SWIPE_DOWN
                        )
                    } else if (fragment.filterCloseAction != FilterCloseAction.VIEW_RESULTS) {
                        fragment.filterCloseAction =
                            FilterCloseAction.CLICK_ON_BACKGROUND
                        fragment.trackApplyFilter(
                            FilterCloseAction.CLICK_ON_BACKGROUND
                        )
                    }
                    // Resetting to HIDDEN keeps a later hide from being read as another swipe.
                    lastState.element = BottomSheetBehavior.STATE_HIDDEN
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    lastState.element = BottomSheetBehavior.STATE_COLLAPSED
                    fragment.filterCloseAction =
                        FilterCloseAction.SWIPE_DOWN
                    fragment.trackApplyFilter(
                        FilterCloseAction.SWIPE_DOWN
                    )
                }
                BottomSheetBehavior.STATE_EXPANDED,
                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    // A drag that settles back open no longer counts as a swipe.
                    lastState.element = newState
                }
                else -> {
                    Timber.i("No op")
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while tracking is caught and only logged, so it never escapes
            // this state callback.
            Timber.i("Exception occurred!")
        }
    }
}
