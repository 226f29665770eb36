/*
 * Shows the shopping cart: a main list of cart rows, an app bar list for the prime banner, and a
 * bottom sheet with totals, coupons and the checkout button. View model LiveData feeds the three
 * Epoxy controllers. The controllers' relays come back as Rx subscriptions that navigate, send
 * updates through mCombineAddToCartRelay or open dialogs. Swipe-to-delete and delete-all both open
 * the multi-purpose dialog, and its answer arrives later in handleDialogCallback, keyed by logTag
 * or "DELETE_ALL_CART". The prime upgrade keeps its progress flag in the arguments bundle, and
 * proceedWithPrimeCheck re-enters itself after each async load; setupViews runs in onViewCreated
 * before the observers are registered.
 */
package tech.valteno.tops.cart

import arrow.core.orNull
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.animation.LinearInterpolator
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import arrow.core.Either
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyTouchHelper
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.addGlidePreloader
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HALF_EXPANDED
import com.jakewharton.rxbinding4.view.clicks
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignTop
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.mmonetworking.model.GTMData
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.account.MyAccountViewModel
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.performance.FirebasePerformanceTrackingHelper
import tech.valteno.tops.base.BaseBottomSheetCollapsingToolbarFragment
import tech.valteno.tops.base.decoration.BottomSheetSpacesItemDecoration
import tech.valteno.tops.base.decoration.SpacesItemDecoration
import tech.valteno.tops.base.extension.displayPriceSuffix
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.TopsCallback
import tech.valteno.tops.base.model.TopsDialogCallback
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.cart.controller.CartAppbarController
import tech.valteno.tops.cart.controller.CartBottomSheetController
import tech.valteno.tops.cart.controller.NewCartController
import tech.valteno.tops.cart.controller.model.CartItemBundleModel_
import tech.valteno.tops.cart.controller.model.NewCartItemModel_
import tech.valteno.tops.cart.model.TopsCartTotalBundle
import tech.valteno.tops.cart.model.TopsCartTotalItem
import tech.valteno.tops.cart.model.TopsCoupon
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.checkout.NewCheckoutViewModel
import tech.valteno.tops.checkout.model.TopsCart
import tech.valteno.tops.checkout.model.TopsSavedCard
import tech.valteno.tops.checkout.section.coupon_apply.model.TopsT1CouponType
import tech.valteno.tops.choice_dialog.model.DialogType
import tech.valteno.tops.creditcard.CreditCardViewModel
import tech.valteno.tops.databinding.FragmentNewCartBinding
import tech.valteno.tops.databinding.ViewBottomSheetCartBinding
import tech.valteno.tops.prime.provider.TopsPrimeProvider
import tech.valteno.tops.productlist.model.TopsCoreProduct
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

/**
 * All three app bar size overrides below, and isAppBarDecorVisible, switch on isPrimeAllowed. With
 * prime off, the app bar shrinks to its own content and stops overlapping the list.
 */
class NewCartFragment() : BaseBottomSheetCollapsingToolbarFragment(R.layout.fragment_new_cart) {

    private val binding: FragmentNewCartBinding by viewBinding { FragmentNewCartBinding.bind(it) }

    private val bottomSheetBinding: ViewBottomSheetCartBinding by viewBinding { ViewBottomSheetCartBinding.bind(it) }

    /**
     * Without prime, the base decor height is capped at the app bar content height. For example, a
     * base of 300 with 120 of content gives 120. With prime, the base value is kept unchanged.
     */
    override val appBarDecorHeight: Int get() {
        return if (mCartViewModel.isPrimeAllowed.not()) super.appBarDecorHeight.coerceAtMost(getAppBarContentHeight()) else super.appBarDecorHeight
    }

    /**
     * Without prime, the action bar spans the toolbar plus the app bar content. With prime, the
     * base class height applies.
     */
    override val actionBarHeight get() = if (mCartViewModel.isPrimeAllowed.not()) toolbarHeight + getAppBarContentHeight() else super.actionBarHeight

    /**
     * With prime off, no part of the list overlaps the app bar.
     */
    override val overlapHeight get() = if (mCartViewModel.isPrimeAllowed.not()) 0 else super.overlapHeight

    @Inject
    lateinit var mAppbarController: CartAppbarController

    @Inject
    lateinit var mCartController: NewCartController

    @Inject
    lateinit var mCartBottomSheetController: CartBottomSheetController

    override fun isAppBarDecorVisible(): Boolean = mCartViewModel.isPrimeAllowed

    private var cartLayoutManager: LinearLayoutManager? = null

    private var bottomSheetLayoutManager: LinearLayoutManager? = null

    /**
     * setupViews calls get() on this provider twice, once for the cart list and once for the
     * bottom sheet list. A LinearLayoutManager can be attached to only one RecyclerView, so the
     * two calls must yield distinct instances.
     */
    @Inject
    lateinit var mCartLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var mAppbarLayoutManagerProvider: Provider<LinearLayoutManager>

    private var linearLayoutManagerApp: LinearLayoutManager? = null

    private var swipeItemTouchHelper: ItemTouchHelper? = null

    /**
     * Holds the deferred swipe-back animation of the last row whose swipe started. It is built in
     * onSwipeStarted and only subscribed in runPendingSwipeAction, when a remove dialog gets a
     * non-positive answer.
     */
    private var pendingSwipeCompletable: Completable? = null

