/*
 * Hosts the app's navigation graph under the bottom navigation, runs the launch steps on a fresh
 * start, and routes deep links to screens. A link in the launching intent waits in pendingDeepLink
 * until NewLauncherViewModel reports the launch result. Links from later intents and from in-app
 * banners are routed at once by handleDeepLink, which maps the link's authority to a DeepLinkType
 * and then to a navigation action or an outside intent. View models are taken at activity scope so
 * the graph's fragments share them, and their one-shot events are observed here to open global
 * screens, restart the process, or show snackbars and dialogs. Every navigate call passes through
 * one private overload that logs and drops actions the current destination cannot take.
 */
package tech.valteno.tops

import android.app.SearchManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import arrow.core.Either
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.InstallStatus
import com.jakewharton.processphoenix.ProcessPhoenix
import com.jakewharton.rxrelay3.PublishRelay
import io.flutter.plugin.common.EventChannel
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import tech.valteno.paymentnetworking.model.contant.DolfinAttached
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.usecase.provider.CategoryAnalyticsProvider
import tech.valteno.tops.base.BaseActivity
import tech.valteno.tops.base.extension.handleAsStaticDeepLink
import tech.valteno.tops.base.extension.isValidDeepLink
import tech.valteno.tops.base.extension.parseAsDeepLinkUri
import tech.valteno.tops.authentication.AuthenticationViewModel
import tech.valteno.tops.base.interceptor.HandleErrorInterceptor
import tech.valteno.tops.base.model.SnackbarType
import tech.valteno.tops.base.model.TopsDialogCallback
import tech.valteno.tops.base.model.constant.DeepLinkType
import tech.valteno.tops.base.model.constant.TopsFragmentType
import tech.valteno.tops.base.provider.AppStateProvider
import tech.valteno.tops.base.provider.DeepLinkProvider
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.TopsT1PassportServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.checkout.NewCheckoutViewModel
import tech.valteno.tops.databinding.ActivityMainBinding
import tech.valteno.tops.di.factory.assisted.ViewModelChildFactory
import tech.valteno.tops.home.model.TopsInAppDeepLink
import tech.valteno.tops.launcher.NewLauncherViewModel
import tech.valteno.tops.launcher.model.AppUpdateState
import tech.valteno.tops.maintenance.MaintenanceViewModel
import tech.valteno.tops.menu.MenuViewModel
import tech.valteno.tops.presentation.login.viewmodel.SocialLoginViewModel
import tech.valteno.tops.store_change.NewStoreChangeViewModel
import tech.valteno.tops.productlist.model.NewProductListFragmentMode
import tech.valteno.tops.t1connect.model.TopsT1FragmentMode
import tech.valteno.tops.t1connect.model.TopsT1PassportAuth
import timber.log.Timber

/**
 * The single activity: hosts the navigation graphs under the bottom navigation, runs the launch
 * steps of [NewLauncherViewModel], and routes deep links (from the launching intent and from
 * in-app banners) to their screens.
 */
class MainActivity : BaseActivity() {

    // -----------------------------------------------------------------------------------------------------------------
    // Injections

    @Inject lateinit var mSearchManager: SearchManager
    /**
     * Field-injected, so reading any of these lateinit fields before injection runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var mRemoteConfigProvider: RemoteConfigProvider
    @Inject lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Only NewLauncherViewModel is built with this child factory; the other view models here use
     * mViewModelFactory.
     */
    @Inject lateinit var mViewModelChildFactory: ViewModelChildFactory
    @Inject lateinit var mUserProfileProvider: UserProfileProvider
    @Inject lateinit var mPreferenceProvider: PreferenceProvider
    @Inject lateinit var mStoreConfigProvider: StoreConfigProvider
    @Inject lateinit var mAnalyticsProvider: AnalyticsProvider
    @Inject lateinit var handleErrorInterceptor: HandleErrorInterceptor
    /**
     * The named qualifier selects the store-change progress relay, which onCreate subscribes to
     * and passes to onChangeStoreProgress.
     */
    @Inject @field:Named("CHANGE_STORE_EMITTER") lateinit var changeStoreEmitter: PublishRelay<Int>
    @Inject lateinit var featureFlagProvider: FeatureFlagProvider
    @Inject lateinit var appStateProvider: AppStateProvider
    @Inject lateinit var categoryAnalyticsProvider: CategoryAnalyticsProvider
    @Inject lateinit var t1PassportProvider: TopsT1PassportServiceProvider

