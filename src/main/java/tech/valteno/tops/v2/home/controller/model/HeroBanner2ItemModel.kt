/*
 * Binds a hero banner row by filling its texts and loading the brand image with a placeholder.
 * When the banner has promo blocks, it fills an auto-scrolling horizontal carousel through a
 * freshly created controller; otherwise it empties the carousel. A touch listener keeps drags
 * inside the carousel from being taken by the enclosing scroller.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import android.view.MotionEvent
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.epoxy.carousel.OneColumnAutoScrollHorizontalCarousel
import tech.valteno.tops.base.extension.loadUrlWithFallbackAndPlaceholder
import tech.valteno.tops.databinding.ListItemHeroBanner2Binding
import tech.valteno.tops.v2.home.controller.PromoBlock2Controller
import tech.valteno.tops.v2.home.model.PromoBlock2Model
import tech.valteno.tops.v2.home.model.TopsHeroBanner2

@EpoxyModelClass(layout = R.layout.list_item_hero_banner2)
abstract class HeroBanner2ItemModel : EpoxyViewBindingModelWithHolder<ListItemHeroBanner2Binding>() {
    @EpoxyAttribute
    lateinit var topsHeroBanner: TopsHeroBanner2

    @EpoxyAttribute
    lateinit var sectionName: String
    var index: Int = -1

    override fun ListItemHeroBanner2Binding.bind(context: Context) {
        System.out.println("Lable " + topsHeroBanner.brandDayLogo.brandDayText)
        textViewProductLabel.text =  topsHeroBanner.brandDayLogo.brandDayText
        textViewProductTitle.text = topsHeroBanner.title
        textViewSubTitle.text = topsHeroBanner.subTitle
        // An empty call-to-action clears the text the view already shows.
        if (topsHeroBanner.ctaText.isNotEmpty()){
            textViewShopNow.text = topsHeroBanner.ctaText
        } else {
            textViewShopNow.text = ""
        }

        // Load primary image
        imageView.loadUrlWithFallbackAndPlaceholder(
            context,
            imageUrl = topsHeroBanner.brandImage,
            placeholder = R.drawable.bg_banner_image_placeholder
        )
        // An empty list clears the carousel, so a reused view does not keep promo items from a
        // previously bound banner.
        if (topsHeroBanner.promoBlock.isNotEmpty()) {
            setupPromoCarousel(promoCarousel,topsHeroBanner.promoBlock)
        } else {
            promoCarousel.clear()
        }

    }

    private fun setupPromoCarousel(
        promoCarousel: OneColumnAutoScrollHorizontalCarousel,
        promoList: List<PromoBlock2Model>,
    ) {
        // A new controller is made on every bind and swapped in as the carousel's adapter before
        // its data is set.
        val adapter = PromoBlock2Controller()
        promoCarousel.apply {

            // These numbers are passed as they are, with no dimension resource lookup as in the
            // flash sale model.
            setPadding(
                Carousel.Padding(
                    16,
                    8,
                    16,
                    24,
                    8
                )
            )


            swapAdapter(adapter.adapter, false)
        }
        adapter.setData(promoList)
        // On a move event the parent is told not to intercept, so horizontal swipes stay with the
        // promo carousel; the event is then handed to the view's own handling, and a null view
        // counts as consumed.
        promoCarousel.setOnTouchListener { view, event ->

            if (event?.action == MotionEvent.ACTION_MOVE) {
                promoCarousel.parent.requestDisallowInterceptTouchEvent(true)
            }
            view?.onTouchEvent(event) ?: true
        }
    }
}
