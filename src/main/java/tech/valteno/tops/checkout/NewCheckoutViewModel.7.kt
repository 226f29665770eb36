package tech.valteno.tops.checkout

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import retrofit2.HttpException
import tech.valteno.tops.R
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.address.model.contact.AddressType
import tech.valteno.tops.analytics.newrelic.NewRelicMeasurement
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.model.TopsRestoreCheckoutInfo
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.APIErrorProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.model.TopsShippingMethodType
import tech.valteno.tops.checkout.model.TopsT1InformationMethodType
import tech.valteno.tops.checkout.section.shipping_method.model.ShippingMethodViewState
import tech.valteno.tops.checkout.usecase.LoadShippingMethodUseCase
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem
import tech.valteno.tops.launcher.usecase.GraphQLT1SyncUseCase
import tech.valteno.tops.t1connect.model.TopsT1PassportSync
import timber.log.Timber

class NewCheckoutViewModel(
    private val loadShippingMethodUseCase: LoadShippingMethodUseCase,
    private val userProfileProvider: UserProfileProvider,
    private val graphQLT1SyncUseCase: GraphQLT1SyncUseCase,
    private val apiErrorProvider: APIErrorProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel() {

    private var restoreCheckoutInfo: TopsRestoreCheckoutInfo? = null


    private var newRelicMeasurement: NewRelicMeasurement? = null

    private fun loadShippingMethods(
        shippingMethods: List<TopsShippingMethodType?>,
        shouldRefreshCart: Boolean,
        isLoadingCheckout: Boolean
    ) {
        // Work runs on the io scheduler and results come back on ui, because the handlers set
        // LiveData values, and setting a value must happen on the main thread.
        disposables += loadShippingMethodUseCase
            .execute(shippingMethods)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = ::onShippingMethodsError,
                onSuccess = { onShippingMethodsLoaded(shouldRefreshCart, isLoadingCheckout, it) }
            )
    }

    private fun onShippingMethodsError(throwable: Throwable) {
        // Loading is turned off before anything else, so a failed load does not leave the checkout
        // spinning.
        setCheckoutLoading(false)
        shippingMethodsLiveData.value = emptyList()
        // The error is matched by its message text. Only signed-in users are asked to re-ensure
        // their store; guests just get an empty list.
        if (throwable.message == "error_cart_not_available" && !userProfileProvider.isGuestUser) {
            triggerEnsureStoreConsumableLiveData.value = true
        }
    }

    private fun onShippingMethodsLoaded(
        shouldRefreshCart: Boolean,
        isLoadingCheckout: Boolean,
        it: List<TopsShippingMethodType?>
    ) {
        shippingMethodsLiveData.value = it
        // With a method already selected and no cart refresh asked for, only the options are
        // replaced. Otherwise saved checkout information is restored against the new list.
        if (selectedTopsShippingMethodTypeLiveData.value != null && !shouldRefreshCart) {
            setCheckoutLoading(false)
        } else {
            restoreCheckoutInformation(it, isLoadingCheckout)
        }
    }

    private fun syncT1Passport() {
        disposables += graphQLT1SyncUseCase.execute(userProfileProvider.userToken)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnError(Timber::e)
            .subscribeBy(
                onError = ::onT1SyncError,
                onSuccess = ::onT1SyncSuccess
            )
    }

    /**
     * Any sync failure resets the whole checkout state, not only the T1 part.
     */
    private fun onT1SyncError(it: Throwable) {
        resetCheckoutState()
    }

    private fun onT1SyncSuccess(it: TopsT1PassportSync) {
        t1PopupSyncConsumableLiveData.value = it
        t1IsPopupErrorVisibleLiveData.value = false
        // Redemption state and point info are fetched only for a connected account. Otherwise
        // redemption info is reset.
        if (it.isConnect) {
            updateRedemptionEnabledState()
            fetchT1PointRedemptionInfo()
        } else {
            resetT1RedemptionInfo()
        }
    }

    private fun onPaymentMethodsError(throwable: Throwable) {
        paymentMethodsLiveData.value = emptyList()
        clearPaymentSelection()
        // Same rule as for shipping method errors: only signed-in users trigger the store check.
        if (throwable.message == "error_cart_not_available" && !userProfileProvider.isGuestUser) {
            triggerEnsureStoreConsumableLiveData.value = true
        }
    }

    private fun onPaymentMethodsLoaded(listTopsPaymentMethodType: List<TopsPaymentMethodType>) {
        paymentMethodsLiveData.value = listTopsPaymentMethodType
        // Credit cards are loaded on every list that offers one. CCOD below is loaded only while
        // none is held yet.
        val creditCard: TopsPaymentMethodType? = listTopsPaymentMethodType.find { it is TopsPaymentMethodType.CreditCard }
        if (creditCard != null) {
            loadCreditCard()
        }
        val ccod = listTopsPaymentMethodType.find {
            it is TopsPaymentMethodType.CCOD
        }

        if (ccod != null && topsCCODLiveData.value == null) {
            loadCCOD()
        }
        if (listTopsPaymentMethodType.isEmpty()) {
            clearPaymentSelection()
        } else {
            // A selection is kept across reloads only when a method with the same code is still
            // offered. Codes are compared, not the list entries.
            val hasMatch = listTopsPaymentMethodType.any { method ->
                val methodCode = method.topsPaymentMethod.code
                val selectedCode = selectedPaymentMethodTypeLiveData.value?.topsPaymentMethod?.code
                methodCode == selectedCode
            }
            if (!hasMatch) {
                clearPaymentSelection()
            }
        }
    }

    private fun onPaymentMethodsHttpError(throwable: Throwable) {
        // Only HTTP errors are passed to the error provider. Any other throwable falls back to an
        // empty list.
        if (throwable is HttpException) {
            val e = apiErrorProvider.convert(throwable)
            // For an order created at the wrong store, the server message is shown if present and
            // every selection is cleared. The payment list is left as it was in this branch.
            if (e.isOrderWasCreatedWrongStore) {
                if (!e.error.isEmpty())
                    showError(e.error)
                clearAllSelections()
            } else {
                paymentMethodsLiveData.value = emptyList()
                clearPaymentSelection()
            }
        } else {
            paymentMethodsLiveData.value = emptyList()
            clearPaymentSelection()
        }
    }


    private fun updateCheckoutMessage(s: String?) {
        // Each held state is copied with the new field. If nothing is held yet, the update is
        // dropped and the value stays null.
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { state ->
            state.copy(
                messageCheckout = s.orEmpty()
            )
        }
    }

    private fun updateBillingAddressState(
        b: Boolean?
    ) {
        // A null flag turns billing off. Guests are never disabled; users are disabled once they
        // have a saved billing address.
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { state ->
            state.copy(
                enableBillingAddress = b ?: false,
                shouldBillingAddressBeDisabled = userProfileProvider.userType.let {
                    when (it) {
                        is UserType.Guest -> false
                        is UserType.User -> it.topsCustomer.addresses.any { address: TopsAddress -> address.addressType == AddressType.BILLING }
                    }
                }
            )
        }
    }

    private fun updateAddressState(address: TopsAddress?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { state ->
            state.copy(
                address = address
            )
        }
    }

    private fun updateVisibilityFlag(b: Boolean?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { state ->
            state.copy(
                visible = b ?: false
            )
        }
    }

    private fun updateEnableRedeemT1Points(b: Boolean?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { state ->
            state.copy(
                t1ConnectPoints = b ?: false
            )
        }
    }

    private fun updateT1PointsText(s: String?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { state ->
            val resources: Resources = storeConfigProvider.wrapContext.resources
            val points = s!!
            // The count both picks the plural form and fills the placeholder.
            state.copy(
                t1ConnectPointsText = resources.getQuantityString(
                    R.plurals.t1_connect_account_t1_points_checkout,
                    points.toInt(),
                    points.toInt()
                )
            )
        }
    }

    private fun updateSelectedPaymentState(type: TopsPaymentMethodType?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { state ->
            state.copy(
                selectedPaymentMethod = type,
                primeItemInCart = isPrimeItemInCart()
            )
        }
    }

    private fun updateShippingTimeSlotState(info: TopsDeliveryTimeSlotInfoItem?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { state ->
            state.copy(
                deliveryTimeSlotInfoItem = info,
                isTopsDeliveryTimeSlotSelected = isTopsDeliveryTimeSlotSelected()
            )
        }
    }

    private fun updateT1InformationMethod(type: TopsT1InformationMethodType?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { state ->
            state.copy(
                t1InformationMethodType = type ?: TopsT1InformationMethodType.T1Phone(),
            )
        }
    }

    private fun updateT1InformationMethodTypes(types: List<TopsT1InformationMethodType>) {
        t1InformationMethodTypeLiveData.value = types
    }

    private fun updatePrimeItemSku(sku: String) {
        primeItemSku.value = sku
    }

    private fun updateShippingMethodViewState(list: List<TopsShippingMethodType>?) {
        // Only the first constructor field is replaced and the rest of the existing state is kept.
        // A new state is built when none exists, and a null list counts as empty.
        shippingMethodViewStateLiveData.value =
            shippingMethodViewStateLiveData.value?.copy(list ?: emptyList())
                ?: ShippingMethodViewState(list ?: emptyList())
    }

    private fun createEmptyLiveData(): MutableLiveData<Any?> {
        return MutableLiveData<Any?>()
    }

    private fun createSelectionLiveData(): MutableLiveData<Any?> {
        return MutableLiveData<Any?>()
    }

    private fun createStateLiveData(): MutableLiveData<Any?> {
        return MutableLiveData<Any?>()
    }

    /** Stop New Relic measurement if one is set */
    private fun stopMeasurement() {
        newRelicMeasurement?.stop()
    }
}
