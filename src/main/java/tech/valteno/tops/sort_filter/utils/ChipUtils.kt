/*
 * Builds checkable Material chips from filter items and measures their natural width. Each chip
 * shows the item's label as its text and keeps the item's value as its tag. Its font weight
 * follows the item's selected state at the moment of creation.
 */
package tech.valteno.tops.sort_filter.utils

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import tech.valteno.tops.R
import tech.valteno.tops.productlist.model.TopsProductFilterItem

object ChipUtils {
     fun createTopsChip(context: Context,topsProductFilterItem: TopsProductFilterItem): Chip {
        val chip = Chip(context)
        // The custom style is applied through a ChipDrawable built with no attribute set and no
        // default style attribute, so only that style resource shapes the chip's look.
        val drawable: ChipDrawable = ChipDrawable.createFromAttributes(
            context,
            null,
            0,
            R.style.ChipCustomStyle
        )
        chip.isClickable = true
        chip.setChipDrawable(drawable)
        // Each chip gets a freshly generated view id, so chips built in a loop never share an id.
        chip.id = ViewCompat.generateViewId()
        chip.text = topsProductFilterItem.label
        chip.setTextColor(ContextCompat.getColorStateList(context, R.color.chip_text_color))
        chip.textSize = 13F
        chip.tag = topsProductFilterItem.value
        chip.isCheckable = true
        chip.isChecked= topsProductFilterItem.isSelected

        // The font is chosen only once, from the initial checked state; this method does nothing
        // to update it when the chip is later toggled.
        chip.typeface = if(chip.isChecked) ResourcesCompat.getFont(context, R.font.than_extrabold)
                        else ResourcesCompat.getFont(context, R.font.than_regular)

        return chip
    }

    fun getWidthOfTopsChipAfterSetText(chip: Chip): Int {
        // UNSPECIFIED on both axes lets the chip report its full desired size, with no parent
        // limit. Call this after the text is set, because the measured width depends on it.
        chip.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return chip.measuredWidth
    }
}
