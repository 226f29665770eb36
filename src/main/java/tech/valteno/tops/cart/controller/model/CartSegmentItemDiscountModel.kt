/*
 * Epoxy row for one discount line in the cart. It shows the sales-rule label, or the default
 * cart-discount string when the label is empty, and the amount with a leading minus.
 * itemCurrentIndex and itemLastIndex are -1 unless set. They give the row's place in its list, so
 * the divider line gets a margin_four top gap on the first row and a margin_four bottom gap on the
 * last.
 */
package tech.valteno.tops.cart.controller.model

import android.content.Context
import android.view.ViewGroup

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import kotlin.jvm.JvmField

import tech.valteno.mmonetworking.model.Discount
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.displayPriceSuffixWithTwoDecimal
import tech.valteno.tops.databinding.ListNewItemCartDiscountBinding

import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_new_item_cart_discount)
abstract class CartSegmentItemDiscountModel : EpoxyViewBindingModelWithHolder<ListNewItemCartDiscountBinding>() {

    @EpoxyAttribute
    lateinit var itemDiscount: Discount

    @EpoxyAttribute
    @JvmField
    var itemCurrentIndex: Int = -1

    @EpoxyAttribute
    @JvmField
    var itemLastIndex: Int = -1

    /**
     * Both margins default to 0, so a call that sets only one side also clears the other.
     */
    private fun ListNewItemCartDiscountBinding.setMarginLineView(marginTop: Int = 0, marginBottom: Int = 0) {
        val params = viewLine.layoutParams as? ViewGroup.MarginLayoutParams
        params?.setMargins(0, marginTop, 0, marginBottom)
        viewLine.layoutParams = params
    }

    override fun ListNewItemCartDiscountBinding.bind(context: Context) {
        with(context) {
            if (itemCurrentIndex == 0) {
                setMarginLineView(marginTop = resources.getDimension(R.dimen.margin_four).toInt())
            }
            // A lone row (current 0, last 0) passes both checks. This call repeats the top margin
            // so the row keeps its top gap and also gets the bottom gap.
            if (itemCurrentIndex == itemLastIndex) {
                setMarginLineView(
                    marginTop = if (itemCurrentIndex == 0) resources.getDimension(R.dimen.margin_four).toInt() else 0,
                    marginBottom = resources.getDimension(R.dimen.margin_four).toInt()
                )
            }
            itemDiscount.apply {
                Timber.d(this.salesRulesLabel)
                textViewDiscountTitle.text =
                    if (this.salesRulesLabel.isNotEmpty()) this.salesRulesLabel else getString(R.string.cart_discount)
                textViewDiscountAmount.text = "-${this.discount.displayPriceSuffixWithTwoDecimal}"
            }
        }
    }
}
