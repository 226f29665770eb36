/*
 * A full-width, wrap-height Epoxy item with no props that only shows the loading layout, which it
 * inflates and attaches once at construction.
 */
package tech.valteno.tops.base.epoxy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.databinding.ListItemLoadingItemBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = true)
class EpoxyLoadingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Shares its layout with EpoxyLoadingView; only the item size given in ModelView differs.
     */
    private val binding = ListItemLoadingItemBinding.inflate(
        inflater,
        this,
        true
    )

    companion object {
        private val TAG = EpoxyLoadingItemView::class.java.simpleName
    }
}
