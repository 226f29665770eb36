package tech.valteno.tops.base.epoxy.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView

/**
 * A carousel of two rows that scrolls sideways.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
open class TwoColumnsHorizontalCarousel
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {

    private var scrollStateListener: RecyclerView.OnScrollListener? = null

    /** Replaces the scroll listener that the model set before, or only removes it when null. */
    @CallbackProp
    fun listenScrollState(listener: RecyclerView.OnScrollListener?) {
        scrollStateListener?.let { removeOnScrollListener(it) }
        scrollStateListener = listener?.also { addOnScrollListener(it) }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
}
