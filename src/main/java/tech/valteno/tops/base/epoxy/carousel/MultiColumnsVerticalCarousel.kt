/*
 * A Carousel whose items sit in a grid of fixed columns; its model can hand it one scroll listener
 * at a time, swapped whenever the row rebinds.
 */
package tech.valteno.tops.base.epoxy.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView

/**
 * 四列纵向网格 carousel，禁用嵌套滚动
 */
@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
    saveViewState = true
)
class MultiColumnsVerticalCarousel
@JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0): Carousel(context, attrs, defStyleAttr) {

    companion object {}

    init {
        // With this off, the grid does not pass its scrolls on to an enclosing scrolling parent.
        isNestedScrollingEnabled = false
    }

    // Tracks only the listener this view added, so a swap never removes listeners attached
    // elsewhere.
    private var scrollStateListener: RecyclerView.OnScrollListener? = null

    /** Replaces the scroll listener that the model set before, or only removes it when null. */
    @CallbackProp
    fun listenScrollState(listener: RecyclerView.OnScrollListener?) {
        scrollStateListener?.let { removeOnScrollListener(it) }
        scrollStateListener = listener?.also { addOnScrollListener(it) }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Four spans with the default vertical orientation fill rows left to right, so ten items
        // make rows of 4, 4 and 2.
        return GridLayoutManager(context, 4)
    }
}
