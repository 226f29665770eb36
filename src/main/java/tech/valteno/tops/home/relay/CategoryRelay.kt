/*
 * Event payload pairing a category with the view it came from.
 */
package tech.valteno.tops.home.relay

import android.view.View
import tech.valteno.tops.base.model.TopsCategory

data class CategoryRelay(
	val topsCategory: TopsCategory,
	val view: View
)
