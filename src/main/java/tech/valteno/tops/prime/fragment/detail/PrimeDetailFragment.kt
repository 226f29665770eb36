/*
 * Shows a membership upgrade screen. Two WebViews render HTML fragments from the prime view model,
 * a list shows FAQ entries, and a bottom panel holds the upgrade button, which is hidden once the
 * state is Activated. Tapping upgrade sets an upgrading flag kept in the fragment's arguments and
 * calls proceedWithCheckout. That method calls itself again after each async load (prime state,
 * card list) and after login or add-card callbacks, until it adds the prime item to the cart,
 * opens the login or add-card screen, or leaves. The cart update result then either returns to the
 * cart or clears the flag.
 */
package tech.valteno.tops.prime.fragment.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.mmonetworking.model.GTMData
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseCartFragment
import tech.valteno.tops.base.extension.refresh
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.TopsCallback
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.cart.model.constant.UpdateCartItemState
import tech.valteno.tops.checkout.model.TopsSavedCard
import tech.valteno.tops.creditcard.CreditCardViewModel
import tech.valteno.tops.databinding.FragmentPrimeDetailBinding
import tech.valteno.tops.prime.controller.PrimeFaqController
import tech.valteno.tops.prime.controller.decoration.PrimeFaqItemDecoration
import tech.valteno.tops.prime.provider.TopsPrimeProvider
import timber.log.Timber

class PrimeDetailFragment : BaseCartFragment(R.layout.fragment_prime_detail) {

    companion object {
        /**
         * Simple class name, returned as screenName.
         */
        private val screenTag: String = PrimeDetailFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): PrimeDetailFragment {
            // An empty arguments bundle is attached so that the putBoolean calls on arguments in
            // onCreate and setUpgrading have a bundle to write to.
            val fragment = PrimeDetailFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override val screenName: String get() = screenTag

    @Inject
    lateinit var mFaqController: PrimeFaqController

    @Inject
    lateinit var mFaqItemDecoration: PrimeFaqItemDecoration

    @Inject
    lateinit var mFaqLayoutManagerProvider: Provider<LinearLayoutManager>

    private val binding by viewBinding(FragmentPrimeDetailBinding::bind)
    /**
     * A new instance is taken from the provider for each view in setupViews, since a layout
     * manager can be attached to only one RecyclerView.
     */
    private lateinit var mFaqLayoutManager: LinearLayoutManager

    /**
     * forceCart decides in returnToCart whether a successful upgrade opens the cart or just pops
     * back.
     */
    private val args: PrimeDetailFragmentArgs by navArgs()

    /**
     * Both view models are scoped to the activity, so their state is shared with other fragments
     * of the same activity and outlives this view.
     */
    private val primeViewModel: PrimeDetailViewModel by activityViewModels { mViewModelFactory }
    private val creditCardViewModel: CreditCardViewModel by activityViewModels { mViewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("info $savedInstanceState")
        // The flag is reset on each creation, so setupViews, which runs later, starts with the
        // upgrade button enabled.
        arguments?.putBoolean("isPrimeUpgrading", false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after coming back from the login or add-card screens.
        primeViewModel.infoViewState.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews(savedInstanceState)

        primeViewModel.loadPrimeState {
            // Only the Activated state hides the panel; every other state, null included, keeps it
            // visible.
            binding.llBottomPanel.isGone = primeViewModel.primeState == TopsPrimeProvider.PrimeState.Activated
        }
        primeViewModel.infoViewState.observe(viewLifecycleOwner) {
            // A body tag with zero margin and padding is put before the fragment so the content
            // sits flush with the WebView edges; no base URL is given.
            val contentHtml = "<body style='margin:0;padding:0;'>" + it
            binding.wvInfo.loadDataWithBaseURL(null, contentHtml, "text/html; charset=utf-8", "utf8", null)
        }
        primeViewModel.panelViewState.observe(viewLifecycleOwner) {
            val contentHtml = "<body style='margin:0;padding:0;'>" + it
            binding.wvPanel.loadDataWithBaseURL(null, contentHtml, "text/html; charset=utf-8", "utf8", null)
        }
        primeViewModel.faqViewState.observe(viewLifecycleOwner) {
            mFaqController.setData(it)
        }
        // Called after the observers above are registered.
        primeViewModel.init()

        mCartViewModel.isLoadingLiveData.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        }
        // Each state is consumed once. SUCCESS leaves with success true, and ERROR clears the flag
        // so the button can be tapped again.
        mCartViewModel.updateCartItemState.observeAndConsume(viewLifecycleOwner) { state ->
            when (state) {
                UpdateCartItemState.SUCCESS -> {
                    returnToCart(true)
                }
                UpdateCartItemState.ERROR -> {
                    setUpgrading(false)
                }
                else -> {
                    // Do nothing
                }
            }
        }

        // The prime state is reloaded before acting. If it is Disabled or unknown, the screen pops
        // back instead of opening the FAQ.
        subscriptions += binding.tvMoreFaq.clicks()
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onNext = {
                    primeViewModel.loadPrimeState {
                        when (primeViewModel.primeState) {
                            TopsPrimeProvider.PrimeState.Disabled, null -> {
                                returnToCart(false)
                            }
                            else -> {
                                findNavController().navigate(NavGraphTopsDirections.actionGlobalPrimeFaqFragment())
                            }
                        }
                    }
                }
            )
        // Sets the flag, disables the button and clears primeState, so proceedWithCheckout reloads
        // the state instead of using an old one.
        subscriptions += binding.btnPrimeUpgrade.clicks()
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onNext = {
                    setUpgrading(true)
                    proceedWithCheckout()
                }
            )

