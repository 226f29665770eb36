/*
 * Keeps each entry as a TextView inside one horizontal LinearLayout and recolours all of them
 * after every change of items, selection or limit. Setting items rebuilds the views and clears the
 * selection, and selectIndex marks an entry without reaching the listener.
 */
package tech.valteno.tops.base.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import tech.valteno.tops.R

/**
 * A horizontal row of choices (quantities) in which one is selected. A tap on an entry up to
 * maxSelectableIndex selects it: the listener hears onWheelItemChanged, then onWheelItemSelected.
 */
class TopsWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    interface OnWheelItemSelectedListener {
        fun onWheelItemSelected(wheelView: TopsWheelView, position: Int)
        fun onWheelItemChanged(wheelView: TopsWheelView, position: Int)
    }

    /**
     * The scroll view's only child; every entry view is added here, so render can cast each child
     * to TextView.
     */
    private val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    var onWheelItemSelectedListener: OnWheelItemSelectedListener? = null

    /**
     * Entries past this index are grey and ignore taps: with a limit of 2 and five items, entries
     * 3 and 4.
     */
    var maxSelectableIndex: Int = Int.MAX_VALUE
        set(value) {
            field = value
            render()
        }

    /**
     * -1 means nothing is selected.
     */
    var selectedIndex: Int = -1
        private set

    var items: List<String> = emptyList()
        set(value) {
            field = value
            // Old views go first and one view per item is added in order, so child index equals
            // item index; the selection is cleared because it pointed into the old list.
            row.removeAllViews()
            value.forEachIndexed { index, item -> row.addView(createItemView(index, item)) }
            selectedIndex = -1
            render()
        }

    init {
        isHorizontalScrollBarEnabled = false
        addView(row)
    }

    /** Marks the entry as selected without notifying the listener; out of range is ignored. */
    fun selectIndex(index: Int) {
        if (index !in items.indices || index > maxSelectableIndex) return
        selectedIndex = index
        render()
    }

    private fun createItemView(index: Int, item: String): TextView = TextView(context).apply {
        text = item
        gravity = Gravity.CENTER
        val padding = resources.getDimensionPixelSize(R.dimen.spaces_appbar)
        setPadding(padding, padding, padding, padding)
        setOnClickListener {
            // Taps on greyed entries and on the entry already selected do nothing, so the listener
            // hears only real changes.
            if (index <= maxSelectableIndex && index != selectedIndex) {
                selectedIndex = index
                render()
                onWheelItemSelectedListener?.onWheelItemChanged(this@TopsWheelView, index)
                onWheelItemSelectedListener?.onWheelItemSelected(this@TopsWheelView, index)
            }
        }
    }

    private fun render() {
        for (index in 0 until row.childCount) {
            (row.getChildAt(index) as TextView).apply {
                val selected = index == selectedIndex
                setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
                // The grey check comes first, so a selected entry beyond the limit is bold but
                // grey.
                setTextColor(ContextCompat.getColor(context,
                    if (index > maxSelectableIndex) android.R.color.darker_gray
                    else if (selected) R.color.redDiscount else android.R.color.black))
            }
        }
    }
}
