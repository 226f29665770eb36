/*
 * Base for the app's screens: injects dependencies on attach, sets up toolbar, window insets and
 * soft input mode once the view exists, and routes view model loading and error events to a shared
 * progress dialog and navigation-based dialogs. Activity result launchers resolve fine location
 * through permission requests, the location-settings check and the app settings page; each path
 * ends in deliverLocationResult, which hands a Task to the callback stored by
 * requestAndFetchUserFineLocation. Impression tracking folds each non-null relay into per-key maps
 * of visible items, waits for a two-second pause and reports only items not reported before.
 */
package tech.valteno.tops.base

import android.Manifest
import android.annotation.SuppressLint
import android.animation.Animator
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.airbnb.epoxy.GlidePreloadRequestHolder
import com.airbnb.epoxy.preload.EpoxyModelPreloader
import com.airbnb.epoxy.preload.ViewMetadata
import com.airbnb.lottie.LottieAnimationView
import com.braze.Braze
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding4.view.focusChanges
import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.jakewharton.rxrelay3.PublishRelay
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.whalemare.rxvalidator.RxValidator
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.AnalyticItem
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.MainCallbackViewModel
import tech.valteno.tops.MainViewModel
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.model.AnalyticsCatalogProduct
import tech.valteno.tops.analytics.model.constant.AnalyticTrackingState
import tech.valteno.tops.base.epoxy.EpoxyBaseModel
import tech.valteno.tops.base.extension.navigateDeliveryMethodBottomSheet
import tech.valteno.tops.base.extension.navigateNavGraphMapAddress
import tech.valteno.tops.base.extension.navigateSafe
import tech.valteno.tops.base.extension.isFragmentInBackStack
import tech.valteno.tops.base.helper.NotEmptyRule
import tech.valteno.tops.base.helper.PasswordRule
import tech.valteno.tops.base.interfaces.AppBarConfig
import tech.valteno.tops.base.interfaces.ConsumableEvent
import tech.valteno.tops.base.interfaces.TrackingConfig
import tech.valteno.tops.base.model.TopsError
import tech.valteno.tops.base.model.constant.TopsConsentType
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.NewCartViewModel
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.choice_dialog.model.DialogType
import tech.valteno.tops.home.relay.AnalyticBanner
import tech.valteno.tops.store_change.NewStoreChangeViewModel
import tech.valteno.tops.v2.home.controller.relay.HomeBrandRelay
import tech.valteno.tops.v2.home.controller.relay.HomeCircularIconRelay
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay
import tech.valteno.tops.v2.home.controller.relay.HomeHeroBannerRelay
import tech.valteno.tops.v2.home.controller.relay.HomeProductRelay
import timber.log.Timber

/**
 * Base class for all [Fragment]s.
 *
 * @param layoutRes Resource id of the layout file
 */
