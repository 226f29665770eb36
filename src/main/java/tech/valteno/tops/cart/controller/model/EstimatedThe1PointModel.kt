/*
 * Shows an estimated point total in the cart list. It binds one string attribute into a
 * view-binding layout and follows it with a plural label chosen from that same value.
 */
package tech.valteno.tops.cart.controller.model

import android.content.Context

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import kotlin.jvm.JvmField

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListNewItemCartEstimatedThe1PointBinding

@EpoxyModelClass(layout = R.layout.list_new_item_cart_estimated_the1_point)
abstract class EstimatedThe1PointModel : EpoxyViewBindingModelWithHolder<ListNewItemCartEstimatedThe1PointBinding>() {

  /**
   * Raw point count as text. The label's plural form is derived from this value, so it should hold
   * a plain integer.
   */
  @EpoxyAttribute
  @JvmField
  var t1EstimatePoint: String = ""

  override fun ListNewItemCartEstimatedThe1PointBinding.bind(context: Context) {
    // For example, "120" becomes "120 " followed by the quantity string for 120. Non-numeric text
    // is still shown as typed, but its label takes the zero form.
    val pointText = "$t1EstimatePoint ${formatPointCount(context = context)}"
    textViewT1EstimatePoints.text = pointText
  }

  // Plural label for the point count; a non-numeric value counts as zero.
  private fun formatPointCount(context: Context): String {
    return context.resources.getQuantityString(R.plurals.point_sentence, t1EstimatePoint.toIntOrNull() ?: 0)
  }

}