    /**
     * Swipe handling does not remove anything itself. It records how to undo the swipe, paints the
     * delete background while the row moves, and on completion hands the decision to the remove
     * dialog.
     */
    private val swipeCallbacks = object : EpoxyTouchHelper.SwipeCallbacks<EpoxyModel<*>>() {
        override fun onSwipeStarted(model: EpoxyModel<*>, itemView: View?, adapterPosition: Int) {
            if (itemView != null) {
                // Completable.fromAction defers the animation. Nothing runs until
                // runPendingSwipeAction subscribes, so the row stays swiped out while the dialog
                // is open.
                pendingSwipeCompletable = Completable.fromAction {
                    animateSwipeBack(itemView)
                }
            }
            super.onSwipeStarted(model, itemView, adapterPosition)
        }

        override fun onSwipeProgressChanged(
            model: EpoxyModel<*>,
            itemView: View?,
            swipeProgress: Float,
            canvas: Canvas?,
        ) {
            // Painting is skipped when either the row view or the canvas is missing.
            if (itemView != null && canvas != null) {
                drawSwipeBackground(itemView, swipeProgress, canvas)
            }
        }

        override fun onSwipeCompleted(
            model: EpoxyModel<*>,
            itemView: View,
            position: Int,
            direction: Int,
        ) {
            // The row stays swiped. Deletion waits for the dialog answer, which arrives in
            // handleDialogCallback under key logTag.
            showRemoveFromCartDialog(model)
        }
    }

