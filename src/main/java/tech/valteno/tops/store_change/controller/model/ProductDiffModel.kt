/*
 * Renders one product hit by a store change: its image, its name and a nested carousel of what
 * changed. bind reads the first diff for the header, then fills the carousel through
 * addDiffModels. addDiffModels walks every diff in topsProductDiff and adds either a single error
 * row or quantity, price and limit rows. preloaderImages and bind read the same first diff.
 */
package tech.valteno.tops.store_change.controller.model

import android.content.Context
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.displayPriceSuffix
import tech.valteno.tops.base.extension.loadUrlWithFallback
import tech.valteno.tops.databinding.ListNewItemProductDiffBinding
import tech.valteno.tops.store_change.model.TopsProductDiff

@EpoxyModelClass(layout = R.layout.list_new_item_product_diff)
abstract class ProductDiffModel : EpoxyViewBindingModelWithHolder<ListNewItemProductDiffBinding>() {

    /**
     * The controller passes a one-element list; first() in bind and preloaderImages throws on an
     * empty list.
     */
    @EpoxyAttribute
    lateinit var topsProductDiff: List<TopsProductDiff>

    companion object {
        // Builds the carousel rows: an error row per unavailable item, otherwise quantity, price and limit rows.
        private fun addDiffModels(
            model: ProductDiffModel,
            productDiff: TopsProductDiff,
            controller: EpoxyController
        ) {
            model.topsProductDiff.forEachIndexed { index, diff ->
                when {
                    // Cases are checked in order: a shipping-rule message beats a zero end
                    // quantity, and either one replaces every other row for that diff.
                    diff.nybShippingRuleErrorMsg != null -> {
                        controller.productDiffError {
                            id("error_$index")
                            title(diff.nybShippingRuleErrorMsg)
                        }
                    }

                    // Example: origin 3 and end 0 give only the generic product error, with no
                    // quantity row.
                    diff.endQuantity == 0 -> {
                        controller.productDiffError {
                            id("error_$index")
                            titleRes(R.string.store_change_product_error)
                        }
                    }

                    else -> {

                        model.addQuantityField(controller, diff, index)

                        // The origin side reads the header diff passed in, not the loop's diff;
                        // with the one-element list they are the same object.
                        if (diff.originPrice != diff.endPrice) {
                            controller.productDiffField {
                                id("price_${diff.sku}_$index")
                                titleRes(R.string.store_change_product_price)
                                origin(productDiff.originPrice.displayPriceSuffix)
                                // With unit "kg" this reads as the formatted end price, a slash,
                                // then kg; an empty unit leaves the price alone.
                                destination(
                                    if (diff.unit.isNotEmpty()) {
                                        "${diff.endPrice.displayPriceSuffix}/${diff.unit}"
                                    } else {
                                        "${diff.endPrice.displayPriceSuffix}"
                                    }
                                )
                            }
                        }

                        // Limit errors come after the quantity and price rows, so they show last
                        // in the carousel.
                        model.addExceedErrors(controller, diff, index)
                    }
                }
            }
        }
    }

    private fun addExceedErrors(
        controller: EpoxyController,
        topsProductDiff: TopsProductDiff,
        index: Int
    ) {
        // A blank apiError.error means no limit problem, so no row is added.
        if (topsProductDiff.apiError.error.isNotBlank()) {
            controller.productDiffError {
                id("exceed_${topsProductDiff.sku}_$index")
                if (topsProductDiff.apiError.isCartGroupLimitExceeded()) {
                    title(topsProductDiff.apiError.parameter.productGroupError)
                } else if (topsProductDiff.apiError.isCartLimitExceeded()) {
                    titleRes(R.string.error_cart_item_limit_exceeded)
                } else {
                    // Both are set, but the model prefers a non-empty title, and the isNotBlank
                    // check means this one is never empty, so the raw error text shows.
                    title(topsProductDiff.apiError.error)
                    titleRes(R.string.error_cart_item_limit_exceeded)
                }
            }
        }
    }

    private fun addQuantityField(
        controller: EpoxyController,
        topsProductDiff: TopsProductDiff,
        index: Int
    ) {
        // Only a drop adds a row; equal or higher counts add nothing. Example: 5 to 2 with unit
        // pcs shows "5 pcs" then "2 pcs".
        if (topsProductDiff.originQuantity > topsProductDiff.endQuantity) {
            controller.productDiffField {
                id("quantity_${topsProductDiff.sku}_$index")
                titleRes(R.string.store_change_product_quantity)
                origin("${topsProductDiff.originQuantity} ${topsProductDiff.unit}")
                destination("${topsProductDiff.endQuantity} ${topsProductDiff.unit}")
            }
        }
    }

    override fun preloaderImages(): List<String> = listOf(
        topsProductDiff.first().cloudinaryUrl
    )

    override fun ListNewItemProductDiffBinding.bind(context: Context) {
        val productDiff = topsProductDiff.first()

        // The cloudinaryUrl is tried first, with imageUrl as the fallback.
        imageView.loadUrlWithFallback(
            context = context,
            imageUrl = productDiff.cloudinaryUrl,
            fallbackUrl = productDiff.imageUrl
        )
        textViewTitle.setText(productDiff.name)

        carousel.setPaddingDp(0)
        // The callback gets the carousel's own controller, so the rows added by addDiffModels land
        // in the nested carousel and not the outer list.
        carousel.withModels {
            addDiffModels(this@ProductDiffModel, productDiff, this)
        }
    }

    override fun createNewHolder(parent: ViewParent): EpoxyViewBindingHolder {
        // The holder is built with the product image view taken from the binding.
        return EpoxyViewBindingHolder(this::class.java) { binding ->
            listOf<AppCompatImageView>((binding as ListNewItemProductDiffBinding).imageView)
        }
    }
}
