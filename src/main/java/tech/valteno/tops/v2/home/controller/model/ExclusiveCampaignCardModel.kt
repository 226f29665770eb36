/*
 * Renders one exclusive-campaign card: a title, an HTML subtitle, a date range, an optional logo
 * and banner, a terms link and a product carousel. bind fills the views and sets click listeners
 * that push the campaign, or its modal description, onto relays given as attributes. It then
 * builds the carousel's product models, putting a free-gift entry first when the campaign asks for
 * one. Each product takes its cart quantity from topsCartCurrentInfo by sku and sends
 * full-visibility impressions through the tracking relay. A touch listener kept in the carousel's
 * tag asks the parent not to intercept drags that are mostly vertical.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import kotlin.jvm.JvmField
import kotlin.math.abs
import org.threeten.bp.LocalTime
import tech.valteno.tops.R
import tech.valteno.tops.analytics.model.AnalyticsCatalogProduct
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.epoxy.carousel.OneColumnVerticalCarousel
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.base.extension.dataTracking
import tech.valteno.tops.base.extension.forceToDoubleOrZero
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.base.extension.parseHTmlTag
import tech.valteno.tops.base.extension.setTextSpanned
import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.databinding.ListItemExclusiveCampaignCardBinding
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.v2.home.controller.relay.AddToCartRelay
import tech.valteno.tops.v2.home.controller.relay.ExclusiveCampaignRelay
import tech.valteno.tops.v2.home.model.ExclusiveCampaign

/**
 * Epoxy generates ExclusiveCampaignCardModel_ from this abstract class, and the building
 * controller sets the attributes below on it before bind runs.
 */
