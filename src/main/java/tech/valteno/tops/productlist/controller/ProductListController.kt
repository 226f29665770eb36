/*
 * Builds the Epoxy rows for a paged product list: personalized products first, then a full-width
 * error or empty view, then the paged items, then a full-width loading row. Paged items become a
 * linear-style card when flagHighlightProductCard is set, a grid card otherwise, and a placeholder
 * while still null. Every card gets the same five relays, so add-to-cart actions, product taps,
 * retries and visibility-driven tracking events all leave through the bind*Relay accessors to one
 * subscriber side. Most state setters request a rebuild, and the analytics labels come from
 * contentType and listName, derived from shopBySectionName and productListType.
 */
package tech.valteno.tops.productlist.controller

import android.os.Handler
import android.os.Looper
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagedListEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import javax.inject.Inject
import javax.inject.Named
import org.threeten.bp.LocalTime
import tech.valteno.tops.analytics.model.AnalyticsCatalogProduct
import tech.valteno.tops.base.epoxy.view.EpoxyEmptyViewModel_
import tech.valteno.tops.base.epoxy.view.EpoxyLoadingItemViewModel_
import tech.valteno.tops.base.epoxy.view.EpoxyTopsErrorViewModel_
import tech.valteno.tops.base.extension.dataTracking
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.base.relay.RetryRelay
import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.cart.model.constant.ShopBySectionNameType
import tech.valteno.tops.productlist.controller.model.NewProductGridItemModelLinearView_
import tech.valteno.tops.productlist.controller.model.NewProductGridItemModel_
import tech.valteno.tops.productlist.controller.model.ProductGridPlaceholderModel_
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.model.contant.NewProductListType
import tech.valteno.tops.productlist.relay.ProductRelay

/**
 * Model building runs on the main-thread Handler passed to the base controller, so the state
 * setters below should also be called from the main thread.
 */