        mCartViewModel.loadInit()
        // Observed only to keep the card list active; a new observer for each view, as LiveData takes one observer for one lifecycle
        creditCardViewModel.nonExpiredCards.observe(viewLifecycleOwner, object : Observer<List<TopsSavedCard>> {
            override fun onChanged(value: List<TopsSavedCard>) {}
        })
        // On any cart change, if the prime item is already in the cart, this screen is replaced by
        // the removal screen: first popped, then the new screen is opened.
        mCartViewModel.cartCurrentInfoLiveData.observe(viewLifecycleOwner) {
            if (mCartViewModel.isPrimeItemInCart()) {
                findNavController().popBackStack()
                findNavController().navigate(NavGraphTopsDirections.actionGlobalPrimeRemoveFragment())
            }
        }

        mMainCallbackViewModel.topsCallbackLiveData.observe(viewLifecycleOwner) { callback ->
            if (callback != null) {
                when (callback) {
                    is TopsCallback.Login -> {
                        // The callback is cleared before it is handled, so the same result is not
                        // handled again when the LiveData is observed anew.
                        mMainCallbackViewModel.clearCallback()
                        when (callback.userType) {
                            is UserType.User -> {
                                // A logged-in user continues the checkout with a freshly loaded
                                // prime state; any other user type leaves the screen.
                                primeViewModel.loadPrimeState { proceedWithCheckout() }
                            }
                            else -> {
                                returnToCart(false)
                            }
                        }
                    }
                    is TopsCallback.AddCreditCard -> {
                        mMainCallbackViewModel.clearCallback()
                        // Only complete card info leads on. The card list is reloaded so that
                        // proceedWithCheckout sees the new card instead of an empty list.
                        if (callback.topsCreditCard.topsCreditCardInfo.isComplete) {
                            creditCardViewModel.loadCreditCardList {
                                proceedWithCheckout()
                            }
                        } else {
                            returnToCart(false)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsetsCompat: WindowInsetsCompat,
    ) {
        // Bottom system bar inset, used to lift the panel above the navigation bar; when it is
        // zero, the panel's padding stays as it is.
        val systemInsetBottom = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

        if (systemInsetBottom > 0) {
            binding.llBottomPanel.run {
                setPadding(paddingLeft, paddingTop, paddingRight, systemInsetBottom)
            }
        }
    }

    override val homeAsUpIndicator: Int get() = R.drawable.ic_nav_back_fab

    override val lightStatusBarIcon: Boolean get() = true

    private fun isUpgrading(): Boolean {
        // Gives false when there are no arguments.
        return arguments?.getBoolean("isPrimeUpgrading") ?: false
    }

    private fun setUpgrading(upgrading: Boolean) {
        arguments?.putBoolean("isPrimeUpgrading", upgrading)
        binding.btnPrimeUpgrade.isEnabled = !upgrading
        if (upgrading) {
            primeViewModel.primeState = null
        }
    }

    private fun addPrimeItemToCart() {
        // Without a prime SKU there is nothing to add, so the flag is cleared and the button is
        // enabled again.
        if (!TextUtils.isEmpty(mCartViewModel.primeItemSku.value)) {
            val topsProductInfo = primeViewModel.primeTopsProduct.value
            // A missing product or an empty image path gives an empty string, so imageUrlList then
            // holds a single empty entry.
            val productImageUrl = topsProductInfo?.imagePath?.let {
                if (it.isNotEmpty()) {
                    storeConfigProvider.completeProductImageUrl(it)
                } else {
                    ""
                }
            } ?: ""
            val item = TopsUpdateCartItem(
                sku = mCartViewModel.primeItemSku.value ?: return,
                name = topsProductInfo?.name ?: "",
                quantity = 1,
                price = topsProductInfo?.specialPrice ?: 0.0,
                unit = "",
                brand = topsProductInfo?.brand ?: "",
                category = "",
                imageUrlList = listOf(productImageUrl),
                cloudinaryUrlList = emptyList(),
                shouldAnimation = false,
                isAlcohol = false,
                bundleOptions = emptyList(),
                gtmData = GTMData(),
                categoryId = topsProductInfo?.trackingCategoryId ?: "",
                affiliation = topsProductInfo?.affiliation ?: "",
                itemListName = "ProductDetail",
                urlKey = topsProductInfo?.urlKey ?: "",
            )
            // The item is sent as a one-element list, and the result comes back through
            // updateCartItemState.
            mCombineAddToCartRelay.accept(listOf(item))
        } else {
            setUpgrading(false)
        }
    }

    /**
     * Locked on the fragment instance. Does nothing unless the upgrading flag is set. A guest gets
     * the login dialog, and the login callback calls this method again.
     */
    @Synchronized
    private fun proceedWithCheckout() {
        if (isUpgrading()) {
            when (mUserProfileProvider.userType) {
                is UserType.Guest -> {
                    findNavController().navigate(NavGraphTopsDirections.actionGlobalLoginDialogFragment())
                }
                is UserType.User -> {
                    val primeState = primeViewModel.primeState
                    // A null state, as set by setUpgrading(true), is loaded first and this method
                    // is then called again.
                    if (primeState == null) {
                        primeViewModel.loadPrimeState { proceedWithCheckout() }
                    } else {
                        when (primeState) {
                            TopsPrimeProvider.PrimeState.InCart -> {
                                // The prime item is already in the cart, so the screen counts as a
                                // success.
                                returnToCart(true)
                            }
                            TopsPrimeProvider.PrimeState.Enabled -> {
                                // A null value means the cards were never loaded: they are loaded
                                // and this method is called again. An empty list opens the
                                // add-card screen, and a non-empty list adds the item.
                                if (creditCardViewModel.nonExpiredCards.value == null) {
                                    creditCardViewModel.loadCreditCardList { proceedWithCheckout() }
                                } else {
                                    if (creditCardViewModel.nonExpiredCards.value.isNullOrEmpty()) {
                                        findNavController().navigate(
                                            NavGraphTopsDirections.actionGlobalAddCreditCardFragment(
                                                isPrime = true,
                                            ),
                                        )
                                    } else {
                                        addPrimeItemToCart()
                                    }
                                }
                            }
                            else -> {
                                // Any other state ends the upgrade by popping back.
                                returnToCart(false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Once set, it is never cleared for this instance, so at most one exit navigation happens.
     */
    private var isNavigating: Boolean = false

    private fun returnToCart(success: Boolean) {
        synchronized(isNavigating) {
            if (!this.isNavigating) {
                this.isNavigating = true
                // For example, success with forceCart true opens the new cart screen, while
                // success with forceCart false, or any failure, pops back.
                if (success && args.forceCart) {
                    findNavController().navigate(PrimeDetailFragmentDirections.actionPrimeDetailFragmentToNewCartFragment())
                } else {
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun setupViews(savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState")

        binding.run {
            collapsingToolbarLayout.setupWithNavController(toolbar, findNavController())

            wvInfo.run {
                settings.loadsImagesAutomatically = true

                // Both WebViews use the same fixed user agent string.
                settings.userAgentString = "Android"
                scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                clearCache(true)
                webChromeClient = WebChromeClient()

                // The long click is consumed so that no text selection or context menu appears on
                // the HTML.
                setOnLongClickListener { true }
                isLongClickable = false
            }

            mFaqLayoutManager = mFaqLayoutManagerProvider.get()

            rvFaq.run {
                adapter = mFaqController.adapter
                layoutManager = mFaqLayoutManager
                addItemDecoration(mFaqItemDecoration)
            }

            wvPanel.run {
                settings.loadsImagesAutomatically = true

                settings.userAgentString = "Android"
                scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                clearCache(true)
                webChromeClient = WebChromeClient()

                setOnLongClickListener { true }
                isLongClickable = false
            }

            // The content gets bottom padding equal to the panel height, so it can scroll clear of
            // the panel. For example, top 1500 and bottom 1700 give 200; a negative height falls
            // back to 0.
            flBottomPanel.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
                llContent.setPadding(
                    0,
                    0,
                    0,
                    (bottom - top).takeIf { it >= 0 } ?: 0,
                )
            }

            // The button state follows the flag, which onCreate has just reset to false.
            btnPrimeUpgrade.isEnabled = !isUpgrading()
        }
    }
}
