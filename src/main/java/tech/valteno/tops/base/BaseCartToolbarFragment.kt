/*
 * Gives fragments built on BaseFragment a cart toolbar. Once the view exists it inflates the
 * default menu, sends cart-button clicks through a login gate to the cart page, and keeps the
 * badge count in step with the cart view model's LiveData and its flow. Add-to-cart events from
 * the combined relay go straight to the view model, or through an age-confirmation dialog for
 * alcohol items. The dialog's answer returns through the main callback view model. Items flagged
 * for animation get a flying product image that is removed once its animation ends.
 */
package tech.valteno.tops.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.appbar.MaterialToolbar
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.base.extension.animateAddToCart
import tech.valteno.tops.base.extension.loadUrlWithFallback
import tech.valteno.tops.base.model.TopsDialogCallback
import tech.valteno.tops.base.view.TopsCartButton
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.cart.model.TopsUpdateCartInfo
import tech.valteno.tops.productlist.model.AlcoholDialogBundle
import timber.log.Timber

abstract class BaseCartToolbarFragment(@LayoutRes layoutRes: Int) : BaseFragment(layoutRes) {

    /**
     * Both are set in setupCartToolbar and stay null before that, or if the inflated menu lacks
     * the cart item or button, so every use null-checks them.
     */
    private var cartMenuItem: MenuItem? = null
    private var cartButton: TopsCartButton? = null

    /**
     * animate add to cart icon
     */
    private fun animateAddToCart(topsCartItem: TopsUpdateCartItem, target: View) {
        // Skips the animation when the fragment root is not a ViewGroup, since the flying image
        // must be added to it.
        val container = view as? ViewGroup ?: return
        val prodImgAnim = ImageView(nonNullContext)
        // Prefers the first cloudinary URL and falls back to the first plain image URL; an empty
        // list yields an empty string.
        val cloudUrl = topsCartItem.cloudinaryUrlList.firstOrNull().orEmpty()
        val imageUrl = topsCartItem.imageUrlList.firstOrNull().orEmpty()
        prodImgAnim.loadUrlWithFallback(nonNullContext, cloudUrl, imageUrl)
        container.addView(
            prodImgAnim,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        val productPosition = IntArray(2)
        val cartPosition = IntArray(2)
        // The start point is read from the newly added image and the end point from the cart
        // action view, both in screen coordinates.
        prodImgAnim.getLocationOnScreen(productPosition)
        target.getLocationOnScreen(cartPosition)
        prodImgAnim.animateAddToCart(
            productPosition[0],
            productPosition[1],
            cartPosition[0],
            cartPosition[1],
        ) { animation ->
            onAddToCartAnimationEnd(container, prodImgAnim, animation)
        }
    }

    private fun onAddToCartAnimationEnd(container: ViewGroup, prodImgAnim: ImageView, animation: Animation) {
        // Posting to the main looper moves the removal to a later main-thread message instead of
        // doing it inside the animation-end callback.
        Handler(Looper.getMainLooper()).post {
            removeAnimatedImage(container, prodImgAnim)
        }
    }

    private fun removeAnimatedImage(container: ViewGroup, prodImgAnim: ImageView) {
        container.removeView(prodImgAnim)
    }

    private fun setupCartToolbar(view: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState")
        mToolbar = view.findViewById<MaterialToolbar>(R.id.toolbar)
        // onViewCreated assigns this flag from the cart view model only after this method returns,
        // so title centring uses the value held before that call.
        if (isHeaderSearchBoxFlagEnable) {
            mToolbar?.setTitleCentered(true)
        }

        mToolbar?.setupWithNavController(findNavController())
        mToolbar?.inflateMenu(R.menu.menu_default)
        cartMenuItem = mToolbar?.menu?.findItem(R.id.menu_cart)
        cartButton = cartMenuItem?.actionView?.findViewById<TopsCartButton>(R.id.cartButton)

        // Must run after cartButton is looked up, because it subscribes to that button's clicks.
        prepareToolbarOptionsMenu()

        // Each relay emission is wrapped in TopsUpdateCartInfo and reduced to its item list, then
        // handled on the UI scheduler. Errors are only logged, and the subscription is kept in the
        // shared subscriptions.
        subscriptions += mCombineAddToCartRelay
            .map { t -> TopsUpdateCartInfo(t) }
            .map { t -> t.topsUpdateCartItems }
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { t -> Timber.e(t) },
                onNext = { t -> handleCartItemsUpdate(t) }
            )
    }

