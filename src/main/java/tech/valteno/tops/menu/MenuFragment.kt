/*
 * Shows the app's menu as a RecyclerView whose adapter and click streams come from an injected
 * MenuController, and turns each stream's events into navigation, dialogs, a share sheet or
 * view-model calls. onViewCreated first attaches the list and subscribes to the controller's
 * relays in bindRelays, then observes activity-scoped view models. New menu view state is pushed
 * into the controller, logout and customer changes reload the menu, and dialog results are routed
 * by a string key. The keys used when opening dialogs in bindRelays must match the keys checked in
 * the dialog-callback observer, or a result is silently ignored.
 */
package tech.valteno.tops.menu

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.branch.referral.SharingHelper
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.tops.MainViewModel
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.account.MyAccountViewModel
import tech.valteno.tops.authentication.AuthenticationViewModel
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.builder.BranchShowShareSheetBuilder
import tech.valteno.tops.base.builder.LinkPropertiesBuilder
import tech.valteno.tops.base.builder.ShareSheetStyleBuilder
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.TopsCategory
import tech.valteno.tops.base.model.TopsDialogCallback
import tech.valteno.tops.base.model.TopsMenu
import tech.valteno.tops.base.model.constant.TopsConsentType
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.checkout.NewCheckoutViewModel
import tech.valteno.tops.choice_dialog.model.DialogType
import tech.valteno.tops.creditcard.CreditCardViewModel
import tech.valteno.tops.databinding.FragmentNewMenuBinding
import tech.valteno.tops.di.factory.assisted.ViewModelChildFactory
import tech.valteno.tops.menu.controller.MenuController
import tech.valteno.tops.menu.controller.decoration.MenuSpacesItemDecoration
import tech.valteno.tops.presentation.login.manager.FacebookManager
import tech.valteno.tops.presentation.login.manager.GoogleManager
import tech.valteno.tops.productlist.model.NewProductListFragmentMode
import tech.valteno.tops.t1connect.TopsT1ConnectResultViewModel
import timber.log.Timber

