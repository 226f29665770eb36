/*
 * Holds the screen state for the menu and combines three inputs into one MenuViewState: the user
 * type, the list of menu entries and the T1 profile. Each input lives in its own lazily created
 * LiveData, and a MediatorLiveData merges them by copying the current state with one part changed.
 * The load methods run RxJava use cases on background schedulers and handle the results on the UI
 * scheduler. T1 data follows a chain: a sync check runs first, then a profile load if the account
 * is connected, and any failure blanks the profile. Unlinking reports its result as a one-shot
 * Either event.
 */
package tech.valteno.tops.menu

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import tech.valteno.falconnetworking.model.CoreT1CustomerProfile
import tech.valteno.falconnetworking.model.CoreT1Profile
import tech.valteno.tops.R
import tech.valteno.tops.authentication.usecase.LoadT1UserProfileUseCase
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.model.TopsMenu
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.TopsT1APIErrorProvider
import tech.valteno.tops.base.provider.TopsT1PassportServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.launcher.usecase.GraphQLT1SyncUseCase
import tech.valteno.tops.menu.model.MenuViewState
import tech.valteno.tops.menu.usecase.LoadMenuUseCase
import tech.valteno.tops.menu.usecase.LoadUserTypeUseCase
import tech.valteno.tops.prime.provider.TopsPrimeProvider
import tech.valteno.tops.t1connect.model.TopsT1PassportAuth
import tech.valteno.tops.t1connect.model.TopsT1PassportSync
import tech.valteno.tops.t1connect.usecase.TopsT1PassportUnlinkUseCase

/**
 * Every subscription is added to the inherited disposables. Callbacks run on the UI scheduler,
 * which is why they can assign .value directly.
 */
