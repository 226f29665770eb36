/*
 * FrameLayout that measures each child at the given width with an unbounded height. It then sizes
 * itself exactly to the widest and tallest child seen in any pass, so it never shrinks once it has
 * grown.
 */
package tech.valteno.tops.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class LargestSizeFrameLayout: FrameLayout {
    private var maxWidth = 0
    private var maxHeight = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : super(context, attrs, defStyleAttr, defStyleRes) {

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val max = childCount
        for (index in 0 until max) {
            val child = getChildAt(index)
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val height = child.measuredHeight
            // Only larger sizes replace the stored ones. The fields persist across passes, so
            // children that measure smaller keep the earlier size.
            if (height > maxHeight) {
                maxHeight = height
            }
            val width = child.measuredWidth
            if (width > maxWidth) {
                maxWidth = width
            }
        }
        // EXACTLY replaces the parent's limits. Children 120 and 80 pixels tall give 120, even
        // when the parent allowed only 100.
        val newHeightMeasure = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
        val newWidthMeasure = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY)
        super.onMeasure(newWidthMeasure, newHeightMeasure)
    }
}
