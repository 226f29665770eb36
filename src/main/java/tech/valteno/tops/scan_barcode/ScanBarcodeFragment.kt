/*
 * Drives a camera barcode-scanning screen. Once camera permission is granted, the barcode view
 * starts. The first barcode made only of digits is padded to 13 characters and sent to the scan
 * view model as a catalog search, and scanning pauses. A found product starts a wish-list check
 * and, after a half-second delay, fills the bottom-sheet controller and expands the sheet;
 * collapsing the sheet or tapping the camera view resumes scanning. Controller relays feed the
 * cart, the wish list and product-detail navigation, and every Rx subscription is added to the
 * inherited subscriptions container.
 */
package tech.valteno.tops.scan_barcode

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import arrow.core.Either
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.view.clicks
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.tops.MainViewModel
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseCartToolbarFragment
import tech.valteno.tops.base.FragmentTemplate
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.databinding.FragmentScanBarcodeBinding
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.relay.ProductRelay
import tech.valteno.tops.scan_barcode.controller.ScanProductListController
import tech.valteno.tops.scan_barcode.model.ScanBarcodeItemViewState
import tech.valteno.tops.wishlist.WishListViewModel
import timber.log.Timber
import uk.co.brightec.kbarcode.Barcode

class ScanBarcodeFragment :
    BaseCartToolbarFragment(R.layout.fragment_scan_barcode) {

    /**
     * Used once in initInstance to request the camera permission; the granted flag decides between
     * starting the scanner and popping the back stack.
     */
    @Inject
    lateinit var mRxPermission: RxPermissions

    /**
     * Supplies the bottom-sheet adapter, receives the found-item state through setData, and emits
     * the add-to-cart, wish-list and product-detail relays subscribed in initInstance.
     */
    @Inject
    lateinit var mController: ScanProductListController

    /**
     * Injected as a Provider so that initInstance takes an instance with get() each time the view
     * is built.
     */
    @Inject
    lateinit var mLayoutManagerProvider: Provider<LinearLayoutManager>

    /**
     * Read only in onNavigateToProduct, to choose between navigation with shared-element extras
     * and plain navigation.
     */
    @Inject
    lateinit var mRemoteConfigProvider: RemoteConfigProvider

    override val screenName: String
        get() = TAG

    private val binding by viewBinding(FragmentScanBarcodeBinding::bind)

    /**
     * Builds a new mutable copy of the base list on every read and appends scanViewModel, so the
     * base list itself is left unchanged.
     */
    override val viewModelList: List<ViewModel>
        get() = super.viewModelList.toMutableList()
            .apply { add(scanViewModel) }

    // region variables
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Assigned in initInstance; the bottom-sheet callback, setScanPaused(false) and the expand
     * timer all need initInstance to have run first.
     */
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>
    // endregion

    // region view models
    private val scanViewModel: ScanBarcodeViewModel by viewModels { mViewModelFactory }
    /**
     * Activity-scoped, so wish-list state is shared with other fragments hosted by the same
     * activity.
     */
    private val wishListViewModel: WishListViewModel by activityViewModels { mViewModelFactory }
    private val mainViewModel: MainViewModel by activityViewModels { mViewModelFactory }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A bundle exists only when the fragment is recreated, and it is only logged.
        if (savedInstanceState != null) {
            logSavedState(savedInstanceState)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observers below are registered, because their handlers use
        // mBottomSheetBehavior and the controller wiring that initInstance sets up.
        initInstance(view, savedInstanceState)
        setToolbarTitle(resources.getString(R.string.scan_barcode))
        with(binding) {
            with(scanViewModel) {
                // region catalog result
                bindTopsCatalogProductsLiveData().observe(viewLifecycleOwner) {
                    // Each catalog search result, success or failure, is handled in
                    // onCatalogResult.
                    onCatalogResult(it)
                }
                // endregion

                // region view states

                this.scanBarcodeItemViewState.observe(viewLifecycleOwner) {
                    // A view state carrying a found product opens the bottom sheet through
                    // onItemViewStateChanged.
                    onItemViewStateChanged(it)
                }

                // endregion

                // region live data

                viewLifecycleOwner.lifecycle.addObserver(barcodeView)
                // Every list of detections the scanner emits is passed to onBarcodesDetected,
                // which acts on at most one barcode per list.
                barcodeView.barcodes.observe(viewLifecycleOwner) {
                    onBarcodesDetected(it)
                }
                // endregion

                // region cart, wish list live data
                observeCartCurrentInfoLiveData(mCartViewModel.cartCurrentInfoLiveData)
                // Feeds the wish-list membership result that checkItemInWishList in
                // onCatalogResult requests.
                observeItemInWishListLiveData(wishListViewModel.isItemInWishLiveData)
                // endregion
            }
        }
    }

    private fun logSavedState(savedInstanceState: Bundle) {
        // region logs
        Timber.i("info $savedInstanceState")
        // endregion
    }

    /**
     * Uses the first barcode whose displayValue is non-null and holds only digits; a null value
     * counts as false, so a code such as "AB-12" is skipped. For example, "4901234567" (10 digits)
     * becomes "0004901234567". Lists with no match change nothing.
     */
    private fun onBarcodesDetected(list: List<Barcode>) {
        list.find { value ->
            value.displayValue?.all { char -> char.isDigit() } ?: false
        }?.let { barcode ->
            // pad to 13 digits with leading zeros
            val code = (barcode.displayValue ?: "").padStart(13, '0')
            scanViewModel.loadCatalogSearchPage(code)
            // Pauses right after the search so that later frames do not start repeated searches;
            // scanning resumes through setScanPaused(false).
            setScanPaused(true)
        }
    }

    /**
     * A Left result is only logged. A Right result with an empty list does nothing; otherwise only
     * the first product is used.
     */
    private fun onCatalogResult(either: Either<Throwable, List<TopsCoreProduct>>) {
        when (either) {
            is Either.Left -> {
                // region logs
                Timber.i("info $either")
                // endregion
            }
            is Either.Right -> {
                either.b.firstOrNull()?.let { item ->
                    // region wish list
                    val sku = item.id
                    // The product id is passed as the sku, and the answer comes back through
                    // isItemInWishLiveData.
                    wishListViewModel.checkItemInWishList(sku)
                    // endregion
                }
            }
        }
    }

    private fun onItemViewStateChanged(state: ScanBarcodeItemViewState) {
        // A null isFoundProductItem leaves the sheet as it is. doOnSubscribe hands the state to
        // the controller as soon as the timer is subscribed; 500 ms later the timer maps to
        // STATE_EXPANDED, which is applied on the ui scheduler.
        state.isFoundProductItem?.let {
            // region bottom sheet view
            subscriptions += Single.timer(500, TimeUnit.MILLISECONDS)
                .doOnSubscribe {
                    mController.setData(state)
                }
                .map { // expand bottom sheet
                    BottomSheetBehavior.STATE_EXPANDED
                }
                .observeOn(schedulersFacade.ui)
                .subscribeBy(onError = Timber::e, onSuccess = mBottomSheetBehavior::setState)
            // endregion
        }
    }

    private fun setToolbarTitle(toolbarTitle: String) {
        // setup app bar
        with(binding.appBarNewTypicalToolbar) {
            this.textViewToolbarTitle.setText(toolbarTitle)
            // The title is centered when the header search box flag is on; otherwise it is
            // vertically centered and left-aligned.
            this.textViewToolbarTitle.setGravity(
                if (scanViewModel.isHeaderSearchBoxFlagEnable())
                    Gravity.CENTER else Gravity.CENTER_VERTICAL or Gravity.LEFT
            )
        }
    }

    /**
     * true only pauses the camera and leaves the sheet as it is. false resumes the camera and
     * collapses the sheet, so results are hidden while scanning runs.
     */
    private fun setScanPaused(shouldPause: Boolean) {
        // pause, resume barcode view
        if (shouldPause) {
            pauseBarcodeView()
        } else {
            resumeBarcodeView()

            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Order matters: the behavior is created before anything sets its state, and the sheet starts
     * collapsed before the relays and click streams that change it are subscribed.
     */
    private fun initInstance(
        rootView: View,
        savedInstanceState: Bundle?
    ) {
        // region logs
        Timber.i("info $savedInstanceState $rootView")
        // endregion
        with(binding) {
            // region bottom sheet
            mBottomSheetBehavior = BottomSheetBehavior.from(
                bottomSheetBarcode.bottomSheetLayout
            )
            // endregion

            barcodeView.setBarcodeFormats(
                intArrayOf(Barcode.FORMAT_ALL_FORMATS)
            )

            // The request is subscribed on the io scheduler and its result is observed on the ui
            // scheduler, because starting the camera or navigating must happen on the main thread.
            subscriptions += mRxPermission.request(android.Manifest.permission.CAMERA)
                // region logs
                .doOnError(Timber::e)
                // endregion
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = this@ScanBarcodeFragment::onPermissionError,
                    onNext = {
                        onCameraPermissionResult(this, it)
                    },
                )

            // collapse bottom sheet by default
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

            // region recycler view
            mLayoutManager = mLayoutManagerProvider.get()
            // The recycler shows the controller's adapter, which setData fills when a product is
            // found.
            with(bottomSheetBarcode.recyclerView) {
                this.adapter = mController.adapter
                this.layoutManager = mLayoutManager
            }
            // endregion

            // region bottom sheet behavior event
            mBottomSheetBehavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                // The slide offset is only logged.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // region logs
                    Timber.i("info onSlide")
                    // endregion
                }

                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int
                ) {
                    // Only STATE_COLLAPSED triggers an action, so dragging the sheet down resumes
                    // scanning; every other state is ignored.
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            // resume scanning
                            setScanPaused(false)
                        }
                    }
                }
            }
            )
            // endregion

            // region product item relay
            subscriptions += mController.bindAddToCartRelay()
                .map { item ->
                    listOf(item)
                }
                .subscribeBy(
                    onError = Timber::e,
                    onNext = this@ScanBarcodeFragment::onAddToCartRelay
                )

            // The relay item goes directly to the activity-scoped wish-list view model.
            subscriptions += mController.bindAddToWishListRelay()
                .subscribeBy(
                    onError = Timber::e,
                    onNext = wishListViewModel::addWishListItem,
                )

            // Removal is forwarded the same way as addition, to the shared wish-list view model.
            subscriptions += mController.bindRemoveFromWishListRelay()
                .subscribeBy(
                    onError = Timber::e,
                    onNext = wishListViewModel::removeWishListProduct
                )

            subscriptions += mController.bindProductDetailRelay()
                .map {
                    // The tracking data is stored on the shared main view model before the
                    // directions are built, so it is set before the product screen opens.
                    mainViewModel.updateTopsTrackingAlgoliaData(it.coreProduct.algoliaTrackingData)
                    var navDirections =
                        ScanBarcodeFragmentDirections.actionScanBarcodeFragmentToProductDetailFragment(
                            it.coreProduct.sku,
                            it.coreProduct.imageUrl,
                            it.sectionName
                        )
                    // The relay is kept alongside the directions because onNavigateToProduct needs
                    // its views for shared-element extras.
                    return@map navDirections to it
                }.subscribeBy(
                    onError = Timber::e,
                    onNext = this@ScanBarcodeFragment::onNavigateToProduct,
                )
            // endregion

            // region toolbar
            subscriptions += appBarNewTypicalToolbar.toolbar.navigationClicks()
                .subscribeBy(onError = Timber::e, onNext = this@ScanBarcodeFragment::onNavigateUp)
            // endregion

            // region barcode view
            subscriptions += barcodeView.clicks()
                .subscribeBy(
                    onError = this@ScanBarcodeFragment::onBarcodeClickError,
                    onNext = {
                        onBarcodeViewClicked(it)
                    },
                )
            // endregion
        }
    }

    private fun pauseBarcodeView() {
        // pause barcode scan
        binding.barcodeView.pause()
    }

    private fun resumeBarcodeView() {
        // resume barcode scan
        binding.barcodeView.resume()
    }

    private fun onPermissionError(throwable: Throwable) {

    }

    /**
     * A granted permission starts the scanner; a denied one leaves the screen by popping the back
     * stack.
     */
    private fun onCameraPermissionResult(
        binding: FragmentScanBarcodeBinding,
        isGrant: Boolean
    ) {
        if (isGrant) {
            binding.barcodeView.start()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun onAddToCartRelay(items: List<TopsUpdateCartItem>) {
        // Items arrive already wrapped as a one-element list by the relay mapping in initInstance.
        mCombineAddToCartRelay.accept(items)
    }

    private fun onNavigateToProduct(pair: Pair<NavDirections, ProductRelay>) {
        val (navDirections, relay) = pair

        val navController = findNavController()

        // When enabled, the tapped item's image view and item view travel as shared elements, each
        // paired with its own transitionName.
        if (mRemoteConfigProvider.isProductSharedElementEnabled()) {
            val extras = FragmentNavigatorExtras(
                relay.imageView to relay.imageView.transitionName,
                relay.itemView to relay.itemView.transitionName,
            )

            navController.navigate(navDirections, extras)
        } else {
            navController.navigate(navDirections)
        }
    }

    private fun onNavigateUp(unit: Unit) {
        // The click Unit is ignored; the toolbar navigation icon simply pops the back stack.
        findNavController().popBackStack()
    }

    private fun onBarcodeClickError(throwable: Throwable) {

    }

    /**
     * Tapping the camera view resumes scanning and collapses the sheet, the same as dragging it
     * closed.
     */
    private fun onBarcodeViewClicked(unit: Unit) {
        // resume scanning
        setScanPaused(false)
    }


    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsetsCompat: WindowInsetsCompat
    ) {
        // Bottom padding is the system-bar inset, plus the bottom-navigation height when that view
        // is visible. For example, an inset of 48 px with a 168 px navigation height gives 216 px;
        // if the navigation view is hidden or null, the padding is 48 px.
        val insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
        contentView?.updatePadding(
            bottom = if (bottomNavigationView?.visibility == View.VISIBLE)
                insets.bottom
                    .plus(
                        nonNullContext.resources.getDimensionPixelSize(
                            R.dimen.default_bottom_navigation_height
                        )
                    )
            else insets.bottom,
        )
    }

    companion object {
        /**
         * Used as the screen name through screenName.
         */
        private val TAG = ScanBarcodeFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): FragmentTemplate {
            val args = Bundle()

            val fragment = FragmentTemplate()
            fragment.arguments = args
            return fragment
        }
    }
}
