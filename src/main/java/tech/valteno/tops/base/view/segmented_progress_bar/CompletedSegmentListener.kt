package tech.valteno.tops.base.view.segmented_progress_bar

/**
 * Not a fun interface, so Kotlin callers implement it with an object expression.
 */
interface CompletedSegmentListener {
    /**
     * Notifies the listener that a segment is completed
     *
     * @param segmentCount number of completed segments
     */
    fun onSegmentCompleted(segmentCount: Int)
}
