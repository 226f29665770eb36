/*
 * Binds the product detail info section of an Epoxy list: the name, prices, promotions, remark,
 * badge, an expandable short description, freshness text, and the wish list and share buttons.
 * Epoxy sets the attributes, then bind fills the view binding from topsProductDetail and hands
 * promotions and the description to the private helpers. User actions leave only through the
 * relays. A read-more click emits the negation of isExpanded, and the isExpanded value passed in
 * on a later bind decides whether the description carousel is built. The nested carousel gets one
 * child model per available description section.
 */
package tech.valteno.tops.detail.controller.model

import android.content.Context
import android.view.ViewParent

import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import com.like.LikeButton
import com.like.OnLikeListener

import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.displayPriceSuffixSuperScriptWithUnit
import tech.valteno.tops.base.extension.displayPriceSuffix
import tech.valteno.tops.base.extension.displayPriceSuffixAllStrikeThrough
import tech.valteno.tops.base.extension.minusSecondDate
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.base.model.constant.FreshnessCategoryType
import tech.valteno.tops.base.model.constant.TopsPromotionType
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.relay.LaunchUrlRelay
import tech.valteno.tops.databinding.ListNewItemProductDetailInfoBinding
import tech.valteno.tops.detail.model.TopsProductDetail
import tech.valteno.tops.detail.relay.ProductDetailShareRelay
import tech.valteno.tops.detail.relay.ProductDetailWishListRelay
import tech.valteno.tops.productlist.relay.ProductDetailDescriptionRelay