class MenuViewModel @Inject constructor(
    private val userProfileProvider: UserProfileProvider,
    private val loadUserTypeUseCase: LoadUserTypeUseCase,
    private val loadMenuUseCase: LoadMenuUseCase,
    private val loadT1UserProfileUseCase: LoadT1UserProfileUseCase,
    private val topsT1PassportUnlinkUseCase: TopsT1PassportUnlinkUseCase,
    private val graphQLT1SyncUseCase: GraphQLT1SyncUseCase,
    private val apiErrorProvider: TopsT1APIErrorProvider,
    private val featureFlagProvider: FeatureFlagProvider,
    private val topsPrimeProvider: TopsPrimeProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val t1PassportProvider: TopsT1PassportServiceProvider,
    private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {

    companion object {
        private val TAG = MenuViewModel::class.java.simpleName
    }

    /**
     * Reading menuViewStateLiveData creates the mediator, which in turn creates and subscribes to
     * the user type, menu and T1 profile LiveData.
     */
    private val menuViewStateLazy = lazy {
        createCombinedState()
    }

    val menuViewStateLiveData: MutableLiveData<MenuViewState>
        get() = menuViewStateLazy.value

    /**
     * One-shot event. Each call to checkChatAvailability emits true to its consumer.
     */
    private val handleChatLazy = lazy {
        createHandleChatLiveData()
    }

    val handleChatConsumableLiveData: MutableConsumableLiveData<Boolean>
        get() = handleChatLazy.value

    private val t1ProfileLazy = lazy {
        createT1ProfileLiveData()
    }

    /**
     * Consumable, so a given profile is handled once. The mediator copies its T1 fields into the
     * combined state.
     */
    val t1ProfileLiveData: MutableConsumableLiveData<CoreT1Profile>
        get() = t1ProfileLazy.value

    private val topsMenuLazy = lazy {
        createTopsMenuLiveData()
    }

    val topsMenuLiveData: MutableLiveData<List<TopsMenu>>
        get() = topsMenuLazy.value

    private val topsT1PassportUnlinkLazy = lazy {
        createUnlinkLiveData()
    }

    /**
     * Left carries the converted API error from a failed unlink, and Right(true) marks success.
     */
    val topsT1PassportUnlinkConsumableLiveData: MutableConsumableLiveData<Either<TopsT1PassportAuth, Boolean>>
        get() = topsT1PassportUnlinkLazy.value

    private val userTypeLazy = lazy {
        createUserTypeLiveData()
    }

    val userTypeLiveData: MutableLiveData<UserType>
        get() = userTypeLazy.value

    fun checkChatAvailability() {
        handleChatConsumableLiveData.value = true
    }

    /**
     * A blank profile replaces the current one, and the mediator recomputes the T1 fields of the
     * state from it.
     */
    fun clearT1SyncInfo() {
        t1ProfileLiveData.value = CoreT1Profile()
    }

    /**
     * Ids of zero or below give null. For example, an id of 42 gives "42".
     */
    fun getUserId(): String? {
        return if (userProfileProvider.topsCustomer.id > 0) {
            userProfileProvider.topsCustomer.id.toString()
        } else null
    }

    /**
     * Gives false until the combined state has received its first value.
     */
    fun isT1Connected(): Boolean {
        return menuViewStateLiveData.value?.topsT1IsConnected ?: false
    }

    /**
     * A profile passed in is published as it is and no network call is made. Without one, the T1
     * sync runs only when the T1P feature flag is on. postValue delivers the profile later on the
     * main thread.
     */
    fun loadInit(t1Profile: CoreT1Profile? = null) {
        loadUserType()
        loadMenu()
        if (t1Profile != null) {
            t1ProfileLiveData.postValue(t1Profile)
        } else if (featureFlagProvider.flagT1PEnable) {
            loadT1Sync()
        }
    }

    fun loadMenu() {
        disposables += loadMenuUseCase
            .execute()
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = ::onMenuLoadError,
                onSuccess = ::applyMenus
            )
    }

    /**
     * With an empty token nothing is requested and the current T1 state stays. A sync failure
     * clears the T1 info.
     */
    fun loadT1Sync() {
        val token = userProfileProvider.userToken
        if (token.isNotEmpty()) {
            disposables += graphQLT1SyncUseCase
                .execute(token)
                .doOnError(Timber::e)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = ::onT1SyncError,
                    onSuccess = ::handleT1Sync
                )
        }
    }

    /**
     * Uses the same error handler as the sync, so a failed profile load also blanks the T1 fields.
     */
    fun loadT1UserProfile() {
        val token = userProfileProvider.userToken
        if (token.isNotEmpty()) {
            disposables += loadT1UserProfileUseCase
                .execute(true, token)
                .doOnError(Timber::e)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = ::onT1SyncError,
                    onSuccess = ::onT1ProfileLoaded
                )
        }
    }

    fun loadUserType() {
        disposables += loadUserTypeUseCase
            .execute()
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                if (menuViewStateLiveData.value == null)
                    menuViewStateLiveData.value = null
            }
            .subscribeBy(
                onError = ::ignoreUserTypeError,
                onSuccess = ::onUserTypeLoaded
            )
    }

    /**
     * doOnEvent fires on both completion and error, so the loading indicator is hidden whichever
     * way the call ends.
     */
    fun unlinkTopsT1Account() {
        disposables += topsT1PassportUnlinkUseCase
            .execute()
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { hideLoading() }
            .subscribeBy(
                onError = ::onUnlinkError,
                onComplete = ::onUnlinkSuccess
            )
    }

    /**
     * Compose Menu State
     */

    private fun createCombinedState(): MediatorLiveData<MenuViewState> {
        // Each source replaces only its own part of the state. The most recent value from each
        // source is kept in the combined state.
        return MediatorLiveData<MenuViewState>().apply {
            addSource(userTypeLiveData) {
                updateUserType(it)
            }
            addSource(topsMenuLiveData) {
                updateMenuList(it)
            }
            addSource(t1ProfileLiveData) {
                updateT1Profile(it)
            }
        }
    }

    /**
     * Keeps the user type and T1 fields when a state already exists. Otherwise it starts a new
     * state holding only the menus.
     */
    private fun updateMenuList(menuList: List<TopsMenu>) {
        menuViewStateLiveData.value?.apply {
            menuViewStateLiveData.value = copy(topsMenus = menuList)
        } ?: kotlin.run {
            menuViewStateLiveData.value = MenuViewState(topsMenus = menuList)
        }
    }

    private fun updateT1Profile(t1Profile: CoreT1Profile?) {
        // A null profile leaves the state unchanged.
        t1Profile?.apply {
            // Without a current state a new one is started holding only the T1 fields
            menuViewStateLiveData.value = (menuViewStateLiveData.value ?: MenuViewState()).run {
                // The account counts as connected exactly when the card number is non-empty.
                val t1ConnectStatus = t1Profile.card.cardNo.isNotEmpty()
                val t1CardNo = t1Profile.card.cardNo
                val t1Points = storeConfigProvider.wrapContext.run {
                    // The balance is both the plural quantity and the format argument. A balance
                    // of 1 picks the singular form, and 250 picks the plural form with 250 filled
                    // in.
                    resources.getQuantityString(
                        R.plurals.t1_connect_account_t1_points,
                        t1Profile.card.pointsBalance,
                        t1Profile.card.pointsBalance
                    )
                }
                val t1Phone = t1Profile.onlineMobile.value
                copy(
                    topsT1IsConnected = t1ConnectStatus,
                    userT1Points = t1Points,
                    t1PhoneNo = t1Phone,
                    t1CardNo = t1CardNo
                )
            }
        }
    }

    /**
     * Follows the same copy-or-create pattern as updateMenuList, applied to the user type.
     */
    private fun updateUserType(userType: UserType) {
        menuViewStateLiveData.value?.apply {
            menuViewStateLiveData.value = copy(userType = userType)
        } ?: kotlin.run {
            menuViewStateLiveData.value = MenuViewState(userType = userType)
        }
    }

    private fun handleT1Sync(t1Sync: TopsT1PassportSync) {
        // Connected accounts go on to load the full T1 profile, and disconnected ones have their
        // T1 info blanked.
        if (t1Sync.isConnect) {
            loadT1UserProfile()
        } else clearT1SyncInfo()
    }

    /**
     * A failed user-type load is dropped, so userTypeLiveData keeps its previous value, or none at
     * all.
     */
    private fun ignoreUserTypeError(error: Throwable) {
        return
    }

    /**
     * Publishing an empty list still drives the mediator, so the screen receives a state instead
     * of waiting.
     */
    private fun onMenuLoadError(error: Throwable) {
        topsMenuLiveData.value = emptyList()
    }

    /**
     * Only the T1 part of the customer profile reaches the combined state.
     */
    private fun onT1ProfileLoaded(customerProfile: CoreT1CustomerProfile) {
        t1ProfileLiveData.postValue(customerProfile.t1Profile)
    }

    private fun onT1SyncError(error: Throwable) {
        clearT1SyncInfo()
    }

    private fun onUnlinkError(error: Throwable) {
        // The provider turns the throwable into a TopsT1PassportAuth value for the Left side.
        val apiError = apiErrorProvider.convert(error)
        topsT1PassportUnlinkConsumableLiveData.value = Either.left(apiError)
    }

    private fun onUnlinkSuccess() {
        // The success event is emitted before the T1 fields are cleared. The sign-out runs in
        // viewModelScope, so it is cancelled if the ViewModel is cleared first.
        topsT1PassportUnlinkConsumableLiveData.value = Either.Right(true)
        clearT1SyncInfo()
        viewModelScope.launch {
            t1PassportProvider.signOutT1()
        }
    }

    private fun onUserTypeLoaded(userType: UserType) {
        userTypeLiveData.value = userType
    }

    private fun applyMenus(menus: List<TopsMenu>) {
        // Menu items are changed in place before publishing. Only MyAccount entries get a prime
        // flag: guests always get false, and signed-in users get the provider's activation status.
        menus.forEach { menu ->
            if (menu is TopsMenu.MyAccount) {
                if (userProfileProvider.isGuestUser) {
                    menu.isPrime = false
                } else {
                    menu.isPrime = userProfileProvider.isPrimeActivated()
                }
            }
        }
        // Assigning this value triggers updateMenuList through the mediator.
        topsMenuLiveData.value = menus
    }

    /**
     * The factory methods below back the lazy properties above, so each LiveData is built on first
     * access.
     */
    private fun createT1ProfileLiveData(): MutableConsumableLiveData<CoreT1Profile> {
        return MutableConsumableLiveData()
    }

    private fun createTopsMenuLiveData(): MutableLiveData<List<TopsMenu>> {
        return MutableLiveData()
    }

    private fun createUnlinkLiveData(): MutableConsumableLiveData<Either<TopsT1PassportAuth, Boolean>> {
        return MutableConsumableLiveData()
    }

    private fun createUserTypeLiveData(): MutableLiveData<UserType> {
        return MutableLiveData()
    }

    private fun createHandleChatLiveData(): MutableConsumableLiveData<Boolean> {
        return MutableConsumableLiveData()
    }
}