    /**
     * Moves the bottom sheet once the cart list stops scrolling. At the end of the list the sheet
     * collapses unless the adapter holds only one or two items, in which case it half-expands. At
     * the top it half-expands. The view model is told whether the sheet is now collapsed.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // canScrollVertically(1) is false when the list cannot scroll further down. A list too
            // short to scroll at all matches this first branch, not the top-of-list branch.
            if (recyclerView.canScrollVertically(1).not() && newState == SCROLL_STATE_IDLE) {
                val itemCount = mCartController.adapter.itemCount
                // For example, with 2 adapter items, reaching the end gives STATE_HALF_EXPANDED
                // and false. With 5 items it gives STATE_COLLAPSED and true.
                if (itemCount == 1 || itemCount == 2) {
                    mBottomSheetBehavior?.state = STATE_HALF_EXPANDED
                    mCartViewModel.triggerBottomSheetCollapsed(false)
                } else {
                    mBottomSheetBehavior?.state = STATE_COLLAPSED
                    mCartViewModel.triggerBottomSheetCollapsed(true)
                }
            } else if (recyclerView.canScrollVertically(-1).not() && newState == SCROLL_STATE_IDLE) {
                mBottomSheetBehavior?.state = STATE_HALF_EXPANDED
                mCartViewModel.triggerBottomSheetCollapsed(false)
            }
        }
    }

    private var recyclerView: RecyclerView? = null

    private var shimmerComposeView: ComposeView? = null

    @Inject
    lateinit var mCartItemDecoration: SpacesItemDecoration

    @Inject
    lateinit var mBottomSheetSpacesItemDecoration: BottomSheetSpacesItemDecoration

    @Inject
    lateinit var mEpoxyVisibilityTracker: EpoxyVisibilityTracker

    @Inject
    lateinit var mAnalyticsProvider: AnalyticsProvider

    @Inject
    lateinit var mRemoteConfigProvider: RemoteConfigProvider

    /**
     * Wires the app bar, cart and bottom sheet lists to their controllers and layout managers,
     * then subscribes to the controller relays and click streams. Each subscription is added to
     * subscriptions. Errors are logged through Timber, except in the hint and seasonal relays,
     * which ignore them.
     */
    private fun setupViews() {
        mToolbar?.run {
            inflateMenu(R.menu.menu_delete_all_cart)
            setOnMenuItemClickListener {
                if (it.itemId == R.id.menu_delete_cart) {
                    showDeleteAllCartDialog()
                }
                // Returning false reports the menu click as not consumed. The delete dialog is
                // opened regardless.
                return@setOnMenuItemClickListener false
            }
            // Kept so the cartCountLiveData observer can hide the delete action when the cart
            // count is zero.
            deleteMenuItem = menu.findItem(R.id.menu_delete_cart)

        }

        linearLayoutManagerApp = mAppbarLayoutManagerProvider.get()
        rvAppBarContent?.run {
            adapter = mAppbarController.adapter
            layoutManager = linearLayoutManagerApp
            addGlidePreloader(
                Glide.with(this@NewCartFragment),
                preloader = epoxyModelPreloader
            )
        }
        // The visibility tracker is attached to the app bar list only, and detached from it in
        // onDestroyView.
        rvAppBarContent?.run { mEpoxyVisibilityTracker.attach(this) }

        recyclerView = binding.recyclerView
        shimmerComposeView = binding.shimmerComposeView
        // Only cart item and bundle rows can be swiped, and only to the left. The helper is stored
        // so animateSwipeBack can detach and reattach it.
        swipeItemTouchHelper = EpoxyTouchHelper.initSwiping(recyclerView).left().withTargets(NewCartItemModel_::class.java, CartItemBundleModel_::class.java)
            .andCallbacks(swipeCallbacks)
        cartLayoutManager = mCartLayoutManagerProvider.get()

        recyclerView?.run {
            adapter = mCartController.adapter
            layoutManager = cartLayoutManager
            addItemDecoration(mCartItemDecoration)

            // onViewCreated postponed the enter transition when shared elements are on. The
            // transition resumes just before the cart list first draws, so the shared views are
            // already laid out.
            if (mRemoteConfigProvider.isProductSharedElementEnabled()) {
                doOnPreDraw {
                    startPostponedEnterTransition()
                }
            }
        }
        recyclerView?.addOnScrollListener(onScrollListener)
        shimmerComposeView?.setContent {
            TopsThemeLambda()
        }
        mCartViewModel.triggerBottomSheetRefresh()
        // A second provider instance, separate from cartLayoutManager, because the bottom sheet
        // list needs its own layout manager.
        bottomSheetLayoutManager = mCartLayoutManagerProvider.get()
        bottomSheetRecyclerView = bottomSheetBinding.recyclerViewBottomSheet.apply {
            adapter = mCartBottomSheetController.adapter
            layoutManager = bottomSheetLayoutManager
            addItemDecoration(mBottomSheetSpacesItemDecoration)
        }

        // Prime upgrade taps in the app bar are turned into a navigation target by
        // PrimeDetailNavMapper and then navigated to.
        subscriptions += mAppbarController.bindUpgradePrimeRelay().map(PrimeDetailNavMapper).subscribeBy(
            onError = Timber.Forest::e,
            onNext = findNavController()::navigate
        )

        // The isPrimeUpgrading flag turns repeated taps into no-ops while a check is in progress.
        // Only two paths clear it: addPrimeItemToCart in proceedWithPrimeCheck, or an incomplete
        // card in the AddCreditCard callback.
        subscriptions += mAppbarController.bindAddToCartPrimeRelay().subscribeBy(
            onError = Timber.Forest::e,
            onNext = {
                if (isPrimeUpgrading().not()) {
                    setPrimeUpgrading(true)
                    proceedWithPrimeCheck()
                }
            }
        )

        // A quantity change on the prime item first reloads the prime state. If prime is enabled,
        // the prime remove dialog opens. Otherwise the prime item is sent again with quantity 1.
        // Any other item goes straight to mCombineAddToCartRelay.
        subscriptions += mCartController.bindUpdateCartRelay().subscribeBy(
            onError = Timber.Forest::e,
            onNext = {
                if (it.sku == mCartViewModel.primeItemSku.value) {
                    mCartViewModel.loadPrimeState {
                        if (mCartViewModel.isPrimeEnabled) {
                            findNavController().navigate(NewCartFragmentDirections.actionNewCartFragmentToPrimeRemoveDialogFragment())
                        } else {
                            addPrimeItemToCartOnly()
                        }
                    }
                } else {
                    mCombineAddToCartRelay.accept(listOf(it))
                }
            }
        )

        // Tapping a row applies the same prime check as quantity changes, but the enabled case
        // leads to the prime remove screen. Any other item opens product detail with its SKU,
        // image and section.
        subscriptions += mCartController.bindProductDetailRelay().subscribeBy(
            onError = Timber.Forest::e,
            onNext = { cartItemRelay ->
                if (cartItemRelay.sku == mCartViewModel.primeItemSku.value) {
                    mCartViewModel.loadPrimeState {
                        if (mCartViewModel.isPrimeEnabled) {
                            findNavController().navigate(NewCartFragmentDirections.actionNewCartFragmentToPrimeRemoveFragment())
                        } else {
                            addPrimeItemToCartOnly()
                        }
                    }
                } else {
                    val navDirections = NewCartFragmentDirections.actionNewCartFragmentToProductDetailFragment(
                        sku = cartItemRelay.sku,
                        imageUrl = cartItemRelay.imageUrl,
                        sectionName = cartItemRelay.sectionName
                    )
                    // With shared elements on, the row image and row view are passed as extras
                    // under their transitionName values. Those names must be set on the views for
                    // the transition to match.
                    if (mRemoteConfigProvider.isProductSharedElementEnabled()) {
                        val extras = FragmentNavigatorExtras(
                            cartItemRelay.imageView to cartItemRelay.imageView.transitionName,
                            cartItemRelay.itemView to cartItemRelay.itemView.transitionName
                        )
                        findNavController().navigate(navDirections, extras)
                    } else {
                        findNavController().navigate(navDirections)
                    }

                }
            }
        )

        subscriptions += mCartController.bindReloadRelay().subscribeBy(
            onError = Timber.Forest::e,
            onNext = {
                if (it.shouldRetry) {
                    // Only events flagged shouldRetry reload the cart. Other reload events are
                    // ignored.
                    mCartViewModel.loadCart(true)
                }
            }
        )

        // Toggles the delivery fee hint: a tap while it shows dismisses it. The balloon follows
        // this fragment's lifecycle, is dismissed in onPause, and its reference is cleared in
        // onDestroyView.
        subscriptions += mCartBottomSheetController.bindCartHintRelay().subscribeBy(
            onError = { },
            onNext = {
                if (cartHintBalloon?.isShowing == true) {
                    cartHintBalloon?.dismiss()
                } else {
                    val balloon = Balloon.Builder(nonNullContext)
                        .setLayout(R.layout.view_delivery_fee_hint_balloon)
                        .setWidthRatio(0.8f)
                        .setIsVisibleArrow(false)
                        .setHeight(400)
                        .setCornerRadius(12f)
                        .setOnBalloonOutsideTouchListener(BalloonDismissListener(this))
                        .setLifecycleOwner(this)
                        .build()
                    it.view.showAlignTop(balloon)
                    cartHintBalloon = balloon
                }
            }

        )

        // For seasonal carts, the peek height becomes the reported view height plus the button row
        // plus the default bottom padding. For example, 200 + 150 + 16 gives 366 px.
        // Half-expansion is set to 42% of the height. handleDialogCallback later undoes part of
        // this peek height on delete-all.
        subscriptions += mCartBottomSheetController.bingSeasonalRelay().subscribeBy(
            onError = { },
            onNext = {
                if (it.isSeasonal) {
                    mBottomSheetBehavior?.apply {
                        peekHeight =
                            it.viewHeight + bottomSheetBinding.layoutBottomSheetButton.measuredHeight + nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_padding)
                        halfExpandedRatio = 0.42f
                    }
                }
            }
        )

