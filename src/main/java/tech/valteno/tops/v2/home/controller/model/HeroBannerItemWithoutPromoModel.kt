/*
 * Binds a hero banner slide into an Epoxy row that shows either a video or an image, along with
 * text, badge, logo, colours and a call-to-action button taken from a TopsHeroBanner. bind fills
 * the views and applies the optional colour codes, and getPlayerView gives the base class the
 * player view it drives when initializeVideoPlayer is called. Once the row is attached to the
 * window, a tap on the image or on the button publishes a HomeHeroBannerRelay to the relay
 * supplied as an attribute.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.media3.ui.PlayerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.math.min
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyVideoBindingModelWithHolder
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.base.extension.loadUrlWithFallbackAndPlaceholder
import tech.valteno.tops.databinding.ListItemHeroBannerWithoutPromoBinding
import tech.valteno.tops.v2.home.controller.relay.HomeHeroBannerRelay
import tech.valteno.tops.v2.home.extension.decorateButtonOrDefault
import tech.valteno.tops.v2.home.model.TopsHeroBanner

@EpoxyModelClass
abstract class HeroBannerItemWithoutPromoModel :
    EpoxyVideoBindingModelWithHolder<ListItemHeroBannerWithoutPromoBinding>() {

    @EpoxyAttribute
    lateinit var componentId: String

    @EpoxyAttribute
    lateinit var componentName: String

    @EpoxyAttribute
    lateinit var topsHeroBanner: TopsHeroBanner

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var topsHeroBannerRelay: Relay<HomeHeroBannerRelay>

    @EpoxyAttribute
    lateinit var sectionName: String

    /**
     * Neither field is an EpoxyAttribute, so changing them does not make the model differ when
     * diffing. index stays -1 unless it is set, and it is sent with every click event.
     */
    var index: Int = -1
    var shouldUseAdaptiveHeight: Boolean = false

    override fun ListItemHeroBannerWithoutPromoBinding.bind(context: Context) {
        // Only a true flag changes the layout params, making the content wrap its children. With
        // false, nothing here changes the height.
        if (shouldUseAdaptiveHeight) {
            layoutContent.updateLayoutParams<ViewGroup.LayoutParams> {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }


        textViewProductLabel.isVisible = topsHeroBanner.badge.isNotEmpty()
        textViewProductLabel.text = topsHeroBanner.badge


        // Keeps at most the first 100 characters: a 150-character label is cut to 100, and a
        // 40-character one is shown whole.
        textViewProductTitle.text = topsHeroBanner.label
            .substring(0, min(topsHeroBanner.label.length, 100))
        // Color.parseColor throws IllegalArgumentException for any non-empty string that is not a
        // valid colour, such as "#RRGGBB" or "#AARRGGBB"; such a colour is skipped like an empty one.
        if (topsHeroBanner.textColorHexCode.isNotEmpty()) {

            // The colour is set only when parsing succeeds, so with an empty or invalid code the
            // view keeps the colour it already had.
            runCatching {
                Color.parseColor(
                    topsHeroBanner.textColorHexCode
                )
            }.onSuccess(textViewProductTitle::setTextColor)
        }



        textViewSubHeading.isVisible = topsHeroBanner.description.isNotEmpty()
        // Text and colour are updated only for a non-empty description; an empty one just hides
        // the view.
        if (topsHeroBanner.description.isNotEmpty()){
            textViewSubHeading.isVisible = true
            textViewSubHeading.text = topsHeroBanner.description
            if (topsHeroBanner.textColorHexCode.isNotEmpty()) {
                runCatching {
                    Color.parseColor(
                        topsHeroBanner.textColorHexCode
                    )
                }.onSuccess(textViewSubHeading::setTextColor)
            }
        }

        logoImageView.loadUrl(
            context,
            topsHeroBanner.brandImage.buildCMSUrl(imageBaseUrl)
        )

        // isInvisible hides the logo card and rating text but keeps their space in the layout.
        logoImageViewCardView.isInvisible = topsHeroBanner.brandImage.isNullOrEmpty()
        textViewProductRating.isInvisible = topsHeroBanner.imageText.isNullOrEmpty()
        textViewProductRating.text = topsHeroBanner.imageText

        if (topsHeroBanner.textColorHexCode.isNotEmpty()) {
            runCatching { Color.parseColor(topsHeroBanner.textColorHexCode) }.onSuccess(textViewProductRating::setTextColor)
        }


        // The video path needs the exact source type "video" and a non-blank link. Any other
        // combination, such as a video type with a blank link, falls back to the slide image.
        if (topsHeroBanner.imgVideoSourceType == "video" && topsHeroBanner.videoLink.isNotBlank()) {
            imageView.isGone = true
            heroBannerPlayerView.isVisible = true
            initializeVideoPlayer(
                binding = this,
                context = context,
                videoUrl = topsHeroBanner.videoLink,
            )
        } else {
            imageView.isVisible = true
            heroBannerPlayerView.isGone = true
            imageView.loadUrlWithFallbackAndPlaceholder(
                context = context,
                imageUrl = topsHeroBanner.slideImage.buildCMSUrl(imageBaseUrl)
            )
        }

        textViewShopNow.decorateButtonOrDefault(topsHeroBanner)
        textViewDateHeading.text = topsHeroBanner.date
        // The date text is assigned, but the heading is hidden for every banner.
        textViewDateHeading.isVisible = false

        if (topsHeroBanner.textColorHexCode.isNotEmpty()) {
            runCatching {
                Color.parseColor(
                    topsHeroBanner.textColorHexCode
                )
            }.onSuccess(textViewDateHeading::setTextColor)
        }
        if (topsHeroBanner.backgroundColorHexCode.isNotEmpty()) {
            runCatching { Color.parseColor(topsHeroBanner.backgroundColorHexCode) }.onSuccess(layoutContent::setBackgroundColor)
        }


    }

    override fun getPlayerView(binding: ListItemHeroBannerWithoutPromoBinding): PlayerView =
        binding.heroBannerPlayerView

    override fun ListItemHeroBannerWithoutPromoBinding.onViewAttachedToWindow(
        context: Context
    ) {
        // Each click builds the event from the model's fields at click time and pushes it into the
        // relay. Both subscriptions are added to subscriptions.
        subscriptions += imageView.clicks()
            .map { HomeHeroBannerRelay(topsHeroBanner, componentId, componentName, index) }
            .subscribeBy(onNext = topsHeroBannerRelay::accept)

        subscriptions += textViewShopNow.clicks()
            .map { HomeHeroBannerRelay(topsHeroBanner, componentId, componentName, index) }
            .subscribeBy(onNext = topsHeroBannerRelay::accept)
    }

    /**
     * The model class annotation names no layout, so the row's layout comes from here.
     */
    override fun getDefaultLayout() = R.layout.list_item_hero_banner_without_promo
}
