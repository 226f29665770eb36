/*
 * Binds one cart summary row to a TopsCartSegment, with extra handling when the segment is a
 * TotalDiscount. For that case it picks the title from cartPage, forces a leading minus on the
 * value, fills the nested discount list and wires the show-more toggle. The nested list is visible
 * only when isShowMoreDiscount is set. A show-more tap does not change the list's visibility here.
 * It only swaps the label and pushes the requested state into showMoreRelay. The list follows
 * isShowMoreDiscount again on the next bind.
 */
package tech.valteno.tops.cart.controller.model

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.model.TopsCartSegment
import tech.valteno.tops.databinding.ListNewItemCartSegmentBinding
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_new_item_cart_segment)
abstract class CartSegmentModel : SegmentModel<ListNewItemCartSegmentBinding>() {

    @EpoxyAttribute
    lateinit var cartSegment: TopsCartSegment

    @EpoxyAttribute
    lateinit var showMoreRelay: Relay<Boolean>

    @EpoxyAttribute
    @JvmField
    var isShowMoreDiscount: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isTopsDeliveryTimeSlotSelected: Boolean = false

    override fun ListNewItemCartSegmentBinding.bind(context: Context) {

        // Copying the lateinit var into a local val lets the is-checks below smart-cast it, which
        // a mutable property does not allow.
        val segment = cartSegment
        //Set Title and value
        if (segment is TopsCartSegment.TotalDiscount) {
            textViewTitle.text = if (cartPage) {
                context.getString(R.string.total_discount)
            } else {
                context.getString(R.string.discount)
            }
            // A minus is added only for a nonzero amount without one, so "50.00" becomes "-50.00"
            // while "-50.00" and a zero amount show as they are.
            textViewValue.text = if (segment.value.startsWith("-") || segment.dblValue == 0.0) {
                segment.value
            } else {
                "-${segment.value}"
            }
        } else {
            textViewTitle.text = segment.title
            textViewValue.text = segment.value
        }

        //Set expandable discount
        recyclerViewDiscount.isVisible = cartSegment is TopsCartSegment.TotalDiscount && isShowMoreDiscount
        // The toggle text is shown only when there are discounts to expand, even while the list
        // itself stays hidden.
        textViewShowMore.isVisible = segment is TopsCartSegment.TotalDiscount && segment.listDiscount.isNotEmpty()

        if (segment is TopsCartSegment.TotalDiscount && segment.listDiscount.isNotEmpty()) {
            recyclerViewDiscount.apply {
                setPadding(0, 0, 0, 0)
                setPaddingDp(0)
                // Each discount gets an Epoxy model keyed by its position. The last index is
                // passed along with it, so a row can tell whether it is the final entry.
                withModels {
                    (cartSegment as? TopsCartSegment.TotalDiscount)?.listDiscount?.forEachIndexed { index, itemDiscount ->
                        CartSegmentItemDiscountModel_().let { model ->
                            model.id(index)
                            model.itemDiscount(itemDiscount)
                            model.itemCurrentIndex(index)
                            model.itemLastIndex(segment.listDiscount.lastIndex)
                            add(model)
                        }
                    }
                }
            }
        } else {
            recyclerViewDiscount.apply {
                setPadding(0, 0, 0, 0)
                setPaddingDp(0)
                // Building an empty model set clears discounts left over from an earlier segment
                // when this recycled view shows a different row.
                withModels { }
            }
        }

        buttonHint.isVisible = false

        textViewShowMore.apply {
            text = if (recyclerViewDiscount.isVisible) {
                context.getString(R.string.show_less)
            } else {
                context.getString(R.string.show_more)
            }

            // The toggle is tappable, and drawn in the primary red, only when a delivery time slot
            // has been chosen; otherwise it is grey and disabled.
            if (isTopsDeliveryTimeSlotSelected) {
                setTextColor(ContextCompat.getColor(context, R.color.redPrimary))
                isClickable = true
                isEnabled = true
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.greyHintColor))
                isClickable = false
                isEnabled = false
            }
        }

        textViewShowMore.clicks()
            .map {
                recyclerViewDiscount.isVisible
            }
            .doOnNext {
                textViewShowMore.text = if (it) {
                    context.getString(R.string.show_more)
                } else {
                    context.getString(R.string.show_less)
                }
            }
            .subscribeBy(onError = {
                Timber.e(it)
            }) {
                // The negated value is the requested state: true asks to expand the list and false
                // asks to collapse it.
                showMoreRelay.accept(!it)
            }

    }
}