        // Showing more discounts expands the sheet and pads the sheet list by the button row
        // height plus the peek height dimension, so its last rows can scroll above the button.
        // Showing fewer half-expands the sheet and removes the padding.
        subscriptions += mCartBottomSheetController.bindShowMoreRelay().subscribeBy(
            onError = Timber.Forest::e,
            onNext = {
                mCartViewModel.triggerShowMoreDiscount(it)
                val recyclerViewBottomSheet = bottomSheetBinding.recyclerViewBottomSheet
                if (it) {
                    mBottomSheetBehavior?.state = STATE_EXPANDED
                    recyclerViewBottomSheet.updatePadding(
                        bottom = bottomSheetBinding.layoutBottomSheetButton.measuredHeight + recyclerViewBottomSheet.context.resources.getDimensionPixelSize(bottomSheetPeekHeightRes)
                    )

                } else {
                    mBottomSheetBehavior?.state = STATE_HALF_EXPANDED
                    recyclerViewBottomSheet.updatePadding(
                        bottom = 0
                    )
                }

            }
        )

        // Checkout button: after the mixed-cart check passes, a cart with the prime item reloads
        // the prime state. It proceeds only if prime is enabled; otherwise the prime item is
        // re-added. Navigation to checkout is not done here but in the
        // checkoutProfileRefreshConsumableLiveData observer in onViewCreated.
        subscriptions += bottomSheetBinding.cardViewButton.clicks().subscribeBy(
            onError = Timber.Forest::e,
            onNext = {
                mCartViewModel.validatePrimeAndNybMixedCart {
                    if (mCartViewModel.isPrimeItemInCart()) {
                        mCartViewModel.loadPrimeState {
                            if (mCartViewModel.isPrimeEnabled) {
                                mMyAccountViewModel.loadLocalProfile(true)
                            } else {
                                addPrimeItemToCartOnly()
                            }
                        }
                    } else {
                        mMyAccountViewModel.loadLocalProfile(true)
                    }
                }
            }
        )

