/*
 * Draws a divider drawable below every visible RecyclerView child, stretched across the list's
 * width inside its horizontal padding. The drawable comes from the given resource or, failing
 * that, from the theme's listDivider attribute. onDrawOver hands each child to the open
 * drawBasedOnModelType hook, whose default simply calls setBoundsAndDraw.
 */
package tech.valteno.tops.base.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmOverloads

open class DividerItemDecoration @JvmOverloads constructor(
    context: Context, resId: Int = 0
) : RecyclerView.ItemDecoration() {

    companion object {
        private val listDividerAttrs = intArrayOf(android.R.attr.listDivider)
    }

    /**
     * Stays null if neither source yields a drawable, and in that case onDrawOver draws nothing.
     */
    private var divider: Drawable? = null

    init {

        // Falls back to the theme's list divider when no drawable resource is given or it can't be loaded
        if (resId == 0) {
            context.obtainStyledAttributes(listDividerAttrs).run {
                divider = getDrawable(0)
                // The TypedArray is recycled right after index 0, the only requested attribute, is
                // read.
                recycle()
            }

        } else {
            val drawable =
                AppCompatResources.getDrawable(context, resId) ?: run {
                    context.obtainStyledAttributes(listDividerAttrs).run {
                        val differentDrawable = getDrawable(0)
                        recycle()
                        differentDrawable
                    }
                }
            this@DividerItemDecoration.divider = drawable
        }
    }

    /**
     * Subclasses can override this to skip or change the divider for a given child; left and right
     * fall back to 0 only when a caller omits them.
     */
    open fun drawBasedOnModelType(
        child: View, canvas: Canvas, divider: Drawable, parent: RecyclerView,
        left: Int = 0, right: Int = 0
    ) {
        setBoundsAndDraw(child, canvas, divider, left, right)
    }

    /**
     * Runs after the children are drawn, so the divider is painted on top of them.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider
        if (divider != null) {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight

            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                drawBasedOnModelType(child, c, divider, parent, left, right)
            }
        }
    }

    protected fun setBoundsAndDraw(
        child: View, canvas: Canvas, divider: Drawable,
        left: Int = 0, right: Int = 0
    ) {

        val params = child.layoutParams as RecyclerView.LayoutParams
        // The divider starts just below the child's bottom margin and is as tall as the drawable:
        // a bottom of 200, a margin of 8 and a height of 2 give bounds from 208 to 210.
        val top = child.bottom + params.bottomMargin
        val bottom = top + divider.intrinsicHeight
        divider.setBounds(left, top, right, bottom)
        divider.draw(canvas)
    }
}
