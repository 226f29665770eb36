/*
 * A full-width divider item for Epoxy lists whose height, four margins and background all come
 * from resource ids. Epoxy assigns the nullable props and then calls useProps, which turns each id
 * into pixels or a drawable and writes it onto the inflated divider view. Any prop left null falls
 * back to a default, so each bind overwrites every value a previous bind left on a recycled view.
 */
package tech.valteno.tops.base.epoxy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.databinding.ListItemDividerBinding
import timber.log.Timber

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = true)
class EpoxyDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout on first access, which is the first useProps call.
     */
    private val binding by lazy {
        ListItemDividerBinding.inflate(
            inflater,
            this,
            true
        )
    }

    @CallbackProp
    var bottomMarginRes: Int? = null

    @CallbackProp
    var color: Int? = null

    @CallbackProp
    var dimenRes: Int? = null

    @CallbackProp
    var endMarginRes: Int? = null

    @CallbackProp
    var startMarginRes: Int? = null

    @CallbackProp
    var topMarginRes: Int? = null

    init {
        logInfo(context, attrs)
    }

    /**
     * Runs after all props are set. The height falls back to WRAP_CONTENT and each margin to 0.
     * For example, dimenRes = null with only startMarginRes set gives a wrap-height divider whose
     * start margin is that dimen's pixel size and whose other margins are 0.
     */
    @AfterPropsSet
    fun useProps() {
        (dimenRes?.let(context.resources::getDimensionPixelSize) ?: LayoutParams.WRAP_CONTENT).also {
            binding.divider.layoutParams.height = it
            binding.divider.requestLayout()
        }
        (startMarginRes?.let(context.resources::getDimensionPixelSize) ?: 0).also {
            binding.divider.layoutParams = (binding.divider.layoutParams as? LayoutParams)?.also { layoutParams ->
                layoutParams.marginStart = it
            }
        }
        (endMarginRes?.let(context.resources::getDimensionPixelSize) ?: 0).also {
            binding.divider.layoutParams = (binding.divider.layoutParams as? LayoutParams)?.also { layoutParams ->
                layoutParams.marginEnd = it
            }
        }
        (topMarginRes?.let(context.resources::getDimensionPixelSize) ?: 0).also {
            // Top and bottom go through setMargins, so the current left and right margins are read
            // back and passed in unchanged to keep them from being overwritten.
            binding.divider.layoutParams = (binding.divider.layoutParams as? LayoutParams)?.also { layoutParams ->
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    it,
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
                )
            }
        }
        (bottomMarginRes?.let(context.resources::getDimensionPixelSize) ?: 0).also {
            binding.divider.layoutParams = (binding.divider.layoutParams as? LayoutParams)?.also { layoutParams ->
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    layoutParams.topMargin,
                    layoutParams.rightMargin,
                    it
                )
            }
        }
        // The value is used as a resource id, not a packed color; 0 removes the background.
        (color ?: 0).also {
            binding.divider.setBackgroundResource(it)
        }
    }

    private fun logInfo(context: Context, attrs: AttributeSet?) {
        Timber.i("info $context")
    }

    companion object {
        private val TAG = EpoxyDividerView::class.java.simpleName
    }
}
