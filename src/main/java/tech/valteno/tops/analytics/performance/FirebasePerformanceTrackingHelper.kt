package tech.valteno.tops.analytics.performance

import android.os.SystemClock
import com.newrelic.agent.android.NewRelic

/**
 * Times the cart screen's load and each cart update; each duration is recorded, in milliseconds,
 * as a metric. Starting again restarts the timer.
 */
object FirebasePerformanceTrackingHelper {
    private const val LOAD_CART_SCREEN = "load_cart_screen"
    private const val UPDATE_CART = "update_cart"

    private val startTimes = mutableMapOf<String, Long>()

    fun startTrackLoadCartScreen() = start(LOAD_CART_SCREEN)
    fun stopTrackLoadCartScreen() = stop(LOAD_CART_SCREEN)
    fun startTrackUpdateCart() = start(UPDATE_CART)
    fun stopTrackUpdateCart() = stop(UPDATE_CART)

    private fun start(name: String) {
        synchronized(startTimes) { startTimes[name] = SystemClock.elapsedRealtime() }
    }

    private fun stop(name: String) {
        val startedAt = synchronized(startTimes) { startTimes.remove(name) } ?: return
        NewRelic.recordMetric(name, "Performance", (SystemClock.elapsedRealtime() - startedAt).toDouble())
    }
}
