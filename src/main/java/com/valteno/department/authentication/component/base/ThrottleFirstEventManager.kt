package com.valteno.department.authentication.component.base

/**
 * ThrottleEventManager to restrict continuous events in a given duration.
 */
class ThrottleFirstEventManager {

    companion object {
        private const val DURATION_BUFFER = 1000L
    }

    private var lastEventTime = 0L

    /**
     * Process the click event with the given duration.
     * @param duration - Defined duration for the throttling. (By default: 1000ms)
     * @param event - Lambda containing the click event.
     */
    fun processEvent(duration: Long = DURATION_BUFFER, event: () -> Unit) {
        val currentTime = System.currentTimeMillis()
        // The first call passes because lastEventTime starts at 0.
        if (currentTime - lastEventTime >= duration) {
            event()
        }
        // This is updated even for dropped events, so repeated taps stay blocked until a gap of at
        // least duration.
        lastEventTime = currentTime
    }
}