@EpoxyModelClass
abstract class ExclusiveCampaignCardModel :
    EpoxyViewBindingModelWithHolder<ListItemExclusiveCampaignCardBinding>() {

    @EpoxyAttribute
    lateinit var exclusiveCampaign: ExclusiveCampaign

    /**
     * Receives the whole campaign when the title, arrow, banner or logo container is tapped.
     */
    @EpoxyAttribute
    lateinit var exclusiveCampaignCardRelay: PublishRelay<ExclusiveCampaign>

    /**
     * Not used by the card itself; it is passed unchanged to every product model.
     */
    @EpoxyAttribute
    lateinit var exclusiveCampaignProductRelay: PublishRelay<ExclusiveCampaignRelay>

    /**
     * Receives the maps built by dataTracking, but only for products that reach visibility state
     * 4.
     */
    @EpoxyAttribute
    lateinit var exclusiveCampaignProductTrackingRelay: PublishRelay<Map<String, List<AnalyticsCatalogProduct>>>

    @EpoxyAttribute
    lateinit var epoxyVisibilityTracker: EpoxyVisibilityTracker

    @EpoxyAttribute
    lateinit var addToCartRelay: PublishRelay<AddToCartRelay>

    /**
     * Cart snapshot for the quantity lookup; a sku that is not among its items gives qty 0.
     */
    @EpoxyAttribute
    lateinit var topsCartCurrentInfo: TopsCartCurrentInfo

    /**
     * First segment of itemListName; left empty it gives names like "|Summer|A-B".
     */
    @EpoxyAttribute
    var sectionName: String = ""

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    /**
     * Forwarded unchanged to each product model.
     */
    @EpoxyAttribute
    @JvmField
    var isGuestUser: Boolean = true

    /**
     * Receives the campaign's modalDescription when the terms text is tapped.
     */
    @EpoxyAttribute
    lateinit var termAndConditionRelay: Relay<String>

    /**
     * Reads model.exclusiveCampaign at click time, so a click sends whatever campaign the model
     * holds then.
     */
    private fun onCardClicked(model: ExclusiveCampaignCardModel) = View.OnClickListener {
        model.exclusiveCampaignCardRelay.accept(model.exclusiveCampaign)
    }

    private fun buildProductModels(
        newListOfProducts: List<TopsCoreProduct>,
        model: ExclusiveCampaignCardModel,
        itemListName: String,
        binding: ListItemExclusiveCampaignCardBinding,
        controller: EpoxyController,
    ) {
        // Ids and positions are list indexes, so with a free gift the gift is 0 and the real
        // products start at 1. Each build stamps every product with the current time.
        newListOfProducts.forEachIndexed { index, exclusiveCampaignProduct ->
            ExclusiveCampaignCardProductModel_()
                .id(index)
                .exclusiveCampaign(model.exclusiveCampaign)
                .exclusiveCampaignProduct(exclusiveCampaignProduct)
                .exclusiveCampaignProductRelay(model.exclusiveCampaignProductRelay)
                .position(index)
                .addToCartRelay(model.addToCartRelay)
                .sectionName(itemListName)
                .qty(
                    model.topsCartCurrentInfo.items.find { it.sku == exclusiveCampaignProduct.sku }?.qty
                        ?: 0
                )
                .timestamp(LocalTime.now())
                .onVisibilityStateChanged { productModel, holder, visibilityState ->
                    onProductVisibilityChanged(
                        model,
                        index,
                        exclusiveCampaignProduct,
                        itemListName,
                        binding,
                        productModel,
                        holder,
                        visibilityState
                    )
                }
                .imageBaseUrl(model.imageBaseUrl)
                .isGuestUser(model.isGuestUser)
                .addTo(controller)
        }
    }

    /**
     * Runs for every visibility change of every product in the carousel, not only for full
     * impressions.
     */
    private fun onProductVisibilityChanged(
        model: ExclusiveCampaignCardModel,
        position: Int,
        exclusiveCampaignProduct: TopsCoreProduct,
        itemListName: String,
        binding: ListItemExclusiveCampaignCardBinding,
        productModel: ExclusiveCampaignCardProductModel_,
        holder: EpoxyViewBindingHolder,
        visibilityState: Int,
    ) {
        // 4 is Epoxy's full-impression-visible state
        if (visibilityState == 4) {
            // The item-list name is passed as built in bind, and the screen name is fixed to
            // "Home".
            model.exclusiveCampaignProductTrackingRelay.accept(
                productModel.dataTracking(
                    model.sectionName,
                    visibilityState,
                    position,
                    exclusiveCampaignProduct,
                    itemListName,
                    "Home"
                )
            )
        }

        // Runs for every state, including those that send nothing to the tracking relay.
        model.epoxyVisibilityTracker.attach(binding.carouselProduct)
    }

    /**
     * Captures the campaign given at bind time, while onCardClicked reads the model's field when
     * clicked.
     */
    private fun onTermsClicked(model: ExclusiveCampaignCardModel, exclusiveCampaign: ExclusiveCampaign) =
        View.OnClickListener {
            model.termAndConditionRelay.accept(exclusiveCampaign.modalDescription)
        }

    // Asks the parent not to intercept when a drag on the carousel is mostly vertical.
    private fun checkAndDisallowParentScroll(carousel: OneColumnVerticalCarousel) {
        (carousel.tag as? RecyclerView.OnItemTouchListener)?.let(carousel::removeOnItemTouchListener)
        // The also block stores the listener in carousel.tag, so the next bind removes it through
        // the line above instead of adding a second listener.
        carousel.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // Set on ACTION_DOWN; until the first down it is -1, which matches no pointer.
            private var mScrollPointerId = -1
            private var mInitialTouchX = 0
            private var mInitialTouchY = 0

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        mScrollPointerId = e.getPointerId(0)
                        // Adding 0.5 before toInt rounds non-negative coordinates to the nearest
                        // pixel, for example 10.6 becomes 11.
                        mInitialTouchX = (e.x + 0.5f).toInt()
                        mInitialTouchY = (e.y + 0.5f).toInt()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // findPointerIndex gives -1 when the pointer from the down event is not in
                        // this event, and the check below then skips the event.
                        val index = e.findPointerIndex(mScrollPointerId)
                        // Once the carousel itself is dragging, the listener makes no more
                        // requests for that gesture.
                        if (index >= 0 && carousel.scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                            val x = (e.getX(index) + 0.5f).toInt()
                            val y = (e.getY(index) + 0.5f).toInt()
                            val dx = x - mInitialTouchX
                            val dy = y - mInitialTouchY

                            // Example: dx 5 and dy -12 gives 12 > 5, so the parent stops
                            // intercepting. Equal magnitudes leave the parent free to intercept.
                            if (abs(dy) > abs(dx)) {
                                rv.parent.requestDisallowInterceptTouchEvent(true)
                            }
                        }
                    }
                }
                // Returning false leaves the touch stream with the carousel; the listener only
                // observes it.
                return false
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit
        }.also { carousel.tag = it })
    }

    override fun ListItemExclusiveCampaignCardBinding.bind(context: Context) {
        val binding = this
        val model = this@ExclusiveCampaignCardModel
        // The local copy hides the property for the rest of bind.
        val exclusiveCampaign = exclusiveCampaign

        binding.textViewTitle.setTextSpanned(exclusiveCampaign.slideTitle)

        val spannedSubTitle = exclusiveCampaign.slideDescription.parseHTmlTag()
        val ssbSubTitle = SpannableStringBuilder(spannedSubTitle)
        // Visibility depends on the raw description, but the text is set even when the view is
        // hidden.
        binding.textViewSubTitle.isVisible = exclusiveCampaign.slideDescription.isNotEmpty()
        binding.textViewSubTitle.text = ssbSubTitle

        binding.textViewDate.text = context.getString(
            R.string.exclusive_campaign_description,
            exclusiveCampaign.fromDate,
            exclusiveCampaign.toDate
        )
        // A blank logo hides the whole rlViewLogo container, not only the image.
        if (exclusiveCampaign.logoImage.isNotBlank()) {
            binding.imageViewLogo.loadUrl(
                context,
                exclusiveCampaign.logoImage.buildCMSUrl(imageBaseUrl)
            )
            binding.rlViewLogo.isVisible = true
        } else {
            binding.rlViewLogo.isVisible = false
        }
        // A blank banner hides the image view itself, which also removes its click target.
        if (exclusiveCampaign.campaignBannerImage.isNotBlank()) {
            binding.imageViewBanner.loadUrl(
                context,
                exclusiveCampaign.campaignBannerImage.buildCMSUrl(imageBaseUrl)
            )
            binding.imageViewBanner.isVisible = true
        } else {
            binding.imageViewBanner.isVisible = false
        }

        // All four views trigger the same action; each receives its own listener instance.
        binding.textViewTitle.setOnClickListener(onCardClicked(model))
        binding.imageViewTitleArrow.setOnClickListener(onCardClicked(model))

        binding.imageViewBanner.setOnClickListener(onCardClicked(model))
        binding.rlViewLogo.setOnClickListener(onCardClicked(model))

        // Epoxy's Padding takes left, top, right and bottom, then item spacing, so only the gap
        // between products is set.
        val padding = Carousel.Padding(
            0,
            0,
            0,
            0,
            context.resources.getDimensionPixelSize(R.dimen.spaces_home_product),
        )

        binding.carouselProduct.setPadding(padding)

        checkAndDisallowParentScroll(binding.carouselProduct)

        // Example: section "Deals", title "Summer" and dates A and B give "Deals|Summer|A-B".
        val itemListName =
            "$sectionName|${exclusiveCampaign.slideTitle}|${exclusiveCampaign.fromDate}-${exclusiveCampaign.toDate}"

        // The match ignores case, so "TRUE" and "True" count; any other value, including empty,
        // means no gift.
        val freeGift = exclusiveCampaign.showFreeGift.lowercase() == "true"

        // An empty product list gives an empty carousel even when the free gift is enabled,
        // because the gift is only added in the non-empty branch.
        val newListOfProducts = when (exclusiveCampaign.exclusiveCampaignProductList.isNotEmpty()) {
            true -> {
                // The carousel holds at most three items either way: five products with a gift
                // give the gift plus two.
                exclusiveCampaign.exclusiveCampaignProductList.take(
                    if (freeGift) {
                        2
                    } else {
                        3
                    }
                ).let {
                    if (freeGift) {
                        // The gift goes first, and a price that cannot be parsed becomes 0.0
                        // through forceToDoubleOrZero.
                        return@let listOf(
                            TopsCoreProduct.empty(
                                name = exclusiveCampaign.freeGiftProductName,
                                brandName = context.getString(R.string.free_gift),
                                imageUrl = exclusiveCampaign.freeGiftImage,
                                price = exclusiveCampaign.freeGiftProductPrice.forceToDoubleOrZero(),
                                isFreeGift = true
                            )
                        ).plus(it)
                    }

                    it
                }
            }
            false -> listOf()
        }

        // The carousel's own controller runs the block, and it is passed to buildProductModels as
        // this.
        binding.carouselProduct.withModels {
            buildProductModels(
                newListOfProducts,
                model,
                itemListName,
                binding,
                this
            )
        }

        // The click listener is set even when the terms text is hidden.
        binding.textViewTermsAndConditions.isVisible = exclusiveCampaign.isEnableTnC
        binding.textViewTermsAndConditions.setOnClickListener(onTermsClicked(model, exclusiveCampaign))
    }

    /**
     * Layout inflated for this model's view binding.
     */
    override fun getDefaultLayout(): Int = R.layout.list_item_exclusive_campaign_card
}