    private fun handleCartItemsUpdate(topsUpdateCartItems: List<TopsUpdateCartItem>) {
        if (topsUpdateCartItems.any { it.isAlcohol }) {
            // The dialog is shown only when the flag is exactly false. Any other value, null
            // included, updates the cart directly.
            if (mUserProfileProvider.isShowAlcoholPopupAddToCart == false) {
                // The key ties the dialog result to this screen, e.g. a screenName of "home" gives
                // "ARG_ALCOHOL_DIALOGhome". Only the first item of the list is stored under it.
                val key = ARG_ALCOHOL_DIALOG + screenName
                val bundle = Bundle().apply {
                    putParcelable(key, topsUpdateCartItems.first())
                }
                findNavController().navigate(
                    NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(
                        AlcoholDialogBundle(
                            key = key,
                            bundle = bundle
                        )
                    )
                )
            } else {
                mCartViewModel.updateMultipleItem(topsUpdateCartItems)
            }
        } else {
            mCartViewModel.updateMultipleItem(topsUpdateCartItems)
        }
    }

    private fun handleAlcoholDialogCallback(callback: TopsDialogCallback?) {
        when (callback) {
            is TopsDialogCallback.MultiPurposeDialogCallback -> {
                // Callbacks whose key belongs to another screen are ignored, and so are other
                // callback types.
                if (callback.key == ARG_ALCOHOL_DIALOG + screenName) {
                    val cartItem = callback.bundle.getParcelable<TopsUpdateCartItem>(ARG_ALCOHOL_DIALOG + screenName)

                    cartItem?.let {
                        when (callback) {
                            is TopsDialogCallback.MultiPurposeDialogCallback.PositiveButton -> {
                                // Adds the stored item with its unchanged quantity once the age is
                                // confirmed, then records the acceptance in the profile.
                                mCartViewModel.updateItem(
                                    it.copy(quantity = it.quantity)
                                )

                                mUserProfileProvider.acceptAlcoholPopupAddToCart()
                            }
                            is TopsDialogCallback.MultiPurposeDialogCallback.NegativeButton -> {
                                // On refusal the cart is reloaded with a refresh, passing the
                                // refused item's sku.
                                mCartViewModel.loadCart(
                                    shouldRefresh = true,
                                    latestSku = listOf(it.sku)
                                )
                            }
                            else -> { }
                        }
                    }
                    // Cleared whenever the key matches, even when the bundle held no item, so the
                    // handled callback is not processed again.
                    mMainCallbackViewModel.clearDialogCallback()
                }
            }
            else -> { }
        }
    }

    private fun updateCartBadge(integer: Int?) {
        cartMenuItem.let {
            if (it?.actionView != null) {
                // A null count is passed to the button as is.
                cartButton?.currentCount = integer
            }
        }
    }

    private fun handleAddToCartItem(topsUpdateCart: TopsUpdateCartItem) {
        // Only updates flagged for animation fly to the cart; the cart update itself comes from
        // the relay path.
        if (!topsUpdateCart.shouldAnimation) {
            return
        }

        cartMenuItem?.let {
            val actionView = it.actionView
            if (actionView != null) {
                animateAddToCart(topsUpdateCart, actionView)
            }
        }
    }

    private fun handleCartClick(unit: Unit) {
        // Navigation runs only from the callback handed to openLoginDialog.
        openLoginDialog {
            navigateToCartPage()
        }
    }

    private fun navigateToCartPage() {
        navigateCartPage()
    }

    private fun prepareToolbarOptionsMenu() {
        cartMenuItem.let {
            if (it?.actionView != null) {
                cartButton?.let { cartButton ->
                    subscriptions += cartButton.bindCartClick().subscribeBy(
                        onError = { t -> Timber.e(t) },
                        onNext = { action ->
                            handleCartClick(action)
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar must be set up first, since every observer below writes to the cart button
        // it looks up.
        setupCartToolbar(view, savedInstanceState)
        isHeaderSearchBoxFlagEnable = mCartViewModel.isHeaderSearchBoxFlagEnable

        mMainCallbackViewModel.topsDialogCallbackLiveData.observe(viewLifecycleOwner) {
            handleAlcoholDialogCallback(it)
        }
        mCartViewModel.cartCountLiveData.observe(viewLifecycleOwner) {
            updateCartBadge(it)
        }

        // The badge is fed by both this flow and cartCountLiveData, so whichever emits last sets
        // the shown count. collectLatest stops with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            mCartViewModel.cartCount.collectLatest {
                if (cartMenuItem?.actionView != null) {
                    cartButton?.currentCount = it
                }
            }
        }

        cartMenuItem.let {
            if (it?.actionView != null) {
                cartButton?.shouldUseCroHeaderSearchBox = mCartViewModel.isHeaderSearchBoxFlagEnable
            }
        }

        // observeAndConsume hands each add-to-cart event to the handler for animation.
        mCartViewModel.addToCartConsumableLivaData.observeAndConsume(viewLifecycleOwner) { t ->
            handleAddToCartItem(t)
        }
    }

    companion object {
        /**
         * Prefix joined with screenName to build the dialog's bundle key.
         */
        private const val ARG_ALCOHOL_DIALOG = "ARG_ALCOHOL_DIALOG"
    }
}
