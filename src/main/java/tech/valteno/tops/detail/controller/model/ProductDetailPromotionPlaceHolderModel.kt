/*
 * Epoxy model that shows a promotion placeholder as a horizontal row nested inside the outer list.
 * On each bind it builds a placeholder controller from topsPromotionDetailPlaceholderSection and
 * attaches that controller's adapter to recyclerViewPromotion. It sets the layout manager and
 * spacing decoration only when the view lacks them, so a recycled view keeps the ones it already
 * has.
 */
package tech.valteno.tops.detail.controller.model

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.decoration.SpacesItemDecoration
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemProductDetailPromotionDetailPlaceholderBinding
import tech.valteno.tops.detail.controller.ProductDetailPromotionProductPlaceholderController
import tech.valteno.tops.detail.model.TopsPromotionDetailPlaceholderSection

@EpoxyModelClass(layout = R.layout.list_item_product_detail_promotion_detail_placeholder)
abstract class ProductDetailPromotionPlaceHolderModel : EpoxyViewBindingModelWithHolder<ListItemProductDetailPromotionDetailPlaceholderBinding>() {

    @EpoxyAttribute
    lateinit var  topsPromotionDetailPlaceholderSection: TopsPromotionDetailPlaceholderSection

    private var gridLayoutManager: GridLayoutManager?=null
    private var productController: ProductDetailPromotionProductPlaceholderController? = null
    private var spacesItemDecoration: SpacesItemDecoration? = null

    override fun ListItemProductDetailPromotionDetailPlaceholderBinding.bind(context: Context) {
        // A new controller is built on every bind, and setData hands it the current section before
        // its adapter is attached below.
        productController = ProductDetailPromotionProductPlaceholderController().apply {
            this.setData(topsPromotionDetailPlaceholderSection)
        }
        // setAdapter replaces any adapter left on a recycled view, so the row always shows this
        // bind's section.
        recyclerViewPromotion.setAdapter(productController?.adapter)
        if (recyclerViewPromotion.layoutManager == null) {
            // The new manager has a span count of 1 in horizontal orientation, not reversed, so
            // the items form one scrolling row.
            recyclerViewPromotion.layoutManager =gridLayoutManager ?: GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
        }
        // The count stops decorations stacking on rebinds: a view that already has a decoration
        // keeps it, and any view without one gets its own.
        if (recyclerViewPromotion.itemDecorationCount == 0) {
            // The spacing comes from a dimension resource, so changing the gap means editing
            // spaces_product_detail_promotion.
            spacesItemDecoration = SpacesItemDecoration(context, R.dimen.spaces_product_detail_promotion)
            recyclerViewPromotion.addItemDecoration(spacesItemDecoration as SpacesItemDecoration)
        }
    }
}
