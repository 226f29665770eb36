/*
 * Binds one concept-store tile inside a horizontal carousel. It loads the tile's background and
 * brand images from CMS URLs built on imageBaseUrl and shows the title. Taps emit the bound Tiles
 * on conceptStoreRelay. The brand-image load callbacks resize the card that holds the logo and
 * then set the image.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.Resize
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.base.extension.loadUrlWithFallbackOption
import tech.valteno.tops.base.extension.toPixel
import tech.valteno.tops.databinding.ItemListHomeConceptStoreCarouselBinding
import tech.valteno.tops.v2.home.model.StoreCarousel
import tech.valteno.tops.v2.home.model.Tiles

@EpoxyModelClass
abstract class ConceptStoreCarouselItemModel : EpoxyViewBindingModelWithHolder<ItemListHomeConceptStoreCarouselBinding>() {
    @EpoxyAttribute
    lateinit var storeCarousel: Tiles

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var conceptStoreRelay: PublishRelay<Tiles>

    @EpoxyAttribute
    lateinit var storeClickRelay: Relay<StoreCarousel>

    override fun getDefaultLayout(): Int = R.layout.item_list_home_concept_store_carousel

    override fun ItemListHomeConceptStoreCarouselBinding.bind(context: Context) {
        val binding = this
        // The background comes from tileImage, while the logo below comes from tileBrandImage;
        // both are resolved against the same imageBaseUrl.
        binding.ivStoreBackground.loadUrl(context, storeCarousel.tileImage.buildCMSUrl(imageBaseUrl), Resize.ONE_THIRD)
        binding.ivStore.apply {
            // The first lambda receives a Boolean that sizes the logo card, and the trailing
            // lambda receives the loaded Drawable.
            loadUrlWithFallbackOption(context, storeCarousel.tileBrandImage.buildCMSUrl(imageBaseUrl), {
                applyCardWidth(binding, context, it)
            }) {
                setStoreImage(binding, it)
            }
        }
        binding.tvStoreName.text = storeCarousel.tileTitle
        // A method reference is used, so the click handler always reads the storeCarousel bound at
        // the time of the tap.
        binding.layoutContent.setOnClickListener(::onStoreClick)
    }

    private fun onStoreClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The whole Tiles object is emitted, not just an identifier, so subscribers get every
        // field of the tapped tile.
        conceptStoreRelay.accept(storeCarousel)
    }

    private fun setStoreImage(
        binding: ItemListHomeConceptStoreCarouselBinding,
        drawable: Drawable
    ) {
        binding.ivStore.setImageDrawable(drawable)
    }

    private fun applyCardWidth(
        binding: ItemListHomeConceptStoreCarouselBinding,
        context: Context,
        show: Boolean
    ) {
        // The layoutParams property is assigned back to the view because changing the width in
        // place alone does not ask the view to lay out again. A false value collapses the card to
        // width 0; a true value gives it 32 units converted through toPixel.
        binding.cardView7.layoutParams =
            binding.cardView7.layoutParams.apply {
                width = if (show) 32.toPixel(context) else 0
            }
    }
}
