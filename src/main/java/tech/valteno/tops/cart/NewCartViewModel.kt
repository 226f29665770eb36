/*
 * Drives a cart screen. It loads the cart through Rx use cases subscribed on background schedulers
 * and observed on the UI scheduler, stores the outcome in cartLiveData, and derives totals,
 * segments, bottom sheet, button, coupon and cart view states from it through lazily built
 * MediatorLiveData chains. Single and batch item updates run their use case, log add or remove
 * analytics, and then reload the cart with the touched SKUs. Update errors gather in
 * collectedErrorLiveData until the next load turns them into a dialog or an error list. Coupons
 * are applied and removed by resending the whole comma-joined code list, and T1 redemption info is
 * fetched only after a connection check. On each loadInit, an applied T1 redemption found in the
 * loaded cart is removed and the cart is reloaded.
 */
package tech.valteno.tops.cart

import arrow.core.orNull
import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import arrow.core.Either
import arrow.core.extensions.list.foldable.isNotEmpty

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.zhuinden.eventemitter.EventEmitter

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.io.IOException
import java.util.Locale

import javax.inject.Inject

import kotlin.math.abs
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import tech.valteno.falconnetworking.model.CoreT1Profile
import tech.valteno.mmonetworking.model.Cart
import tech.valteno.mmonetworking.model.Discount
import tech.valteno.mmonetworking.model.T1PointRedemptionInfo
import tech.valteno.tops.R
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.model.AnalyticsRemoveFromCart
import tech.valteno.tops.analytics.newrelic.NewRelicMeasurement
import tech.valteno.tops.analytics.performance.FirebasePerformanceTrackingHelper
import tech.valteno.tops.analytics.usecase.AddToCartAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.AnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.ApplyCouponAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.RemoveFromCartAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.ViewCartAnalyticsEventUseCase
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.BaseCartFragment
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.annotation.ExcludeFromJacocoGeneratedReport
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.extension.couponCode
import tech.valteno.tops.base.extension.displayPriceSuffix
import tech.valteno.tops.base.extension.displayPriceSuffixWithTwoDecimal
import tech.valteno.tops.base.extension.formatItemListName
import tech.valteno.tops.base.model.TopsCartSegment
import tech.valteno.tops.base.model.TopsCheckoutResult
import tech.valteno.tops.base.model.TopsDialogType
import tech.valteno.tops.base.model.ValidateNybResponse
import tech.valteno.tops.base.model.constant.TopsUpdateCartItemResult
import tech.valteno.tops.base.provider.AppStateProvider
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.TopsT1APIErrorProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.model.CartBottomSheetViewState
import tech.valteno.tops.cart.model.CartButtonViewState
import tech.valteno.tops.cart.model.CartPrimeViewState
import tech.valteno.tops.cart.model.CartSegmentViewState
import tech.valteno.tops.cart.model.CartViewState
import tech.valteno.tops.cart.model.EnsureStoreResult
import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.cart.model.TopsCartCurrentItemInfo
import tech.valteno.tops.cart.model.TopsCartTotalBundle
import tech.valteno.tops.cart.model.TopsCoupon
import tech.valteno.tops.cart.model.TopsT1Redeem
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.cart.model.constant.AddToCartError
import tech.valteno.tops.cart.model.constant.UpdateCartItemState
import tech.valteno.tops.cart.usecase.ApplyCouponUseCase
import tech.valteno.tops.cart.usecase.AutoUpdateCartV2UseCase
import tech.valteno.tops.cart.usecase.EnsureStoreUseCase
import tech.valteno.tops.cart.usecase.GetCartCountUseCase
import tech.valteno.tops.cart.usecase.GetT1PointRedemptionInfoUseCase
import tech.valteno.tops.cart.usecase.LoadCartUseCase
import tech.valteno.tops.cart.usecase.LoadPrimeFreeDeliverySumUseCase
import tech.valteno.tops.cart.usecase.LoadSeasonalRemarkUseCase
import tech.valteno.tops.cart.usecase.RegenerateCartUseCase
import tech.valteno.tops.cart.usecase.RemoveCartUseCase
import tech.valteno.tops.cart.usecase.RemoveCouponUseCase
import tech.valteno.tops.cart.usecase.UpdateItemUseCase
import tech.valteno.tops.cart.usecase.UpdateMultipleItemUseCase
import tech.valteno.tops.checkout.model.TopsCart
import tech.valteno.tops.checkout.section.coupon_apply.model.CouponApplyViewState
import tech.valteno.tops.checkout.section.coupon_apply.model.TopsT1CouponType
import tech.valteno.tops.checkout.usecase.RemoveAllAppliedT1PointsUseCase
import tech.valteno.tops.home.model.SeasonalRemark
import tech.valteno.tops.home.model.TopsBannerLayout
import tech.valteno.tops.launcher.usecase.GraphQLT1SyncUseCase
import tech.valteno.tops.prime.provider.TopsPrimeProvider
import tech.valteno.tops.prime.usecase.ValidatePrimeAndNybMixedCartUseCase
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.store_change.model.TopsProductDiff

import timber.log.Timber

/**
 * The view model is injected with an externally owned updateItemQueue. Each non-empty batch passed
 * to updateMultipleItem is appended to it, whether the batch runs at once or not. Most Rx work
 * goes into the inherited disposables composite. The cart load and the batch update keep their own
 * Disposable fields instead, so clearDisposables does not cancel them.
 */
