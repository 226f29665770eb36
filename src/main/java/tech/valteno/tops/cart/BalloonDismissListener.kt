package tech.valteno.tops.cart

import android.view.MotionEvent
import android.view.View

// Dismisses the fragment's balloon, if one is shown, on touch.
class BalloonDismissListener(private val fragment: NewCartFragment) : (View, MotionEvent) -> Unit {
    /**
     * Touches with no balloon showing do nothing, and the event itself is ignored.
     */
    override fun invoke(v: View, event: MotionEvent) { fragment.cartHintBalloon?.dismiss() }
}