    // -----------------------------------------------------------------------------------------------------------------
    // Fields

    lateinit var binding: ActivityMainBinding

    /**
     * Event sink for the chat started through the Flutter method channel (ChatManager).
     */
    var chatListener: EventChannel.EventSink? = null

    /**
     * Each view model is created lazily on first use and kept in the activity's ViewModelStore, so
     * fragments that ask for the same class at activity scope get the same instance.
     */
    private val mainViewModel by lazy { ViewModelProvider(this, mViewModelFactory)[MainViewModel::class.java] }
    private val mainCallbackViewModel by lazy { ViewModelProvider(this, mViewModelFactory)[MainCallbackViewModel::class.java] }
    private val launcherViewModel by lazy { ViewModelProvider(this, mViewModelChildFactory)[NewLauncherViewModel::class.java] }
    private val maintenanceViewModel by lazy { ViewModelProvider(this, mViewModelFactory)[MaintenanceViewModel::class.java] }
    private val socialLoginViewModel by lazy { ViewModelProvider(this, mViewModelFactory)[SocialLoginViewModel::class.java] }

    /**
     * Looked up on every access rather than stored, so it is usable only once setContentView has
     * added the NavHostFragment.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    /**
     * The link that started the activity waits here until the launch steps have loaded the store.
     */
    private var pendingDeepLink: Uri? = null

    /**
     * MaintenanceViewModel and SocialLoginViewModel are not in this list, although both are used
     * here.
     */
    override val viewModelList: List<ViewModel>
        get() = listOf(mainViewModel, mainCallbackViewModel, launcherViewModel)

