/*
 * Binds one hero banner entry into a view-binding row of an Epoxy list, filling a label, title,
 * sub-heading, date heading, call-to-action text and image from a TopsHeroBanner2. The controller
 * must set the two annotated fields before bind runs. The label, sub-heading and date heading are
 * shown or hidden together, depending only on whether subTitle is non-empty.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.GlideApp
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.loadUrlWithFallbackAndPlaceholder
import tech.valteno.tops.databinding.ListItemHeroBannerWithoutPromo2Binding
import tech.valteno.tops.v2.home.model.TopsHeroBanner2

@EpoxyModelClass(layout = R.layout.list_item_hero_banner_without_promo2)
abstract class HeroBannerItemWithoutPromo2Model :
    EpoxyViewBindingModelWithHolder<ListItemHeroBannerWithoutPromo2Binding>() {

    /**
     * Both annotated fields are lateinit, so bind throws if the controller has not assigned them
     * before the row is bound.
     */
    @EpoxyAttribute
    lateinit var topsHeroBanner: TopsHeroBanner2

    @EpoxyAttribute
    lateinit var sectionName: String

    /**
     * This field is not an EpoxyAttribute, so it takes no part in the generated model equality. It
     * stays -1 unless the caller assigns it.
     */
    var index: Int = -1

    override fun ListItemHeroBannerWithoutPromo2Binding.bind(
        context: Context
    ) {
        // Visibility follows subTitle although the text shown is brandDayText, so a banner with an
        // empty subTitle hides this label whatever brandDayText holds.
        if (topsHeroBanner.subTitle.isNotEmpty()) {
            textViewProductLabel.isVisible = true
            textViewProductLabel.text = topsHeroBanner.brandDayLogo.brandDayText
        } else {
            textViewProductLabel.isVisible = false
        }

        textViewProductTitle.text = topsHeroBanner.title
        if (topsHeroBanner.subTitle.isNotEmpty()) {
            textViewSubHeading.isVisible = true
            textViewSubHeading.text = topsHeroBanner.bannerDescription
        } else {
            textViewSubHeading.isVisible = false
        }


        if (topsHeroBanner.subTitle.isNotEmpty()) {
            textViewDateHeading.isVisible = true

            textViewDateHeading.text = topsHeroBanner.subTitle

        } else {
            textViewDateHeading.isVisible = false
        }

        // An empty ctaText clears the text the button already shows.
        if (topsHeroBanner.ctaText.isNotEmpty()) {
            textViewShopNow.text = topsHeroBanner.ctaText
        } else {
            textViewShopNow.text = ""
        }

        if (topsHeroBanner.brandImage.isNotEmpty()) {
            imageView.loadUrlWithFallbackAndPlaceholder(
                context,
                topsHeroBanner.brandImage.toString()
            )
        } else {
            // A banner without an image cancels the earlier banner's image in a recycled row,
            // which then shows the placeholder.
            GlideApp.with(context).clear(imageView)
        }
    }

}
