/*
 * Binds a single View All tile at the end of a carousel and reports taps through viewAllRelay.
 * Each bind first sizes the card and its icon, then installs a click listener. When smallSize is
 * set the sizes are fixed and small; otherwise they are the layout defaults. A tap emits a
 * ViewAllRelay built from the current homeHeaderType, deeplink and link, so subscribers can tell
 * which section asked for its full list.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import android.view.View
import android.view.ViewGroup


import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.PublishRelay

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemProductsViewAllCarouselBinding
import tech.valteno.tops.home.model.constant.HomeHeaderType
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay
import tech.valteno.tops.v2.home.extension.dpToPx

@EpoxyModelClass
abstract class ViewAllCarouselModel :
    EpoxyViewBindingModelWithHolder<ListItemProductsViewAllCarouselBinding>() {

    @EpoxyAttribute
    lateinit var homeHeaderType: HomeHeaderType

    @EpoxyAttribute
    lateinit var viewAllRelay: PublishRelay<ViewAllRelay>

    /**
     * Empty unless set; deeplink and link are both forwarded unchanged in the emitted event.
     */
    @EpoxyAttribute
    var deeplink: String = ""

    @EpoxyAttribute
    var link: String = ""

    @EpoxyAttribute
    var smallSize: Boolean = false

    private fun onViewAllClicked(view: View) {
        viewAllRelay.accept(ViewAllRelay(type = homeHeaderType, deeplink = deeplink, link = link))
    }

    override fun ListItemProductsViewAllCarouselBinding.bind(context: Context) {
        if (smallSize){
            cardView.layoutParams.apply {
                // The null-safe calls skip resizing when the view has no layout params yet.
                this?.width = 36.dpToPx()
                this?.height = 36.dpToPx()
            }
            ivMore.layoutParams.apply {
                this?.width = 16.dpToPx()
                this?.height = 16.dpToPx()
            }
        } else {
            // Restores the layout's own sizes, which a small tile bound to this view before may
            // have shrunk.
            cardView.layoutParams.apply {
                this?.width = ViewGroup.LayoutParams.MATCH_PARENT
                this?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            ivMore.layoutParams.apply {
                this?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                this?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // Set on every bind, replacing the previous listener, so a recycled view emits this
        // model's values rather than an earlier model's.
        root.setOnClickListener { view ->
            onViewAllClicked(view)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_products_view_all_carousel
    }

    companion object {
        const val VIEW_ALL_CAROUSEL = "view_all_carousel"
    }
}