    // -----------------------------------------------------------------------------------------------------------------
    // Hooks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared view models exist before the fragments of the graph ask for them.
        observeViewModels()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The graph's screens are injected through this activity, so it is set here, not in the layout.
        navController.setGraph(R.navigation.nav_graph_tops)
        // The bottom navigation's items are the graph's top-level screens (home, menu).
        binding.bottomNavigationView.setupWithNavController(navController)
        // The screen shown now decides, for instance, whether cart calls ask for the full cart, and
        // whether the bottom navigation shows (a dialog leaves it as the screen under it had it).
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val fragmentType = TopsFragmentType.fromDestinationId(destination.id)
            // This runs on every destination change, dialogs included, so appStateProvider always
            // holds the most recent destination's type.
            appStateProvider.setCurrentFragment(fragmentType)
            if (destination.navigatorName != "dialog") binding.bottomNavigationView.isVisible = fragmentType.showBottomNavigation
        }

        // Progress values are moved to the UI scheduler because the progress dialog is shown from
        // the callback. An error is only logged, and it ends this subscription.
        subscriptions += changeStoreEmitter
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber::e, onNext = ::onChangeStoreProgress)

        // A saved state exists after recreate(), for example after a language change, so the
        // launch steps and the launching link are not run a second time.
        if (savedInstanceState == null) {
            // The link is routed only after onLaunchComplete reports success, because screens need
            // the loaded store first.
            pendingDeepLink = intent?.data
            // The measurement is started before prepareHomepage, so the timing includes the whole
            // launch.
            launcherViewModel.startInitialLoadingMeasurement(tag)
            launcherViewModel.prepareHomepage()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later reads of intent return the new one instead of
        // the launching one.
        setIntent(intent)
        // The activity is already running, so the link is routed at once rather than held in
        // pendingDeepLink.
        intent.data?.let(::handleDeepLink)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_T1_LOGIN) {
            // The token exchange runs in lifecycleScope, so it is cancelled if the activity is
            // destroyed before it finishes.
            lifecycleScope.launch {
                val tokenResponse = t1PassportProvider.exchangeToken(data)
                // If there is no response or no access token, neither branch runs and the sign-in
                // result is dropped. The guest check comes first, so a guest's token goes to the
                // login flow and is never linked to an account.
                if (tokenResponse?.accessToken != null && mUserProfileProvider.isGuestUser) {
                    // A guest signs in with the loyalty account: the login sheet waits for this token.
                    socialLoginViewModel.setTheOneToken(tokenResponse.accessToken.orEmpty())
                } else if (tokenResponse?.accessToken != null) {
                    // Links the loyalty account to the signed-in user. A missing refresh token is
                    // sent as an empty string, and the outcome comes back through
                    // topsT1PassportAuthConsumableLiveData to onT1PassportAuth.
                    mainViewModel.authenticateTopsT1Passport(
                        mUserProfileProvider.userToken,
                        tokenResponse.accessToken.orEmpty(),
                        tokenResponse.refreshToken.orEmpty()
                    )
                }
            }
        }
    }

    // -----------------------------------------------------------------------------------------------------------------
    // Observers

    private fun observeViewModels() {
        launcherViewModel.apply {
            launchCompleteConsumableLiveData.observeAndConsume(this@MainActivity, ::onLaunchComplete)
            rootedDeviceConsumableLiveData.observeAndConsume(this@MainActivity) { showRootedDeviceDialog() }
            // ProcessPhoenix restarts the whole process, so all in-memory state, including
            // pendingDeepLink, is lost.
            triggerRestartConsumableLiveData.observeAndConsume(this@MainActivity) { ProcessPhoenix.triggerRebirth(this@MainActivity) }
            forceUpdateManualConsumableLiveData.observeAndConsume(this@MainActivity, ::onForceUpdateMessage)
            inAppUpdateConsumableLiveData.observeAndConsume(this@MainActivity, ::onInAppUpdateState)
        }
        mainViewModel.apply {
            // recreate() rebuilds the activity with a saved state, so onCreate skips the launch
            // steps; only the views and resources are reloaded in the new language.
            changeLanguageConsumableLiveData.observeAndConsume(this@MainActivity) { recreate() }
            showSnackbarConsumableLiveData.observeAndConsume(this@MainActivity, ::showSnackbar)
            topsT1PassportAuthConsumableLiveData.observeAndConsume(this@MainActivity, ::onT1PassportAuth)
        }
        // The Firestore maintenance document is watched while the activity runs; MaintenanceFragment
        // shares this view model and pops itself when maintenance ends.
        maintenanceViewModel.apply {
            // loadInit runs in observeViewModels, which onCreate calls on every creation, so
            // watching starts again after each recreate.
            loadInit()
            // An empty observer keeps this LiveData active, so its source keeps running while the
            // activity is started.
            maintenanceLiveData.observe(this@MainActivity) { }
            // distinctUntilChanged passes only a changed value, so repeated true values open the
            // maintenance screen once; a false value does nothing here.
            showMaintenanceLiveData.distinctUntilChanged().observe(this@MainActivity) {
                if (it) navigate(NavGraphTopsDirections.actionGlobalMaintenanceFragment(false))
            }
            triggerRestartConsumableLiveData.observeAndConsume(this@MainActivity) { ProcessPhoenix.triggerRebirth(this@MainActivity) }
        }
        // Chat is asked for from the menu, the Prime FAQ, an order and the T1 result: the pre-chat form comes first.
        ViewModelProvider(this, mViewModelFactory)[MenuViewModel::class.java].handleChatConsumableLiveData
            .observeAndConsume(this) { navigate(NavGraphTopsDirections.actionGlobalChatInfoFragment()) }
        // A store change review with cart lines that change (delivery sheets, address search and form) opens the change dialog.
        ViewModelProvider(this, mViewModelFactory)[NewStoreChangeViewModel::class.java].triggerChangeStoreConsumableLiveData
            .observeAndConsume(this) { navigate(NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(it == true)) }
        // A finished change closes that dialog (observed here, so a change that needed no dialog leaves no stale event).
        ViewModelProvider(this, mViewModelFactory)[NewStoreChangeViewModel::class.java].changeStoreCompleteConsumableLiveData
            .observeAndConsume(this) { if (navController.currentDestination?.id == R.id.newStoreChangeDialogFragment) navController.popBackStack() }
        // A placed wallet order opens the wallet app with the payment request; it returns through tops://dolfin-process.
        ViewModelProvider(this, mViewModelFactory)[NewCheckoutViewModel::class.java].topsOrderDolfinWalletConsumableLiveData
            .observeAndConsume(this) { startActivity(Intent(Intent.ACTION_VIEW, it.uri)) }
        // Deep links from banners and login requests arrive here from any screen that shares this
        // view model.
        mainCallbackViewModel.apply {
            topsInAppDeepLinkConsumableLiveData.observeAndConsume(this@MainActivity, ::onInAppDeepLink)
            topsLoginConsumableLiveData.observeAndConsume(this@MainActivity) {
                navigate(NavGraphTopsDirections.actionGlobalLoginDialogFragment())
            }
            // The order result's Reorder opens the order, whose Reorder puts its items back in the cart; Contact us asks for the chat.
            topsDialogCallbackLiveData.observe(this@MainActivity) {
                // Only the two order-result callbacks are handled here. For any other value,
                // return@observe leaves the callback in place without clearing it.
                when (it) {
                    is TopsDialogCallback.TopsThankyouDialog.Reorder -> navigate(NavGraphTopsDirections.actionGlobalOrderDetailFragment(it.orderId))
                    is TopsDialogCallback.TopsThankyouDialog.ContactUs -> ViewModelProvider(this@MainActivity, mViewModelFactory)[MenuViewModel::class.java].checkChatAvailability()
                    else -> return@observe
                }
                // topsDialogCallbackLiveData is plain LiveData, and it hands its last value to
                // every new observer, so the value is cleared to keep the action from running
                // again after recreate.
                clearDialogCallback()
            }
        }
    }

    /**
     * A failed launch (remote config, content, store config) offers a retry; giving up closes the app.
     */
    private fun onLaunchComplete(result: Result<Boolean>) {
        result.onSuccess {
            pendingDeepLink?.let(::handleDeepLink)
            pendingDeepLink = null
        }.onFailure {
            // Retry calls prepareHomepage again, which reports back to this method.
            // pendingDeepLink is not cleared on failure, so it is still routed if the retry
            // succeeds.
            showRetryDialog(
                R.string.error,
                R.string.error_general,
                { launcherViewModel.prepareHomepage() },
                { finish() }
            )
        }
    }

    /**
     * The message is the version that must be installed; an empty one means no forced update.
     */
    private fun onForceUpdateMessage(version: String) {
        // Each message either shows or hides the force update, so the most recent message decides
        // what is on screen.
        if (version.isEmpty()) hideForceUpdate() else showForceUpdate(version)
    }

    private fun onInAppUpdateState(appUpdateState: AppUpdateState) {
        // Other install statuses, such as downloading or installing, are ignored. Only a finished
        // download is completed.
        if (appUpdateState.appState == InstallStatus.DOWNLOADED) {
            // With Play Core, completeUpdate installs the downloaded update and restarts the app.
            AppUpdateManagerFactory.create(this).completeUpdate()
        }
    }

    /**
     * ChangeStoreUseCase sends 1 when a store change starts and 100 when it ends.
     */
    private fun onChangeStoreProgress(progress: Int) {
        // Any value below 100 shows the dialog and 100 or more hides it. For example, 1 shows it
        // and 100 hides it.
        if (progress < 100) showProgressDialog() else hideProgressDialog()
    }

    private fun showSnackbar(snackbarType: SnackbarType) {
        // The when has no else and covers both subtypes, so the message comes from either one. The
        // type does not change how the message is shown here.
        val message = when (snackbarType) {
            is SnackbarType.Success -> snackbarType.message
            is SnackbarType.Alert -> snackbarType.message
        }
        // isShown is true only when the bottom navigation and all its ancestors are visible.
        // Otherwise a short plain Snackbar is shown in the coordinator layout.
        if (binding.bottomNavigationView.isShown) {
            showSnackbarError(binding.coordinatorLayout, binding.bottomNavigationView, message)
        } else {
            Snackbar.make(binding.coordinatorLayout, message, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun onT1PassportAuth(result: Either<TopsT1PassportAuth, Boolean>) {
        // Right counts as success whatever its Boolean holds. A Left is mapped by its error code,
        // and any code not listed becomes SomethingWrong.
        val mode = when (result) {
            is Either.Right -> TopsT1FragmentMode.Success
            is Either.Left -> when (result.a.code) {
                TopsT1PassportAuth.ERROR_T1_LINKED_ACCOUNT -> TopsT1FragmentMode.LinkedAccount
                TopsT1PassportAuth.ERROR_T1_PRE_ACTIVATED_ACCOUNT -> TopsT1FragmentMode.PreActivatedAccount
                TopsT1PassportAuth.ERROR_T1_CROSS_DEVICE_CASE -> TopsT1FragmentMode.AlreadyConnectedAccount
                else -> TopsT1FragmentMode.SomethingWrong
            }
        }
        // The same result screen opens for every outcome, with the mode setting its content.
        navigate(NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(mode))
    }

    /**
     * Banners carry an app deep link, or else a web page to show.
     */
    private fun onInAppDeepLink(inAppDeepLink: TopsInAppDeepLink) {
        // The deep link takes precedence over the web page. When both are empty, nothing happens.
        val deepLink = inAppDeepLink.originDeepLinkUrl
        when {
            deepLink.isNotEmpty() -> {
                val uri = Uri.parse(deepLink)
                // A string that is not a valid deep link as given is converted by
                // parseAsDeepLinkUri before routing.
                handleDeepLink(if (uri.isValidDeepLink(this)) uri else deepLink.parseAsDeepLinkUri(this))
            }
            // Reached only when the deep link is empty.
            inAppDeepLink.originUrl.isNotEmpty() ->
                navigate(NavGraphTopsDirections.actionGlobalWebview(inAppDeepLink.originUrl))
        }
    }

    // -----------------------------------------------------------------------------------------------------------------
    // Deep links

    /**
     * Routes `tops://<slug>?...` (and links on the app's web hosts) to the screen its slug names.
     */
    private fun handleDeepLink(link: Uri) {
        // A link that already passes isValidDeepLink is used as is. Any other link, such as one on
        // a web host, is rebuilt from its string by parseAsDeepLinkUri.
        val uri = if (link.isValidDeepLink(this)) link else link.toString().parseAsDeepLinkUri(this)
        // A missing id or title becomes an empty string, so the branches below never receive null
        // from these two.
        val id = uri.getQueryParameter(DeepLinkProvider.PARAM_ID).orEmpty()
        val title = uri.getQueryParameter(DeepLinkProvider.PARAM_TITLE).orEmpty()
        when (DeepLinkType.fromDeepLinkSlug(uri.authority.orEmpty())) {
            DeepLinkType.SEARCH -> navigate(
                NavGraphTopsDirections.actionGlobalInstantSearchFragment(
                    uri.getQueryParameter(DeepLinkProvider.PARAM_QUERY).orEmpty(),
                    uri.toString()
                )
            )
            DeepLinkType.PRODUCT_LIST -> {
                // The full link string is saved in preferences before the product list opens.
                mPreferenceProvider.setDeeplink(uri.toString())
                navigate(
                    NavGraphTopsDirections.actionGlobalNewProductListFragment(
                        NewProductListFragmentMode.DeepLink(uri, title), title, uri.toString()
                    )
                )
            }
            DeepLinkType.CATEGORY -> {
                mPreferenceProvider.setDeeplink(uri.toString())
                // The category is named by PARAM_CATEGORY_UID when present. Otherwise PARAM_ID is
                // used, which is an empty string if that is missing too.
                navigate(
                    NavGraphTopsDirections.actionGlobalNewProductListFragment(
                        NewProductListFragmentMode.CategoryWithDeeplink(
                            uri.getQueryParameter(DeepLinkProvider.PARAM_CATEGORY_UID) ?: id
                        ),
                        title,
                        uri.toString()
                    )
                )
            }
            // PARAM_SKU takes precedence over PARAM_ID, in the same way as the category id above.
            DeepLinkType.DETAIL -> navigate(
                NavGraphTopsDirections.actionGlobalProductDetailFragment(
                    uri.getQueryParameter(DeepLinkProvider.PARAM_SKU) ?: id
                )
            )
            // The link is wrapped in an ACTION_VIEW intent and handed to handleAsStaticDeepLink.
            DeepLinkType.STATIC -> Intent(Intent.ACTION_VIEW, uri).handleAsStaticDeepLink(this)
            DeepLinkType.CART -> navigate(NavGraphTopsDirections.actionGlobalNewCartFragment())
            DeepLinkType.PROFILE -> navigate(NavGraphTopsDirections.actionGlobalMyAccountFragment())
            // This navigates by destination id rather than by an action. If the current
            // destination cannot reach that id, the navigate overload below logs it and drops it.
            DeepLinkType.ORDER -> navigate(R.id.orderHistoryNavigatorFragment)
            // Both slugs open the order detail with PARAM_ID, which is an empty string when the
            // link has none.
            DeepLinkType.ORDER_DETAIL, DeepLinkType.CHECKOUT_NYB_COMPLETE ->
                navigate(NavGraphTopsDirections.actionGlobalOrderDetailFragment(id))
            DeepLinkType.COUPON -> navigate(R.id.couponFragment)
            // For a signed-in user, neither login slug does anything.
            DeepLinkType.AUTOLOGIN, DeepLinkType.LOGIN -> if (mUserProfileProvider.isGuestUser) {
                val tempToken = uri.getQueryParameter(DeepLinkProvider.PARAM_TEMP_TOKEN).orEmpty()
                // A temporary token signs the guest in directly, and a link without one opens the
                // login dialog instead.
                if (tempToken.isNotEmpty()) {
                    ViewModelProvider(this, mViewModelFactory)[AuthenticationViewModel::class.java].autoLogin(tempToken)
                } else {
                    navigate(NavGraphTopsDirections.actionGlobalLoginDialogFragment())
                }
            }
            // The bundle keys must match the argument names of the reset password destination,
            // since it is reached by id without Safe Args. A missing email or token is passed as
            // an empty string.
            DeepLinkType.RESET_PASSWORD -> navigate(
                R.id.resetPasswordFragment,
                bundleOf(
                    "email" to uri.getQueryParameter(DeepLinkProvider.PARAM_EMAIL).orEmpty(),
                    "resetPasswordToken" to uri.getQueryParameter(DeepLinkProvider.PARAM_RESET_PASSWORD_TOKEN).orEmpty()
                )
            )
            DeepLinkType.BARCODE -> navigate(NavGraphTopsDirections.actionGlobalScanBarcodeFragment())
            // Back from the wallet: home takes the order's payment status and shows the order result.
            DeepLinkType.DOLFIN -> {
                // Pops back to home and keeps it; popBackStack does nothing when home is not on
                // the back stack. The order comes from the "attached" JSON when present. Otherwise
                // it is built from entity_id, increment_id and PARAM_CUSTOMER_ID, each empty when
                // missing.
                navController.popBackStack(R.id.homeFragment, false)
                // The wallet hands back the order the app attached to its payment request.
                mainViewModel.updateDolfinAttached(
                    uri.getQueryParameter("attached")?.let(DolfinAttached::fromJson) ?: DolfinAttached(
                        uri.getQueryParameter("entity_id").orEmpty(),
                        uri.getQueryParameter("increment_id").orEmpty(),
                        uri.getQueryParameter(DeepLinkProvider.PARAM_CUSTOMER_ID).orEmpty()
                    )
                )
            }
            // Clears every screen above home and leaves home showing.
            DeepLinkType.HOME -> navController.popBackStack(R.id.homeFragment, false)
            // PARAM_PAGE_SOURCE takes precedence over PARAM_ID for the page to open.
            DeepLinkType.CAMPAIGN, DeepLinkType.AEM_PAGE -> navigate(
                NavGraphTopsDirections.actionGlobalSubHomeFragment(
                    uri.getQueryParameter(DeepLinkProvider.PARAM_PAGE_SOURCE) ?: id,
                    title
                )
            )
            DeepLinkType.SETTINGS -> navigate(R.id.profilePreferenceFragment)
            DeepLinkType.WISHLIST -> navigate(NavGraphTopsDirections.actionGlobalWishlistFragment())
            DeepLinkType.PRIME_DETAIL -> navigate(NavGraphTopsDirections.actionGlobalPrimeDetailFragment())
            DeepLinkType.PRIME_MY_ACCOUNT -> navigate(NavGraphTopsDirections.actionGlobalPrimeMembershipDetailFragment())
            // Opens this app's page in the system notification settings, outside the navigation
            // graph.
            DeepLinkType.APP_NOTI_SETTING -> startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            )
            // An unrecognized slug opens nothing and is only logged as a warning.
            DeepLinkType.UNKNOWN -> Timber.w("Unknown deep link %s", uri)
        }
    }

    /**
     * Directions are split into their action id and arguments, so both overloads share one catch.
     */
    private fun navigate(directions: NavDirections) = navigate(directions.actionId, directions.arguments)

    /**
     * A link that names a screen the graph can't reach from here is logged and dropped.
     */
    private fun navigate(destinationId: Int, arguments: Bundle? = null) {
        try {
            // NavController throws IllegalArgumentException when the id is neither an action nor a
            // destination it can reach from the current destination.
            navController.navigate(destinationId, arguments)
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
        }
    }

    // -----------------------------------------------------------------------------------------------------------------
    // Statics

    companion object {
        /**
         * Used as the key of the initial loading measurement that onCreate starts.
         */
        val tag: String = MainActivity::class.java.simpleName

        /**
         * MainViewModel.connectT1Passport starts the loyalty sign-in with this request code.
         */
        const val REQUEST_CODE_T1_LOGIN = 1212
    }
}