class MenuFragment : BaseFragment(R.layout.fragment_new_menu) {
    companion object {
        /**
         * Simple class name, reused below as the screen name reported to the base class.
         */
        private val tag = MenuFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): MenuFragment {
            val fragment = MenuFragment()
            // Arguments are set to an empty bundle so the fragment always has a non-null arguments
            // object.
            val args = Bundle() //put in args if needed
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Supplies the RecyclerView adapter and every click relay bound in bindRelays, and receives
     * each menu view state through setData.
     */
    @Inject
    lateinit var mController: MenuController

    @Inject
    lateinit var mPreferenceProvider: PreferenceProvider

    @Inject
    lateinit var mItemDecoration: MenuSpacesItemDecoration

    /**
     * Injected as a Provider so a layout manager is fetched on each bindRelays call instead of
     * being kept from an earlier view.
     */
    @Inject
    lateinit var mLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var mRemoteConfigProvider: RemoteConfigProvider

    @Inject
    lateinit var mStoreConfigProvider: StoreConfigProvider

    @Inject
    lateinit var mViewModelChildFactory: ViewModelChildFactory

    @Inject
    lateinit var facebookManager: FacebookManager

    @Inject
    lateinit var googleManager: GoogleManager

    /**
     * Both view references are nullable and cleared in onDestroyView, so the fragment holds no
     * views between view destruction and the next onViewCreated.
     */
    private var recyclerView: RecyclerView? = null
    private var layoutManager: LinearLayoutManager? = null

    private val binding: FragmentNewMenuBinding by viewBinding(FragmentNewMenuBinding::bind)
    /**
     * All view models below are activity-scoped and shared with other fragments of the same
     * activity, created through the base class's mViewModelFactory.
     */
    private val mainViewModel: MainViewModel by activityViewModels { mViewModelFactory }
    private val menuViewModel: MenuViewModel by activityViewModels { mViewModelFactory }
    private val authenticationViewModel: AuthenticationViewModel by activityViewModels { mViewModelFactory }
    private val checkoutViewModel: NewCheckoutViewModel by activityViewModels { mViewModelFactory }
    private val t1ConnectResultViewModel: TopsT1ConnectResultViewModel by activityViewModels { mViewModelFactory }
    private val myAccountViewModel: MyAccountViewModel by activityViewModels { mViewModelFactory }
    private val creditCardViewModel: CreditCardViewModel by activityViewModels { mViewModelFactory }

    override val screenName: String get() = MenuFragment.tag.orEmpty()

    /**
     * Adds authenticationViewModel to whatever view models the base class already tracks.
     */
    override val viewModelList: List<ViewModel> get() = super.viewModelList + mutableListOf(authenticationViewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored state is only logged; nothing is read back from it.
        if (savedInstanceState != null) {
            logSavedState(savedInstanceState)
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter first lets the controller's adapter, which lives as long as the
        // fragment, drop its link to the old RecyclerView.
        recyclerView?.adapter = null
        recyclerView = null
        layoutManager = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the observers below, so the adapter is attached before the first setData
        // call reaches the controller.
        bindRelays(view, savedInstanceState)

        // The outer when has only an else branch, so every callback reaches both key checks; a
        // callback that is not a MultiPurposeDialogCallback gives a null key and matches neither.
        mMainCallbackViewModel.topsDialogCallbackLiveData.observe(viewLifecycleOwner) { callback ->
            when (val callbackData = (callback as? TopsDialogCallback.MultiPurposeDialogCallback)) {
                else -> {
                    when (callbackData?.key) {
                        "DIALOG_CHOICE_LANGUAGE" -> {
                            // Only a PositiveButton result changes the language; any other result
                            // with this key is dropped.
                            when (callback as? TopsDialogCallback.MultiPurposeDialogCallback.PositiveButton) {
                                null -> Unit
                                else -> {
                                    mainViewModel.changeLanguage()
                                }
                            }
                            // Clearing runs for every result with this key, so the same stored
                            // callback is not handled a second time by a later observer.
                            mMainCallbackViewModel.clearDialogCallback()
                        }
                    }
                    when (callbackData?.key) {
                        "DIALOG_CHOICE_REMOVE_T1P" -> {
                            // Unlinking runs only for a NegativeButton result, the opposite button
                            // from the one checked for the language dialog.
                            when (callback as? TopsDialogCallback.MultiPurposeDialogCallback.NegativeButton) {
                                null -> Unit
                                else -> {
                                    menuViewModel.unlinkTopsT1Account()
                                }
                            }
                            mMainCallbackViewModel.clearDialogCallback()
                        }
                    }
                }
            }
        }

        // Each emitted view state fully replaces the controller's data.
        menuViewModel.menuViewStateLiveData.observe(viewLifecycleOwner) { data ->
            mController.setData(data)
        }

        // Each physical logout is consumed once: the user type is updated, both social sign-ins
        // are ended, and the menu is rebuilt for the new user type.
        authenticationViewModel.physicalLogoutConsumableLiveData.observeAndConsume(viewLifecycleOwner) { type ->
            menuViewModel.userTypeLiveData.value = type
            facebookManager.logOut()
            googleManager.signOut()
            menuViewModel.loadMenu()
        }

        // The customer value itself is ignored; any change only triggers a menu reload.
        myAccountViewModel.topsCustomerLiveData.observe(viewLifecycleOwner) {
            menuViewModel.loadMenu()
        }

        // Called last, after all observers are attached, so the state produced by loading is
        // delivered to them.
        menuViewModel.loadInit()
    }

    override fun setupToolbar(rootView: ViewGroup, bottomNavigationView: BottomNavigationView?, contentView: ViewGroup?, windowInsetsCompat: WindowInsetsCompat) {
        // Bottom inset of the system bars, added below the menu so the last entries are not hidden
        // behind the navigation bar.
        val verticalInset = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

        if (contentView != null) {
            // For example, with a visible bottom navigation of 56 px, a bottom padding of 16 px
            // and an inset of 48 px, the content gets 56 + 16 + 48 = 120 px of bottom padding. A
            // hidden or missing bar gives 16 + 48 = 64 px.
            val paddingBottom = if (bottomNavigationView != null && bottomNavigationView.visibility == View.VISIBLE) {
                nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_height) +
                        nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_padding)
            } else {
                nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_padding)
            }
            // Left, top and right padding are kept; only the bottom is replaced.
            contentView.setPadding(contentView.paddingLeft, contentView.paddingTop, contentView.paddingRight, verticalInset + paddingBottom)
        }
    }

    override val showHomeAsUp: Boolean get() = false

    override val isNeedToSetupBackButton: Boolean get() = false

    private fun bindRelays(rootView: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $rootView")

        setNavigateBackButtonDrawable()

        // A layout manager can serve only one RecyclerView, so one is taken for each new view
        // rather than reused.
        layoutManager = mLayoutManagerProvider.get()

        recyclerView = binding.recyclerView
        recyclerView?.also {
            it.adapter = mController.adapter
            it.layoutManager = layoutManager
            // The same injected decoration object is added to each new RecyclerView the fragment
            // creates.
            it.addItemDecoration(mItemDecoration)
        }

        // Captured once and reused by the relay lambdas below; the menu branch calls
        // findNavController() again for each event instead.
        val navController = findNavController()

        //readmore
        val readMoreDisposable = mController.bindReadMoreRelay()
            .subscribeBy {
                // The read-more action opens the T1 terms consent sheet.
                showT1TermsConsent()
            }
        // Each disposable goes into the inherited subscriptions container rather than being held
        // in a field.
        subscriptions += readMoreDisposable

        //remove account
        val removeAccountDisposable = mController.bindRemoveAccountRelay()
            .map {
                // The key passed here must equal the one checked in the dialog-callback observer
                // in onViewCreated, where the result triggers unlinkTopsT1Account.
                MenuFragmentDirections.actionGlobalMultiPurposeDialogFragment(
                    DialogType.Choice(
                        null,
                        R.font.than,
                        "DIALOG_CHOICE_REMOVE_T1P",
                        getString(R.string.remove_t1p_title),
                        getString(R.string.remove_t1p_message),
                        bundleOf(),
                        getString(R.string.remove_t1p),
                        getString(R.string.remove_t1p_cancel),
                        true,
                        false,
                        false,
                        false
                    )
                )
            }
            .subscribeBy(
                onNext = {
                    navController.navigate(it)
                }
            )
        subscriptions += removeAccountDisposable

        //debug info (a long press on the store location entry)
        subscriptions += mController.bindDebugInfoRelay()
            .subscribeBy(onError = Timber::e, onNext = {
                navController.navigate(MenuFragmentDirections.actionMenuFragmentToDebugInfoFragment())
            })

        //login
        val loginDisposable = mController.bindLoginRelay()
            .map {
                // Login opens the global login dialog.
                MenuFragmentDirections.actionGlobalLoginDialogFragment()
            }
            .subscribeBy(
                onNext = {
                    navController.navigate(it)
                }
            )
        subscriptions += loginDisposable

        //register
        val registerDisposable = mController.bindRegisterRelay()
            .map {
                // Register opens the same login dialog as the login relay.
                MenuFragmentDirections.actionGlobalLoginDialogFragment()
            }
            .subscribeBy(
                onNext = {
                    navController.navigate(it)
                }
            )
        subscriptions += registerDisposable

        //menu
        val disposable = mController.bindMenuRelay()
            .map { data ->
                data.topsMenu
            }
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onNext = { menuData ->
                    when (menuData) {
                        is TopsMenu.MyAccount -> {
                            // Guest users tapping an account-only entry (account, order history,
                            // favorites, coupons) are sent to the login dialog instead of the
                            // target screen.
                            if (mUserProfileProvider.userType is UserType.Guest) {
                                findNavController().navigate(MenuFragmentDirections.actionGlobalLoginDialogFragment())
                            } else {
                                findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToMyAccountFragment())
                            }
                        }
                        is TopsMenu.MyOrderHistory -> {
                            if (mUserProfileProvider.userType is UserType.Guest) {
                                findNavController().navigate(MenuFragmentDirections.actionGlobalLoginDialogFragment())
                            } else {
                                findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToOrderHistoryNavigatorFragment())
                            }
                        }
                        is TopsMenu.MyFavoriteLists -> {
                            if (mUserProfileProvider.userType is UserType.Guest) {
                                findNavController().navigate(MenuFragmentDirections.actionGlobalLoginDialogFragment())
                            } else {
                                findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToWishListFragment())
                            }
                        }
                        is TopsMenu.MyCoupons -> {
                            if (mUserProfileProvider.userType is UserType.Guest) {
                                findNavController().navigate(MenuFragmentDirections.actionGlobalLoginDialogFragment())
                            } else {
                                findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToCouponFragment())
                            }
                        }
                        is TopsMenu.Categories -> {
                            // Builds a category containing only the entry's mainCategoryId and
                            // opens the product list in category mode.
                            findNavController().navigate(
                                MenuFragmentDirections.actionGlobalNewProductListFragment(
                                    NewProductListFragmentMode.Category(
                                        category = TopsCategory(id = menuData.mainCategoryId)
                                    )
                                )
                            )
                        }
                        is TopsMenu.ReferAFriend -> {
                            // With a null user id the tap does nothing; otherwise the id becomes
                            // the link's campaign value.
                            val userId = menuViewModel.getUserId()
                            if (userId != null) {
                                // Link properties and sheet style are built first, then the outer
                                // build with the activity is the final step.
                                BranchShowShareSheetBuilder()
                                    .apply {
                                        linkProperties = (
                                            LinkPropertiesBuilder().apply {
                                                feature = "ReferFriend"
                                                channel = "Android"
                                                campaign = userId
                                            }.build()
                                        )
                                        shareSheetStyle = (
                                            ShareSheetStyleBuilder().apply {
                                                // The copy-link icon is set only when the system
                                                // drawable resolves; otherwise the builder keeps its
                                                // own value.
                                                AppCompatResources.getDrawable(nonNullContext, android.R.drawable.ic_menu_send)?.also {
                                                    copyUrlIcon = it
                                                }
                                                copyURlText = getString(R.string.show_more)
                                                // Facebook and Instagram are listed as preferred
                                                // share targets.
                                                preferredOptions.add(SharingHelper.SHARE_WITH.FACEBOOK)
                                                preferredOptions.add(SharingHelper.SHARE_WITH.INSTAGRAM)
                                                setFullWidthStyle = true
                                                sharingTitle = getString(R.string.share_via)
                                            }.build(
                                                nonNullContext,
                                                nonNullContext.getString(R.string.refer_friend_sheet_title),
                                                nonNullContext.getString(R.string.refer_friend_sheet_message)
                                            )
                                        )
                                    }.build(nonNullActivity)
                            }
                        }
                        is TopsMenu.StoreLocation -> {
                            findNavController().navigate(MenuFragmentDirections.actionGlobalStoreLocationFragment())
                        }
                        is TopsMenu.Faq -> {
                            // When the language-specific config or its FAQ url is null, the
                            // webview is opened with an empty url.
                            findNavController().navigate(
                                NavGraphTopsDirections.actionGlobalWebview(
                                    url = mStoreConfigProvider.mdcConfigForLanguage?.faqUrl?.buildCMSUrl(mStoreConfigProvider.frontEndUrl) ?: ""
                                )
                            )
                        }
                        is TopsMenu.Chat -> {
                            // No navigation happens here; what follows the availability check is
                            // up to the view model.
                            menuViewModel.checkChatAvailability()
                        }
                        is TopsMenu.Privacy -> {
                            openPrivacyPolicy()
                        }
                        is TopsMenu.Terms -> {
                            openTermsAnsCondition()
                        }
                        is TopsMenu.Language -> {
                            // The dialog's title, description and button texts come from the
                            // stored language info rather than string resources.
                            val languageInfo = mPreferenceProvider.loadLanguageInfo()

                            // The key passed here must equal the one checked in the
                            // dialog-callback observer, where a positive result calls
                            // changeLanguage.
                            val action = MenuFragmentDirections.actionGlobalMultiPurposeDialogFragment(
                                DialogType.Choice(
                                    originTitle = languageInfo.title,
                                    originDescription = languageInfo.description,
                                    originKey = "DIALOG_CHOICE_LANGUAGE",
                                    negativeButtonText = languageInfo.cancel,
                                    positiveButtonText = languageInfo.ok
                                )
                            )
                            findNavController().navigate(action)
                        }
                        is TopsMenu.Logout -> {
                            // Card-editing state is cleared before logging out. Social sign-out
                            // and the menu reload happen in the physicalLogoutConsumableLiveData
                            // observer, not here.
                            creditCardViewModel.clearCreditCardInfoEditingLiveData()
                            authenticationViewModel.logout()
                        }
                        is TopsMenu.FailPrimeRenew -> Unit
                    }
                }
            )
        subscriptions += disposable

        //connect to tops t1 account
        val connectTopsT1AccountToCart = mController.bindConnectT1AccountRelay()
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onComplete = {

                },
                onNext = {
                    mainViewModel.connectT1Passport(nonNullActivity, "Menu")
                }
            )
        subscriptions += connectTopsT1AccountToCart
    }

    private fun logSavedState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    private fun showT1TermsConsent() {
        // Opens the consent bottom sheet for the T1 terms type, the only action of the read-more
        // relay.
        findNavController().navigate(NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(TopsConsentType.T1_TERMS_AD_CONDITIONS))
    }
}
