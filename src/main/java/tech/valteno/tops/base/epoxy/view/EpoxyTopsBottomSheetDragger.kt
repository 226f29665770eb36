/*
 * Full-width Epoxy row with no props. It only shows the bottom sheet dragger layout, which it
 * inflates into itself when the view is constructed.
 */
package tech.valteno.tops.base.epoxy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.databinding.ViewBottomSheetDraggerBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = true)
class EpoxyTopsBottomSheetDragger @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

  /**
   * Inflated eagerly during construction and attached to this layout, so the dragger content
   * exists before any model binds.
   */
  private val binding = inflateBinding()

  private fun inflateBinding(): ViewBottomSheetDraggerBinding {
    return ViewBottomSheetDraggerBinding.inflate(inflater, this, true)
  }

  companion object {
    private val TAG = EpoxyTopsBottomSheetDragger::class.java.simpleName
  }
}
