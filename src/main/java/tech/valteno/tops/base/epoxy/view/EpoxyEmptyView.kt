/*
 * A full-size Epoxy item that shows a single image when a list has no content, choosing the
 * drawable from the emptyRes prop.
 */
package tech.valteno.tops.base.epoxy.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import tech.valteno.tops.R
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.databinding.ListItemEmptyBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT, fullSpan = true)
class EpoxyEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        ListItemEmptyBinding.inflate(
            inflater,
            this,
            true
        )
    }

    @ModelProp
    var emptyRes: Int? = null

    @AfterPropsSet
    fun useProps() {
        // A null emptyRes shows the default empty-box drawable. This is also the first access to
        // binding, so the layout is inflated here.
        binding.imageViewEmpty.setImageResource(emptyRes ?: R.drawable.ic_empty_box)
    }

    companion object {
        private val TAG = EpoxyEmptyView::class.java.simpleName
    }
}
