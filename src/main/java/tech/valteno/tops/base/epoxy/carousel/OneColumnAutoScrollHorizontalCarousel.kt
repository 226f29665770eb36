package tech.valteno.tops.base.epoxy.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import tech.valteno.tops.base.SchedulersFacade

/**
 * A one-row carousel that moves to the next item every few seconds while it is attached to a
 * window and the user is not dragging it.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OneColumnAutoScrollHorizontalCarousel
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {

    private var autoScroll: Disposable? = null
    private var schedulersFacade: SchedulersFacade? = null
    private var intervalSeconds: Long = DEFAULT_INTERVAL_SECONDS

    private var scrollStateListener: RecyclerView.OnScrollListener? = null

    /** Replaces the scroll listener that the model set before, or only removes it when null. */
    @CallbackProp
    fun listenScrollState(listener: RecyclerView.OnScrollListener?) {
        scrollStateListener?.let { removeOnScrollListener(it) }
        scrollStateListener = listener?.also { addOnScrollListener(it) }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    fun setupAutoScroll(schedulersFacade: SchedulersFacade, intervalSeconds: Long = DEFAULT_INTERVAL_SECONDS) {
        this.schedulersFacade = schedulersFacade
        this.intervalSeconds = intervalSeconds
        if (isAttachedToWindow) startAutoScroll()
    }

    /** The cyclic banners' form: delayTime in milliseconds; with enableAutoScroll false it stays still. */
    fun setupAutoScroll(enableAutoScroll: Boolean, delayTime: Number, workerScheduler: SchedulersFacade) {
        if (enableAutoScroll) setupAutoScroll(workerScheduler, TimeUnit.MILLISECONDS.toSeconds(delayTime.toLong()).coerceAtLeast(1)) else stopAutoScroll()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        stopAutoScroll()
        super.onDetachedFromWindow()
    }

    private fun startAutoScroll() {
        val schedulers = schedulersFacade ?: return
        stopAutoScroll()
        autoScroll = Observable.interval(intervalSeconds, intervalSeconds, TimeUnit.SECONDS, schedulers.computation)
            .observeOn(schedulers.ui)
            .subscribe { scrollToNext() }
    }

    private fun stopAutoScroll() {
        autoScroll?.dispose()
        autoScroll = null
    }

    /** Moves one page on, wrapping to the first; the cyclic banners' next button and segment end. */
    fun scrollToNextPage() = scrollToNext()

    /** Moves one page back, wrapping to the last. */
    fun scrollToPrePage() {
        val count = adapter?.itemCount ?: 0
        if (count < 2) return
        val first = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        smoothScrollToPosition((first - 1 + count) % count)
    }

    /** Stops the automatic scrolling for good, until setupAutoScroll is called again. */
    fun destroyAutoScroll() {
        stopAutoScroll()
        schedulersFacade = null
    }

    private fun scrollToNext() {
        val count = adapter?.itemCount ?: 0
        if (count < 2 || scrollState != SCROLL_STATE_IDLE) return
        val first = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        smoothScrollToPosition((first + 1) % count)
    }

    companion object {
        private const val DEFAULT_INTERVAL_SECONDS = 3L
    }
}
