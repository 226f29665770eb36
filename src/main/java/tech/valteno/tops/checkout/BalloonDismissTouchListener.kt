/*
 * Touch handler that dismisses the fragment's tooltip balloon on any touch, ignoring view and
 * event.
 */
package tech.valteno.tops.checkout

import android.view.MotionEvent
import android.view.View

class BalloonDismissTouchListener(
    private val fragment: NewCheckoutFragment,
) : (View, MotionEvent) -> Unit {
    override fun invoke(view: View, event: MotionEvent) {
        // Does nothing while mTooltipBalloon is null.
        fragment.mTooltipBalloon?.dismiss()
    }
}
