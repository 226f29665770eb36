/*
 * Swaps the home app bar between its full header and a compact search bar as the list scrolls. On
 * each scroll callback it sets the visibility of four header views by scroll direction. It then
 * points the fragment's search and barcode button fields at whichever pair is now shown and has
 * the fragment rebind their clicks.
 */
package tech.valteno.tops.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tech.valteno.tops.databinding.FragmentNewHomeBinding

class HomeFragmentHeaderScrollListener(
	private val binding: FragmentNewHomeBinding,
	private val fragment: HomeFragment
) : RecyclerView.OnScrollListener() {
	override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
		super.onScrolled(recyclerView, dx, dy)
		// Any downward scroll (dy > 0) shows the compact search bar, while zero or upward movement
		// restores the full header.
		if (dy > 0) {
			binding.appBarNewHome.layoutSearch.constraintSearchScroll.visibility = View.VISIBLE
			binding.appBarNewHome.layoutDelivery.linlayoutContentAddress.visibility = View.GONE
			binding.appBarNewHome.layoutSearchScroll.constraintSearch.visibility = View.GONE
			binding.appBarNewHome.layoutToolbarInside.visibility = View.GONE
		} else {
			binding.appBarNewHome.layoutSearch.constraintSearchScroll.visibility = View.GONE
			binding.appBarNewHome.layoutDelivery.linlayoutContentAddress.visibility = View.VISIBLE
			binding.appBarNewHome.layoutSearchScroll.constraintSearch.visibility = View.VISIBLE
			binding.appBarNewHome.layoutToolbarInside.visibility = View.VISIBLE
		}
		// The button choice reads back the visibility just set, so the buttons always match the
		// branch taken above.
		with(binding.appBarNewHome.layoutSearch.constraintSearchScroll.visibility == View.GONE) {
			fragment.buttonSearchView = if (this) {
				binding.appBarNewHome.layoutSearchScroll.buttonSearch
			} else {
				binding.appBarNewHome.layoutSearch.buttonSearchScroll
			}
			fragment.buttonBarcodeView = if (this) {
				binding.appBarNewHome.layoutSearchScroll.buttonBarcode
			} else {
				binding.appBarNewHome.layoutSearch.buttonBarcodeScroll
			}
			fragment.bindButtonClicks()
		}
	}
}