abstract class BaseFragment(
    @LayoutRes layoutRes: Int
) : Fragment(layoutRes), HasAndroidInjector, ConsumableEvent, AppBarConfig, TrackingConfig {

    /**
     * Returned by androidInjector(), so fragments nested in this one are injected from this
     * fragment's component.
     */
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var storeConfigProvider: StoreConfigProvider

    @Inject
    lateinit var mUserProfileProvider: UserProfileProvider

    /**
     * Factory for the activity-scoped view models below; onAttach injects it before any of those
     * delegates can be read.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsProvider: AnalyticsProvider

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var remoteConfigProvider: RemoteConfigProvider

    @Inject
    lateinit var schedulersFacade: SchedulersFacade

    @Inject
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    @Inject
    lateinit var locationSettingsRequest: LocationSettingsRequest

    @Inject
    lateinit var settingsClient: SettingsClient

    @Inject
    lateinit var epoxyModelPreloader: @JvmSuppressWildcards EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>

    /**
     * Holds the subscriptions for the current view: replaced in onCreateView and cleared in
     * onDestroyView, so streams added to it end with the view.
     */
    protected var subscriptions = CompositeDisposable()

    /**
     * Shared with the activity and built with the default factory, unlike the view models below
     * that use mViewModelFactory; product, product list and banner impressions are reported
     * through it.
     */
    private val mMainViewModel: MainViewModel by activityViewModels()

    /**
     * Activity-scoped, so every fragment of the same activity gets the same cart instance;
     * onViewCreated can ask it to load the cart.
     */
    protected val mCartViewModel: NewCartViewModel by activityViewModels { mViewModelFactory }

    protected val mMainCallbackViewModel: MainCallbackViewModel by activityViewModels { mViewModelFactory }

    protected val storeChangeViewModel: NewStoreChangeViewModel by activityViewModels { mViewModelFactory }

    /**
     * Created on first access; a PublishRelay keeps no value, so a subscriber only sees lists
     * pushed after it subscribed.
     */
    protected val mCombineAddToCartRelay: PublishRelay<List<TopsUpdateCartItem>> by lazy {
        PublishRelay.create<List<TopsUpdateCartItem>>()
    }

    /**
     * Progress dialog this fragment currently shows; null means none. Both hideProgressDialog and
     * ProgressDismissListener set it back to null.
     */
    protected var progressDialogRef: ProgressDialog? = null

    /**
     * Toolbar found under R.id.toolbar, or null when the layout has none; onDestroyView clears it
     * so the old view is not held.
     */
    protected var mToolbar: MaterialToolbar? = null

    /**
     * Top status bar inset in pixels; stays 0 until the first insets dispatch reaches the listener
     * set in initViews.
     */
    protected var statusBarHeight: Int = 0

    /**
     * Bottom navigation bar inset in pixels; setupToolbar pads the content only while this is
     * above 0.
     */
    protected var navBarHeight: Int = 0

    /**
     * When true, the back icon becomes a rounded arrow and the toolbar title is centered.
     */
    override var isHeaderSearchBoxFlagEnable: Boolean = false

    /**
     * Soft input mode a subclass may force while its view exists; null leaves the window's mode
     * untouched.
     */
    open val softInputMode: Int? = null

    /**
     * The window's mode as read in onViewCreated before any override, put back in onDestroyView.
     */
    private var savedSoftInputMode: Int? = null

    /**
     * Callback waiting for the result of [requestAndFetchUserFineLocation] while permissions and
     * location settings are resolved.
     */
    private var fileLocationCallback: ((Task<LatLng>) -> Unit)? = null

    /**
     * Requests fine and coarse together. Fine granted moves on to the settings check; only coarse
     * granted asks again for fine alone; both denied delivers a failed Task with
     * LOCATION_PERMISSION_DENIED. All launchers are field initialisers because the Activity Result
     * API accepts registration only before the fragment is created.
     */
    private val locationPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val isGranted = permissions[FINE_LOCATION_PERMISSION] == true
            when {
                isGranted -> requestLocationSettings()
                permissions[COARSE_LOCATION_PERMISSION] == true -> {
                    requestFineLocationPermission()
                }
                else -> deliverLocationResult(
                    Tasks.forException(Exception(LOCATION_PERMISSION_DENIED))
                )
            }
        }

    /**
     * Reached when coarse is already held or was just granted; a denial here ends the request with
     * FINE_LOCATION_PERMISSION_DENIED.
     */
    private val fineLocationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                requestLocationSettings()
            } else {
                deliverLocationResult(
                    Tasks.forException(Exception(FINE_LOCATION_PERMISSION_DENIED))
                )
            }
        }

    /**
     * Result of the system dialog that resolves location settings: RESULT_OK fetches the fix, any
     * other code, such as the user backing out, fails with USER_LOCATION_SETTING_NOT_READY.
     */
    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                deliverLocationResult(fetchUserCurrentFineLocation())
            } else {
                deliverLocationResult(
                    Tasks.forException(Exception(USER_LOCATION_SETTING_NOT_READY))
                )
            }
        }

    /**
     * Returning from the app settings page re-attempts the fetch whatever the result code; if fine
     * location is still not granted, the delivered Task succeeds with a null result.
     */
    private val appSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            deliverLocationResult(fetchUserCurrentFineLocation())
        }

    /**
     * Called when a fragment is first attached to its context.
     *
     * @param context - Context of the fragment
     */
    override fun onAttach(context: Context) {
        // Injection before super.onAttach so the injected fields, the view model factory included,
        // exist before onCreate or any view model delegate runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * We override this function to instantiate subscriptions list.
     *
     * @param inflater - Interface that allows instantiation of a view
     * @param container - Layout manager
     * @param savedInstanceState - Fragment state
     *
     * @return - View of the fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new container for each view, kept apart from the one onDestroyView cleared for the
        // previous view.
        subscriptions = CompositeDisposable()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Called when the view and the fragment is about to be destroyed.
     * We override this function to clear subscriptions list.
     */
    override fun onDestroyView() {
        // The progress dialog is asked to go away before the view is torn down; while its
        // animation runs, the dismissal waits for ProgressDismissListener.
        hideProgressDialog()

        subscriptions.clear()

        // Restores only when this fragment changed the mode, that is softInputMode is set, and
        // onViewCreated recorded the earlier value.
        if (softInputMode != null && savedSoftInputMode != null) {
            val savedMode = savedSoftInputMode!!
            activity?.window?.setSoftInputMode(savedMode)
        }

        mToolbar = null

        super.onDestroyView()
    }

    /**
     * Called when the fragment is visible to the user and actively running.
     * We override this method to track user's current screen using Firebase Analytics.
     */
    override fun onResume() {
        super.onResume()
        // Suffixes are removed in this order so "LoginDialogFragment" becomes "Login" and
        // "CartFragment" becomes "Cart"; removing "Fragment" first would leave "LoginDialog".
        val trackedScreenName = screenName
            .replace("Activity", "")
            .replace("DialogFragment", "")
            .replace("Fragment", "")

        firebaseAnalytics.setCurrentScreen(nonNullActivity, trackedScreenName, null)
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark icons, so a screen wanting light icons
        // clears it and others set it; it is applied on each resume because the activity window is
        // shared with other fragments.
        if (lightStatusBarIcon) {
            clearLightStatusBarFlag()
        } else {
            setLightStatusBarFlag()
        }
    }

    /**
     * Called immediately after the onCreateView(LayoutInflater, ViewGroup, Bundle)
     * has returned, but before any saved state has been restored in to the view.
     * We override this method to initialise ToolBar(ActionBar).
     *
     * @param view - View of the fragment
     * @param savedInstanceState - Fragment state
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mode is read before it is overridden so onDestroyView can put it back.
        savedSoftInputMode = activity?.window?.attributes?.softInputMode
        softInputMode?.let { mode ->
            activity?.window?.setSoftInputMode(mode)
        }
        initViews(view)

        // Loading events of each listed view model drive the progress dialog and its errors go to
        // the error dialogs; items of neither base type are skipped.
        viewModelList.forEach {
            when (it) {
                is BaseViewModel -> observeViewModel(it)
                is BaseAndroidViewModel -> observeAndroidViewModel(it)
            }
        }

        // Optional "shouldLoadCart" argument; a missing key or a missing bundle both count as
        // false.
        val shouldLoadCart = arguments?.getBoolean("shouldLoadCart", false) ?: false

        if (shouldLoadCart) {
            mCartViewModel.loadCart(true)
        }
    }

    /**
     * Sets up the toolbar, the window insets listener and the view tracking subscriptions.
     *
     * @param view - View of the fragment
     */
    private fun initViews(view: View) {
        // setupWithNavController makes the toolbar show the destination label and handle up
        // navigation through the NavController.
        mToolbar = view.findViewById(R.id.toolbar)
        mToolbar?.setupWithNavController(findNavController())
        
        // Set up window insets listener
        val rootView = view.findViewById<CoordinatorLayout>(R.id.coordinatorLayout)
        // Only layouts containing a CoordinatorLayout with id coordinatorLayout get this listener.
        // On each insets dispatch it reports keyboard visibility and IME height, records the bar
        // heights, pads the content and resets the navigation icon, then returns the insets
        // unconsumed so child views still receive them.
        rootView?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, windowInsetsCompat ->
                onKeyboardListener(
                    windowInsetsCompat.isVisible(WindowInsetsCompat.Type.ime()),
                    windowInsetsCompat.getInsets(WindowInsetsCompat.Type.ime()).bottom
                )
                
                // Looked up in the activity layout, so it is null when that layout has no bottom
                // navigation.
                val bottomNavigationView = nonNullActivity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                statusBarHeight = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars()).top
                navBarHeight = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                
                // Called only after both heights are updated, because setupToolbar reads
                // navBarHeight.
                setupToolbar(root, bottomNavigationView, contentView, windowInsetsCompat)
                
                // Set navigation back button drawable after toolbar setup
                setNavigateBackButtonDrawable()
                
                windowInsetsCompat
            }
        }
        // Banner impressions: the first scan folds every relay emission into one map of visible
        // banners per key, debounce emits only after the relay has been quiet for 2000 ms, the
        // second scan marks everything reported before as TRACKED, and distinctUntilChanged drops
        // a map equal to the last one. Without a scheduler argument debounce emits on RxJava's
        // computation scheduler, so the tracking callback runs off the main thread; an error ends
        // the stream silently.
        getTrackingBannerRelay()?.let { bannerRelay ->
            val coreBannerObservable = bannerRelay
                .scan { t1, t2 -> mergeBannerMaps(t1, t2) }
                .debounce(2000L, TimeUnit.MILLISECONDS)
                .scan { t1, t2 -> markBannersTracked(t1, t2) }
                .distinctUntilChanged()
            subscriptions += coreBannerObservable.subscribeBy(
                onError = { throwable -> ignoreBannerError(throwable) },
                onNext = { bannerMap -> trackBannerViews(bannerMap) }
            )
        }
        getTrackingBannerAppBarRelay()
        subscribeHomeCouponTracking()
        subscribeHomeCategoryTracking()
        subscribeHomeBrandTracking()
        subscribeHeroBannerTracking()
        subscribeProductTracking()
        // Same pipeline for catalog product lists, deduplicated by SKU.
        getTrackingRelay()?.let { catalogProductRelay ->
            val coreCatalogProductObservable = catalogProductRelay
                .scan { t1, t2 -> mergeCatalogProductMaps(t1, t2) }
                .debounce(2000L, TimeUnit.MILLISECONDS)
                .scan { t1, t2 -> markCatalogProductsTracked(t1, t2) }
                .distinctUntilChanged()

            subscriptions += coreCatalogProductObservable.subscribeBy(
                onError = { throwable -> ignoreCatalogError(throwable) },
                onNext = { productMap -> trackCatalogProductListViews(productMap) }
            )
        }

    }

    /**
     * ORs the flag into the decor view's current flags so other system UI flags keep their values.
     */
    private fun setLightStatusBarFlag() {
        nonNullActivity.window.decorView.systemUiVisibility =
            nonNullActivity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Clears only this bit by ANDing with its inverse.
     */
    private fun clearLightStatusBarFlag() {
        nonNullActivity.window.decorView.systemUiVisibility =
            nonNullActivity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /**
     * Pads the bottom of contentView by the system bar inset, plus the bottom navigation height
     * when that view is visible, so the last items can scroll above both; with navBarHeight 0 or
     * no contentView nothing changes. Example: a 63 px inset and a visible bottom navigation whose
     * dimension resolves to 147 px give 210 px of bottom padding.
     */
    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsetsCompat: WindowInsetsCompat
    ) {
        if (navBarHeight > 0) {
            var systemBarInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            contentView?.let { view ->
                if (bottomNavigationView?.visibility == View.VISIBLE) {
                    systemBarInsets += nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_height)
                }
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemBarInsets)
            }
        }
    }

    /**
     * Gets the scrolling content of the screen which receives the bottom insets padding.
     */
    protected open val contentView: ViewGroup?
        get() {
            // Null unless the view has the coordinatorLayout, so such screens get no inset
            // padding; otherwise a recyclerView is chosen before a nestedScrollView.
            if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayout) == null) {
                return null
            }
            return view?.findViewById<ViewGroup>(R.id.recyclerView)
                ?: view?.findViewById<ViewGroup>(R.id.nestedScrollView)
        }

    /**
     * Before navigating, watches this entry's saved state for the "dialog_cancelled" flag that
     * BaseDialogFragment.cancelDialog writes, and calls onDialogCancelled when it arrives.
     */
    protected fun openDialog(directions: NavDirections) {
        val navController = findNavController()
        navController.currentBackStackEntry?.let { backStackEntry ->
            val handle = backStackEntry.savedStateHandle
            // Removes any earlier flag first; otherwise the LiveData would still hold a previous
            // value and fire onDialogCancelled as soon as it is observed.
            handle.remove<Boolean>("dialog_cancelled")
            handle.getLiveData<Boolean>("dialog_cancelled").observe(
                this,
                object : Observer<Boolean> {
                    // Fires once for whatever value arrives, then removes itself so each opened
                    // dialog gets its own observer.
                    override fun onChanged(b: Boolean) {
                        onDialogCancelled()
                        handle.getLiveData<Boolean>("dialog_cancelled").removeObserver(this)
                    }

                })
        }

        navController.navigate(directions)
    }

    /**
     * Guests are sent to the login dialog unless it is already on the back stack, so repeated
     * calls do not stack copies; any non-guest user type runs ifUser instead.
     */
    fun openLoginDialog(ifUser: () -> Unit = {}) {
        if (mUserProfileProvider.getUserType() is UserType.Guest) {
            if (!findNavController().isFragmentInBackStack(R.id.loginDialogFragment)) {
                findNavController().navigateSafe(
                    directions = NavGraphTopsDirections.actionGlobalLoginDialogFragment()
                )
            }
        } else {
            ifUser()
        }
    }

    /**
     * Both consent openers show the same bottom sheet, differing only in the TopsConsentType
     * passed.
     */
    fun openPrivacyPolicy() {
        findNavController().navigate(
            NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(
                TopsConsentType.PRIVACY_AND_POLICY
            )
        )
    }

    fun openTermsAnsCondition() {
        findNavController().navigate(
            NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(
                TopsConsentType.TERMS_AD_CONDITIONS
            )
        )
    }

    /**
     * Gets the name of the screen for tracking user event on screens using Firebase Analytics.
     *
     * @return Name of the screen
     */
    protected abstract val screenName: String

    /**
     * Called when dialog is cancelled.
     */
    protected open fun onDialogCancelled() {}

    /**
     * Called when the soft keyboard visibility or height changes.
     */
    open fun onKeyboardListener(isShowing: Boolean, keyboardHeight: Int) {

    }

    /**
     * Shows progress dlg with animation.
     * Make sure to invoke [hideProgressDialog] to hide the dlg after
     * finishing processing data.
     *
     * @see ProgressDialog
     */
    fun showProgressDialog() {
        // Built once and reused until hidden. show() is skipped while already showing, so
        // overlapping loading events keep a single dialog; a BadTokenException, thrown when the
        // window can no longer host dialogs, is logged and the setup below still runs.
        if (progressDialogRef == null) {
            progressDialogRef = ProgressDialog(nonNullContext)
        }
        progressDialogRef?.let {
            try {
                if (!it.isShowing) {
                    it.show()
                }
            } catch (e: WindowManager.BadTokenException) {
                Timber.e(e)
            }
            it.setCancelable(false)
            val windowBackground = ColorDrawable(Color.TRANSPARENT)
            it.window?.setBackgroundDrawable(windowBackground)
            it.setContentView(R.layout.view_progress_dialog)
        }
    }

    /**
     * Hides progress dlg which shown by [showProgressDialog]
     *
     * @see ProgressDialog
     */
    fun hideProgressDialog() {
        // With no dialog this returns at once. Without a running Lottie animation the dialog is
        // dismissed and released immediately; while the animation runs, ProgressDismissListener
        // dismisses it and clears progressDialogRef when the animation ends or is cancelled.
        val dialog = progressDialogRef ?: return
        val animationView = dialog.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        // A dialog whose content has no lottieAnimationView is dismissed and released right away.
        if (animationView == null) {
            dialog.dismiss()
            progressDialogRef = null
            return
        }
        if (!animationView.isAnimating) {
            dialog.dismiss()
            progressDialogRef = null
        }
        animationView.addAnimatorListener(ProgressDismissListener(dialog, this))
    }

    /**
     * Gets toolbar height
     */
    fun getToolbarHeight(): Int {
        // Resolves the platform android.R.attr.actionBarSize from the activity theme and converts
        // it to pixels for the current display; 0 when the theme does not define it.
        val value = TypedValue()
        return if (requireActivity().theme.resolveAttribute(
                android.R.attr.actionBarSize,
                value,
                true
            )
        ) {
            TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
        } else {
            0
        }
    }

    /**
     * Gets non-nullable Activity Instance
     */
    @get:JvmName("getNonNullActivity")
    val nonNullActivity: FragmentActivity get() = requireActivity()

    /**
     * Gets non-nullable Context Instance
     */
    @get:JvmName("getNonNullContext")
    val nonNullContext: Context get() = requireContext()

    /**
     * Gets non-nullable FragmentManager Instance
     */
    @get:JvmName("getNonNullFragmentManager")
    val nonNullFragmentManager: FragmentManager get() = parentFragmentManager

    /**
     * Hides the soft keyboard if needed.
     *
     * @see InputMethodManager
     */
    protected fun hideSoftKeyboard() {
        // The focused view's window token is needed to hide the keyboard, so nothing happens when
        // no view has focus.
        val view = nonNullActivity.currentFocus
        view?.let {
            val imm: InputMethodManager =
                nonNullActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    protected fun showSoftKeyboard() {
        // Targets the currently focused view; when no view has focus the call is skipped.
        val view = nonNullActivity.currentFocus
        view?.let {
            val imm: InputMethodManager =
                nonNullActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, 2)
        }
    }

    /**
     * Emits whether the confirm password matches the password, flagging the error on [textInputLayout].
     */
    protected fun getConfirmPasswordValidator(
        inputPasswordEditText: EditText,
        inputConfirmPasswordEditText: EditText,
        textInputLayout: TextInputLayout
    ): Observable<Boolean> {
        // combineLatest emits only after all three sources have emitted; the confirm text skips
        // its initial value, so nothing comes out until the confirm field is edited, and later
        // focus changes re-run the comparison. Two empty fields count as a match.
        return Observables.combineLatest(
            inputPasswordEditText.afterTextChangeEvents(),
            inputConfirmPasswordEditText.focusChanges(),
            inputConfirmPasswordEditText.afterTextChangeEvents().skipInitialValue()
        ).map { (passwordEvent, _, confirmPasswordEvent) ->
            val isMatched = passwordEvent.editable?.toString() == confirmPasswordEvent.editable?.toString()
            textInputLayout.isErrorEnabled = !isMatched
            isMatched
        }
    }

    /**
     * Validates the password typed into [textInputLayout]; starts with an invalid state.
     */
    protected fun getPasswordValidator(textInputLayout: TextInputLayout): io.reactivex.Observable<Boolean> {
        // RxValidator checks the layout's text against NotEmptyRule and then PasswordRule, each
        // with its own error text. This returns the io.reactivex Observable type, not the rxjava3
        // one used elsewhere here, so it cannot be combined directly with those streams.
        val validator = RxValidator(textInputLayout)
        validator.add(NotEmptyRule(getString(R.string.error_register_insert_password)))
        validator.add(PasswordRule(getString(R.string.error_register_invalid_password)))
        // startWith(false) makes subscribers see an invalid state before any typing; doAfterNext
        // toggles the error display after each verdict has been delivered.
        return validator.asObservable()
            .doAfterNext { isValid -> textInputLayout.isErrorEnabled = !isValid }
            .startWith(false)
    }

    /**
     * Observes implemented Bind loading methods for ViewModel events coming in real-time.
     *
     * @param viewModel BaseViewModel Instance
     *
     * @see BaseViewModel
     */
    private fun observeViewModel(viewModel: BaseViewModel) {
        // Loading true shows and false hides the shared progress dialog; each error goes to
        // showTopsError. This fragment is passed as the owner to observeAndConsume.
        viewModel.bindLoadingConsumableLiveData()
            .observeAndConsume(this) {
                applyViewModelLoadingState(it)
            }

        viewModel.bindErrorConsumableLiveData()
            .observeAndConsume(this) {
                handleViewModelError(it)
            }
    }

    /**
     * Same wiring for BaseAndroidViewModel, which exposes its own binding methods.
     */
    private fun observeAndroidViewModel(baseAndroidViewModel: BaseAndroidViewModel) {
        baseAndroidViewModel.bindLoadingConsumableLiveData()
            .observeAndConsume(this) {
                applyLoadingState(it)
            }
        baseAndroidViewModel.bindErrorConsumableLiveData()
            .observeAndConsume(this) {
                handleTopsError(it)
            }
    }

    private fun applyViewModelLoadingState(loading: Boolean) {
        when (loading) {
            true -> showProgressDialog()
            false -> hideProgressDialog()
        }
    }

    private fun handleViewModelError(throwable: TopsError) {
        showTopsError(throwable)
    }

    private fun applyLoadingState(loading: Boolean) {
        when (loading) {
            true -> showProgressDialog()
            false -> hideProgressDialog()
        }
    }

    private fun handleTopsError(throwable: TopsError) {
        showTopsError(throwable)
    }

    private fun ignoreProductError(throwable: Throwable) {}
    private fun trackProductViews(analyticsCatalogProductMap: Map<String, List<HomeProductRelay>>) {
        // For each key only items still UNTRACKED are reported, one call per key that has any;
        // keys with none are skipped.
        analyticsCatalogProductMap.values.forEach { products ->
            val unTrackedProducts = products.filter {
                it.trackedState == AnalyticTrackingState.UNTRACKED
            }

            if (unTrackedProducts.isNotEmpty()) {
                mMainViewModel.trackViewProduct(unTrackedProducts)
            }
        }
    }

    /**
     * Same per-key filtering as trackProductViews, reported as product list views.
     */
    private fun trackCatalogProductListViews(analyticsCatalogProductMap: Map<String, List<AnalyticsCatalogProduct>>) {
        analyticsCatalogProductMap.values.forEach { products ->
            val unTrackedProducts = products.filter {
                it.trackedState == AnalyticTrackingState.UNTRACKED
            }

            if (unTrackedProducts.isNotEmpty()) {
                mMainViewModel.trackViewProductList(unTrackedProducts)
            }
        }
    }

    /**
     * Same per-key filtering, reported as promotion views.
     */
    private fun trackBannerViews(topsBanner: Map<String, List<AnalyticBanner>>) {
        topsBanner.values.forEach { banners ->
            val unTrackedCoupons = banners.filter {
                it.trackedState == AnalyticTrackingState.UNTRACKED
            }

            if (unTrackedCoupons.isNotEmpty()) {
                mMainViewModel.trackViewPromotion(unTrackedCoupons)
            }
        }
    }

    /**
     * Each TopsError case picks a showErrorDialog overload: a raw message, a resource with format
     * arguments, or a resource message with a resource title, both resolved to strings first.
     */
    private fun showTopsError(topsError: TopsError) {
        when (topsError) {
            is TopsError.Message -> {
                showErrorDialog(topsError.errorMessage)
            }
            is TopsError.Resource -> {
                showErrorDialog(topsError.errorRes, topsError.formats)
            }
            is TopsError.MessageWithTitleRes -> {
                val errorMessage = getString(topsError.errorRes)
                val titleMessage = getString(topsError.titleRes)

                showErrorDialog(errorMessage, titleMessage)
            }
        }
    }

    /**
     * Navigates user to app's settings page.
     */
    private fun openAppSettings() {
        // Opens this app's details page in system settings; launching through appSettingsLauncher
        // makes the return start a new fetch.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", nonNullContext.packageName, null)
        }

        appSettingsLauncher.launch(intent)
    }

    /**
     * Fetches user's current location information.
     *
     * @return The task with the current location when fine location permission is granted;
     * otherwise a task with a null result.
     */
    fun fetchUserCurrentFineLocation(): Task<LatLng> = checkPermission(FINE_LOCATION_PERMISSION) { hasFineLocation ->
        when {
            // Checks the grant at call time and never requests it; without fine location the Task
            // succeeds with null instead of failing, so callers must handle a null LatLng.
            hasFineLocation -> requestCurrentLocation()
            else -> Tasks.forResult(null)
        }
    }

    /**
     * Explicitly fetches a fresh fine-location fix.
     *
     * @param onFinished Consumer that receives the Google Play Services result. Permission and
     * location-settings failures are delivered through this callback.
     */
    protected fun requestAndFetchUserFineLocation(onFinished: (Task<LatLng>) -> Unit) {
        // Keep the caller-owned callback alive while the Android APIs resolve the location.
        fileLocationCallback = onFinished
        // Granted goes straight to the settings check. When the system says a rationale should be
        // shown, meaning the user denied before, app settings open instead of a new prompt;
        // otherwise the permission request chain starts.
        checkPermission(FINE_LOCATION_PERMISSION) { hasFineLocation ->
            when {
                hasFineLocation -> requestLocationSettings()
                shouldShowRequestPermissionRationale(FINE_LOCATION_PERMISSION) -> {
                    openAppSettings()
                }
                else -> requestCurrentLocationPermission()
            }
        }
    }

    private fun requestCurrentLocationPermission() {
        // With coarse already held only fine is requested; otherwise both are requested together
        // through locationPermissionsLauncher.
        checkPermission(COARSE_LOCATION_PERMISSION) { hasCoarseLocation ->
            when {
                hasCoarseLocation -> requestFineLocationPermission()
                else -> locationPermissionsLauncher.launch(
                    arrayOf(FINE_LOCATION_PERMISSION, COARSE_LOCATION_PERMISSION)
                )
            }
        }
    }

    /**
     * Runs onFinished with the current grant state and returns its value, so one check can yield
     * either a Task or Unit.
     */
    protected fun <T> checkPermission(permission: String, onFinished: (Boolean) -> T): T = onFinished(
        ContextCompat.checkSelfPermission(
            nonNullContext, permission
        ) == PackageManager.PERMISSION_GRANTED
    )

    private fun requestFineLocationPermission() {
        fineLocationPermissionLauncher.launch(FINE_LOCATION_PERMISSION)
    }

    /**
     * The missing-permission lint is suppressed because the only caller,
     * fetchUserCurrentFineLocation, reaches here only after checkPermission found fine location
     * granted. A failed lookup and a null Location both become a successful Task with a null
     * LatLng.
     */
    @SuppressLint("MissingPermission")
    private fun requestCurrentLocation(): Task<LatLng> = fusedLocationProviderClient.getCurrentLocation(
        Priority.PRIORITY_HIGH_ACCURACY,
        CancellationTokenSource().token
    ).continueWith { locationTask ->
        if (locationTask.isSuccessful) {
            locationTask.result?.toLatLng()
        } else {
            null
        }
    }

    private fun requestLocationSettings() {
        // A passing settings check fetches the fix; a ResolvableApiException opens the system
        // resolution dialog handled by locationSettingsLauncher; any other failure is delivered as
        // a failed Task carrying that exception.
        settingsClient.checkLocationSettings(locationSettingsRequest)
            .addOnSuccessListener { deliverLocationResult(fetchUserCurrentFineLocation()) }
            .addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    locationSettingsLauncher.launch(
                        IntentSenderRequest.Builder(exception.resolution).build()
                    )
                } else {
                    deliverLocationResult(Tasks.forException(exception))
                }
            }
    }

    private fun Location.toLatLng(): LatLng = LatLng(latitude, longitude)

    /**
     * Nothing is invoked when no callback is pending, for example when a launcher result reaches a
     * fragment instance whose requestAndFetchUserFineLocation was never called.
     */
    private fun deliverLocationResult(result: Task<LatLng>) {
        // Clear the callback after invoking it so a new request can start with a fresh callback.
        fileLocationCallback?.invoke(result)
        fileLocationCallback = null
    }

    protected open fun setNavigateBackButtonDrawable() {
        // Runs after setupWithNavController inside the insets listener, so the icon chosen here
        // replaces the one the navigation setup applied. showHomeAsUp false removes it; with the
        // header search box the arrow colour follows shouldUseBlackArrowIcon; otherwise
        // homeAsUpIndicator is used.
        mToolbar?.let { toolbarView ->
            if (!showHomeAsUp) {
                toolbarView.navigationIcon = null
            } else {
                if (isHeaderSearchBoxFlagEnable) {
                    val drawableRes = if (shouldUseBlackArrowIcon) {
                        R.drawable.ic_black_arrow_rounded
                    } else {
                        R.drawable.ic_white_arrow_rounded
                    }
                    toolbarView.setNavigationIcon(drawableRes)
                } else {
                    toolbarView.setNavigationIcon(homeAsUpIndicator)
                }
            }


            // This method only turns centering on; when the flag is false it leaves the title's
            // centering as it was.
            if (isHeaderSearchBoxFlagEnable) {
                toolbarView.setTitleCentered(true)
            }
        }
    }

    fun updateBrazeGeofence(location: Location?) {
        // A null location is ignored; any exception from the Braze SDK is logged instead of
        // thrown.
        location?.let { currentLocation ->
            try {
                Braze.getInstance(requireContext())
                    .requestGeofences(currentLocation.latitude, currentLocation.longitude)
            } catch (ex: Exception) {
                Timber.e(ex)
            }

        }
    }

    /**
     * Shows an error dialog with the given message resource.
     *
     * @param messageRes Error message resource
     */
    protected fun showErrorDialog(
        @StringRes messageRes: Int,
        formats: List<String> = emptyList(),
        title: String = "",
        singleButtonText: String = getString(R.string.ok),
        key: String = "",
        popToId: Int? = null
    ) {
        // Shows the multi-purpose alert through navigation. formats are spread as format
        // arguments, so a message "%1$s left" with formats ["3"] reads "3 left".
        try {
            findNavController().navigate(
                NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(
                    DialogType.Alert(
                        originTitle = title,
                        originDescription = getString(messageRes, *formats.toTypedArray()),
                        singleButtonText = singleButtonText,
                        originKey = key,
                        popToId = popToId
                    )
                )
            )
        } catch (ise: IllegalStateException) {
            // Reached when findNavController finds no NavController; the fallback TopsErrorDialog
            // carries only the formatted message, without title, button text, key or popToId.
            TopsErrorDialog.newInstance(
                getString(
                    messageRes,
                    *formats.toTypedArray()
                )
            ).show(childFragmentManager, null)
        }
    }

    /**
     * String overload with the same navigate-then-fallback behaviour; the button text is always
     * the OK string.
     */
    protected fun showErrorDialog(error: String, title: String = "", key: String = "", popToId: Int? = null) {
        try {
            findNavController().navigate(
                NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(
                    DialogType.Alert(
                        originTitle = title,
                        originDescription = error,
                        singleButtonText = getString(R.string.ok),
                        originKey = key,
                        popToId = popToId
                    )
                )
            )
        } catch (ise: IllegalStateException) {
            TopsErrorDialog.newInstance(error).show(childFragmentManager, null)
        }
    }

    protected fun showOptionDialog(
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        predicate: (DialogInterface) -> Unit
    ) {
        // On the navigation path the choice dialog is tagged with
        // DIALOG_OPTION_CHOICE_BASE_FRAGMENT and predicate is not called here; predicate runs only
        // from the fallback AlertDialog, which is not cancelable and whose negative button only
        // dismisses.
        try {
            findNavController().navigate(
                NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(
                    DialogType.Choice(
                        originKey = DIALOG_OPTION_CHOICE_BASE_FRAGMENT,
                        originTitle = getString(titleResId),
                        originDescription = getString(messageResId),
                        negativeButtonText = getString(R.string.cancel),
                        positiveButtonText = getString(R.string.ok)
                    )
                )
            )
        } catch (e: IllegalStateException) {
            AlertDialog.Builder(nonNullContext)
                .setTitle(titleResId)
                .setCancelable(false)
                .setMessage(getString(messageResId))
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    onPredicateClick(predicate, dialog)
                }
                .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                    dismissOnClick(dialog)
                }
                .show()
        }
    }

    protected fun showMultipleOptionDialog(
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        successPredicate: (DialogInterface) -> Unit,
        failPredicate: (DialogInterface) -> Unit,
    ) {
        // Like showOptionDialog with the DIALOG_MULTIPLE_CHOICE_BASE_FRAGMENT key, but any
        // Exception from navigation leads to the fallback, whose buttons run successPredicate or
        // failPredicate and then dismiss.
        try {
            findNavController().navigate(
                NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(
                    DialogType.Choice(
                        originKey = DIALOG_MULTIPLE_CHOICE_BASE_FRAGMENT,
                        originTitle = getString(titleResId),
                        originDescription = getString(messageResId),
                        negativeButtonText = getString(R.string.cancel),
                        positiveButtonText = getString(R.string.ok)
                    )
                )
            )
        } catch (e: Exception) {
            AlertDialog.Builder(nonNullContext)
                .setTitle(titleResId)
                .setCancelable(false)
                .setMessage(getString(messageResId))
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    onSuccessClick(successPredicate, dialog)
                }
                .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                    onFailClick(failPredicate, dialog)
                }
                .show()
        }
    }

    /**
     * The predicate receives the dialog before it is dismissed.
     */
    private fun onFailClick(failPredicate: (DialogInterface) -> Unit, dialog: DialogInterface) {
        failPredicate(dialog)
        dialog.dismiss()
    }

    private fun onSuccessClick(successPredicate: (DialogInterface) -> Unit, dialog: DialogInterface) {
        successPredicate(dialog)
        dialog.dismiss()
    }

    private fun dismissOnClick(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * Unlike the success and fail handlers, this does not call dismiss; closing is left to the
     * AlertDialog's own button handling.
     */
    private fun onPredicateClick(predicate: (DialogInterface) -> Unit, dialog: DialogInterface) {
        predicate(dialog)
    }

    protected fun showAlertDialog(@StringRes titleRes: Int, @StringRes messageRes: Int, shouldFinish: Boolean) {
        // shouldFinish only acts in the fallback below; the navigation path shows the alert with
        // an empty key.
        try {
            findNavController().navigate(
                NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(
                    DialogType.Alert(
                        originTitle = getString(titleRes),
                        originDescription = getString(messageRes),
                        singleButtonText = getString(R.string.ok),
                        originKey = ""
                    )
                )
            )
        } catch (ise: IllegalStateException) {
            val message = getString(messageRes)
            val dialog = TopsErrorDialog.newInstance(message)
            // The dismiss relay is observed on the UI scheduler so the activity is finished on the
            // main thread; the disposable joins subscriptions so it ends with the view.
            val resultDisposable = dialog.bindDismissRelay()
                .subscribeOn(schedulersFacade.computation)
                .observeOn(schedulersFacade.ui)
                .subscribeBy { dismissAndFinishOnResult(shouldFinish, it) }
            subscriptions += resultDisposable
            dialog.show(childFragmentManager, null)
        }
    }

    /**
     * key only reaches the navigation path; in the fallback the OK button dismisses and finishes
     * the activity when shouldFinish is true.
     */
    protected fun showAlertDialog(@StringRes titleRes: Int, message: String, shouldFinish: Boolean, key: String = "") {
        try {
            findNavController().navigate(
                NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(
                    DialogType.Alert(
                        originTitle = getString(titleRes),
                        originDescription = message,
                        singleButtonText = getString(R.string.ok),
                        originKey = key
                    )
                )
            )
        } catch (ise: IllegalStateException) {
            AlertDialog.Builder(nonNullContext)
                .setTitle(titleRes)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dismissAndFinishOnClick(shouldFinish, dialog)
                }
                .show()
        }
    }

    /**
     * The emitted result is not consulted; shouldFinish alone decides whether the activity
     * finishes.
     */
    private fun dismissAndFinishOnResult(shouldFinish: Boolean, result: Boolean) {
        if (shouldFinish) {
            nonNullActivity.supportFinishAfterTransition()
        }
    }

    private fun dismissAndFinishOnClick(shouldFinish: Boolean, dialog: DialogInterface) {
        dialog.dismiss()

        if (shouldFinish) {
            nonNullActivity.supportFinishAfterTransition()
        }
    }

    fun navigateCartPage() {
        // The profile provider decides between the delivery method bottom sheet, which is given
        // the shared store change view model, and the cart screen itself.
        if (mUserProfileProvider.shouldShowDeliveryMethodBottomSheet()) {
            findNavController().navigateDeliveryMethodBottomSheet(
                storeChangeViewModel = storeChangeViewModel
            )
        } else {
            findNavController().navigateSafe(
                NavGraphTopsDirections.actionGlobalNewCartFragment()
            )
        }
    }

    /**
     * Both arguments are optional and passed straight through to the map address graph navigation.
     */
    fun navigateNavGraphNewAddress(@IdRes startDestination: Int? = null, address: TopsAddress? = null) {
        findNavController().navigateNavGraphMapAddress(startDestination, address)
    }

    /**
     * Hands the injected child injector to Dagger for fragments nested in this one.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> = childFragmentInjector

    /**
     * Resolves the app's R.attr.actionBarSize through the context theme, unlike getToolbarHeight
     * which uses the platform attribute on the activity theme; ZERO_DEFAULT_ACTION_BAR_HEIGNT when
     * unresolved.
     */
    protected fun calculateDefaultActionBarHeight(): Int {
        var actionBarSize = ZERO_DEFAULT_ACTION_BAR_HEIGNT
        val value = TypedValue()
        if (nonNullContext.theme.resolveAttribute(R.attr.actionBarSize, value, true)) {
            actionBarSize = TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
        }
        return actionBarSize
    }

    private fun mergeBannerMaps(
        oldMap: Map<String, List<AnalyticBanner>>,
        newMap: Map<String, List<AnalyticBanner>>
    ): MutableMap<String, List<AnalyticBanner>> {
        // New entries come first, so for a banner in both maps distinctBy keeps the newer copy;
        // the filter then keeps only banners whose visibilityState is 4, so one whose latest state
        // differs drops out. Example: old {"A": [b1 with 4]}, new {"A": [b1 with 0, b2 with 4]}
        // gives {"A": [b2]}; keys found in only one map remain, filtered the same way.
        return (newMap.entries + oldMap.entries)
            .groupBy({ it.key }, { it.value })
            .mapValues { entry ->
                entry.value
                    .flatten()
                    .distinctBy { coupon -> coupon.topsBanner }
                    .filter { item ->
                        item.visibilityState == 4
                    }
            }
            .toMutableMap()
    }

    private fun mergeCatalogProductMaps(
        oldMap: Map<String, List<AnalyticsCatalogProduct>>,
        newMap: Map<String, List<AnalyticsCatalogProduct>>
    ): MutableMap<String, List<AnalyticsCatalogProduct>> {
        // Same merge as mergeBannerMaps, keyed by topsCoreProduct.sku.
        return (newMap.entries + oldMap.entries)
            .groupBy({ it.key }, { it.value })
            .mapValues { entry ->
                entry.value
                    .flatten()
                    .distinctBy { product -> product.topsCoreProduct.sku }
                    .filter { item ->
                        item.visibilityState == 4
                    }
            }
            .toMutableMap()
    }

    private fun markBannersTracked(
        trackedItemMap: Map<String, List<AnalyticBanner>>,
        originalItemMap: Map<String, List<AnalyticBanner>>
    ): MutableMap<String, List<AnalyticBanner>> {
        // In the second scan the accumulator is the last emitted map, already reported, so every
        // item in it is marked TRACKED and placed first; distinctBy then keeps that copy over the
        // fresh one. Example: accumulator {"A": [x]}, new map {"A": [x, y]} gives {"A": [x
        // TRACKED, y UNTRACKED]}, so only y is reported. The first debounced map passes scan
        // unchanged, and entries missing from the new map stay as TRACKED.
        val newTrackedItemMap: Map<String, List<AnalyticBanner>> =
            trackedItemMap.mapValues { entry ->
                entry.value.map { it.copy(trackedState = AnalyticTrackingState.TRACKED) }
            }
        return (newTrackedItemMap.entries + originalItemMap.entries)
            .groupBy({ it.key }, { it.value })
            .mapValues { entry ->
                entry.value
                    .flatten()
                    .distinctBy { coupon -> coupon.topsBanner }
            }
            .toMutableMap()
    }

    private fun ignoreBannerError(throwable: Throwable) {
    }

    private fun markCatalogProductsTracked(
        trackedItemMap: Map<String, List<AnalyticsCatalogProduct>>,
        originalItemMap: Map<String, List<AnalyticsCatalogProduct>>
    ): MutableMap<String, List<AnalyticsCatalogProduct>> {
        val newTrackedItemMap: Map<String, List<AnalyticsCatalogProduct>> =
            trackedItemMap.mapValues { entry ->
                entry.value.map { it.copy(trackedState = AnalyticTrackingState.TRACKED) }
            }
        // Same marking as markBannersTracked, keyed by SKU.
        return (newTrackedItemMap.entries + originalItemMap.entries)
            .groupBy({ it.key }, { it.value })
            .mapValues { entry ->
                entry.value
                    .flatten()
                    .distinctBy { product -> product.topsCoreProduct.sku }
            }
            .toMutableMap()
    }

    private fun markCouponsTracked(
        trackedItemMap: Map<String, List<HomeCouponRelay>>,
        originalItemMap: Map<String, List<HomeCouponRelay>>
    ): MutableMap<String, List<HomeCouponRelay>> {
        val newTrackedItemMap: Map<String, List<HomeCouponRelay>> =
            trackedItemMap.mapValues { entry ->
                entry.value.map { it.copy(trackedState = AnalyticTrackingState.TRACKED) }
            }
        // Keyed by distinctId here, while mergeCouponMaps deduplicates with distinct() on whole
        // items.
        return (newTrackedItemMap.entries + originalItemMap.entries)
            .groupBy({ it.key }, { it.value })
            .mapValues { entry ->
                entry.value
                    .flatten()
                    .distinctBy { coupon -> coupon.distinctId }
            }
            .toMutableMap()
    }

    private fun mergeCouponMaps(
        oldMap: Map<String, List<HomeCouponRelay>>,
        newMap: Map<String, List<HomeCouponRelay>>
    ): MutableMap<String, List<HomeCouponRelay>> {
        // distinct() drops only fully equal items, so two copies of a coupon that differ in any
        // field both survive until the visibility filter.
        return (newMap.entries + oldMap.entries)
            .groupBy({ it.key }, { it.value })
            .mapValues { entry ->
                entry.value
                    .flatten()
                    .distinct()
                    .filter { item ->
                        item.visibilityState == 4
                    }
            }
            .toMutableMap()
    }

    private fun markCategoriesTracked(
        trackedItemMap: Map<String, List<HomeCircularIconRelay>>,
        originalItemMap: Map<String, List<HomeCircularIconRelay>>
    ): MutableMap<String, List<HomeCircularIconRelay>> {
        val newTrackedItemMap: Map<String, List<HomeCircularIconRelay>> =
            trackedItemMap.mapValues { entry ->
                entry.value.map { it.copy(trackedState = AnalyticTrackingState.TRACKED) }
            }
        // Categories are matched by their index field, in both this marking step and
        // mergeCategoryMaps.
        return (newTrackedItemMap.entries + originalItemMap.entries)
            .groupBy({ it.key }, { it.value })
            .mapValues { entry ->
                entry.value
                    .flatten()
                    .distinctBy { category -> category.index }
            }
            .toMutableMap()
    }

    private fun mergeCategoryMaps(
        oldMap: Map<String, List<HomeCircularIconRelay>>,
        newMap: Map<String, List<HomeCircularIconRelay>>
    ): MutableMap<String, List<HomeCircularIconRelay>> {
        return (newMap.entries + oldMap.entries)
            .groupBy({ it.key }, { it.value })
            .mapValues { entry ->
                entry.value
                    .flatten()
                    .distinctBy { category -> category.index }
                    .filter { item -> item.visibilityState == 4 }
            }
            .toMutableMap()
    }

    /**
     * The brand merge deduplicates with distinct(), and this step compares whole objects with
     * trackedState ignored, so two items collapse by equality rather than by a key.
     */
    private fun markBrandsTracked(
        trackedItemMap: Map<String, List<HomeBrandRelay>>,
        originalItemMap: Map<String, List<HomeBrandRelay>>
    ): MutableMap<String, List<HomeBrandRelay>> {
        val newTrackedItemMap: Map<String, List<HomeBrandRelay>> =
            trackedItemMap.mapValues { entry ->
                entry.value.map { it.copy(trackedState = AnalyticTrackingState.TRACKED) }
            }
        // Because the TRACKED copies come first, the TRACKED brand wins over its fresh UNTRACKED
        // twin when both compare equal after the reset.
        return (newTrackedItemMap.entries + originalItemMap.entries)
            .groupBy({ it.key }, { it.value })
            .mapValues { entry ->
                entry.value
                    .flatten()
                    .distinctBy { brand -> brand.copy(trackedState = AnalyticTrackingState.UNTRACKED) }
            }
            .toMutableMap()
    }

    private fun mergeBrandMaps(
        oldMap: Map<String, List<HomeBrandRelay>>,
        newMap: Map<String, List<HomeBrandRelay>>
    ): MutableMap<String, List<HomeBrandRelay>> {
        return (newMap.entries + oldMap.entries)
            .groupBy({ it.key }, { it.value })
            .mapValues { entry ->
                entry.value
                    .flatten()
                    .distinct()
                    .filter { item ->
                        item.visibilityState == 4
                    }
            }
            .toMutableMap()
    }

    private fun markHeroBannersTracked(
        trackedItemMap: Map<String, List<HomeHeroBannerRelay>>,
        originalItemMap: Map<String, List<HomeHeroBannerRelay>>
    ): MutableMap<String, List<HomeHeroBannerRelay>> {
        val newTrackedItemMap: Map<String, List<HomeHeroBannerRelay>> =
            trackedItemMap.mapValues { entry ->
                entry.value.map { it.copy(trackedState = AnalyticTrackingState.TRACKED) }
            }
        // Hero banners are matched by their banner value, in this step and in mergeHeroBannerMaps.
        return (newTrackedItemMap.entries + originalItemMap.entries)
            .groupBy({ it.key }, { it.value })
            .mapValues { entry ->
                entry.value
                    .flatten()
                    .distinctBy { banner -> banner.banner }
            }
            .toMutableMap()
    }

    private fun mergeHeroBannerMaps(
        oldMap: Map<String, List<HomeHeroBannerRelay>>,
        newMap: Map<String, List<HomeHeroBannerRelay>>
    ): MutableMap<String, List<HomeHeroBannerRelay>> {
        return (newMap.entries + oldMap.entries)
            .groupBy({ it.key }, { it.value })
            .mapValues { entry ->
                entry.value
                    .flatten()
                    .distinctBy { banner -> banner.banner }
                    .filter { item ->
                        item.visibilityState == 4
                    }
            }
            .toMutableMap()
    }

    private fun ignoreCatalogError(throwable: Throwable) {
    }

    private fun ignoreCouponError(throwable: Throwable) {
    }

    private fun ignoreCategoryError(throwable: Throwable) {}

    private fun ignoreBrandError(throwable: Throwable) {}

    private fun ignoreHeroError(throwable: Throwable) {}

    /**
     * Builds one VIEW_PROMOTION event per key that has UNTRACKED coupons, with affiliation "Home"
     * and the current customer's id and login status; each creative name is derived with the image
     * base URL from remote config, and an empty promotion code is sent as null.
     */
    private fun logHomeCouponPromotions(couponMap: Map<String, List<HomeCouponRelay>>) {
        for (couponRelays in couponMap.values) {
            val unTrackedCoupons = couponRelays.filter {
                it.trackedState == AnalyticTrackingState.UNTRACKED
            }

            if (unTrackedCoupons.isNotEmpty()) {
                val analyticItems = unTrackedCoupons.map { item ->
                    AnalyticItem(
                        promotionId = item.promotionId,
                        promotionName = item.promotionName,
                        creativeName = item.getCreativeName(remoteConfigProvider.getImageBaseUrl()),
                        creativeSlot = item.creativeSlot,
                        locationId = item.locationId,
                        coupon = item.coupon.promotionCode.ifEmpty { null },
                    )
                }

                Analytics.log(
                    AnalyticEvent(
                        name = EventName.VIEW_PROMOTION,
                        affiliation = "Home",
                        customerAlias = mUserProfileProvider.topsCustomer.id.toString(),
                        loginStatus = mUserProfileProvider.loginStatus,
                        items = analyticItems
                    )
                )
            }
        }
    }

    /**
     * Same event shape as the coupon log, without a coupon field.
     */
    private fun logHomeCategoryPromotions(categoryMap: Map<String, List<HomeCircularIconRelay>>) {
        for (categoryPromotions in categoryMap.values) {
            val unTrackedCategories = categoryPromotions.filter {
                it.trackedState == AnalyticTrackingState.UNTRACKED
            }

            if (unTrackedCategories.isNotEmpty()) {
                val analyticItems = unTrackedCategories.map { item ->
                    AnalyticItem(
                        promotionId = item.promotionId,
                        promotionName = item.promotionName,
                        creativeName = item.getCreativeName(remoteConfigProvider.getImageBaseUrl()),
                        creativeSlot = item.creativeSlot,
                        locationId = item.locationId
                    )
                }

                Analytics.log(
                    AnalyticEvent(
                        name = EventName.VIEW_PROMOTION,
                        affiliation = "Home",
                        customerAlias = mUserProfileProvider.topsCustomer.id.toString(),
                        loginStatus = mUserProfileProvider.loginStatus,
                        items = analyticItems
                    )
                )
            }
        }
    }

    /**
     * Same event shape for brands.
     */
    private fun logHomeBrandPromotions(brandMap: Map<String, List<HomeBrandRelay>>) {
        for (brandPromotions in brandMap.values) {
            val unTrackedBrands = brandPromotions.filter {
                it.trackedState == AnalyticTrackingState.UNTRACKED
            }

            if (unTrackedBrands.isNotEmpty()) {
                val analyticItems = unTrackedBrands.map { item ->
                    AnalyticItem(
                        promotionId = item.promotionId,
                        promotionName = item.promotionName,
                        creativeName = item.getCreativeName(remoteConfigProvider.getImageBaseUrl()),
                        creativeSlot = item.creativeSlot,
                        locationId = item.locationId
                    )
                }

                Analytics.log(
                    AnalyticEvent(
                        name = EventName.VIEW_PROMOTION,
                        affiliation = "Home",
                        customerAlias = mUserProfileProvider.topsCustomer.id.toString(),
                        loginStatus = mUserProfileProvider.loginStatus,
                        items = analyticItems
                    )
                )
            }
        }
    }

    /**
     * Same event shape for hero banners.
     */
    private fun logHeroBannerPromotions(bannerMap: Map<String, List<HomeHeroBannerRelay>>) {
        for (bannerPromotions in bannerMap.values) {
            val unTrackedBanners = bannerPromotions.filter {
                it.trackedState == AnalyticTrackingState.UNTRACKED
            }

            if (unTrackedBanners.isNotEmpty()) {
                val analyticItems = unTrackedBanners.map { item ->
                    AnalyticItem(
                        promotionId = item.promotionId,
                        promotionName = item.promotionName,
                        creativeName = item.getCreativeName(remoteConfigProvider.getImageBaseUrl()),
                        creativeSlot = item.creativeSlot,
                        locationId = item.locationId
                    )
                }

                Analytics.log(
                    AnalyticEvent(
                        name = EventName.VIEW_PROMOTION,
                        affiliation = "Home",
                        customerAlias = mUserProfileProvider.topsCustomer.id.toString(),
                        loginStatus = mUserProfileProvider.loginStatus,
                        items = analyticItems
                    )
                )
            }
        }
    }

    /**
     * Coupon impressions through the same scan, 2000 ms debounce, scan and distinctUntilChanged
     * pipeline; results are logged straight to Analytics rather than through MainViewModel.
     */
    private fun subscribeHomeCouponTracking() {
        getTrackingHomeCouponRelay()?.let { couponRelay ->
            val coreCouponObservable = couponRelay
                .scan { t1, t2 -> mergeCouponMaps(t1, t2) }
                .debounce(2000L, TimeUnit.MILLISECONDS)
                .scan { t1, t2 -> markCouponsTracked(t1, t2) }
                .distinctUntilChanged()

            subscriptions += coreCouponObservable.subscribeBy(
                onError = { throwable -> ignoreCouponError(throwable) },
                onNext = { couponMap -> logHomeCouponPromotions(couponMap) }
            )
        }
    }

    /**
     * Same pipeline for category icons, logged directly as promotions.
     */
    private fun subscribeHomeCategoryTracking() {
        getTrackingHomeCategoryRelay()?.let { categoryRelay ->
            val coreCategoryObservable = categoryRelay
                .scan { t1, t2 -> mergeCategoryMaps(t1, t2) }
                .debounce(2000L, TimeUnit.MILLISECONDS)
                .scan { t1, t2 -> markCategoriesTracked(t1, t2) }
                .distinctUntilChanged()

            subscriptions += coreCategoryObservable.subscribeBy(
                onError = { throwable -> ignoreCategoryError(throwable) },
                onNext = { categoryMap -> logHomeCategoryPromotions(categoryMap) }
            )
        }
    }

    /**
     * Same pipeline for brands, logged directly as promotions.
     */
    private fun subscribeHomeBrandTracking() {
        getTrackingHomeBrandRelay()?.let { brandRelay ->
            val coreBrandObservable = brandRelay
                .scan { t1, t2 -> mergeBrandMaps(t1, t2) }
                .debounce(2000L, TimeUnit.MILLISECONDS)
                .scan { t1, t2 -> markBrandsTracked(t1, t2) }
                .distinctUntilChanged()

            subscriptions += coreBrandObservable.subscribeBy(
                onError = { throwable -> ignoreBrandError(throwable) },
                onNext = { brandMap -> logHomeBrandPromotions(brandMap) }
            )
        }
    }

    /**
     * Same pipeline for hero banners, logged directly as promotions.
     */
    private fun subscribeHeroBannerTracking() {
        getTrackingHeroBannerRelay()?.let { bannerRelay ->
            val coreHeroObservable = bannerRelay
                .scan { t1, t2 -> mergeHeroBannerMaps(t1, t2) }
                .debounce(2000L, TimeUnit.MILLISECONDS)
                .scan { t1, t2 -> markHeroBannersTracked(t1, t2) }
                .distinctUntilChanged()

            subscriptions += coreHeroObservable.subscribeBy(
                onError = { throwable -> ignoreHeroError(throwable) },
                onNext = { bannerMap -> logHeroBannerPromotions(bannerMap) }
            )
        }
    }

    /**
     * Product impressions through the same pipeline, reported through MainViewModel;
     * mergeProductMaps keeps items with visibilityState 5, while the other merges keep 4.
     */
    private fun subscribeProductTracking() {
        getTrackingProductRelay()?.let { productRelay ->
            val coreProductObservable = productRelay
                .scan { t1, t2 -> mergeProductMaps(t1, t2) }
                .debounce(2000L, TimeUnit.MILLISECONDS)
                .scan { t1, t2 -> markProductsTracked(t1, t2) }
                .distinctUntilChanged()

            subscriptions += coreProductObservable.subscribeBy(
                onError = { throwable -> ignoreProductError(throwable) },
                onNext = { productMap -> trackProductViews(productMap) }
            )
        }
    }

    private fun mergeProductMaps(
        oldMap: Map<String, List<HomeProductRelay>>,
        newMap: Map<String, List<HomeProductRelay>>
    ): MutableMap<String, List<HomeProductRelay>> {
        return (newMap.entries + oldMap.entries)
            .groupBy({ it.key }, { it.value })
            .mapValues { entry ->
                entry.value
                    .flatten()
                    .distinctBy { product -> product.productDetail.sku }
                    .filter { item ->
                        item.visibilityState == 5
                    }
            }
            .toMutableMap()
    }

    private fun markProductsTracked(
        trackedItemMap: Map<String, List<HomeProductRelay>>,
        originalItemMap: Map<String, List<HomeProductRelay>>
    ): MutableMap<String, List<HomeProductRelay>> {
        val newTrackedItemMap: Map<String, List<HomeProductRelay>> =
            trackedItemMap.mapValues { entry ->
                entry.value.map { it.copy(trackedState = AnalyticTrackingState.TRACKED) }
            }
        return (newTrackedItemMap.entries + originalItemMap.entries)
            .groupBy({ it.key }, { it.value })
            .mapValues { entry ->
                entry.value
                    .flatten()
                    .distinctBy { product -> product.productDetail.sku }
            }
            .toMutableMap()
    }

    /**
     * Mapper for a combineLatest of password text, confirm focus and confirm text events; it sets
     * the layout's error text and returns true when the pair is valid.
     */
    fun passwordMatchValidator(
        layout: TextInputLayout
    ): Function<
        Triple<
            TextViewAfterTextChangeEvent, Boolean, TextViewAfterTextChangeEvent
            >,
        Boolean
        > =
        PasswordMatchValidator(layout, this)

    private class PasswordMatchValidator(
        private val layout: TextInputLayout,
        private val baseFragment: BaseFragment
    ) : Function<Triple<TextViewAfterTextChangeEvent, Boolean, TextViewAfterTextChangeEvent>, Boolean> {

        @Suppress("ComplexMethod")
        override fun apply(
            conditionsAndTexts:
            Triple<
                TextViewAfterTextChangeEvent, Boolean, TextViewAfterTextChangeEvent
                >
        ): Boolean {
            // Only the first and third values are read; the focus Boolean serves only to
            // re-trigger evaluation.
            val passwordEvent = conditionsAndTexts.first
            val confirmPasswordEvent = conditionsAndTexts.third
            val isError: Boolean
            val isEmpty = confirmPasswordEvent.editable.isNullOrEmpty()
            // An empty password also counts as a mismatch, so password "" with confirm "x" shows
            // the mismatch message.
            val isMismatch =
                passwordEvent.editable.isNullOrEmpty() ||
                    passwordEvent.editable.toString() != confirmPasswordEvent.editable.toString()
            // An empty confirm field sets the confirm-required message but is an error only once a
            // password is typed: password "abc" with confirm "" gives isError true and returns
            // false, while both empty give isError false and return true with the error hidden.
            isError = if (isEmpty) {
                layout.error = baseFragment.getString(R.string.error_register_confirm_password)
                // The elvis operator binds tighter than >, so this reads as isEmpty && ((length ?:
                // 0) > 0).
                isEmpty && passwordEvent.editable?.length ?: 0 > 0
            } else if (isMismatch) {
                layout.error = baseFragment.getString(R.string.error_register_mismatch_password)
                isMismatch
            } else {
                false
            }
            // With no error the message set above stays on the layout but is hidden.
            layout.isErrorEnabled = isError

            return !isError
        }
    }

    private class ProgressDismissListener(
        private val progressDialog: ProgressDialog,
        private val baseFragment: BaseFragment

    ) : Animator.AnimatorListener {
        /**
         * Cancel and end both dismiss and release the dialog, so the next showProgressDialog
         * creates a new one.
         */
        override fun onAnimationCancel(animation: Animator) {
            progressDialog.dismiss()
            baseFragment.progressDialogRef = null
        }

        override fun onAnimationEnd(animation: Animator) {
            progressDialog.dismiss()
            baseFragment.progressDialogRef = null
        }

        /**
         * Repeat and start only log; they leave the dialog alone.
         */
        override fun onAnimationRepeat(animation: Animator) {
            Timber.i("info $animation")
        }

        override fun onAnimationStart(animation: Animator) {
            Timber.i("info $animation")
        }
    }

    companion object {
        /**
         * Keys that tag which choice dialog the multi-purpose dialog was opened for.
         */
        protected const val DIALOG_MULTIPLE_CHOICE_BASE_FRAGMENT = "DIALOG_MULTIPLE_CHOICE_BASE_FRAGMENT"
        protected const val DIALOG_OPTION_CHOICE_BASE_FRAGMENT = "DIALOG_OPTION_CHOICE_BASE_FRAGMENT"
        protected const val ZERO_DEFAULT_ACTION_BAR_HEIGNT = 0
        const val FINE_LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
        const val COARSE_LOCATION_PERMISSION = Manifest.permission.ACCESS_COARSE_LOCATION
        /**
         * Used as the exception messages of failed location Tasks, so callers can tell the failure
         * cases apart by message.
         */
        const val FINE_LOCATION_PERMISSION_DENIED = "Fine location permission denied"
        const val LOCATION_PERMISSION_DENIED = "Location permission denied"
        const val USER_LOCATION_SETTING_NOT_READY = "User location setting isn't ready"
    }

}