class NewCartViewModel @Inject constructor(
    application: Application,
    private val moshi: Moshi,
    private val viewCartAnalyticsEventUseCase: ViewCartAnalyticsEventUseCase,
    private val loadPrimeFreeDeliverySumUseCase: LoadPrimeFreeDeliverySumUseCase,
    private val updateItemQueue: MutableList<List<TopsUpdateCartItem>>,
    private val loadCartUseCase: LoadCartUseCase,
    private val updateItemUseCase: UpdateItemUseCase,
    private val updateMultipleItemUseCase: UpdateMultipleItemUseCase,
    private val autoUpdateCartV2UseCase: AutoUpdateCartV2UseCase,
    private val applyCouponUseCase: ApplyCouponUseCase,
    private val removeCouponUseCase: RemoveCouponUseCase,
    private val removeCartUseCase: RemoveCartUseCase,
    private val regenerateCartUseCase: RegenerateCartUseCase,
    private val ensureStoreUseCase: EnsureStoreUseCase,
    private val loadSeasonalRemarkUseCase: LoadSeasonalRemarkUseCase,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val featureFlagProvider: FeatureFlagProvider,
    private val analyticsProvider: AnalyticsProvider,
    private val removeAllAppliedT1PointsUseCase: RemoveAllAppliedT1PointsUseCase,
    private val validatePrimeAndNybMixedCartUseCase: ValidatePrimeAndNybMixedCartUseCase,
    private val getT1PointRedemptionInfoUseCase: GetT1PointRedemptionInfoUseCase,
    private val topsPrimeProvider: TopsPrimeProvider,
    private val schedulersFacade: SchedulersFacade,
    private val addToCartAnalyticEventUseCase: AddToCartAnalyticEventUseCase,
    private val analyticEventUseCase: AnalyticEventUseCase,
    private val removeFromCartAnalyticEventUseCase: RemoveFromCartAnalyticEventUseCase,
    private val applyCouponAnalyticEventUseCase: ApplyCouponAnalyticEventUseCase,
    private val getCartCountUseCase: GetCartCountUseCase,
    private val appStateProvider: AppStateProvider,
    private val graphQLT1SyncUseCase: GraphQLT1SyncUseCase,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val topsT1APIErrorProvider: TopsT1APIErrorProvider
) : BaseAndroidViewModel(application) {

    // Each read calls execute() again and returns whatever StateFlow the use case hands back at
    // that moment.
    val cartCount: StateFlow<Int>
        get() = getCartCountUseCase.execute()

    // Holds a single entry only when the derived amount is positive, pairing the stored points
    // with their amount. For example, 200 points at a conversion rate of 10 give amount 200 / 10 =
    // 20.0. With no redemption info loaded, the amount is 0.0 and the list is empty.
    val t1RedeemPointResult: List<TopsT1Redeem>
        get() = if (t1RedeemAmount > 0.0) {
            listOf(TopsT1Redeem(userProfileProvider.pointsUsed, amount = t1RedeemAmount))
        } else {
            emptyList()
        }

    // Baht value of the T1 points currently used, based on the redemption conversion rate
    private val t1RedeemAmount: Double
        get() = t1PointRedemptionInfo.value?.let { info ->
            userProfileProvider.pointsUsed.toDouble() / info.conversionRate
        } ?: 0.0

    // Filled by loadPrimeBanner. On failure it receives a view state that wraps an empty
    // TopsBannerLayout, so observers still get a value.
    val primeBannerLiveData: MutableConsumableLiveData<CartPrimeViewState> by lazy {
        MutableConsumableLiveData<CartPrimeViewState>()
    }

    // Set by loadPrimeFreeDeliverySum, with 0 on failure. It is also a source of
    // cartViewStateLiveData.
    val primeFreeDeliverySum: MutableConsumableLiveData<Int> by lazy { MutableConsumableLiveData<Int>() }

    // Set once by loadT1PointRedemptionInfo, which skips any later fetch while a value is present.
    // Its conversionRate converts in both directions: points divided by the rate give an amount,
    // and an amount times the rate gives points.
    val t1PointRedemptionInfo: MutableConsumableLiveData<T1PointRedemptionInfo> by lazy {
        MutableConsumableLiveData<T1PointRedemptionInfo>()
    }

    // Set from topsPrimeProvider by loadPrimeItemSku, or to an empty string on failure. Cart SKUs
    // are compared against it to detect the prime item.
    val primeItemSku: MutableConsumableLiveData<String> by lazy { MutableConsumableLiveData<String>() }

    // Written by updatePrimeTopsProduct with the cart's product matching primeItemSku, or
    // TopsCoreProduct.empty() when no cart item matches.
    val primeTopsProduct: MutableConsumableLiveData<TopsCoreProduct> by lazy {
        MutableConsumableLiveData<TopsCoreProduct>()
    }

    // Combines the loading flag, cart total, latest SKUs and free delivery sum into one Either
    // state. It is declared as MutableLiveData but built as a MediatorLiveData. Its sources are
    // attached on first access, and a MediatorLiveData only listens to them while it has active
    // observers.
    val cartViewStateLiveData: MutableLiveData<Either<Throwable, CartViewState>> by lazy {
        MediatorLiveData<Either<Throwable, CartViewState>>().createCartViewStateMediator(this)
    }

    // Rebuilt on every cartLiveData emission. Each rebuild also updates appliedCouponLiveData, the
    // stored T1 points used, and the bottom sheet's topsT1Redeem. Because it is private and only
    // read through bottomSheetViewStateLiveData, those side effects run only while the bottom
    // sheet state is observed.
    private val cartSegmentViewStateLiveData: MutableLiveData<CartSegmentViewState> by lazy {
        MediatorLiveData<CartSegmentViewState>().createCartSegmentMediator(this)
    }

    // Merges appliedCouponLiveData with the T1-connected flag set by observeT1ProfileLiveData.
    // isT1Connected and hasCouponT1Required read its current value.
    val couponApplyViewStateLiveData: MediatorLiveData<CouponApplyViewState> by lazy {
        MediatorLiveData<CouponApplyViewState>().createCouponApplyViewStateMediator(this)
    }

    // Gathers cart total, segments, seasonal remark, collapse, show-more, refresh and loading
    // flags into one bottom sheet state. The segment mediator also writes into it directly.
    val bottomSheetViewStateLiveData: MediatorLiveData<CartBottomSheetViewState> by lazy {
        MediatorLiveData<CartBottomSheetViewState>().createBottomSheetViewStateMediator(this)
    }

    // Item count and loading flag for the cart button, both derived from other live data in this
    // class.
    val cartButtonStateLiveData: MediatorLiveData<CartButtonViewState> by lazy {
        MediatorLiveData<CartButtonViewState>().createCartButtonStateMediator(this)
    }

    // Holds the loaded cart, or in Left the last load or regenerate failure. It is written by the
    // load and regenerate handlers and by deleteLocal, and every derived cart state starts from
    // it.
    val cartLiveData: MutableLiveData<Either<Throwable, TopsCart>> by lazy {
        MutableLiveData<Either<Throwable, TopsCart>>()
    }

    // Posted only after a successful load of a cart with items. It carries a copy flagged with
    // whether any item has the prime SKU.
    @ExcludeFromJacocoGeneratedReport
    val trackingCartFormNewCartLiveData: MutableLiveData<TopsCart> by lazy { MutableLiveData<TopsCart>() }

    // Maps a Right cart to its topsCartTotal and passes a Left through unchanged. The button and
    // bottom sheet states build on this mapping too.
    val cartTotalLiveData: LiveData<Either<Throwable, TopsCartTotal>> by lazy {
        cartLiveData.map { result ->
            when (result) {
                is Either.Right -> Either.Right(result.b.topsCartTotal)
                is Either.Left -> result
            }
        }
    }

    // Gives the total item quantity from the combined view state, and 0 for a Left or a missing
    // total.
    val cartCountLiveData: LiveData<Int> by lazy {
        cartViewStateLiveData.map {
            when (it) {
                is Either.Right -> it.b.topsCartTotal?.itemsQty ?: 0
                else -> 0
            }
        }
    }

    // A per-item snapshot rebuilt by updateCartCurrentInfo. latestSku is merged in separately
    // after each load, so the view can single out the items just changed.
    val cartCurrentInfoLiveData: MutableLiveData<TopsCartCurrentInfo> by lazy { MutableLiveData<TopsCartCurrentInfo>() }

    // Reset to empty in loadInit. It is then filled from the cart's coupon codes on each segment
    // rebuild, and from coupon apply or remove results. Coupon comparisons elsewhere uppercase
    // these codes with the default locale.
    val appliedCouponLiveData: MutableLiveData<List<TopsCoupon>> by lazy { MutableLiveData<List<TopsCoupon>>() }

    // Receives a non-empty diff from autoUpdateCart, together with a dialog trigger and a cart
    // reload.
    val forceUpdateCartLiveData: MutableLiveData<List<TopsProductDiff>> by lazy { MutableLiveData<List<TopsProductDiff>>() }

    // Emits true after a load finishes, success or failure, only when shouldAutoUpdate was set at
    // that moment.
    val loadCartConsumableLiveData: MutableConsumableLiveData<Boolean> by lazy { MutableConsumableLiveData<Boolean>() }

    // Set to true instead of calling showLoading when an auto-update load starts, and to false
    // when autoUpdateCart's request ends. It feeds the view, bottom sheet and button mediators.
    val isLoadingLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    // Accumulates update errors across calls until handleCollectedErrors runs after the next cart
    // load. That method resets it to null in every path.
    val collectedErrorLiveData: MutableLiveData<List<TopsUpdateCartItemResult.Error>> by lazy {
        MutableLiveData<List<TopsUpdateCartItemResult.Error>>()
    }

    // Set only when loadSeasonalRemark succeeds; failures leave it untouched.
    val seasonalRemarkLiveData: MutableLiveData<SeasonalRemark> by lazy { MutableLiveData<SeasonalRemark>() }

    val isBottomSheetCollapsedLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val isShowMoreDiscountLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    // triggerBottomSheetRefresh posts false here. The bottom sheet mediator then writes that value
    // into both the collapsed and show-more flags.
    val isRefreshBottomSheetLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    // OFF after resetUpdateCartItemState, ON when an update subscribes, then SUCCESS or ERROR when
    // it ends.
    val updateCartItemState: MutableConsumableLiveData<UpdateCartItemState> by lazy {
        MutableConsumableLiveData<UpdateCartItemState>()
    }

    val forceUpdateShowDialogConsumableLiveData: MutableConsumableLiveData<Boolean> by lazy {
        MutableConsumableLiveData<Boolean>()
    }

    // Emitted only by the single-item path, and only for a Success.Add result, carrying the
    // updated item.
    val addToCartConsumableLivaData: MutableConsumableLiveData<TopsUpdateCartItem> by lazy {
        MutableConsumableLiveData<TopsUpdateCartItem>()
    }

    val topsDialogTypeConsumableLiveData: MutableConsumableLiveData<TopsDialogType> by lazy {
        MutableConsumableLiveData<TopsDialogType>()
    }

    val addToCartErrorConsumableLiveData: MutableConsumableLiveData<AddToCartError> by lazy {
        MutableConsumableLiveData<AddToCartError>()
    }

    // Left for a duplicate code or a failed request. Right carries the discount type of the last
    // coupon returned.
    val couponApplyConsumableLiveData: MutableConsumableLiveData<Either<Throwable, TopsT1CouponType>> by lazy {
        MutableConsumableLiveData<Either<Throwable, TopsT1CouponType>>()
    }

    // onEnsureStoreSuccess posts the same result here and to ensureReorderStoreConsumableLiveData.
    val ensureStoreConsumableLiveData: MutableConsumableLiveData<EnsureStoreResult> by lazy {
        MutableConsumableLiveData<EnsureStoreResult>()
    }

    val ensureReorderStoreConsumableLiveData: MutableConsumableLiveData<EnsureStoreResult> by lazy {
        MutableConsumableLiveData<EnsureStoreResult>()
    }

    // Echoes the isForceUpdateUI flag given to updateItem after the request ends either way.
    val forceUpdateUIConsumableLiveData: MutableConsumableLiveData<Boolean> by lazy {
        MutableConsumableLiveData<Boolean>()
    }

    val regenerateCompleteLiveEvent: EventEmitter<TopsCheckoutResult> by lazy { EventEmitter<TopsCheckoutResult>() }

    // Receives collected errors only when none of them is a guest or restricted-item error.
    val showCartErrorConsumableLiveData: MutableConsumableLiveData<List<TopsUpdateCartItemResult.Error>> by lazy {
        MutableConsumableLiveData<List<TopsUpdateCartItemResult.Error>>()
    }

    // Set to true once a full cart deletion completes.
    val deleteConsumableLiveData: MutableConsumableLiveData<Boolean> by lazy { MutableConsumableLiveData<Boolean>() }

    // Starts empty and holds the converted message of a failed redemption-info fetch or a failed
    // T1 point removal. As a StateFlow it does not re-emit a message equal to the current one.
    private val mutableT1ErrorMessageFlow = MutableStateFlow("")
    val t1ErrorMessageStateFlow: StateFlow<String> = mutableT1ErrorMessageFlow.asStateFlow()

    // Handles failures in checkT1Connected, including anything thrown by blockingGet. A failed
    // sync is logged and the connected action is skipped.
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
    }

    // Written by loadPrimeState, with PrimeState.None when the request fails.
    var primeState: TopsPrimeProvider.PrimeState? = null
    // When true, the next loadCart shows progress through isLoadingLiveData and emits
    // loadCartConsumableLiveData. Both load handlers reset it to false.
    var shouldAutoUpdate = false

    // Set on init; cleared once applied T1 points were removed or none remain
    private var pendingPrimeCheck = false

    // Created by startCartLoadingMeasurement and stopped by both load handlers.
    private var cartLoadingMeasurement: NewRelicMeasurement? = null

    // Not part of the composite. Each loadCart overwrites the field without disposing the previous
    // subscription. Update paths dispose it before they start, so an older load's result is not
    // delivered once the update's own reload is queued.
    var cartRefreshDisposable: Disposable? = null

    // Non-null and not disposed means a batch update is running. In that state, new batches are
    // only queued and loadInit skips its cart load. Both batch result handlers dispose it after
    // starting their reload.
    var multipleUpdateCartDisposable: Disposable? = null

    companion object {
        private val TAG = NewCartViewModel::class.java.simpleName
    }

    // The duplicate check is done in uppercase with the default locale, and a duplicate is
    // rejected unless isForceApplyCoupon is set. The request carries the whole list: applied
    // ["ABC"] plus "xyz" is sent as "ABC,XYZ". A forced duplicate "abc" is sent as "ABC,ABC".
    fun applyCoupon(couponCode: String, isForceApplyCoupon: Boolean = false) {
        val couponCodeUpperCase = couponCode.uppercase(Locale.getDefault())
        val oldCouponList = appliedCouponLiveData.value
            ?.map { item -> item.couponCode.uppercase(Locale.getDefault()) }
            ?.toMutableList() ?: mutableListOf()
        if (oldCouponList.contains(couponCodeUpperCase).not() || isForceApplyCoupon) {
            // plus returns a new list, so appliedCouponLiveData is not changed here. Only the
            // request result updates it, through onApplyCouponSuccess.
            oldCouponList.plus(couponCodeUpperCase).toMutableList().let { newList ->
                analyticEventUseCase.execute(AnalyticEvent.ApplyCoupon(couponCodeUpperCase))
                // The ApplyCoupon analytic event is logged before the request. The result handlers
                // receive the code exactly as typed, not uppercased.
                disposables +=
                    applyCouponUseCase.execute(newList.joinToString(","))
                        .doOnError(Timber::e)
                        .subscribeOn(schedulersFacade.io)
                        .observeOn(schedulersFacade.ui)
                        .doOnSubscribe {
                            showLoading()
                        }
                        .doOnEvent { _, _ ->
                            hideLoading()
                        }
                        .subscribeBy(
                            onError = {
                                onApplyCouponError(it, couponCode)
                            },
                            onSuccess = {
                                onApplyCouponSuccess(couponCode, it)
                            }
                        )
            }
        } else {
            // The duplicate is reported as a Left built from a resource string, and no request is
            // made.
            couponApplyConsumableLiveData.value = Either.left(Throwable(storeConfigProvider.wrapContext.getString(R.string.error_exist_coupon)))
        }
    }

    // Runs only when cartLiveData holds a Right. Request errors are swallowed apart from logging,
    // and isLoadingLiveData is cleared on either outcome. A non-empty diff reloads the cart and
    // raises the force-update dialog.
    fun autoUpdateCart() {
        cartLiveData.value
            ?.orNull()
            ?.let { cart ->
                disposables += autoUpdateCartV2UseCase.execute(cart)
                    .doOnError(Timber::e)
                    .subscribeOn(schedulersFacade.single)
                    .observeOn(schedulersFacade.ui)
                    .doOnEvent { _, _ ->
                        isLoadingLiveData.value = false
                    }
                    .subscribeBy(
                        onError = {
                        },
                        onSuccess = {
                            onForceUpdateCart(it)
                        }
                    )
            }
    }

    // clear() disposes everything in the composite and leaves it usable for later subscriptions.
    // cartRefreshDisposable and multipleUpdateCartDisposable are not in it, so they are untouched.
    fun clearDisposables() {
        disposables.clear()
    }

    // A Completable. Completion runs onDeleteAllCartSuccess, and errors are only logged.
    fun deleteAllCart() {
        disposables += removeCartUseCase.execute()
            .subscribeOn(schedulersFacade.single)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                showLoading()
            }
            .doOnEvent {
                hideLoading()
            }
            .subscribeBy(
                onError = Timber::e,
                onComplete = {
                    onDeleteAllCartSuccess()
                }
            )
    }

    // Removes the first bundle equal to the argument from the local cart copy, with no request. A
    // Left value is kept as it is, and a null value stays null. Setting a new Right re-runs every
    // mediator fed by cartLiveData.
    fun deleteLocal(topsCartTotalBundle: TopsCartTotalBundle) {
        cartLiveData.value = cartLiveData.value.let { result ->
            when (result) {
                is Either.Right -> {
                    val cart = result.b
                    val currentItemBundle = cart.topsCartTotal.itemsBundle.toMutableList()
                    currentItemBundle.remove(topsCartTotalBundle)
                    Either.Right(
                        cart.copy(
                            topsCartTotal = cart.topsCartTotal.copy(
                                itemsBundle = currentItemBundle
                            )
                        )
                    )
                }
                is Either.Left -> result
                else -> null
            }
        }
    }

    // Shows loading while the store check runs and posts a successful result to both ensure-store
    // events.
    fun ensureStore() {
        disposables += ensureStoreUseCase.execute()
            .doOnSubscribe {
                showLoading()
            }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    onEnsureStoreError(it)
                },
                onSuccess = {
                    onEnsureStoreSuccess(it)
                }
            )
    }

    // shouldRefresh and cartResponse are passed straight to the use case. latestSku only travels
    // to the result handlers, where it marks the items just changed. The handle goes into
    // cartRefreshDisposable so update paths can cancel a pending load.
    fun loadCart(shouldRefresh: Boolean = false, latestSku: List<String> = listOf(), cartResponse: Cart? = null) {
        cartRefreshDisposable = loadCartUseCase.execute(shouldRefresh, cartResponse)
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.single)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                // Auto-update loads signal progress through isLoadingLiveData instead of the
                // shared showLoading overlay.
                if (shouldAutoUpdate) {
                    isLoadingLiveData.value = true
                } else {
                    showLoading()
                }
            }
            .doOnSuccess {
                // Cart view, value and quantity analytics fire only while the cart page is open.
                // They run before hideLoading and before the success handler, because of their
                // place in the chain.
                if (appStateProvider.isOpenCartPage) {
                    viewCartAnalyticsEventUseCase.execute(it)
                    analyticsProvider.log(
                        AnalyticEvent.CartValue(it.topsCartTotal.getDisplaySubTotalPrice())
                    )
                    analyticsProvider.log(
                        AnalyticEvent.CartQuantity(it.itemsQty)
                    )
                }
            }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribeBy(
                onError = {
                    onLoadCartError(latestSku, it)
                },
                onSuccess = {
                    onLoadCartSuccess(latestSku, it)
                }
            )
    }

    // Marks the cart as not loaded and arms pendingPrimeCheck so the next successful load can
    // remove an applied T1 redemption. It also resets coupons and update state and fetches the
    // prime SKU. The cart load is skipped while a batch update is running, because that update's
    // handlers reload the cart themselves.
    fun loadInit() {
        appStateProvider.updateIsCartLoaded(false)
        pendingPrimeCheck = true
        appliedCouponLiveData.value = emptyList()
        resetUpdateCartItemState()
        loadPrimeItemSku()
        if (multipleUpdateCartDisposable == null || multipleUpdateCartDisposable?.isDisposed == true) {
            loadCart(shouldRefresh = true)
        }
        loadSeasonalRemark()

        // Redemption info is requested only when the GraphQL sync reports a connected T1 account.
        checkT1Connected { loadT1PointRedemptionInfo() }
    }

    fun loadPrimeBanner() {
        disposables += topsPrimeProvider.getCartPrimeBanner()
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { onPrimeBannerError(it) },
                onSuccess = { onPrimeBannerLoaded(it) }
            )
    }

    // Reads the cart id at call time and falls back to 0 when the request fails.
    fun loadPrimeFreeDeliverySum() {
        disposables += loadPrimeFreeDeliverySumUseCase.execute(userProfileProvider.userCartId)
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { onPrimeFreeDeliverySumError(it) },
                onSuccess = { onPrimeFreeDeliverySumLoaded(it) }
            )
    }

    // Sets primeState first and then runs executed, on success and on failure alike. The callers
    // in this class pass empty lambdas, so only the primeState update matters to them.
    fun loadPrimeState(executed: () -> Unit) {
        disposables += topsPrimeProvider.getPrimeStateResult()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    primeState = TopsPrimeProvider.PrimeState.None
                    executed()
                },
                onSuccess = {
                    primeState = it
                    executed()
                }
            )
    }

    fun loadSeasonalRemark() {
        disposables += loadSeasonalRemarkUseCase.execute()
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    ignoreSeasonalRemarkError(it)
                },
                onSuccess = {
                    onSeasonalRemarkLoaded(it)
                }
            )
    }

    // addSource rejects a source that is already added with a different observer. Removing it
    // first lets this method be called again with the same LiveData. Connected means the profile's
    // card number is not empty.
    fun observeT1ProfileLiveData(t1ProfileLiveData: LiveData<CoreT1Profile>) {
        couponApplyViewStateLiveData.removeSource(t1ProfileLiveData)
        couponApplyViewStateLiveData.addSource(t1ProfileLiveData) { profile ->
            couponApplyViewStateLiveData.value = couponApplyViewStateLiveData.value?.let { viewState ->
                viewState.copy(isT1Connected = profile.card.cardNo.isNotEmpty())
            } ?: CouponApplyViewState(
                isT1Connected = profile.card.cardNo.isNotEmpty()
            )
        }
    }

    // On success the regenerated cart replaces cartLiveData. On failure a Left is stored, and for
    // a logged-in user "error_cart_not_available" also triggers ensureStore.
    fun regenerateCart() {
        disposables += regenerateCartUseCase.execute()
            .doOnError(Timber::e)
            .doOnSubscribe {
                showLoading()
            }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    onRegenerateCartError(it)
                },
                onSuccess = {
                    onRegenerateCartSuccess(it)
                }
            )
    }

    // Returns without a request when nothing is applied or the code is not among the applied ones.
    // The remaining codes are sent uppercased: applied ["A","B"] minus "b" sends "A". Errors are
    // ignored, so the applied list stays as it was.
    fun removeCoupon(topsCoupon: TopsCoupon) {
        val couponCodeUpperCase = topsCoupon.couponCode.uppercase(Locale.getDefault())
        val oldCouponList = appliedCouponLiveData.value
            ?.map { item -> item.couponCode.uppercase(Locale.getDefault()) }
            ?.toMutableList() ?: mutableListOf()
        if (oldCouponList.isEmpty() || oldCouponList.contains(couponCodeUpperCase).not()) {
            return
        }

        oldCouponList.minus(couponCodeUpperCase).toMutableList().let { newCouponList ->
            disposables += removeCouponUseCase.execute(newCouponList.joinToString(",") { it })
                .doOnError(Timber::e)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe {
                    showLoading()
                }
                .doOnEvent { _, _ ->
                    hideLoading()
                }
                .subscribeBy(
                    onError = {
                        ignoreRemoveCouponError(it)
                    },
                    onSuccess = {
                        onRemoveCouponSuccess(it)
                    }
                )
        }
    }

    fun resetUpdateCartItemState() {
        updateCartItemState.value = UpdateCartItemState.OFF
    }

    // Starts a NewRelic measurement named "Shopping Cart Loading" for the given class name, and
    // the next load completion stops it.
    @ExcludeFromJacocoGeneratedReport
    fun startCartLoadingMeasurement(clazz: String) {
        cartLoadingMeasurement = NewRelicMeasurement.init("Shopping Cart Loading", clazz)
    }

    fun triggerBottomSheetCollapsed(isCollapsed: Boolean) {
        isBottomSheetCollapsedLiveData.value = isCollapsed
    }

    // Posts false, which the bottom sheet mediator turns into not collapsed, show-more off and
    // show-more enabled.
    fun triggerBottomSheetRefresh() {
        isRefreshBottomSheetLiveData.value = false
    }

    fun triggerShowMoreDiscount(isShowMore: Boolean) {
        isShowMoreDiscountLiveData.value = isShowMore
    }

    // Updates one item on the single scheduler and logs analytics from inside the chain. Whatever
    // the outcome, it then reloads the cart with this item's SKU. Error results from the use case
    // arrive as success values and are collected instead of failing the stream.
    fun updateItem(
        topsUpdateCartItem: TopsUpdateCartItem,
        isForceUpdateUI: Boolean = false,
        analyticLabel: String? = null
    ) {
        disposables += updateItemUseCase.execute(topsUpdateCartItem)
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.single)
            .observeOn(schedulersFacade.ui)
            .doOnSuccess {
                // Success results log add or remove analytics, Error results are appended to the
                // collected errors, and Unknown results are ignored.
                when (it) {
                    is TopsUpdateCartItemResult.Success -> {
                        val updateCartItem = it.topsUpdateCartItem
                        when (it) {
                            is TopsUpdateCartItemResult.Success.Add -> {
                                // The list name is chosen by label. "ProductDetail" with an empty
                                // itemListName gives "ProductDetail". "Home" formats the existing
                                // name. Any other label with search term "milk" gives
                                // "SearchResults|milk", and otherwise the item's own name is kept.
                                val analyticListName = when (analyticLabel) {
                                    "ProductDetail" -> {
                                        updateCartItem.itemListName.ifEmpty { "ProductDetail" }
                                    }
                                    "Home" -> {
                                        updateCartItem.itemListName.formatItemListName(analyticLabel)
                                    }
                                    else -> {
                                        if (updateCartItem.searchTerm.isNotEmpty()) {
                                            "SearchResults|${updateCartItem.searchTerm}"
                                        } else {
                                            updateCartItem.itemListName
                                        }
                                    }
                                }
                                // The analytics copy also records the label as productListBy, with
                                // null becoming an empty string.
                                addToCartAnalyticEventUseCase.execute(
                                    updateCartItem.copy(itemListName = analyticListName, productListBy = analyticLabel.orEmpty()),
                                    it.changeQuantity
                                )
                            }
                            is TopsUpdateCartItemResult.Success.Remove -> {
                                val removeQuantity = it.changeQuantity
                                val analyticListName = when (analyticLabel) {
                                    "Home" -> {
                                        updateCartItem.itemListName.formatItemListName(analyticLabel)
                                    }
                                    "ProductDetail" -> {
                                        updateCartItem.itemListName.ifEmpty { "ProductDetail" }
                                    }
                                    else -> {
                                        if (updateCartItem.searchTerm.isNotEmpty()) {
                                            "SearchResults|${updateCartItem.searchTerm}"
                                        } else {
                                            updateCartItem.itemListName
                                        }
                                    }
                                }
                                logRemoveFromCart(removeQuantity, updateCartItem.copy(itemListName = analyticListName, productListBy = analyticLabel.orEmpty()))
                            }
                        }
                    }
                    is TopsUpdateCartItemResult.Error -> {
                        // Copies the current list and appends this error, or starts a new
                        // one-element list when nothing has been collected yet.
                        collectedErrorLiveData.value = collectedErrorLiveData.value?.toMutableList()?.also { errorList ->
                            errorList.add(it)
                        } ?: listOf(it)
                    }
                    is TopsUpdateCartItemResult.Unknown -> {}
                }
            }
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                // Cancels a pending cart load before the update starts, so it cannot deliver a
                // cart older than the update, then marks the update as ON.
                cartRefreshDisposable?.dispose()
                showLoading()
                updateCartItemState.value = UpdateCartItemState.ON
            }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .doOnError {
                // Failures are routed by message. "error_cart_not_available" stays silent, the
                // guest error opens the login dialog, and the restricted-cart error opens the NYB
                // dialog. HTTP 401 stays silent, and every other error shows its message.
                updateCartItemState.value = UpdateCartItemState.ERROR
                when (it.message) {
                    "error_cart_not_available" -> {}
                    "error_guest_not_enabled" -> {
                        topsDialogTypeConsumableLiveData.value = TopsDialogType.LoginRequired()
                    }
                    "product_non_restricted_add_to_restricted_cart_error" -> {
                        topsDialogTypeConsumableLiveData.value = TopsDialogType.NYB()
                    }
                    else -> {
                        (it as? HttpException)?.let { error ->
                            if (error.code() != 401) {
                                showError(error.message.orEmpty())
                            }
                        } ?: showError(it.message.orEmpty())
                    }
                }
            }
            .doOnSuccess {
                // SUCCESS is set for any emitted result, including Error and Unknown values,
                // because those arrive as success items.
                updateCartItemState.value = UpdateCartItemState.SUCCESS
            }
            .subscribeBy(
                onError = {
                    onUpdateItemError(topsUpdateCartItem, isForceUpdateUI, it)
                },
                onSuccess = {
                    onUpdateItemSuccess(topsUpdateCartItem, isForceUpdateUI, it)
                }
            )
    }

    // Checks address and delivery method first, then either runs the batch or queues it behind a
    // running batch. Both outcome handlers reload the cart with all the batch's SKUs and then
    // dispose the batch handle.
    fun updateMultipleItem(
        topsUpdateCartItems: List<TopsUpdateCartItem>,
        analyticLabel: String? = null
    ) {
        // True when no item in the batch has the prime SKU, which includes an empty batch. A batch
        // that contains the prime SKU skips both address checks.
        val isAddNonPrimeProduct = topsUpdateCartItems.count { it.sku == primeItemSku.value } <= 0

        // A logged-in user without a shipping address is stopped before any request when adding
        // non-prime products.
        if (userProfileProvider.isGuestUser
                .not() && userProfileProvider.hasShippingAddress()
                .not() &&
            isAddNonPrimeProduct
        ) {
            addToCartErrorConsumableLiveData.value = AddToCartError.REQUIRED_ADD_ADDRESS
            return
        }

        // A user with an address who has not chosen a delivery method is stopped as well.
        if (userProfileProvider.hasShippingAddress() && isAddNonPrimeProduct &&
            !userProfileProvider.isSelectedDeliveryMethod()
        ) {
            addToCartErrorConsumableLiveData.value = AddToCartError.REQUIRED_CONFIRM_DELIVERY_METHOD
            return
        }

        // An empty batch ends here silently, after the checks above.
        if (topsUpdateCartItems.isNotEmpty()) {
            // While a batch is running, the new batch is only appended to the queue, and this
            // method does not start it.
            if (multipleUpdateCartDisposable != null && multipleUpdateCartDisposable?.isDisposed != true) {
                updateItemQueue.add(topsUpdateCartItems)
            } else {
                // Analytics for the results are logged on the io scheduler, and the chain then
                // moves to the UI scheduler for state updates.
                updateItemQueue.add(topsUpdateCartItems)
                multipleUpdateCartDisposable = updateMultipleItemUseCase.execute(topsUpdateCartItems)
                    .subscribeOn(schedulersFacade.single)
                    .observeOn(schedulersFacade.io)
                    .doOnSuccess {
                        // Only Success results are logged here. Error results are merged into the
                        // collected errors in the later UI-side doOnSuccess.
                        it.filterIsInstance<TopsUpdateCartItemResult.Success>()
                            .forEach { itemResult ->
                                val updatedItem = itemResult.topsUpdateCartItem
                                when (itemResult) {
                                    is TopsUpdateCartItemResult.Success.Remove -> {
                                        // A Remove with changeQuantity 0 logs the item's
                                        // trackingQty as the removed amount. For example,
                                        // changeQuantity 0 with trackingQty 3 logs 3, and a
                                        // non-zero changeQuantity is logged as given.
                                        if (itemResult.changeQuantity == 0) {
                                            val removeQuantity = itemResult.topsUpdateCartItem.trackingQty

                                            // Unlike updateItem, the label "ProductList_Campaign"
                                            // keeps itemListName as it is, even when a search term
                                            // is present.
                                            val analyticListName = when (analyticLabel) {
                                                "Home" -> {
                                                    updatedItem.itemListName.formatItemListName(analyticLabel)
                                                }
                                                "ProductDetail" -> {
                                                    updatedItem.itemListName.ifEmpty { "ProductDetail" }
                                                }
                                                "ProductList_Campaign" -> {
                                                    updatedItem.itemListName
                                                }
                                                else -> {
                                                    if (updatedItem.searchTerm.isNotEmpty()) {
                                                        "SearchResults|${updatedItem.searchTerm}"
                                                    } else {
                                                        updatedItem.itemListName
                                                    }
                                                }
                                            }

                                            logRemoveFromCart(removeQuantity, updatedItem.copy(itemListName = analyticListName, productListBy = analyticLabel.orEmpty()))
                                        } else {
                                            val removeQuantity = itemResult.changeQuantity
                                            val analyticListName = when (analyticLabel) {
                                                "Home" -> {
                                                    updatedItem.itemListName.formatItemListName(analyticLabel)
                                                }
                                                "ProductDetail" -> {
                                                    updatedItem.itemListName.ifEmpty { "ProductDetail" }
                                                }
                                                "ProductList_Campaign" -> {
                                                    updatedItem.itemListName
                                                }
                                                else -> {
                                                    if (updatedItem.searchTerm.isNotEmpty()) {
                                                        "SearchResults|${updatedItem.searchTerm}"
                                                    } else {
                                                        updatedItem.itemListName
                                                    }
                                                }
                                            }
                                            logRemoveFromCart(removeQuantity, updatedItem.copy(itemListName = analyticListName, productListBy = analyticLabel.orEmpty()))
                                        }
                                    }
                                    is TopsUpdateCartItemResult.Success.Add -> {
                                        // Each added item also logs a screen view with its
                                        // toScreenName and BaseCartFragment's simple name.
                                        analyticsProvider.log(
                                            AnalyticEvent.ScreenViewEvent(
                                                updatedItem.toScreenName,
                                                BaseCartFragment::class.simpleName.toString()
                                            )
                                        )
                                        val analyticListName = when (analyticLabel) {
                                            "Home" -> {
                                                updatedItem.itemListName.formatItemListName(analyticLabel)
                                            }
                                            "ProductDetail" -> {
                                                updatedItem.itemListName.ifEmpty { "ProductDetail" }
                                            }
                                            "ProductList_Campaign" -> {
                                                updatedItem.itemListName
                                            }
                                            else -> {
                                                if (updatedItem.searchTerm.isNotEmpty()) {
                                                    "SearchResults|${updatedItem.searchTerm}"
                                                } else {
                                                    updatedItem.itemListName
                                                }
                                            }
                                        }
                                        addToCartAnalyticEventUseCase.execute(
                                            updatedItem.copy(itemListName = analyticListName, productListBy = analyticLabel.orEmpty()),
                                            itemResult.changeQuantity
                                        )
                                    }
                                }
                            }
                    }
                    .observeOn(schedulersFacade.ui)
                    .doOnSubscribe {
                        // Cancels a pending cart load before the batch starts and marks the update
                        // as ON.
                        cartRefreshDisposable?.dispose()
                        showLoading()
                        updateCartItemState.value = UpdateCartItemState.ON
                    }
                    .doOnSuccess {
                        // All Error results in the batch are appended to the collected errors for
                        // handleCollectedErrors after the reload.
                        updateCartItemState.value = UpdateCartItemState.SUCCESS
                        val errorList = it.filterIsInstance<TopsUpdateCartItemResult.Error>()
                        collectedErrorLiveData.value = collectedErrorLiveData.value?.toMutableList()?.also { existErrorList ->
                            existErrorList.addAll(errorList)
                        } ?: errorList
                    }
                    .doOnError {
                        updateCartItemState.value = UpdateCartItemState.ERROR
                        when (it.message) {
                            "error_cart_not_available" -> {}
                            "error_guest_not_enabled" -> {
                                topsDialogTypeConsumableLiveData.value = TopsDialogType.LoginRequired()
                            }
                            "product_non_restricted_add_to_restricted_cart_error" -> {
                                topsDialogTypeConsumableLiveData.value = TopsDialogType.NYB()
                            }
                            else -> {
                                (it as? HttpException)?.let { error ->
                                    if (error.code() != 401 && error.code() != 404) {
                                        showError(error.message.orEmpty())
                                    }
                                } ?: showError(it.message.orEmpty())
                            }
                        }
                    }
                    .doOnEvent { _, _ ->
                        hideLoading()
                    }
                    .subscribeBy(
                        onError = {
                            onMultipleUpdateError(topsUpdateCartItems, it)
                        },
                        onSuccess = {
                            onMultipleUpdateSuccess(topsUpdateCartItems, it)
                        }
                    )
            }
        }
    }

    // Runs executed only when the check returns true. A false result does nothing further, and a
    // failure is passed to handleValidateNybError.
    fun validatePrimeAndNybMixedCart(executed: () -> Unit) {
        disposables += validatePrimeAndNybMixedCartUseCase.execute()
            .doOnError(Timber::e)
            .doOnSubscribe {
                showLoading()
            }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    handleValidateNybError(it)
                },
                onSuccess = { isValid ->
                    isValid.runIfValid(executed)
                }
            )
    }

    private fun Boolean.runIfValid(executed: () -> Unit) {
        if (this) {
            executed()
        }
    }

    // Only HTTP errors produce a message. The error body is read once and parsed with Moshi, and
    // an empty, malformed or unreadable body falls back to a default ValidateNybResponse whose
    // error field is shown.
    private fun handleValidateNybError(throwable: Throwable) {
        if (throwable is HttpException) {
            val errorBody = throwable.response()?.errorBody()?.string() ?: ""
            val response = try {
                moshi.adapter(ValidateNybResponse::class.java).fromJson(errorBody) ?: ValidateNybResponse()
            } catch (e: JsonDataException) {
                ValidateNybResponse()
            } catch (e: IOException) {
                ValidateNybResponse()
            }
            showError(response.error)
        }
    }

    // Reads the token on the launching thread and runs the blocking sync on the io dispatcher.
    // Back in viewModelScope, it runs action only when connected. Any exception goes to
    // exceptionHandler, so action is skipped.
    private fun checkT1Connected(action: () -> Unit) {
        viewModelScope.launch(exceptionHandler) {
            val userToken = userProfileProvider.userToken
            val isT1Connected = withContext(dispatcherProvider.io()) {
                graphQLT1SyncUseCase.execute(userToken).blockingGet().isConnect
            }
            if (isT1Connected) {
                action()
            }
        }
    }

    // Each source either copies the current state, changing only its own fields, or creates a new
    // state with just those fields set. The first emission from any source therefore leaves the
    // other fields at their defaults until their sources emit.
    private fun MediatorLiveData<CartBottomSheetViewState>.createBottomSheetViewStateMediator(model: NewCartViewModel): MediatorLiveData<CartBottomSheetViewState> {
        // A Left cart total becomes a null cartTotal, so the sheet clears its totals on a failed
        // load.
        addSource(model.cartTotalLiveData) { total ->
            value = value?.copy(
                cartTotal = total?.orNull()
            ) ?: CartBottomSheetViewState(
                cartTotal = total?.orNull()
            )
        }

        addSource(model.cartSegmentViewStateLiveData) { segment ->
            value = value?.copy(
                cartSegments = segment.topsCartSegments,
                t1EstimatePoint = segment.t1EstimatePoint
            ) ?: CartBottomSheetViewState(
                cartSegments = segment.topsCartSegments,
                t1EstimatePoint = segment.t1EstimatePoint
            )
        }

        addSource(model.seasonalRemarkLiveData) { remark ->
            value = value?.copy(
                seasonalRemark = remark
            ) ?: CartBottomSheetViewState(
                seasonalRemark = remark
            )
        }

        addSource(model.isBottomSheetCollapsedLiveData) { isCollapsed ->
            value = value?.copy(
                isBottomSheetCollapsed = isCollapsed
            ) ?: CartBottomSheetViewState(
                isBottomSheetCollapsed = isCollapsed
            )
        }

        // Any show-more emission also turns isShowMoreEnabled on.
        addSource(model.isShowMoreDiscountLiveData) { isShowMore ->
            value = value?.copy(
                isShowMoreEnabled = true,
                isShowMoreDiscount = isShowMore
            ) ?: CartBottomSheetViewState(
                isShowMoreEnabled = true,
                isShowMoreDiscount = isShowMore
            )
        }

        // The refresh value is written into both the collapsed flag and the show-more flag.
        addSource(model.isRefreshBottomSheetLiveData) { isRefresh ->
            value = value?.copy(
                isBottomSheetCollapsed = isRefresh,
                isShowMoreDiscount = isRefresh,
                isShowMoreEnabled = true
            ) ?: CartBottomSheetViewState(
                isBottomSheetCollapsed = isRefresh,
                isShowMoreDiscount = isRefresh,
                isShowMoreEnabled = true
            )
        }

        addSource(model.isLoadingLiveData) { isLoading ->
            value = value?.copy(
                isCartLoading = isLoading
            ) ?: CartBottomSheetViewState(
                isCartLoading = isLoading
            )
        }

        return this
    }

    // Item count comes from a mapped cart total and is 0 when the load failed. Loading mirrors
    // isLoadingLiveData.
    private fun MediatorLiveData<CartButtonViewState>.createCartButtonStateMediator(model: NewCartViewModel): MediatorLiveData<CartButtonViewState> {
        val cartTotalQty = model.cartTotalLiveData.map {
            it.orNull()?.itemsQty ?: 0
        }
        addSource(cartTotalQty) {
            value = value?.copy(
                itemCount = it
            ) ?: CartButtonViewState(
                itemCount = it
            )
        }
        addSource(model.isLoadingLiveData) {
            value = value?.copy(
                isLoading = it
            ) ?: CartButtonViewState(
                isLoading = it
            )
        }
        return this
    }

    // On each cart emission a Right cart is rebuilt into segments in this order: the estimated
    // point segment when the T1P flag is off, then delivery fee, net subtotal, total discount and
    // coupon discount. A Left or null cart gives an empty CartSegmentViewState.
    private fun MediatorLiveData<CartSegmentViewState>.createCartSegmentMediator(model: NewCartViewModel): MediatorLiveData<CartSegmentViewState> {
        addSource(model.cartLiveData) { result ->
            value = result?.orNull()?.let { newCart ->
                val cartSegments = mutableListOf<TopsCartSegment>()
                // The returned list is not used here. The call matters because it updates the
                // stored points used before t1RedeemPointResult reads them further down.
                buildT1RedeemDiscounts(newCart)
                // update coupon code as soon as possible
                appliedCouponLiveData.value = newCart.topsCartTotal.couponCode(moshi)

                if (featureFlagProvider.getFlagT1PEnable().not()) {
                    val estimateTitle = storeConfigProvider.wrapContext.getString(R.string.cart_estimated_point)
                    // The estimated point count both selects the plural form and fills the format
                    // argument.
                    val pointValue = storeConfigProvider.wrapContext.resources.getQuantityString(R.plurals.checkout_t1_point_unit, newCart.extensionAttributes.estimateT1CPoint, newCart.extensionAttributes.estimateT1CPoint)
                    cartSegments.add(TopsCartSegment.EstimatePoint(estimateTitle, pointValue, newCart.extensionAttributes.estimateT1CPoint.toDouble(), true))
                }

                cartSegments.add(TopsCartSegment.DeliveryFee(storeConfigProvider.wrapContext.getString(R.string.delivery_fee), newCart.topsCartTotal.baseShippingInclTax.displayPriceSuffixWithTwoDecimal, newCart.topsCartTotal.baseShippingInclTax, true))

                // Uses the net subtotal, which adds back the part of the discount that is outside
                // totalDiscountExcludeBxgo, instead of the raw subtotal.
                cartSegments.add(TopsCartSegment.SubTotal(storeConfigProvider.wrapContext.getString(R.string.subtotal_segment), calculateNetSubtotal(newCart).displayPriceSuffix, calculateNetSubtotal(newCart), true))

                cartSegments.add(TopsCartSegment.TotalDiscount(storeConfigProvider.wrapContext.getString(R.string.total_discount), newCart.totalDiscount.totalDiscount.displayPriceSuffixWithTwoDecimal, newCart.totalDiscount.totalDiscount, true, newCart.totalDiscount.discounts))

                // Sums all applied coupon amounts. For example, 50.0 and 20.0 give 70.0, and with
                // no coupons a 0.0 coupon segment is still added.
                newCart.topsCartTotal.couponCode(moshi).apply {
                    val couponTitle = storeConfigProvider.wrapContext.getString(R.string.coupon_discount)
                    val displayCouponAmount = map { coupon ->
                        coupon.couponAmount
                    }.sum()
                    cartSegments.add(TopsCartSegment.Discount(couponTitle, displayCouponAmount.displayPriceSuffixWithTwoDecimal, displayCouponAmount, true))
                }

                // update deduct t1 point from bottom sheet as soon as possible
                model.bottomSheetViewStateLiveData.value = model.bottomSheetViewStateLiveData.value?.copy(
                    topsT1Redeem = t1RedeemPointResult
                )

                // Keeps an existing segment state and replaces its first two fields: the segments
                // and the estimated point count as text.
                model.cartSegmentViewStateLiveData.value?.copy(
                    cartSegments,
                    newCart.extensionAttributes.estimateT1CPoint.toString()
                ) ?: CartSegmentViewState(
                    cartSegments, newCart.extensionAttributes.estimateT1CPoint.toString()
                )
            } ?: CartSegmentViewState()
        }
        return this
    }

    // A Left cart total replaces the whole state with that Left, and later loading, SKU or sum
    // emissions keep the Left. The next Right total then builds a fresh CartViewState holding only
    // that total, so earlier loading and latestSku values are not carried over.
    private fun MediatorLiveData<Either<Throwable, CartViewState>>.createCartViewStateMediator(model: NewCartViewModel): MediatorLiveData<Either<Throwable, CartViewState>> {
        addSource(model.isLoadingLiveData) { isLoading ->
            value = value?.let { view ->
                when (view) {
                    is Either.Left -> view
                    is Either.Right -> Either.Right(
                        view.b.copy(
                            isLoading = isLoading
                        )
                    )
                }
            } ?: Either.right(
                CartViewState(
                    isLoading = isLoading
                )
            )
        }

        addSource(model.cartTotalLiveData) { result ->
            value = when (result) {
                is Either.Left -> result
                is Either.Right -> when (val view = value) {
                    is Either.Right -> Either.Right(
                        view.b.copy(
                            topsCartTotal = result.b
                        )
                    )
                    else -> Either.right(
                        CartViewState(
                            topsCartTotal = result.b
                        )
                    )
                }
            }
        }

        // latestSku is copied into an existing Right state, or starts a new state when none
        // exists.
        addSource(model.cartCurrentInfoLiveData) { info ->
            value = value?.let { result ->
                when (result) {
                    is Either.Left -> result
                    is Either.Right -> Either.Right(
                        result.b.copy(
                            latestSku = info.latestSku
                        )
                    )
                }
            } ?: Either.right(
                CartViewState(
                    latestSku = info.latestSku
                )
            )
        }

        addSource(model.primeFreeDeliverySum) { sum ->
            value = value?.let { result ->
                when (result) {
                    is Either.Left -> result
                    is Either.Right -> Either.Right(
                        result.b.copy(
                            primeFreeDeliverySum = sum
                        )
                    )
                }
            } ?: Either.right(
                CartViewState()
            )
        }

        return this
    }

    // The first coupon emission reads isT1Connected from this mediator's own value, which is still
    // empty at that point, so it starts as false. Later emissions copy the state and keep the flag
    // set by observeT1ProfileLiveData.
    private fun MediatorLiveData<CouponApplyViewState>.createCouponApplyViewStateMediator(model: NewCartViewModel): MediatorLiveData<CouponApplyViewState> {
        addSource(model.appliedCouponLiveData) { list ->
            value = value?.copy(
                coupons = list ?: listOf()
            ) ?: CouponApplyViewState(
                list ?: listOf(),
                model.isT1Connected()
            )
        }
        return this
    }

    private fun onEnsureStoreError(throwable: Throwable) {
    }

    // Both ensure-store events receive the same result.
    private fun onEnsureStoreSuccess(ensureStoreResult: EnsureStoreResult) {
        ensureStoreConsumableLiveData.value = ensureStoreResult
        ensureReorderStoreConsumableLiveData.value = ensureStoreResult
    }

    // Syncs the used T1 points with the cart and returns the T1 redemption as a discount line
    private fun buildT1RedeemDiscounts(topsCart: TopsCart): List<Discount> {
        // Converts the cart's redeemed amount back to points. Amount 20.0 at rate 10 gives
        // round(200.0) = 200, which is written only when it differs from the stored value. Without
        // redemption info nothing is written, and t1RedeemAmount is 0.0, so the result is empty.
        val amount = topsCart.topsCartTotal.t1PointsRedeem().amount
        if (amount != null && amount > 0.0 && t1PointRedemptionInfo.value != null) {
            val pointsUsed = (amount * t1PointRedemptionInfo.value!!.conversionRate).roundToInt()
            if (pointsUsed != userProfileProvider.pointsUsed) {
                userProfileProvider.pointsUsed = pointsUsed
            }
        }
        return if (t1RedeemAmount > 0.0) {
            val redeemAmount = t1RedeemAmount
            val title = storeConfigProvider.wrapContext.getString(R.string.the1_redemption_title)
            listOf(Discount(redeemAmount, salesRulesLabel = title))
        } else {
            emptyList()
        }
    }

    // Uses the discount type of the last coupon in the list, and UNKNOWN when the list is empty or
    // that type is null.
    private fun resolveCouponType(topsCoupons: List<TopsCoupon>) =
            topsCoupons.lastOrNull()?.discountType?.let { TopsT1CouponType.getCouponType(it) }
                    ?: TopsT1CouponType.UNKNOWN

    // After a failed batch it refreshes prime state and reloads the cart with the batch SKUs.
    // Disposing the batch handle afterwards lets the next batch run directly instead of being
    // queued.
    private fun onMultipleUpdateError(topsUpdateCartItems: List<TopsUpdateCartItem>, throwable: Throwable) {
        cartRefreshDisposable?.dispose()
        loadPrimeState {
        }
        loadCart(true, topsUpdateCartItems.map { sku -> sku.sku })
        multipleUpdateCartDisposable?.dispose()
    }

    // Passes the cart carried by the last result to loadCart along with the batch SKUs, then
    // disposes the batch handle.
    private fun onMultipleUpdateSuccess(topsUpdateCartItems: List<TopsUpdateCartItem>, updateCartItems: List<TopsUpdateCartItemResult>) {
        cartRefreshDisposable?.dispose()
        loadPrimeState {
        }
        loadCart(
            true,
            topsUpdateCartItems.map { sku -> sku.sku },
            updateCartItems.last().cart
        )
        multipleUpdateCartDisposable?.dispose()
    }

    // Reloads the cart with the failed item's SKU and passes the force flag back to the view.
    private fun onUpdateItemError(topsUpdateCartItem: TopsUpdateCartItem, isForceUpdateUI: Boolean, throwable: Throwable) {
        cartRefreshDisposable?.dispose()
        loadCart(true, listOf(topsUpdateCartItem.sku))
        forceUpdateUIConsumableLiveData.value = isForceUpdateUI
    }

    // Same reload as after a failure. An Add result is also posted to the add-to-cart event.
    private fun onUpdateItemSuccess(topsUpdateCartItem: TopsUpdateCartItem, isForceUpdateUI: Boolean, result: TopsUpdateCartItemResult) {
        cartRefreshDisposable?.dispose()
        loadCart(true, listOf(topsUpdateCartItem.sku))
        if (result is TopsUpdateCartItemResult.Success.Add) {
            addToCartConsumableLivaData.value = result.topsUpdateCartItem
        }
        forceUpdateUIConsumableLiveData.value = isForceUpdateUI
    }

    // Subtracts only the part of the discount not covered by totalDiscountExcludeBxgo. For
    // example, subtotal 500, discountAmount -80 and totalDiscountExcludeBxgo 30 give 500 - (80 -
    // 30) = 450.
    private fun calculateNetSubtotal(cart: TopsCart): Double {
        return cart.topsCartTotal.subtotalInclTax -
            (abs(cart.topsCartTotal.discountAmount) - cart.topsCartTotal.totalDiscountExcludeBxgo)
    }

    // The reload is asynchronous, so cartLiveData still holds the cart from before the deletion
    // when the remove analytics are built below. Every item is logged with quantity 0 and
    // productListBy "Cart".
    private fun onDeleteAllCartSuccess() {
        deleteConsumableLiveData.value = true
        loadPrimeState { }
        loadCart(shouldRefresh = true)
        triggerShowMoreDiscount(false)
        cartLiveData.value?.let { result ->
            when (result) {
                is Either.Right -> {
                    val itemsRemoved = result.b.topsCartTotal.getTopsUpdateCartItem()
                    removeFromCartAnalyticEventUseCase.execute(itemsRemoved.map { item -> AnalyticsRemoveFromCart(0, item.copy(productListBy = "Cart")) })
                }
                is Either.Left -> {
                }
            }
        }
    }

    private fun logRemoveFromCart(changeQty: Int, topsUpdateCartItem: TopsUpdateCartItem) {
        removeFromCartAnalyticEventUseCase.execute(listOf(AnalyticsRemoveFromCart(changeQty, topsUpdateCartItem)))
    }

    // Forwards to the analytics use case, with a null error message becoming an empty string.
    private fun logCouponAnalytics(
        couponCode: String = "",
        couponName: String = "",
        isCouponApplySuccess: Boolean = false,
        errorMessage: String? = null
    ) {
        applyCouponAnalyticEventUseCase.execute(couponCode, couponName, isCouponApplySuccess, errorMessage.orEmpty())
    }

    private fun ignoreSeasonalRemarkError(it: Throwable) {}
    private fun onSeasonalRemarkLoaded(seasonalRemark: SeasonalRemark) {
        seasonalRemarkLiveData.value = seasonalRemark
    }

    // Posts the failure as a Left and logs analytics. The error text falls back to a resource
    // message when the throwable has none.
    private fun onApplyCouponError(throwable: Throwable, couponCode: String) {
        couponApplyConsumableLiveData.value = Either.left(throwable)
        logCouponAnalytics(
                couponCode = couponCode,
                couponName = couponCode,
                isCouponApplySuccess = false,
                errorMessage = if (throwable.message.isNullOrEmpty()) storeConfigProvider.wrapContext.getString(R.string.coupon_message_error)
                else throwable.message
        )
    }

    // Stops performance tracking and marks the cart as loaded even though the load failed.
    private fun onLoadCartError(latestSku: List<String>, throwable: Throwable) {
        FirebasePerformanceTrackingHelper.stopTrackLoadCartScreen()
        stopCartLoadingMeasurement()
        handleLoadCartFailure(latestSku, throwable)
        appStateProvider.updateIsCartLoaded(true)
    }

    // Resets the current info to an empty total and keeps the latest SKUs. For a logged-in user,
    // "error_cart_not_available" triggers ensureStore. A non-HTTP error with that message leaves
    // cartLiveData unchanged. An HTTP 401 skips handleCollectedErrors, so those errors stay until
    // a later load.
    private fun handleLoadCartFailure(latestSku: List<String>, throwable: Throwable) {
        updateCartCurrentInfo(TopsCartTotal())
        if (latestSku.isNotEmpty()) {
            updateCartCurrentInfoSkus(latestSku)
        }
        if (shouldAutoUpdate) {
            loadCartConsumableLiveData.value = true
        }
        if (throwable.message == "error_cart_not_available" && !userProfileProvider.isGuestUser) {
            ensureStore()
        }
        shouldAutoUpdate = false
        refreshPrimeTopsIfInCart()
        if (throwable is HttpException) {
            cartLiveData.value = Either.left(throwable)
            if (throwable.code() != 401) {
                handleCollectedErrors()
            }
        } else {
            if (throwable.message != "error_cart_not_available") {
                cartLiveData.value = Either.left(throwable)
            }
            handleCollectedErrors()
        }
    }

    // cartLiveData is set before updateCartCurrentInfo, and refreshPrimeTopsIfInCart runs after
    // it. That way the prime lookup reads the items of this load. handlePrimeCartValidation runs
    // last and may trigger another load.
    private fun onLoadCartSuccess(latestSku: List<String>, cart: TopsCart) {
        Timber.d("Load Cart completed")
        appStateProvider.updateIsCartLoaded(true)
        cartLiveData.value = Either.right(cart)
        FirebasePerformanceTrackingHelper.stopTrackLoadCartScreen()
        stopCartLoadingMeasurement()

        updateCartCurrentInfo(cart.topsCartTotal)
        if (shouldAutoUpdate) {
            loadCartConsumableLiveData.value = true
        }
        if (latestSku.isNotEmpty()) {
            updateCartCurrentInfoSkus(latestSku)
        }

        if (cart.items.isNotEmpty()) {
            // The tracking copy flags whether any item has the current prime SKU.
            trackingCartFormNewCartLiveData.value = cart.copy(
                isContainTopPrimeSku = cart.items.any { item -> item.sku == primeItemSku.value }
            )
        }

        refreshPrimeTopsIfInCart()
        shouldAutoUpdate = false
        handleCollectedErrors()
        handlePrimeCartValidation(cart)
    }

    // Removes the applied T1 point redemption once per cart init, then reloads the cart
    private fun handlePrimeCartValidation(topsCart: TopsCart) {
        // On failure the flag stays set, so the next successful load tries the removal again. On
        // success the flag is cleared before the reload, so that reload does not start another
        // removal. A cart without a T1 redemption just clears the flag.
        if (buildT1RedeemDiscounts(topsCart).isNotEmpty() && pendingPrimeCheck) {
            disposables += removeAllAppliedT1PointsUseCase.execute()
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = { throwable ->
                        mutableT1ErrorMessageFlow.value = topsT1APIErrorProvider.convert(throwable).message
                        pendingPrimeCheck = true
                    },
                    onSuccess = {
                        pendingPrimeCheck = false
                        loadCart(shouldRefresh = true)
                    }
                )
        } else {
            pendingPrimeCheck = false
        }
    }

    private fun stopCartLoadingMeasurement() {
        cartLoadingMeasurement?.stop()
    }

    // Replaces the applied coupons with the server's list and posts the last coupon's type.
    private fun onApplyCouponSuccess(couponCode: String, result: List<TopsCoupon>) {
        appliedCouponLiveData.value = result
        couponApplyConsumableLiveData.value = Either.right(resolveCouponType(result))
        logCouponAnalytics(
                couponCode = couponCode,
                couponName = couponCode,
                isCouponApplySuccess = true
        )
    }

    private fun onRemoveCouponSuccess(result: List<TopsCoupon>) {
        appliedCouponLiveData.value = result
    }

    private fun ignoreRemoveCouponError(it: Throwable) {
    }

    // An empty diff does nothing. Otherwise the cart is reloaded, the diff is posted and the
    // dialog is triggered.
    private fun onForceUpdateCart(cartDiff: List<TopsProductDiff>) {
        if (cartDiff.isNotEmpty()) {
            loadCart(shouldRefresh = true)
            forceUpdateCartLiveData.value = cartDiff
            forceUpdateShowDialogConsumableLiveData.value = true
        }
    }

    // A failed banner request still posts a state with an empty layout.
    private fun onPrimeBannerError(it: Throwable) {
        primeBannerLiveData.value = CartPrimeViewState(TopsBannerLayout())
    }

    private fun onPrimeBannerLoaded(bannerLayout: TopsBannerLayout) {
        primeBannerLiveData.value = CartPrimeViewState(bannerLayout)
    }

    private fun onPrimeFreeDeliverySumError(it: Throwable) {
        primeFreeDeliverySum.value = 0
    }

    private fun onPrimeFreeDeliverySumLoaded(sum: Int) {
        primeFreeDeliverySum.value = sum
    }

    // An empty SKU matches no cart item, so the prime checks come out false after a failure.
    private fun onPrimeItemSkuError(it: Throwable) {
        primeItemSku.value = ""
    }

    private fun onPrimeItemSkuLoaded(sku: String) {
        primeItemSku.value = sku
    }

    // Fetches only once while a value is held, and shows loading during the request. A failure is
    // turned into a message on the T1 error flow.
    private fun loadT1PointRedemptionInfo() {
        if (t1PointRedemptionInfo.value != null) {
            return
        }
        disposables += getT1PointRedemptionInfoUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                showLoading()
            }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .doOnError(Timber::e)
            .subscribeBy(
                onError = { onT1PointRedemptionError(it) },
                onSuccess = { onT1PointRedemptionLoaded(it) }
            )
    }

    private fun onT1PointRedemptionError(throwable: Throwable) {
        mutableT1ErrorMessageFlow.value = topsT1APIErrorProvider.convert(throwable).message
    }

    private fun onT1PointRedemptionLoaded(redemptionInfo: T1PointRedemptionInfo) {
        t1PointRedemptionInfo.value = redemptionInfo
    }

    // Clears the current item info and stores the failure. A logged-in user with
    // "error_cart_not_available" also gets an ensureStore call.
    private fun onRegenerateCartError(throwable: Throwable) {
        updateCartCurrentInfo(TopsCartTotal())
        cartLiveData.value = Either.left(throwable)
        if (throwable.message == "error_cart_not_available" && !userProfileProvider.isGuestUser) {
            ensureStore()
        }
    }

    // Refreshes the current item info, and the prime loads when the cart page is open, then
    // publishes the regenerated cart.
    private fun onRegenerateCartSuccess(cart: TopsCart) {
        updateCartCurrentInfo(cart.topsCartTotal)
        cartLiveData.value = Either.right(cart)
    }

    // Each error's code is apiError.error, or the throwable message when that code is empty. A
    // guest error takes priority over a restricted-cart error, and either one opens a single
    // dialog and drops the whole list. For example, [restricted, guest] shows only the login
    // dialog. The list is reset to null on every path.
    private fun handleCollectedErrors() {
        collectedErrorLiveData.value?.let { errors ->
            if (errors.any { error ->
                    (error.apiError.error.takeIf { code -> code.isNotEmpty() } ?: error.throwable.message) == "error_guest_not_enabled"
                }
            ) {
                handleRestrictedItemOnGuestMode()
                collectedErrorLiveData.value = null
                return
            }
            if (errors.any { error ->
                    (error.apiError.error.takeIf { code -> code.isNotEmpty() } ?: error.throwable.message) == "product_non_restricted_add_to_restricted_cart_error"
                }
            ) {
                handleNybError()
                collectedErrorLiveData.value = null
                return
            }
            if (errors.isNotEmpty()) {
                showCartErrorConsumableLiveData.value = errors
            }
        }
        collectedErrorLiveData.value = null
    }

    private fun handleRestrictedItemOnGuestMode() {
        topsDialogTypeConsumableLiveData.value = TopsDialogType.LoginRequired()
    }

    private fun handleNybError() {
        topsDialogTypeConsumableLiveData.value = TopsDialogType.NYB()
    }

    // Maps each cart item into a current-item snapshot while keeping the existing latestSku. It
    // runs after both successful and failed loads. While the cart page is open, it also refreshes
    // the prime banner, prime state and free delivery sum.
    private fun updateCartCurrentInfo(cartTotal: TopsCartTotal) {
        val items = cartTotal.items.map { item ->
            TopsCartCurrentItemInfo(
                item.sku,
                item.name,
                item.qty,
                item.basePriceInclTax,
                item.coreProduct.unit,
                item.coreProduct.brand,
                item.category,
                item.coreProduct.isAlcohol,
                item.bundleOptions,
                item.coreProduct.imageUrl,
                item.coreProduct.extensionAttributes.gtmData
            )
        }
        cartCurrentInfoLiveData.value = cartCurrentInfoLiveData.value?.copy(items = items)
            ?: TopsCartCurrentInfo(items = items)
        if (appStateProvider.isOpenCartPage) {
            loadPrimeBanner()
            loadPrimeState { }
            loadPrimeFreeDeliverySum()
        }
    }

    // Does nothing before any current info exists, because updateCartCurrentInfo must run first.
    private fun updateCartCurrentInfoSkus(latestSku: List<String>) {
        if (cartCurrentInfoLiveData.value != null) {
            cartCurrentInfoLiveData.value = cartCurrentInfoLiveData.value?.copy(latestSku = latestSku)
        }
    }

    private fun refreshPrimeTopsIfInCart() {
        if (isPrimeItemInCart()) {
            updatePrimeTopsProduct()
        }
    }

    // Does nothing while the prime SKU is null. A SKU that is not in the loaded cart gives
    // TopsCoreProduct.empty().
    private fun updatePrimeTopsProduct() {
        primeItemSku.value?.let { sku ->
            val primeProduct = cartLiveData.value?.orNull()?.items
                ?.map { item -> item.coreProduct }
                ?.firstOrNull { product -> product.sku == sku }
            primeTopsProduct.value = primeProduct ?: TopsCoreProduct.empty()
        }
    }

    // doAfterSuccess runs after the subscriber has stored the SKU, so updatePrimeTopsProduct sees
    // the new value. On failure it does not run.
    private fun loadPrimeItemSku() {
        disposables += topsPrimeProvider.getPrimeItemSkuResult()
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doAfterSuccess {
                updatePrimeTopsProduct()
            }
            .subscribeBy(
                onError = { onPrimeItemSkuError(it) },
                onSuccess = { onPrimeItemSkuLoaded(it) }
            )
    }

    // Checks the current-info snapshot rather than cartLiveData, so it reflects the last
    // updateCartCurrentInfo call.
    fun isPrimeItemInCart() =
        cartCurrentInfoLiveData.value?.items?.any {
            it.sku == primeItemSku.value
        } == true

    val isPrimeAllowed: Boolean
        get() = topsPrimeProvider.isPrimeAllowed

    val isPrimeActivated: Boolean
        get() = topsPrimeProvider.isPrimeActivated

    val isPrimeEnabled: Boolean
        get() = topsPrimeProvider.isPrimeEnabled

    val isHeaderSearchBoxFlagEnable: Boolean
        get() = featureFlagProvider.isHeaderSearchBoxFlagEnable

    // True when any applied coupon is T1-flagged or has the FIX coupon type.
    fun hasCouponT1Required(): Boolean = couponApplyViewStateLiveData.value?.coupons.orEmpty().any { coupon ->
        coupon.isT1Flagged || TopsT1CouponType.getCouponType(coupon.discountType) == TopsT1CouponType.FIX
    }

    // A loaded cart answers with its own isVirtual. Otherwise, when a prime SKU is known, the cart
    // counts as virtual only if every current item is the prime item, and an empty item list also
    // yields true. Every other case gives false.
    fun isCartVirtual(): Boolean {
        cartLiveData.value?.orNull()?.let { cart ->
            return cart.isVirtual
        }
        if (!TextUtils.isEmpty(primeItemSku.value)) {
            cartCurrentInfoLiveData.value?.items?.let { items ->
                return items.all { it.sku == primeItemSku.value }
            }
        }
        return false
    }

    fun isFlagShowDeliveryFeeInCart(): Boolean = featureFlagProvider.isFlagShowDeliveryFeeInCart

    // False until the coupon state exists, that is, before any profile or coupon emission.
    fun isT1Connected() = couponApplyViewStateLiveData.value?.isT1Connected ?: false
}
