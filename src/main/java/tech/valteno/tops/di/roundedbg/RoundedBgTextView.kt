package tech.valteno.tops.di.roundedbg

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import tech.valteno.tops.R

/**
 * A text view drawn on a rounded background, for short notes such as the product freshness line.
 */
class RoundedBgTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        background = GradientDrawable().apply {
            cornerRadius = resources.displayMetrics.density * CORNER_RADIUS_DP
            setColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    private companion object {
        const val CORNER_RADIUS_DP = 8f
    }
}
