/*
 * Shows a wish-list grid and ties the controller that renders it to view models shared with the
 * activity. When the view is created, it loads or refreshes the list for signed-in users, builds
 * the grid with the controller's span rules and attaches the controller's adapter. LiveData
 * observers push items, empty, error, disabled and cart state onto the controller. Cart info goes
 * from the cart view model into the wish-list view model, and only then out to the controller.
 * Taps from the controller's relays become view model calls or cart relay events, and these
 * subscriptions are added to the controller's subscriptions.
 */
package tech.valteno.tops.wishlist.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.tops.MainViewModel
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseCartFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.databinding.FragmentNewWishListPageBinding
import tech.valteno.tops.wishlist.WishListViewModel
import tech.valteno.tops.wishlist.controller.WishListController
import tech.valteno.tops.wishlist.controller.decoration.WishListSpacesItemDecoration
import tech.valteno.tops.wishlist.model.request.RemoveWishListRequest
import timber.log.Timber

class WishListPageFragment : BaseCartFragment(R.layout.fragment_new_wish_list_page) {

    override val screenName: String = TAG

    private val binding: FragmentNewWishListPageBinding by viewBinding(FragmentNewWishListPageBinding::bind)
    /**
     * Assigned in initInstance from the injected provider on each view creation, then given the
     * controller's span lookup.
     */
    private lateinit var mLayoutManager: GridLayoutManager

    @Inject
    lateinit var mController: WishListController

    @Inject
    lateinit var mLayoutManagerProvider: Provider<GridLayoutManager>

    @Inject
    lateinit var mSpacesDecoration: WishListSpacesItemDecoration

    @Inject
    lateinit var userProfileProvider: UserProfileProvider


    /**
     * Activity-scoped, so the list it holds outlives this fragment's view and is shared with other
     * fragments of the same activity.
     */
    private val wishListViewModel: WishListViewModel by activityViewModels { mViewModelFactory }

    private val mMainViewModel: MainViewModel by activityViewModels { mViewModelFactory }


    companion object {
        private val TAG: String = WishListPageFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(categoryId: Int): WishListPageFragment =
                WishListPageFragment().apply {
                    // The category id is stored under the key "ARG_WISH_LIST_PAGE".
                    arguments = bundleOf("ARG_WISH_LIST_PAGE" to categoryId)
                }
    }

    /**
     * Built fresh on each read: the base class's list, followed by the cart and wish-list view
     * models.
     */
    override val viewModelList: List<ViewModel> get() {
        return mutableListOf<ViewModel>()
                .also { it.addAll(super.viewModelList) }
                .also { it.add(mCartViewModel) }
                .also { it.add(wishListViewModel) }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only logs the bundle, and only when state is being restored.
        savedInstanceState?.let { logSavedState(it) }
    }


    private fun logSavedState(bundle: Bundle) {
        Timber.i("info $bundle")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance(view, savedInstanceState)

        // Read once per view creation and not observed, so a later flag change shows only after
        // the view is recreated.
        mController.isDiscountedPriceHighlight = mMainViewModel.isCROFlagDiscountedPriceHighlightEnabled()


        // Cart updates are handed to the wish-list view model, and the controller takes cart info
        // only from the observer below.
        mCartViewModel.cartCurrentInfoLiveData.observe(viewLifecycleOwner, {
            wishListViewModel.updateCartCurrentInfo(it!!)
        })

        wishListViewModel.cartCurrentInfoLiveData.observe(viewLifecycleOwner, {
            mController.cartCurrentInfo = it
        })

        wishListViewModel.mWishListItemsLiveData.observe(viewLifecycleOwner, {
            // Null values are skipped, so the controller keeps its last submitted list.
            it?.let { mController.submitList(it) }
        })

        wishListViewModel.emptyStateLiveData.observe(viewLifecycleOwner, {
            mController.isEmpty = it
        })

        wishListViewModel.errorStateLiveData.observe(viewLifecycleOwner, {
            mController.isError = it
        })

        wishListViewModel.isDisableProductLiveData.observe(viewLifecycleOwner, {
            mController.isDisable = it
        })

    }

    // Loads the wish list, sets up the grid and wires the controller's item actions.
    private fun initInstance(rootView: View, savedInstanceState: Bundle?) {
        // Guests trigger neither call. When the view is recreated and the activity-scoped list
        // already holds items, refresh runs; on a first visit the value is null, so fetchMyWisList
        // runs instead.
        if (userProfileProvider.isGuestUser.not() && wishListViewModel.mWishListItemsLiveData.value != null) {
            wishListViewModel.refresh()
        } else if (userProfileProvider.isGuestUser.not()) {
            wishListViewModel.fetchMyWisList()

        }


        Timber.i("info $savedInstanceState $rootView")


        binding.run {
            // The controller gets the manager's span count before its spanSizeLookup is attached
            // below.
            mLayoutManager = mLayoutManagerProvider.get()
                    .also { mController.spanCount = it.spanCount }

            recyclerView.apply {
                adapter = mController.adapter
                mLayoutManager.spanSizeLookup =
                        mController.spanSizeLookup
                this.layoutManager = mLayoutManager
                addItemDecoration(mSpacesDecoration)
            }
        }


        mController.run {
            // For each product, only the last favourite tap in a 500 ms burst becomes a removal
            // request, so rapid taps on one product send one request. The result is moved to the
            // UI thread before the view model is called.
            subscriptions += bindFavoriteRelay()
                    .groupBy { it.id }
                    .flatMap { it.debounce(500, TimeUnit.MILLISECONDS) }
                    .map {
                        // The source field is always the fixed text "WishList"; the other fields
                        // are copied from the tapped product.
                        RemoveWishListRequest(
                                it.id,
                                it.sku,
                                it.trackingPrice,
                                it.name,
                                it.urlKey,
                                it.imageUrl,
                                "WishList",
                                it.brand,
                                it.trackingCategoryPathUrl,
                                it.trackingCategoryId
                        )
                    }
                    .observeOn(schedulersFacade.ui)
                    .subscribeBy(onNext = {
                        wishListViewModel.processRemoveWishList(it)
                    }, onError = {

                    })

            // Unlike favourites, add-to-cart taps are not debounced; each tap is wrapped in a
            // one-element list and passed to the combined cart relay.
            subscriptions += bindAddToCartRelay().map { product -> listOf(product) }.subscribeBy(onNext = {

                mCombineAddToCartRelay.accept(it)
            }, onError = {

            })

            // Product taps open the detail screen through the view model, and errors from this
            // stream are logged.
            subscriptions += bindProductRelay().subscribeBy(onNext = { product ->
                wishListViewModel.openDetailWishList(product)
            }, onError = {
                Timber.e(it)
            })


        }


    }

}
