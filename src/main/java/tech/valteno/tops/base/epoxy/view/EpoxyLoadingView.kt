/*
 * A full-size Epoxy item with no props that shows the same loading layout as EpoxyLoadingItemView
 * but fills both width and height.
 */
package tech.valteno.tops.base.epoxy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.databinding.ListItemLoadingItemBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT, fullSpan = true)
class EpoxyLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding by lazy {
        ListItemLoadingItemBinding.inflate(
            inflater,
            this,
            true
        )
    }

    /**
     * Touching the lazy binding forces the layout to inflate during construction, since nothing
     * else ever reads it.
     */
    init {
        binding
    }

    companion object {
        private val TAG = EpoxyLoadingView::class.java.simpleName
    }
}