        // Coupon row taps are turned into a navigation target by CouponApplyNavMapper.
        subscriptions += bottomSheetBinding.layoutCoupon.clicks().map(CouponApplyNavMapper).subscribeBy(
            onError = Timber.Forest::e,
            onNext = findNavController()::navigate
        )
    }

    /**
     * Set when the delivery fee hint is shown and read to toggle it. It is not cleared on
     * dismissal, so the isShowing check decides the toggle.
     */
    internal var cartHintBalloon: Balloon? = null

    /**
     * Builds one prime item update with quantity 1 from the cached prime product and sends it
     * through mCombineAddToCartRelay. Nothing is sent when the prime SKU is null or empty. Missing
     * product fields fall back to empty strings and a price of 0.0. It is called from
     * proceedWithPrimeCheck once a saved card is known.
     */
    private fun addPrimeItemToCart() {
        if (!TextUtils.isEmpty(mCartViewModel.primeItemSku.value)) {
            val coreProduct: TopsCoreProduct? = mCartViewModel.primeTopsProduct.value
            // An empty image path, or a null from completeProductImageUrl, gives an empty string.
            // So imageUrlList always holds exactly one entry.
            val image = coreProduct?.imagePath?.let { imagePath ->
                if (imagePath.isNotEmpty()) storeConfigProvider.completeProductImageUrl(imagePath) ?: "" else ""
            } ?: ""
            val sku = mCartViewModel.primeItemSku.value ?: ""
            val productName = coreProduct?.name ?: ""
            val specialPrice = coreProduct?.specialPrice ?: 0.0
            val brand = coreProduct?.brand ?: ""
            val customOptions = listOf<String>()
            val image_urls = listOf(image)
            val options = listOf<String>()
            mCombineAddToCartRelay.accept(
                listOf(
                    TopsUpdateCartItem(
                        sku = sku,
                        name = productName,
                        quantity = 1,
                        price = specialPrice,
                        category = "",
                        brand = brand,
                        unit = "",
                        imageUrlList = image_urls,
                        cloudinaryUrlList = options,
                        shouldAnimation = false,
                        isAlcohol = false,
                        bundleOptions = emptyList(),
                        gtmData = GTMData(),
                        categoryId = coreProduct?.trackingCategoryId ?: "",
                        affiliation = coreProduct?.affiliation ?: "",
                        urlKey = coreProduct?.urlKey ?: "",
                        itemListName = "Cart"
                    )
                )
            )
        }
    }
    /**
     * Builds the same one-item prime update as addPrimeItemToCart. It is called when a reloaded
     * prime state is not enabled, from the relay and checkout paths, without any card check.
     */
    private fun addPrimeItemToCartOnly() {
        if (!TextUtils.isEmpty(mCartViewModel.primeItemSku.value)) {
            val coreProduct: TopsCoreProduct? = mCartViewModel.primeTopsProduct.value
            val image = coreProduct?.imagePath?.let { imagePath ->
                if (imagePath.isNotEmpty()) storeConfigProvider.completeProductImageUrl(imagePath) ?: "" else ""
            } ?: ""
            val sku = mCartViewModel.primeItemSku.value ?: ""
            val productName = coreProduct?.name ?: ""
            val specialPrice = coreProduct?.specialPrice ?: 0.0
            val brand = coreProduct?.brand ?: ""
            val customOptions = listOf<String>()
            val image_urls = listOf(image)
            val options = listOf<String>()
            mCombineAddToCartRelay.accept(
                listOf(
                    TopsUpdateCartItem(
                        sku = sku,
                        name = productName,
                        quantity = 1,
                        price = specialPrice,
                        category = "",
                        brand = brand,
                        unit = "",
                        imageUrlList = image_urls,
                        cloudinaryUrlList = options,
                        shouldAnimation = false,
                        isAlcohol = false,
                        bundleOptions = emptyList(),
                        gtmData = GTMData(),
                        categoryId = coreProduct?.trackingCategoryId ?: "",
                        affiliation = coreProduct?.affiliation ?: "",
                        urlKey = coreProduct?.urlKey ?: "",
                        itemListName = "Cart"
                        )
                )
            )
        }
    }

    /**
     * Slides the swiped row back to x = 0 over 200 ms at a constant rate. On every animation frame
     * the touch helper is detached and reattached to the cart list, which resets the helper's
     * state for the row it had swiped.
     */
    private fun animateSwipeBack(itemView: View) {
        itemView.animate().translationX(0f).setDuration(200).setInterpolator(LinearInterpolator()).setUpdateListener {
            swipeItemTouchHelper?.attachToRecyclerView(null)
            swipeItemTouchHelper?.attachToRecyclerView(recyclerView)
        }.start()
    }

    @Synchronized
    private fun proceedWithPrimeCheck() {
        if (isPrimeUpgrading()) {
            when (mUserProfileProvider.userType) {
                is UserType.Guest -> {
                    findNavController().navigate(NavGraphTopsDirections.actionGlobalLoginDialogFragment())
                }
                is UserType.User -> {
                    when (mCartViewModel.primeState) {
                        TopsPrimeProvider.PrimeState.Enabled -> {
                            // Null means the card list was never loaded. An empty list means it
                            // was loaded with no cards, which leads to the add-card screen below.
                            if (mCreditCardViewModel.nonExpiredCards.value == null) {
                                mCreditCardViewModel.loadCreditCardList {
                                    proceedWithPrimeCheck()
                                }
                            } else {
                                val cards: List<TopsSavedCard>? = mCreditCardViewModel.nonExpiredCards.value
                                if (!cards.isNullOrEmpty()) {
                                    addPrimeItemToCart()
                                    setPrimeUpgrading(false)
                                } else {
                                    findNavController().navigate(
                                        NavGraphTopsDirections.actionGlobalAddCreditCardFragment(false, false, true)
                                    )
                                }
                            }
                        }
                        // Prime state not known yet: load it and check again
                        null -> mCartViewModel.loadPrimeState {
                            proceedWithPrimeCheck()
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * The answer arrives in handleDialogCallback under key DELETE_ALL_CART.
     */
    private fun showDeleteAllCartDialog() {
        findNavController().navigate(
            NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(
                DialogType.Choice(
                    originKey = "DELETE_ALL_CART",
                    originTitle = getString(R.string.remove_all_cart_title),
                    originDescription = getString(R.string.remove_all_cart_description),
                    negativeButtonText = getString(R.string.do_not_remove_all),
                    positiveButtonText = getString(R.string.remove_all),
                    positiveButtonBold = true
                )
            )
        )
    }

    /**
     * Stores the swiped row's TopsCartTotalBundle under ARG_ITEM_SWIPE so a positive answer knows
     * what to delete. A model of another type leaves the bundle empty, and a positive answer then
     * deletes nothing. The dialog key is logTag, matched in handleDialogCallback.
     */
    private fun showRemoveFromCartDialog(model: EpoxyModel<*>) {
        val bundle = Bundle()
        val topsCartTotal = when (model) {
            is CartItemBundleModel_ -> model.topsCartTotalBundle()
            is NewCartItemModel_ -> model.topsCartTotalBundle()
            else -> null

        }
        topsCartTotal?.run {
            bundle.putParcelable("ARG_ITEM_SWIPE", topsCartTotal)
        }

        findNavController().navigate(
            NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(
                DialogType.Choice(
                    originKey = logTag,
                    originTitle = getString(R.string.remove_from_cart_title),
                    originDescription = getString(R.string.empty),
                    originBundle = bundle,
                    negativeButtonText = getString(R.string.do_not_remove),
                    positiveButtonText = getString(R.string.remove)
                )
            )
        )
    }

    /**
     * Runs the stored swipe-back animation by subscribing on the UI scheduler, since it moves a
     * view. Completion and errors are ignored. Nothing happens if no swipe has started since the
     * view was created.
     */
    private fun runPendingSwipeAction() {
        pendingSwipeCompletable?.run {
            subscriptions += this.subscribeOn(schedulersFacade.ui).observeOn(schedulersFacade.ui).subscribeBy(
                onError = { },
                onComplete = { },
            )
        }
    }

    /**
     * Paints a delete background and a white trash icon behind a row being swiped left. Both
     * drawables are fetched from resources again on every progress callback. A missing drawable
     * becomes a transparent ColorDrawable, so drawing never fails on null.
     */
    private fun drawSwipeBackground(view: View, swipeProgress: Float, canvas: Canvas) {
        val deleteESIDrawable = nonNullContext.getDrawable(R.drawable.ic_trash) ?: ColorDrawable(Color.TRANSPARENT)
        var deleteESIBackground = nonNullContext.getDrawable(R.drawable.bg_swipe_process_delete)
            ?: ColorDrawable(Color.TRANSPARENT)
        val background = resources.getInteger(R.integer.swipe_delete_background_corner_Offset)
        // The icon inset is an eighth of the space beside the icon. For example, a 1000 px row
        // with a 48 px icon gives (1000 - 48) / 8 = 119 px from the right edge, centered
        // vertically.
        val pad = (view.width - deleteESIDrawable.intrinsicWidth) / 8
        val itemTop = view.top + (view.height - deleteESIDrawable.intrinsicHeight) / 2
        val itemBottom = itemTop + deleteESIDrawable.intrinsicHeight
        var deleteESISlop: Float
        deleteESIDrawable.colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        // A progress of exactly -1 is a fully swiped row. It switches to the bg_swipe_delete
        // background.
        if (swipeProgress == -1f) {//when swipe completed
            deleteESIBackground = nonNullContext.getDrawable(R.drawable.bg_swipe_delete)
                ?: ColorDrawable(Color.TRANSPARENT)
        }
        // Left swipes give negative progress. The background's left edge follows the row and
        // reaches the corner offset further in. For example, width 1000 at -0.3 gives a left edge
        // of right - 300 - offset.
        if (swipeProgress < 0.0f) {
            deleteESISlop = swipeProgress * view.width
            deleteESIDrawable.setBounds(view.right - pad - deleteESIDrawable.intrinsicWidth, itemTop, view.right - pad, itemBottom)
            deleteESIBackground.setBounds((view.right + deleteESISlop - background).toInt(), view.top, view.right, view.bottom)
        } else {
            // Zero-sized bounds make both draw calls paint nothing for non-negative progress.
            deleteESIBackground.setBounds(0, 0, 0, 0)
            deleteESIDrawable.setBounds(0, 0, 0, 0)
        }
        deleteESIBackground.draw(canvas)
        deleteESIDrawable.draw(canvas)
    }

    private var deleteMenuItem: MenuItem? = null

    /**
     * These view models are scoped to the activity. The card list, profile and checkout tracking
     * state they hold are shared beyond this fragment's view.
     */
    private val mMyAccountViewModel: MyAccountViewModel by activityViewModels { mViewModelFactory }

    private val mCheckoutViewModel: NewCheckoutViewModel by activityViewModels { mViewModelFactory }

    private val mCreditCardViewModel: CreditCardViewModel by activityViewModels { mViewModelFactory }

    private var bottomSheetRecyclerView: EpoxyRecyclerView? = null

    /**
     * The flag is stored in the arguments bundle, which is saved with the fragment's state. With
     * no arguments bundle it reads false and writes are dropped; newInstance always supplies an
     * empty bundle.
     */
    private fun isPrimeUpgrading(): Boolean {
        return arguments?.getBoolean("isPrimeUpgrading") == true
    }

    private fun setPrimeUpgrading(value: Boolean) {
        arguments?.putBoolean("isPrimeUpgrading", value)
        // Starting an upgrade clears primeState. proceedWithPrimeCheck then takes its null branch
        // and reloads the state before deciding.
        if (value) {
            mCartViewModel.primeState = null
        }
    }

    /**
     * Fixed-amount coupons are left out of the coupon count shown in the bottom sheet.
     */
    private fun isFixedCoupon(topsCoupon: TopsCoupon): Boolean {
        return TopsT1CouponType.getCouponType(topsCoupon.discountType) == TopsT1CouponType.FIX
    }

    /**
     * Cart loading measurement and screen tracing start before any view exists. Saved controller
     * state is restored only on recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCartViewModel.startCartLoadingMeasurement(logTag)
        FirebasePerformanceTrackingHelper.startTrackLoadCartScreen()

        if (savedInstanceState != null) {
            restoreAppBarState(savedInstanceState)
        }
    }

    /**
     * The fragment outlives its view. Adapters, listeners, layout managers, the touch helper and
     * the pending swipe are dropped here before super, and the view model's disposables are
     * cleared on every view teardown.
     */
    override fun onDestroyView() {
        val appBarContent = rvAppBarContent
        if (appBarContent != null) {
            mEpoxyVisibilityTracker.detach(appBarContent)
        }
        recyclerView?.adapter = null
        recyclerView?.removeOnScrollListener(onScrollListener)
        recyclerView = null
        shimmerComposeView = null
        cartLayoutManager = null
        bottomSheetLayoutManager = null

        deleteMenuItem = null

        linearLayoutManagerApp = null
        cartHintBalloon = null
        swipeItemTouchHelper = null
        pendingSwipeCompletable = null
        bottomSheetRecyclerView?.adapter = null
        bottomSheetRecyclerView = null
        mBottomSheetBehavior = null
        mCartViewModel.clearDisposables()
        super.onDestroyView()
    }

    /**
     * The hint balloon and progress dialog are dismissed whenever the screen pauses.
     */
    override fun onPause() {
        cartHintBalloon?.dismiss()
        hideProgressDialog()
        onSaveInstanceState(bundleOf())
        super.onPause()
    }

    /**
     * The cart controller's state is saved beside the base state and read back by
     * restoreAppBarState in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mCartController.onSaveInstanceState(outState)
    }

    private fun restoreAppBarState(savedInstanceState: Bundle) {
        mCartController.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * postponeEnterTransition must run before setupViews, which registers the pre-draw callback
     * that resumes the transition. Observers are registered after setupViews so the controllers
     * already have their lists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mRemoteConfigProvider.isProductSharedElementEnabled()) {
            postponeEnterTransition()
        }

        /**
         * Init components
         */

        setupViews()
        // Both the prime banner and the cart view state rebuild their controller and then re-run
        // setupAppBar, so app bar sizing follows either change.
        mCartViewModel.primeBannerLiveData.observeAndConsume(viewLifecycleOwner) {
            mAppbarController.setData(it)
            setupAppBar()
        }
        mCartViewModel.cartViewStateLiveData.observe(
            viewLifecycleOwner,
        ) {
            mCartController.setData(it)
            setupAppBar()
        }

        // The controller always gets the new state, even null; the views are updated only for a
        // non-null state. While loading, the shimmer shows and the sheet rows become INVISIBLE
        // rather than GONE, so they keep their layout space.
        mCartViewModel.bottomSheetViewStateLiveData.observe(viewLifecycleOwner) {
            mCartBottomSheetController.setData(it, isCartPage())
            if (it != null) {
                // The first value is the full grand total. The second is the grand total minus
                // shipping including tax, for example 550.00 - 50.00 gives 500.00.
                // isFlagShowDeliveryFeeInCart picks the first.
                var priceBeforeShipping: CharSequence? = it.cartTotal?.baseGrandTotal?.displayPriceSuffix
                var priceAfterShipping: CharSequence? = it.cartTotal?.let { cartTotal -> (cartTotal.baseGrandTotal - cartTotal.baseShippingInclTax).displayPriceSuffix }

                val totalPrice = if (mCartViewModel.isFlagShowDeliveryFeeInCart()) priceBeforeShipping else priceAfterShipping
                shimmerComposeView?.visibility = if (it.isCartLoading) VISIBLE else GONE
                bottomSheetBinding.run {
                    layoutBottomContent.visibility = if (it.isCartLoading) INVISIBLE else VISIBLE
                    layoutCoupon.visibility = if (it.isCartLoading) INVISIBLE else VISIBLE
                    layoutBottomSheetButton.visibility = if (it.isCartLoading) INVISIBLE else VISIBLE
                    textViewButtonPrice.text = if (totalPrice.isNullOrEmpty()) "" else totalPrice
                }
            }

        }
        // The card and both of its labels share one enabled state.
        mCartViewModel.cartButtonStateLiveData.observe(viewLifecycleOwner) {
            bottomSheetBinding.cardViewButton.isEnabled = it.isEnabled()
            bottomSheetBinding.textViewButtonTitle.isEnabled = it.isEnabled()
            bottomSheetBinding.textViewButtonPrice.isEnabled = it.isEnabled()
        }
        // After a consumed profile refresh, begin checkout is logged only for a loaded cart;
        // orNull turns a failed load into null. Navigation errors are logged, not thrown, for
        // example when the current destination has no checkout action.
        mMyAccountViewModel.checkoutProfileRefreshConsumableLiveData.observeAndConsume(viewLifecycleOwner) {
            val cartNullable: TopsCart? = mCartViewModel.cartLiveData.value?.orNull()
            if (cartNullable != null) {
                mAnalyticsProvider.log(AnalyticEvent.BeginCheckout(cartNullable.topsCartTotal.baseGrandTotal, cartNullable.items))
                mMyAccountViewModel.trackingBeginCheckout(cartNullable.items)
            }
            try {
                findNavController().navigate(NewCartFragmentDirections.actionNewCartFragmentToNavigationCheckout())
            } catch (exception: Exception) {
                Timber.e(exception)
            }
        }

        mCreditCardViewModel.nonExpiredCards.observe(viewLifecycleOwner) {
        }
        /**
         * Subscribe to callback events
         */
        mMainCallbackViewModel.topsCallbackLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it) {
                    is TopsCallback.AddCreditCard -> {
                        mMainCallbackViewModel.clearCallback()
                        if (it.topsCreditCard.topsCreditCardInfo.isComplete) {
                            mCreditCardViewModel.loadCreditCardList {
                                proceedWithPrimeCheck()
                            }
                        } else {
                            setPrimeUpgrading(false)
                        }
                    }
                    else -> {}
                }
            }
        }

        // A cleared callback (null) is no pending answer.
        mMainCallbackViewModel.topsDialogCallbackLiveData.observe(viewLifecycleOwner) {
            it?.let(::handleDialogCallback)
        }

        /**
         * Init view states
         */
        mCartViewModel.shouldAutoUpdate = true

        // Each consumed load event triggers an automatic cart update.
        mCartViewModel.loadCartConsumableLiveData.observeAndConsume(viewLifecycleOwner) {
            mCartViewModel.autoUpdateCart()
        }
        mCartViewModel.loadInit()
        // The delete-all action shows only for a count above zero.
        mCartViewModel.cartCountLiveData.observe(viewLifecycleOwner) {
            deleteMenuItem?.run {
                isVisible = it > 0
            }
        }

        // Every consumed delete event reloads the profile.
        mCartViewModel.deleteConsumableLiveData.observeAndConsume(viewLifecycleOwner) {
            mMyAccountViewModel.loadProfile()
        }
        // A shipping information change collapses the extra discounts and updates checkout
        // tracking.
        mMyAccountViewModel.customerShippingInformationLiveData.observe(viewLifecycleOwner) {
            mCartViewModel.triggerShowMoreDiscount(false)
            mCheckoutViewModel.updateTrackingCustomerShippingInformation(it)
        }
        // A failed load shows the unexpected-error dialog under
        // DIALOG_ALERT_NEW_CART_LOAD_PROFILE_FAIL. A successful load updates checkout tracking
        // with the cart.
        mCartViewModel.cartLiveData.observe(viewLifecycleOwner) {
            if (it is Either.Left) {
                val errorMessage = getString(R.string.error_unexpected)
                this@NewCartFragment.showErrorDialog(errorMessage, "", DIALOG_ALERT_NEW_CART_LOAD_PROFILE_FAIL, R.id.homeFragment)
            } else if (it is Either.Right) {
                mCheckoutViewModel.updateTrackingCart(it.b)
            }

        }
        // For example, three applied coupons with one fixed-amount coupon give a count of 2, so
        // the count text shows and the hint button hides. A count of 0 shows the hint button
        // instead.
        mCartViewModel.appliedCouponLiveData.observe(viewLifecycleOwner) {
            val validCoupons: List<TopsCoupon> = it.filterNot(this::isFixedCoupon)
            val couponCount = validCoupons.size
            bottomSheetBinding.viewCouponsButton.run {
                textViewCouponCount.text = resources.getQuantityString(R.plurals.coupon_apply_count, couponCount, couponCount)
                textViewCouponCount.isVisible = couponCount > 0
                buttonCouponHint.isVisible = couponCount <= 0
            }

        }

        // A failed cart total sets the tracked grand total to null.
        mCartViewModel.cartTotalLiveData.observe(viewLifecycleOwner) {
            mCheckoutViewModel.trackingGrandTotal.value = it.orNull()?.baseGrandTotal
        }

    }

    /**
     * Handles answers from the multi-purpose dialog. For the swipe dialog, keyed logTag, a
     * positive answer deletes the swiped item locally and sends its remove update; any other
     * answer animates the row back. For DELETE_ALL_CART, a positive answer half-expands the sheet,
     * shrinks a seasonal peek height and deletes everything; any other answer also runs the
     * pending swipe. Every multi-purpose callback is cleared at the end, so a re-delivered value
     * is not handled twice.
     */
    private fun handleDialogCallback(
        it: TopsDialogCallback,
    ) {

        if (it is TopsDialogCallback.MultiPurposeDialogCallback) {
            if (it.key == logTag) {
                if (it is TopsDialogCallback.MultiPurposeDialogCallback.PositiveButton) {
                    val topsCartTotal: TopsCartTotalBundle? = it
                        .originBundle.getParcelable("ARG_ITEM_SWIPE")
                    topsCartTotal?.run {
                        mCartViewModel.deleteLocal(topsCartTotal)
                        mCombineAddToCartRelay.accept(
                            topsCartTotal.removeFromCartUpdateItem()
                        )
                    }
                } else {
                    runPendingSwipeAction()
                }
            } else if (it.key == "DELETE_ALL_CART") {
                if (it is TopsDialogCallback.MultiPurposeDialogCallback.PositiveButton) {
                    mBottomSheetBehavior?.setState(STATE_HALF_EXPANDED)
                    mCartViewModel.bottomSheetViewStateLiveData.value?.let { bottomSheetViewState ->
                        bottomSheetViewState.cartTotal?.let { cartTotal ->
                            if (cartTotal.items.any { topsCartTotalItem: TopsCartTotalItem -> topsCartTotalItem.coreProduct.isSeasonal }) {
                                if (!bottomSheetViewState.seasonalRemark.isEmpty()) {
                                    // peekHeightTotals recovers the view height added by the
                                    // seasonal relay: peek minus button row minus padding. Half of
                                    // it is then removed. For example, peek 366, button 150 and
                                    // padding 16 give 200, so the new peek is 266 and the ratio
                                    // drops to 0.36.
                                    val peekHeightTotals = (mBottomSheetBehavior?.peekHeight?.minus(bottomSheetBinding.layoutBottomSheetButton.measuredHeight)
                                        ?: 0).minus(
                                        nonNullContext.resources.getDimensionPixelSize(
                                            R.dimen.default_bottom_padding
                                        )
                                    )
                                    mBottomSheetBehavior?.peekHeight = mBottomSheetBehavior?.peekHeight?.minus(peekHeightTotals.div(2)) ?: 0
                                    mBottomSheetBehavior?.halfExpandedRatio = 0.36f
                                }
                            }
                        }
                    }
                    mCartViewModel.deleteAllCart()
                    mCombineAddToCartRelay.accept(emptyList())
                    mMainCallbackViewModel.clearDialogCallback()

                } else {
                    runPendingSwipeAction()
                }

            }

            mMainCallbackViewModel.clearDialogCallback()
        }
    }

    /**
     * This dimension is also added to the bottom sheet list padding when more discounts are shown.
     */
    override val bottomSheetPeekHeightRes: Int get() {
        return R.dimen.default_bottom_sheet_peek_height_cart
    }

    /**
     * Passed to the bottom sheet controller with each view state.
     */
    override fun isCartPage(): Boolean = true
    override fun isCheckoutPage(): Boolean = false
    companion object {
        /**
         * The class name serves as the swipe dialog key and as the screen name.
         */
        private val logTag: String = NewCartFragment::class.java.simpleName

        const val DIALOG_ALERT_NEW_CART_LOAD_PROFILE_FAIL = "DIALOG_ALERT_NEW_CART_LOAD_PROFILE_FAIL"

        @JvmStatic
        fun newInstance() = NewCartFragment().apply {
            // Supplies an empty arguments bundle so setPrimeUpgrading has somewhere to store its
            // flag.
            arguments = Bundle()
        }
    }

    override val screenName: String
        get() = logTag
}