class ProductListController @Inject constructor(
    val userProfileProvider: UserProfileProvider,
    val featureFlagProvider: FeatureFlagProvider,
    val remoteConfigProvider : RemoteConfigProvider,
    @param:Named("PRODUCT_LIST_SECTION_NAME") val sectionName: String
) :
    PagedListEpoxyController<TopsCoreProduct>(Handler(Looper.getMainLooper())) {

    companion object {
        private val TAG = ProductListController::class.java.simpleName
        /**
         * Captured once when the companion is first used. Products not in the cart all share this
         * value, so their models stay equal from build to build, while in-cart products get a
         * fresh LocalTime.now() and differ, which makes Epoxy rebind them.
         */
        private val DEFAULT_TIMESTAMP = LocalTime.now()

    }


    /**
     * Lazily created once and handed to every card model, so one subscriber obtained from
     * bindAddToCartRelay hears every card. A PublishRelay does not replay, so events sent before
     * subscribing are lost.
     */
    private val addToCartRelay by lazy {
        PublishRelay.create<TopsUpdateCartItem>()
    }

    private val clickAddToCartRelay by lazy {
        PublishRelay.create<TopsUpdateCartItem>()
    }

    private val productGridRelay by lazy {
        PublishRelay.create<ProductRelay>()
    }

    private val retryRelay by lazy {
        PublishRelay.create<RetryRelay>()
    }

    private val trackingRelay by lazy {
        PublishRelay.create<Map<String, List<AnalyticsCatalogProduct>>>()
    }

    /**
     * Has no setter and is only read while models are built, so a change shows up on paged cards
     * only after a forced rebuild.
     */
    var isDiscountedPriceHighlight = false

    /**
     * The loading row is appended after the paged items, so toggling this only adds or removes
     * that last row.
     */
    var isLoading = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var isError = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var isEmpty = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Uses a forced rebuild because qty and timestamp are read inside buildItemModel. A plain
     * rebuild would reuse cached paged models and keep stale quantities.
     */
    var topsCartItemTotal = TopsCartCurrentInfo()
        set(value) {
            field = value
            requestForcedModelBuild()
        }

    /**
     * These products are placed above the paged items, and while any exist the error and empty
     * views are suppressed.
     */
    var topsPersonalizedData = listOf<TopsCoreProduct>()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Has no setter; it is read only by grid cards when they are built.
     */
    var isCROFreshnessGuaranteeFlagEnable = false

    var totalCount = ""
    /**
     * Feeds contentType, listName and each card. A plain rebuild does not rebuild paged models
     * that are already cached, so those keep the old value until a forced rebuild.
     */
    var shopBySectionName = ""
        set(value) {
            field = value
            requestModelBuild()
        }

    var productTypeName = ""
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Has no setter, so set it before the first build or follow it with a forced rebuild.
     */
    var productListType: NewProductListType = NewProductListType.Empty()
    /**
     * Switches paged items between the linear and grid card types, so every cached paged model
     * must be rebuilt, hence the forced build.
     */
    var flagHighlightProductCard: Boolean = false
        set(value) {
            field = value
            requestForcedModelBuild()
        }


    /**
     * Assigning any value forces every paged model to be rebuilt.
     */
    var isReloadAllItem: Boolean = false
        set(value) {
            field = value
            requestForcedModelBuild()
        }

    var keywordSearchAlgolia: String = ""

    /**
     * Checks run in order, so a BRAND section wins over any list type: a Search list in a BRAND
     * section gives "ProductList_Brand". Only when the list type matches none of the listed kinds
     * does the section type decide, and an unmatched section yields an empty string.
     */
    private val contentType: String
        get() = when {
            ShopBySectionNameType.typeFrom(shopBySectionName) == ShopBySectionNameType.BRAND -> {
                "ProductList_Brand"
            }
            productListType is NewProductListType.Search -> {
                "SearchResults"
            }
            productListType is NewProductListType.RuleContext -> {
                "ProductList_Campaign"
            }
            productListType is NewProductListType.NewArrivals || productListType is NewProductListType.Recommended ||
                    productListType is NewProductListType.Category || productListType is NewProductListType.AllPromotion
                    || productListType is NewProductListType.DeepLink
            -> {
                "ProductList_Category"
            }

            else -> when (ShopBySectionNameType.typeFrom(shopBySectionName)) {
                ShopBySectionNameType.CATEGORY -> {
                    "ProductList_Category"
                }
                ShopBySectionNameType.INTERNATIONAL -> {
                    "ProductList_Country"
                }
                ShopBySectionNameType.SEARCH -> {
                    "SearchResults"
                }
                else -> {
                    ""
                }
            }
        }


    /**
     * The BRAND section again wins and uses productTypeName. Otherwise the list type picks the
     * label, which buildItemModel joins with contentType, for example "SearchResults|apple" when
     * keywordSearchAlgolia is "apple".
     */
    private val listName
        get() = when {
            ShopBySectionNameType.typeFrom(shopBySectionName) == ShopBySectionNameType.BRAND -> {
                productTypeName
            }
            else -> {
                when (productListType) {
                    is NewProductListType.Category -> (productListType as NewProductListType.Category).let {
                        it.urlKeyPath.ifEmpty {
                            it.analyticName
                        }.ifEmpty { it.name }
                    }
                    is NewProductListType.DeepLink -> (productListType as NewProductListType.DeepLink).let {
                        it.analyticName.ifEmpty { it.name }
                    }
                    is NewProductListType.Search -> {
                        keywordSearchAlgolia.ifEmpty {
                            (productListType as NewProductListType.Search).analyticName
                        }
                    }
                    is NewProductListType.NewArrivals -> {
                        "New arrival"
                    }
                    is NewProductListType.Recommended -> {
                        "Recommended for you"
                    }
                    is NewProductListType.AllPromotion -> {
                        "Promotion this week"
                    }
                    is NewProductListType.RuleContext -> {
                        (productListType as NewProductListType.RuleContext).ruleContext.ifEmpty { "ProductList" }
                    }
                    else -> ""
                }
            }
        }


    /**
     * The models argument holds the paged item models. Rows are added in a fixed order:
     * personalized, then error or empty, then paged, then loading.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {


        topsPersonalizedData.forEachIndexed { index, it ->

            NewProductGridItemModel_().apply {
                // The string ids keep personalized rows apart from paged rows, whose ids are their
                // numeric positions.
                id("PERSONALIZE_PRODUCT_${index}")
                index(index)
                sectionName(this@ProductListController.sectionName)
                topsProduct(it)
                // A product counts as in the cart if its sku is in the cart items or in latestSku.
                // Only those products get a new timestamp, which changes the model and forces a
                // rebind.
                val timestamp =
                    if (this@ProductListController.topsCartItemTotal.items.any { cart -> cart.sku == it.sku }
                        || this@ProductListController.topsCartItemTotal.latestSku.any { sku -> sku == it.sku }) LocalTime.now() else
                        DEFAULT_TIMESTAMP
                timestamp(timestamp)

                // Uses the first cart line whose sku matches and falls back to 0 when the product
                // is not in the cart.
                qty(this@ProductListController.topsCartItemTotal.items.firstOrNull { cart ->
                    cart.sku == it.sku
                }?.qty ?: 0)

                addToCartRelay(this@ProductListController.addToCartRelay)
                clickAddToCartRelay(this@ProductListController.clickAddToCartRelay)
                productRelay(this@ProductListController.productGridRelay)
                userProfileProvider(this@ProductListController.userProfileProvider)
                remoteConfigProvider(this@ProductListController.remoteConfigProvider)
                highlightDiscountedPrice(this@ProductListController.isDiscountedPriceHighlight)

                // Each visibility change pushes one tracking map built from the model's own
                // fields, with the adapter position passed next to the model's index.
                onVisibilityStateChanged { model, _, position ->
                    this@ProductListController.trackingRelay.accept(
                        model.dataTracking(
                            model.sectionName(),
                            position,
                            model.index(),
                            model.topsProduct(),
                            model.itemListName,
                            model.contentGroup
                        )
                    )
                }

                shopBySectionName(this@ProductListController.shopBySectionName)
            }.addTo(this)
        }

        // Status views span the full row
        if ((isError) && topsPersonalizedData.isEmpty())
            // The error view appears only while there are no personalized products. Because of the
            // else-if, error takes precedence over empty.
            EpoxyTopsErrorViewModel_()
                .id("ERROR_VIEW")
                .spanSizeOverride { totalSpanCount, _, _ ->
                    totalSpanCount
                }
                .retryRelay(retryRelay)
                .addIf(isError, this)


        else if ((isEmpty) && topsPersonalizedData.isEmpty() && models.isEmpty())
            // The empty view needs all three to be empty: no personalized products and no paged
            // models. A non-empty page therefore hides it even when isEmpty is true.
            EpoxyEmptyViewModel_()
                .id("EMPTY_VIEW")
                .spanSizeOverride { totalSpanCount, _, _ ->
                    totalSpanCount
                }
                .addIf(isEmpty, this)

        // Paged models are added after the status views, so an error view sits above any paged
        // items already loaded.
        super.addModels(models)

        // The loading row spans the whole row and is always placed last.
        EpoxyLoadingItemViewModel_().id("LOADING_ITEM")
            .spanSizeOverride { totalSpanCount, _, _ ->
                totalSpanCount
            }
            .addIf(isLoading, this)
    }

    /**
     * Each accessor returns the same lazily created relay that the card models receive, so
     * subscribers attach here.
     */
    fun bindAddToCartRelay() = addToCartRelay

    fun bindClickAddToCartRelay() = clickAddToCartRelay

    fun bindProductGridRelay() = productGridRelay

    fun bindRetryRelay() = retryRelay

    fun bindTrackingRelay() = trackingRelay

    /**
     * Runs for each paged position. Loaded items become cards whose id and index are their
     * position, and null items become placeholders.
     */
    override fun buildItemModel(currentPosition: Int, item: TopsCoreProduct?): EpoxyModel<*> {
        return item.let {
            if (item != null) {
                if (flagHighlightProductCard) {
                    // The linear card gets quantity but no timestamp, remote config or discount
                    // highlight, so cart changes reach it only through quantity.
                    return NewProductGridItemModelLinearView_().apply {
                        id(currentPosition)
                        index(currentPosition)

                        contentGroup(this@ProductListController.contentType)
                        // Stored on the model and read back by the visibility callback as the list
                        // name in tracking, in the form "contentType|listName".
                        itemListName("${this@ProductListController.contentType}|${this@ProductListController.listName}")

                        sectionNameInListView(this@ProductListController.sectionName)
                        topsProductInListView(item)
                        quantity(this@ProductListController.topsCartItemTotal.items.firstOrNull { cart ->
                            cart.sku == item.sku
                        }?.qty ?: 0)
                        addToCartRelay(this@ProductListController.addToCartRelay)
                        clickAddToCartRelay(this@ProductListController.clickAddToCartRelay)
                        productRelay(this@ProductListController.productGridRelay)
                        userProfileProvider(this@ProductListController.userProfileProvider)

                        onVisibilityStateChanged { model, _, position ->
                            this@ProductListController.trackingRelay.accept(
                                model.dataTracking(
                                    model.sectionNameInListView(),
                                    position,
                                    model.index(),
                                    model.topsProductInListView(),
                                    model.itemListName,
                                    model.contentGroup
                                )
                            )
                        }

                        shopBySectionNameInListView(this@ProductListController.shopBySectionName)
                        productTypeName(this@ProductListController.productTypeName)
                    }
                } else {
                    // The grid card also carries the freshness flag, the remote config, the
                    // timestamp and the discount highlight that the linear card lacks.
                    return NewProductGridItemModel_().apply {
                        id(currentPosition)
                        index(currentPosition)

                        contentGroup(this@ProductListController.contentType)
                        itemListName("${this@ProductListController.contentType}|${this@ProductListController.listName}")

                        isCROFreshnessGuaranteeFlagEnable(this@ProductListController.isCROFreshnessGuaranteeFlagEnable)
                        remoteConfigProvider(this@ProductListController.remoteConfigProvider)
                        sectionName(this@ProductListController.sectionName)
                        topsProduct(item)
                        // Same in-cart rule as the personalized rows. It uses item because the
                        // outer it here is the nullable parameter.
                        val timestamp =
                            if (this@ProductListController.topsCartItemTotal.items.any { cart -> cart.sku == item.sku }
                                || this@ProductListController.topsCartItemTotal.latestSku.any { sku -> sku == item.sku }) LocalTime.now() else
                                DEFAULT_TIMESTAMP

                        timestamp(timestamp)

                        qty(this@ProductListController.topsCartItemTotal.items.firstOrNull { cart ->
                            cart.sku == item.sku
                        }?.qty ?: 0)

                        addToCartRelay(this@ProductListController.addToCartRelay)
                        clickAddToCartRelay(this@ProductListController.clickAddToCartRelay)
                        productRelay(this@ProductListController.productGridRelay)
                        userProfileProvider(this@ProductListController.userProfileProvider)
                        highlightDiscountedPrice(this@ProductListController.isDiscountedPriceHighlight)

                        onVisibilityStateChanged { model, _, position ->
                            this@ProductListController.trackingRelay.accept(
                                model.dataTracking(
                                    model.sectionName(),
                                    position,
                                    model.index(),
                                    model.topsProduct(),
                                    model.itemListName,
                                    model.contentGroup
                                )
                            )
                        }

                        shopBySectionName(this@ProductListController.shopBySectionName)
                        productTypeName(this@ProductListController.productTypeName)
                        // The feature flag is read when each model is built, so a change in the
                        // provider shows only on cards built after it.
                        CroPlpProductCardSavingPriceEnable(this@ProductListController.featureFlagProvider.isFlagCroPlpProductCardSavingPriceEnable())
                    }
                }
            } else ProductGridPlaceholderModel_().id(-currentPosition)
        }
    }

}