@EpoxyModelClass(layout = R.layout.list_new_item_product_detail_info)
abstract class ProductDetailInfoSectionModel :
    EpoxyViewBindingModelWithHolder<ListNewItemProductDetailInfoBinding>() {

    @EpoxyAttribute
    public lateinit var userType: UserType

    @EpoxyAttribute
    lateinit var lifeCycle: Lifecycle

    @EpoxyAttribute
    lateinit var topsProductDetail: TopsProductDetail

    @EpoxyAttribute
    lateinit var mWishListRelay: Relay<ProductDetailWishListRelay>

    @EpoxyAttribute
    lateinit var mShareRelay: Relay<ProductDetailShareRelay>

    @EpoxyAttribute
    lateinit var mLaunchUrlRelay: Relay<LaunchUrlRelay>

    @EpoxyAttribute
    lateinit var remoteConfigProvider: RemoteConfigProvider

    @EpoxyAttribute
    lateinit var storeConfigProvider: StoreConfigProvider

    @EpoxyAttribute
    lateinit var productDetailDescriptionRelay: Relay<ProductDetailDescriptionRelay>

    /**
     * Chooses between the collapsed state (read more, short description shown) and the expanded
     * state (read less, carousel filled); a read-more click emits its negation.
     */
    @EpoxyAttribute
    @JvmField
    var isExpanded: Boolean = false

    /**
     * The wanted liked state of the wish list button; bind compares it with the button's current
     * state.
     */
    @EpoxyAttribute
    @JvmField
    var isItemInWishList: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isCROFreshnessGuaranteeFlagEnable: Boolean = false

    /**
     * Gives the badge URL as the one image to preload; it pairs with the badge view that
     * createNewHolder lists.
     */
    override fun preloaderImages(): List<String> = listOf(topsProductDetail.productBadge)

    override fun ListNewItemProductDetailInfoBinding.bind(context: Context) {
        // region product name
        val productDetail = topsProductDetail
        textViewTitle.text = productDetail.name
        // endregion

        // region handle original price and save price
        if (productDetail.shouldShowSpecialPrice) {
            // Only with a special price do the struck-through original price and the save amount
            // appear.
            textViewOriginalPrice.isVisible = true
            textViewOriginalPrice.text = productDetail.price.displayPriceSuffixAllStrikeThrough
            textViewSavePrice.isVisible = true
            textViewSavePrice.text = context.getString(R.string.product_detail_save_price, productDetail.savePrice.displayPriceSuffix)
        }
        // endregion

        // region handle price
        val pricePoints = if (productDetail.shouldShowSpecialPrice) {
            productDetail.specialPrice
        } else {
            productDetail.price
        }
        // The shown price is specialPrice when shouldShowSpecialPrice is set and price otherwise,
        // drawn with the unit as a superscript in the given color and size.
        textViewPrice.text = pricePoints.displayPriceSuffixSuperScriptWithUnit(
            context = context,
            productDetail.unit,
            R.color.backgroundOnBoarding,
            R.dimen.text_unit_size_product_detail
        )
        // endregion

        // region handle money back, bundle
        bindPromotions(this, productDetail, context)
        // endregion

        // region handle remark
        productDetail.productRemark
            .takeIf { it.isNotEmpty() }
            ?.let {
                textViewRemark.isVisible = true
                // The remark is parsed as HTML in compact mode, so markup in productRemark renders
                // as styled text.
                textViewRemark.text = HtmlCompat.fromHtml(productDetail.productRemark, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
        // endregion

        // region handle product badge
        productDetail.productBadge.takeIf { it.isNotEmpty() }?.let {
            imageViewProductBadge.isVisible = true
            imageViewProductBadge.loadUrl(context, productDetail.productBadge)
        }
        // endregion

        // region to handle short description
        val shortDescriptionTitle = when {
            // The first available section wins, in the order property, ingredient, usage,
            // description. For example, with no property but both ingredient and usage, the title
            // is the ingredient label. If none is available the title is empty, and
            // bindShortDescription then changes nothing.
            productDetail.isPropertyAvailable() -> context.getString(R.string.product_property)
            productDetail.isIngredientAvailable() -> context.getString(R.string.product_ingredient)
            productDetail.isUsageAvailable() -> context.getString(R.string.product_usage)
            productDetail.isDescriptionAvailable() -> context.getString(R.string.product_description)
            else -> ""
        }
        bindShortDescription(this, productDetail, shortDescriptionTitle, context)
        // endregion

        // region bind CRO Freshness Guarantee description
        if (remoteConfigProvider.isFlagCROFreshnessGuaranteeEnabled()
            && remoteConfigProvider.getFreshProductCategoryList().isNotEmpty()
        ) {
            // Both the remote flag and a non-empty fresh category list are needed. The category
            // type comes from the product's categoryUids, and an Unknown type hides the container
            // even though its text was set.
            remoteConfigProvider.getFreshnessCategoryType(topsProductDetail.categoryUids).let { freshnessCategoryType ->
                textViewProductFreshnessDesc.text = freshnessCategoryType.longDesc(context)
                textViewProductFreshnessDescLinearLayout.isVisible = freshnessCategoryType != FreshnessCategoryType.Unknown
            }
        } else {
            textViewProductFreshnessDescLinearLayout.isVisible = false
        }
        // endregion

        // region handle wish list
        if (buttonWishList.isLiked != isItemInWishList) {
            // The button is only written when its state differs from isItemInWishList.
            buttonWishList.isLiked = isItemInWishList
        }
        // endregion

        // region on Click expand
        buttonReadMore.clicks()
            .map { ProductDetailDescriptionRelay(!isExpanded) }
            .subscribeBy(onNext = productDetailDescriptionRelay::accept)
        // endregion

        // region on wish list Click Listener
        buttonWishList.setOnLikeListener(
            object : OnLikeListener {
                // A guest's tap is reverted visually, but the event still goes out with true, so
                // the receiver of mWishListRelay sees the attempt.
                override fun liked(btn: LikeButton?) {
                    // Guests cannot keep the button liked
                    if (userType is UserType.Guest) {
                        buttonWishList.isLiked = false
                    }

                    mWishListRelay.accept(
                        ProductDetailWishListRelay(topsProductDetail, true)
                    )
                }

                override fun unLiked(btn: LikeButton?) {
                    mWishListRelay.accept(
                        ProductDetailWishListRelay(topsProductDetail, false)
                    )
                }
            }
        )
        // endregion

        // region handle share click
        buttonShare.clicks().map(ShareRelayMapper.instance).subscribeBy(onNext = mShareRelay::accept)
        // endregion
    }

    /**
     * The holder's lambda names which views of the binding it tracks; here only the badge image
     * view, the target of the URL from preloaderImages.
     */
    override fun createNewHolder(parent: ViewParent): EpoxyViewBindingHolder {
        return EpoxyViewBindingHolder(javaClass) { itemView: ViewBinding ->
            listOf((itemView as ListNewItemProductDetailInfoBinding).imageViewProductBadge)
        }
    }

    /**
     * Runs three independent searches over topsCatalogPromotions, and each takes only the first
     * match. A bundleable promotion gives the promotion title, the first non-money-back promotion
     * gives the expiry date, and a money-back promotion shows its group. Both of the last two
     * write textViewDate, so when both kinds exist the money-back expiry, written later, is the
     * one shown.
     */
    private fun bindPromotions(
        view: ListNewItemProductDetailInfoBinding,
        detail: TopsProductDetail,
        context: Context
    ) {
        with(view) {
            detail.topsCatalogPromotions
                .find { it.promotionType.isBundleablePromotion }
                ?.let {
                    textViewTitlePromotion.apply {
                        it.headerTitle
                            .takeIf { title -> title.isNotEmpty() }
                            ?.let { title ->
                                text = title
                                // An empty headerTitle leaves the title view untouched.
                                isVisible = true
                            }
                    }
                }

            detail.topsCatalogPromotions
                .find { it.promotionType != TopsPromotionType.MONEY_BACK }
                ?.let {
                    // Only a non-empty result from minusSecondDate is shown, formatted into the
                    // promotion_expire string.
                    it.expireDate.minusSecondDate.takeIf { date -> date.isNotEmpty() }?.apply {
                        textViewDate.isVisible = true
                        textViewDate.text = context.getString(R.string.promotion_expire, this)
                    }
                }

            detail.topsCatalogPromotions
                .find { it.promotionType == TopsPromotionType.MONEY_BACK }
                ?.let {
                    groupMoneyBack.isVisible = true
                    textViewMoneyBack.text = it.headerTitle

                    if (detail.promotionBadges.size == 3) {// The money back image is the last badge when there are exactly three
                        detail.promotionBadges
                            .lastOrNull()
                            ?.takeIf { url -> url.isNotEmpty() }
                            ?.let { url -> imageViewMoneyBack.loadUrl(context, url) }
                    }

                    // region text summary for money back
                    it.expireDate.minusSecondDate.takeIf { date -> date.isNotEmpty() }?.apply {
                        textViewDate.isVisible = true
                        textViewDate.text = context.getString(R.string.promotion_expire, this)
                    }
                    // endregion
                }
        }
    }

    private fun bindShortDescription(view: ListNewItemProductDetailInfoBinding, productDetail: TopsProductDetail, shortDescriptionTitle: String, context: Context) {
        with(view) {
            // Both the display text and a title from bind's section choice are required; otherwise
            // no description view, button or carousel is touched.
            if (productDetail.shortDescriptionDisplay.isNotEmpty()
                && shortDescriptionTitle.isNotEmpty()
            ) {
                textViewTitleDesc.text = shortDescriptionTitle
                textViewDescription.text = HtmlCompat.fromHtml(productDetail.shortDescriptionDisplay, HtmlCompat.FROM_HTML_MODE_COMPACT)

                // Launching on the main dispatcher posts this check to run after the current bind
                // returns, when the TextView may have a layout. If layout is still null, the
                // button's visibility stays as it was.
                GlobalScope.launch(Dispatchers.Main) {
                    textViewDescription.layout?.apply {
                        // In both branches the button ends up shown exactly when
                        // productDescriptionCount exceeds 1. For example, a count of 2 shows it
                        // whether or not the last line is ellipsized, and a count of 1 hides it.
                        if (lineCount > 0 && getEllipsisCount(lineCount - 1) > 0 && productDetail.productDescriptionCount > 1) {
                            buttonReadMore.isVisible = true
                        } else {
                            buttonReadMore.isVisible = productDetail.productDescriptionCount > 1
                        }
                    }
                }

                // Expanded shows read less with an up arrow and hides the short description group;
                // collapsed shows read more with a down arrow and the group.
                buttonReadMore.apply {
                    if (isExpanded) {
                        text = context.getString(R.string.read_less)
                        setIconResource(R.drawable.ic_keyboard_arrow_up)
                        groupShortDescription.isVisible = false
                    } else {
                        text = context.getString(R.string.read_more)
                        setIconResource(R.drawable.ic_keyboard_arrow_down)
                        groupShortDescription.isVisible = true
                    }
                }

                // The carousel is shown only when expanded. Zero padding lines its items up with
                // the surrounding views.
                carousalDescription.apply {
                    setPadding(Carousel.Padding.dp(0, 0))

                    // mutableMapOf keeps insertion order, so the carousel lists property,
                    // ingredient, usage, then description. Each value pairs an availability flag
                    // with the text.
                    val descriptionsMap: Map<String, Pair<Boolean, String>> = if (isExpanded) {
                        this.isVisible = true
                        mutableMapOf(
                            context.getString(R.string.property) to Pair(productDetail.isPropertyAvailable(), productDetail.property),
                            context.getString(R.string.ingredient) to Pair(productDetail.isIngredientAvailable(), productDetail.ingredient),
                            context.getString(R.string.usage) to Pair(productDetail.isUsageAvailable(), productDetail.usage),
                            context.getString(R.string.description) to Pair(productDetail.isDescriptionAvailable(), productDetail.description),
                        )
                    } else {
                        this.isVisible = false
                        // Collapsed gives an empty map, so withModels below builds no children.
                        emptyMap()
                    }

                    // withModels rebuilds the carousel's own controller from descriptionsMap on
                    // every bind.
                    withModels {
                        addDescriptionModels(
                            descriptionsMap = descriptionsMap,
                            context = context,
                            model = this@ProductDetailInfoSectionModel,
                            controller = this
                        )
                    }
                }
            }
        }
    }

    /**
     * Adds one description model per entry whose availability flag is true, skipping the rest. For
     * example, with only usage available, one model titled with the usage label is added. Each
     * model's id is its localized label, so ids stay distinct while the four labels differ. The
     * store config, launch URL relay and lifecycle are passed on to each child.
     */
    private fun addDescriptionModels(
        descriptionsMap: Map<String, Pair<Boolean, String>>,
        context: Context,
        model: ProductDetailInfoSectionModel,
        controller: EpoxyController
    ) {
        descriptionsMap
            .forEach { entry ->
                val key = entry.key
                val value = entry.value
                if (value.first) {
                    controller.add(
                        ProductDetailDescriptionSectionModel_()
                            .id(key)
                            .context(context)
                            .title(key)
                            .description(value.second)
                            .storeConfigProvider(model.storeConfigProvider)
                            .launchUrlRelay(mLaunchUrlRelay)
                            .lifecycle(lifeCycle)
                    )
                }
            }
    }
}
