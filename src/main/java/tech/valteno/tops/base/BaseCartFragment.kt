/*
 * Sends add-to-cart requests from a relay into the cart view model, first showing an
 * age-confirmation dialog when alcohol is involved and the user has not yet accepted it.
 * onViewCreated starts two observers: relay emissions feed updateCartItems, and dialog-callback
 * LiveData feeds handleDialogCallback. The two halves are linked by a key built from screenName.
 * Accepting the dialog records the choice, so later alcohol adds skip the dialog.
 */
package tech.valteno.tops.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.base.extension.toAnalyticContentGroup
import tech.valteno.tops.base.model.TopsDialogCallback
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.productlist.model.AlcoholDialogBundle
import timber.log.Timber

@Suppress("LeakingThis")
abstract class BaseCartFragment(@LayoutRes layoutRes: Int) : BaseFragment(layoutRes) {

    companion object {
        const val USER_AGENT_STRING = "Android"
        const val REMOVE_SPACE_HTML_PREFIX = "<body style='margin:0;padding:0;'>"
    }

    /**
     * Each emission is wrapped into TopsUpdateCartInfo and unwrapped again, then handled on the UI
     * scheduler because it may navigate. Errors are only logged.
     */
    private fun observeAddToCart(view: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $view")
        subscriptions += mCombineAddToCartRelay
            .map(CartInfoMapper)
            .map(CartItemsExtractor)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = {
                    updateCartItems(this, it)
                })
    }

    private fun updateCartItems(
        baseCartFragment: BaseCartFragment,
        topsUpdateCartItems: List<TopsUpdateCartItem>
    ) {
        // An empty list gives false here, so it falls through to updateMultipleItem with a null
        // analytic label.
        val alcoholItem = topsUpdateCartItems.any { it.isAlcohol }

        // The bundle carries only the first item. If one emission holds two items, only the first
        // reaches the dialog and is added after confirmation.
        if (alcoholItem && !baseCartFragment.mUserProfileProvider.isShowAlcoholPopupAddToCart) {
            //case alcohol
            val directions =
                NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(AlcoholDialogBundle(
                    "ARG_ALCOHOL_DIALOG${baseCartFragment.screenName}",
                    bundleOf("ARG_ALCOHOL_DIALOG${baseCartFragment.screenName}" to topsUpdateCartItems.first())));
            baseCartFragment.findNavController().navigate(directions);
        } else {
            baseCartFragment.mCartViewModel.updateMultipleItem(
                topsUpdateCartItems = topsUpdateCartItems,
                analyticLabel = topsUpdateCartItems.firstOrNull()?.contentGroup
            )
        }
    }

    /**
     * Callbacks with another screen's key are ignored, so fragments sharing mMainCallbackViewModel
     * each handle only their own dialog result.
     */
    private fun handleDialogCallback(
        baseCartFragment: BaseCartFragment,
        callback: TopsDialogCallback?
    ) {
        //case alcohol
        when (callback) {
            is TopsDialogCallback.MultiPurposeDialogCallback -> {
                when (callback.key) {
                    "ARG_ALCOHOL_DIALOG${baseCartFragment.screenName}" -> {
                        val topsUpdateCartItem = callback.bundle.getParcelable<TopsUpdateCartItem>(
                            "ARG_ALCOHOL_DIALOG${baseCartFragment.screenName}"
                        )
                        // On positive, the item is added at its unchanged quantity and the
                        // acceptance is stored. On negative, the cart is reloaded with that sku.
                        // Other subtypes do nothing.
                        if (topsUpdateCartItem != null) {
                            //add to cart
                            when (callback) {
                                is TopsDialogCallback.MultiPurposeDialogCallback.PositiveButton -> {
                                    baseCartFragment.mCartViewModel.updateItem(
                                        topsUpdateCartItem.copy(
                                            quantity = topsUpdateCartItem.quantity
                                        ),
                                        analyticLabel = baseCartFragment.screenName.toAnalyticContentGroup
                                    )
                                    //save user checkbox add alcohol to cart
                                    baseCartFragment.mUserProfileProvider.acceptAlcoholPopupAddToCart()
                                }
                                is TopsDialogCallback.MultiPurposeDialogCallback.NegativeButton -> {
                                    //reload when user cancel update alcohol age
                                    baseCartFragment.mCartViewModel.loadCart(
                                        shouldRefresh = true,
                                        latestSku = listOf(topsUpdateCartItem.sku)
                                    )
                                }
                                else -> {}
                            }
                        }
                        // This is cleared even when the item was missing. LiveData hands its last
                        // value to a new observer, so the result would otherwise be handled again
                        // when the view is recreated.
                        baseCartFragment.mMainCallbackViewModel.clearDialogCallback()
                    }
                }
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeAddToCart(view, savedInstanceState)

        // This is read once per view creation.
        isHeaderSearchBoxFlagEnable = mCartViewModel.isHeaderSearchBoxFlagEnable

        mMainCallbackViewModel.topsDialogCallbackLiveData.apply {
            // It is bound to viewLifecycleOwner, so the observer stops when the view is destroyed
            // and is added again on the next onViewCreated.
            observe(this@BaseCartFragment.viewLifecycleOwner) {
                handleDialogCallback(this@BaseCartFragment, it)
            }
        }
    }
}
