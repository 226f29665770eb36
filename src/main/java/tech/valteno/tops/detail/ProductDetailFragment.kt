/*
 * Sets up the product detail screen. Two RecyclerViews are filled by Epoxy controllers, and
 * LiveData from ProductDetailViewModel feeds those controllers. Relay subscriptions turn taps into
 * calls on the view model, calls on the wish list or navigation. The wish list view model is
 * activity-scoped, so its state is shared with other fragments of the activity, while the detail
 * view model belongs to this fragment alone. Loading starts only after every observer and
 * subscription is in place.
 */
package tech.valteno.tops.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyVisibilityTracker
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import tech.valteno.tops.MainViewModel
import tech.valteno.tops.R
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.decoration.AppBarSpacesItemDecoration
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.detail.controller.ProductDetailAppbarController
import tech.valteno.tops.detail.controller.ProductDetailController
import tech.valteno.tops.detail.controller.decoration.ProductDetailSpaceItemDecoration
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory
import tech.valteno.tops.wishlist.WishListViewModel
import timber.log.Timber

/**
 * The product detail screen: the app bar carousel and the detail list, both fed from
 * [ProductDetailViewModel], which loads the product named by the navigation arguments.
 */
class ProductDetailFragment : BaseFragment(R.layout.fragment_new_product_detail) {

    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    @Inject
    lateinit var mStoreConfigProvider: StoreConfigProvider

    @Inject
    lateinit var mProductDetailAppbarController: ProductDetailAppbarController

    @Inject
    lateinit var mProductDetailController: ProductDetailController

    /**
     * A provider, because a layout manager can be attached to one RecyclerView only and the view
     * is created again after returning from the back stack.
     */
    @Inject
    lateinit var mLayoutManagerProvider: Provider<LinearLayoutManager>

    /**
     * A separate provider gives the app bar list its own layout manager, apart from the detail
     * list's.
     */
    @Inject
    lateinit var mAppBarLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var mAppBarSpacesItemDecoration: AppBarSpacesItemDecoration

    @Inject
    lateinit var mProductDetailSpaceItemDecoration: ProductDetailSpaceItemDecoration

    @Inject
    lateinit var mAnalyticsProvider: AnalyticsProvider

    @Inject
    lateinit var mRemoteConfigProvider: RemoteConfigProvider

    @Inject
    lateinit var mEpoxyVisibilityTracker: EpoxyVisibilityTracker

    internal val mMainViewModel: MainViewModel by activityViewModels()

    /**
     * Created once per fragment by mSavedStateViewModelFactory rather than by the default factory.
     */
    internal val mProductDetailViewModel by viewModels<ProductDetailViewModel> { mSavedStateViewModelFactory }

    /**
     * Activity-scoped, so liking an item here is seen by every other fragment that holds the same
     * activity view model.
     */
    private val mWishListViewModel: WishListViewModel by activityViewModels { mViewModelFactory }

    private val binding by viewBinding(ProductDetailBinder)

    /**
     * The screen name is the class's simple name, taken from TAG.
     */
    override val screenName: String
        get() = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared image transition waits until the first layout of the list.
        postponeEnterTransition()

        // The app bar list is handed its controller, while the detail list below is given the
        // controller's adapter directly.
        with(binding.appBarNewProductDetail.recyclerViewAppbar) {
            layoutManager = mAppBarLayoutManagerProvider.get()
            addItemDecoration(mAppBarSpacesItemDecoration)
            setController(mProductDetailAppbarController)
        }
        with(binding.recyclerView) {
            layoutManager = mLayoutManagerProvider.get()
            addItemDecoration(mProductDetailSpaceItemDecoration)
            adapter = mProductDetailController.adapter
        }
        // The RecyclerView is held in a local so that onDestroy detaches the very instance that
        // was attached, not whatever the binding refers to by then.
        val trackedRecyclerView = binding.recyclerView
        mEpoxyVisibilityTracker.attach(trackedRecyclerView)
        // The observer sits on the view lifecycle, so the tracker is released each time the view
        // is torn down, even though the fragment lives on.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                mEpoxyVisibilityTracker.detach(trackedRecyclerView)
            }
        })

        with(mProductDetailViewModel) {
            // Each emission passes through setData to the matching controller. Observing with
            // viewLifecycleOwner stops delivery once the view is destroyed.
            productDetailAppBarViewState.observe(viewLifecycleOwner, mProductDetailAppbarController::setData)
            productDetailViewStateLiveData.observe(viewLifecycleOwner, mProductDetailController::setData)
            observeCartCurrentInfo(mCartViewModel.cartCurrentInfoLiveData)
            // The heart: the loaded product is checked against the wish list, and a tap adds or removes it.
            observeItemInWishListLiveData(mWishListViewModel.isItemInWishLiveData)
            // Each of these streams hands one request from the detail view model over to the wish
            // list view model.
            checkItemInWishListConsumableLiveData.observeAndConsume(viewLifecycleOwner) { mWishListViewModel.checkItemInWishList(it) }
            addWishConsumableLiveData.observeAndConsume(viewLifecycleOwner) { mWishListViewModel.addWishListItem(it) }
            deleteWishListProductIdConsumableLiveData.observeAndConsume(viewLifecycleOwner) { mWishListViewModel.removeWishListProduct(it) }
        }
        // Guests are sent to the login dialog and nothing is toggled. Signed-in users toggle the
        // product with the liked flag the relay carried.
        subscriptions += mProductDetailController.bindWishListRelay().subscribeBy(onError = Timber::e) {
            if (mUserProfileProvider.isGuestUser) {
                findNavController().navigate(ProductDetailFragmentDirections.actionGlobalLoginDialogFragment())
            } else {
                mProductDetailViewModel.toggleWishList(it.topsProductDetail, it.isLiked)
            }
        }
        // A tapped photo opens the gallery at its position.
        subscriptions += mProductDetailAppbarController.bindImageBannerRelay().subscribeBy(onError = Timber::e) { position ->
            mProductDetailViewModel.productDetailAppBarViewState.value?.topsProductDetail?.let {
                // The gallery opens only once the app bar state holds a product. A tap before that
                // does nothing.
                NavDirectionNavigator(findNavController())(
                    ProductDetailFragmentDirections.actionProductDetailFragmentToPhotoViewFragment(it.imageUrlList.toTypedArray(), position)
                )
            }
        }
        // Share offers the product's link once the view model has made it.
        subscriptions += mProductDetailController.bindShareRelay().subscribeBy(onError = Timber::e) {
            // While branchShareIntent is still null, a share tap does nothing.
            mProductDetailViewModel.branchShareIntent?.let { startActivity(Intent.createChooser(it, getString(R.string.share_via))) }
        }
        // Tracking collection runs in the view's lifecycle scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { collectTopsTracking() }
        // Posted to the view's message queue, so it runs after this method has returned.
        view.post(PostponedEnterTransitionRunnable(view, this))

        // Called last, so the first results reach observers that are already registered.
        mProductDetailViewModel.loadInit()
    }

    companion object {
        /**
         * Used as the screen name.
         */
        private val TAG = ProductDetailFragment::class.java.simpleName
    }
}
