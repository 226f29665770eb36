/*
 * Builds a clickable Material chip for one search term, styled from ChipTrendingSearchStyle, with
 * black 13sp text and the than_regular font, and a freshly generated view id.
 */
package tech.valteno.tops.instantsearch.utils

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import tech.valteno.tops.R

object ChipSearchUtils {

  fun createSearchChip(context: Context, searchText: String): Chip {
    val chip = Chip(context)
    val searchChip =
      ChipDrawable.createFromAttributes(context, null, 0, R.style.ChipTrendingSearchStyle)
    chip.apply {
      isClickable = true
      setChipDrawable(searchChip)
      id = ViewCompat.generateViewId()
      text = searchText
      setTextColor(ContextCompat.getColor(context, R.color.black))
      textSize = 13F
      // The term is also stored as the tag, so a click handler can read it back.
      tag = searchText
      typeface = ResourcesCompat.getFont(context, R.font.than_regular)
    }
    return chip
  }
}
