/*
 * Full-width Epoxy row that acts as a vertical gap: the model sets a dimension resource id, and
 * after binding the inner spacing view takes that dimension in pixels as its height.
 */
package tech.valteno.tops.base.epoxy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.databinding.ListItemSpacingBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = true)
class EpoxySpacingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Lazy, so the layout is inflated only when useProps first meets a non-null heightRes.
   */
  private val binding by lazy { inflateBinding() }

  @set:ModelProp
  var heightRes: Int? = null

  // Applies the dimension resource as the spacer's height once props are bound.
  @AfterPropsSet
  fun useProps() {
    // A null heightRes leaves whatever height is already there.
    heightRes?.let {
      binding.spacing.layoutParams.height = context.resources.getDimensionPixelSize(it)
      // Editing layoutParams in place does not re-measure, so a layout pass is requested
      // explicitly.
      binding.spacing.requestLayout()
    }
  }

  private fun inflateBinding(): ListItemSpacingBinding {
    return ListItemSpacingBinding.inflate(inflater, this, true)
  }

  companion object {
    private val TAG = EpoxySpacingView::class.java.simpleName
  }
}
