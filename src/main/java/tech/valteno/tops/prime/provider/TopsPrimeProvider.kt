/*
 * Keeps the shopper's Prime membership as one in-memory state on the ladder None < Disabled <
 * Enabled < InCart < Activated and reports it through RxJava Singles. checkPrimeEnabled reads the
 * store config flag, checkPrimeActivated reads the user profile, and checkPrimeInCart looks for
 * the Prime item SKU in the loaded cart; each of these moves the state as a side effect. The
 * public getters chain these checks in that order, so later steps see the state the earlier ones
 * left. The banner getters load a promotional banner only while Prime is enabled but the user
 * lacks it. The card and renewal calls pass to use cases only while the state is at least Enabled.
 */
package tech.valteno.tops.prime.provider

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.usecase.LoadCartUseCase
import tech.valteno.tops.checkout.model.TopsCart
import tech.valteno.tops.home.model.TopsBannerLayout
import tech.valteno.tops.home.model.constant.BannerType
import tech.valteno.tops.home.usecase.LoadBannerUseCase
import tech.valteno.tops.prime.fragment.membership.usecase.UpdatePrimeAutoRenewalUseCase
import tech.valteno.tops.prime.usecase.DeletePrimeCardUseCase
import tech.valteno.tops.prime.usecase.GetPrimeCardUseCase
import tech.valteno.tops.prime.usecase.LoadPrimeStoreConfigUseCase
import tech.valteno.tops.prime.usecase.UpdatePrimeCardUseCase
import tech.valteno.tops.prime.usecase.UpdatePrimeRenewFailFlagUseCase

/**
 * As a singleton, every injection point shares the same m_primeState and cached SKU, so a check
 * made from one screen changes what the others read.
 */
@Singleton
class TopsPrimeProvider @Inject constructor(
    private val storeConfigProvider: StoreConfigProvider,
    private val userProfileProvider: UserProfileProvider,
    private val loadPrimeStoreConfigUseCase: LoadPrimeStoreConfigUseCase,
    private val updatePrimeRenewFailFlagUseCase: UpdatePrimeRenewFailFlagUseCase,
    private val updatePrimeAutoRenewalUseCase: UpdatePrimeAutoRenewalUseCase,
    private val getPrimeCardUseCase: GetPrimeCardUseCase,
    private val updatePrimeCardUseCase: UpdatePrimeCardUseCase,
    private val deletePrimeCardUseCase: DeletePrimeCardUseCase,
    private val loadCartUseCase: LoadCartUseCase,
    private val loadBannerUseCase: LoadBannerUseCase,
) {

    /**
     * Declaration order is load-bearing: isPrimeEnabled, isPrimeAllowed, updatePrimeActivated and
     * updatePrimeStateEnabled compare ordinals, so reordering or inserting a constant changes
     * those checks.
     */
    enum class PrimeState {
        None,
        Disabled,
        Enabled,
        InCart,
        Activated,
    }

    val primeState: PrimeState
        get() = m_primeState

    val primeItemSku: String
        get() = m_primeItemSku

    /**
     * None marks that no check has run yet; the dev-mode shortcut in checkPrimeEnabled relies on
     * that.
     */
    private var m_primeState = PrimeState.None
    /**
     * An empty value means the SKU has not been loaded; getPrimeItemSkuResult fills it on the
     * first success and reuses it afterwards.
     */
    private var m_primeItemSku = ""

    /**
     * The SKU is resolved first, then the cart is loaded, and PrimeInCartChecker turns the cart
     * into an InCart/Enabled update. Errors from the SKU lookup are outside the inner
     * onErrorReturn, so they still reach the caller.
     */
    private fun checkPrimeInCart() : Single<Boolean> {
        return getPrimeItemSkuResult().flatMap {
                primeItemSku ->

            loadCartUseCase.execute(false)
                .flatMap(PrimeInCartChecker(this, primeItemSku))
                .onErrorReturn {
                    // A failed cart load is reported as not in cart, so a stale InCart state drops
                    // back to Enabled instead of lingering.
                    if(m_primeState == PrimeState.InCart) {
                        m_primeState = PrimeState.Enabled
                    }

                    false
                }
        }
    }

    /**
     * With activated true, Enabled or InCart becomes Activated, while None or Disabled stays as it
     * is but true is still emitted. With false, only Activated is lowered.
     */
    private fun updatePrimeActivated(activated: Boolean) : Single<Boolean> {
        if(activated) {
            if(m_primeState.ordinal >= PrimeState.Enabled.ordinal) {
                m_primeState = PrimeState.Activated
            }
        } else {
            if(m_primeState == PrimeState.Activated) {
                m_primeState = PrimeState.Enabled

                // After losing activation, the cart is checked again so the state can land on
                // InCart. The emitted value is forced back to false whatever the cart holds.
                return checkPrimeInCart()
                    .flatMap(ConstantFalseMapper)
            }
        }

        return Single.just(activated)
    }
    
    /**
     * Only toggles between Enabled and InCart. From Activated, Disabled or None the state is left
     * alone, but inCart is still echoed.
     */
    internal fun updatePrimeInCart(inCart: Boolean) : Single<Boolean> {

        if(inCart) {
            if(m_primeState == PrimeState.Enabled) {
                m_primeState = PrimeState.InCart
            }
        } else {
            if(m_primeState == PrimeState.InCart) {
                m_primeState = PrimeState.Enabled
            }
        }

        return Single.just(inCart)
    }

    fun checkPrimeActivated() : Single<Boolean> {
        return updatePrimeActivated(userProfileProvider.isPrimeActivated())
    }

    /**
     * Allowed means activated, or the Prime item is in the cart. The cart load is skipped when
     * already activated.
     */
    fun checkPrimeAllowed() : Single<Boolean> {
        return checkPrimeActivated().flatMap { primeActivated ->
            if(primeActivated) {
                Single.just(true)
            } else {
                checkPrimeInCart()
            }
        }
    }

    fun checkPrimeEnabled() : Single<Boolean> {

        // isDevMode always returns false, so only the else branch runs as written.
        if (isDevMode && m_primeState != PrimeState.None) {
            return Single.just(isPrimeEnabled)
        } else {

            // A missing store config or a null attribute counts as disabled, which forces the
            // state to Disabled.
            return updatePrimeStateEnabled(
                storeConfigProvider.storeConfig
                    ?.extensionAttributes
                    ?.isTopsPrimeFunctionalityEnabled == true
            )
        }
    }

    fun deletePrimeRenewalCard(cardId: String): Single<Boolean> {
        return deletePrimeCardUseCase.execute(cardId)
    }

    /**
     * Outside dev mode this changes nothing and only reports the current isPrimeEnabled.
     */
    fun enablePrime(enable: Boolean) : Single<Boolean>{
        return if(isDevMode) {
            if (enable) {
                m_primeState = PrimeState.Enabled

                checkPrimeAllowed().flatMap {
                    Single.just(isPrimeEnabled)
                }
            } else {
                m_primeState = PrimeState.Disabled

                Single.just(false)
            }
        } else {
            Single.just(isPrimeEnabled)
        }
    }

    /**
     * For example, when enabled but not allowed, the CART_TOPS_PRIME banner is loaded. When
     * disabled, or when already allowed, an empty TopsBannerLayout is returned.
     */
    fun getCartPrimeBanner() : Single<TopsBannerLayout> {
        return checkPrimeEnabled().flatMap { primeEnabled ->
            if(primeEnabled) {
                checkPrimeAllowed().flatMap(CartPrimeBannerMapper(this))
            } else {
                Single.just(TopsBannerLayout())
            }
        }
    }

    /**
     * Uses activation only, so a Prime item sitting in the cart still shows this banner.
     */
    fun getDeliverySlotPrimeBanner() : Single<TopsBannerLayout> {
        return checkPrimeEnabled().flatMap { primeEnabled ->
            if(primeEnabled) {
                checkPrimeActivated().flatMap(DeliverySlotPrimeBannerMapper(this))
            } else {
                Single.just(TopsBannerLayout())
            }
        }
    }

    fun getHomePrimeBanner() : Single<TopsBannerLayout> {
        return checkPrimeEnabled().flatMap { primeEnabled ->
            if(primeEnabled) {
                checkPrimeAllowed().flatMap(HomePrimeBannerMapper(this))
            } else {
                Single.just(TopsBannerLayout())
            }
        }
    }

    fun getPrimeActivated() : Single<Boolean> {
        return checkPrimeEnabled().flatMap { enabled ->
            if (enabled) {
                checkPrimeActivated()
            } else {
                Single.just(false)
            }
        }
    }

    fun getPrimeEnabled() : Single<Boolean> {
        return checkPrimeEnabled()
    }

    /**
     * Calls made before the first success each run the use case, because the cache is written only
     * in doOnSuccess.
     */
    fun getPrimeItemSkuResult() : Single<String> {
        return if(m_primeItemSku.isNotEmpty()) {
            Single.just(m_primeItemSku)
        } else {
            loadPrimeStoreConfigUseCase
                .execute()
                .doOnSuccess { primeItemSku ->
                    m_primeItemSku = primeItemSku
                }
        }
    }

    /**
     * Guards on the current state without refreshing it, so a fresh instance in state None fails
     * until one of the check methods has run.
     */
    fun getPrimePaymentCard() : Single<String> {
        return if(isPrimeEnabled) {
            getPrimeCardUseCase.execute()
        } else {
            Single.error(UnsupportedOperationException())
        }
    }

    /**
     * When disabled, checkPrimeEnabled has just set Disabled, so that is the value emitted.
     */
    fun getPrimeStateResult() : Single<PrimeState> {
        return checkPrimeEnabled().flatMap { enabled ->
            if (enabled) {
                checkPrimeAllowed().flatMap(PrimeStateResultMapper(this))
            } else {
                Single.just(m_primeState)
            }
        }
    }

    val isDevMode : Boolean
        get() = false

    val isPrimeActivated : Boolean
        get() = m_primeState == PrimeState.Activated

    /**
     * True only for InCart and Activated.
     */
    val isPrimeAllowed : Boolean
        get() = m_primeState.ordinal > PrimeState.Enabled.ordinal

    /**
     * True for Enabled, InCart and Activated.
     */
    val isPrimeEnabled : Boolean
        get() = m_primeState.ordinal >= PrimeState.Enabled.ordinal

    fun setPrimeAutoRenewFlag(flag: Boolean) : Completable {
        return if(isPrimeEnabled) {
            updatePrimeAutoRenewalUseCase.execute(flag)
        } else {
            Completable.error(UnsupportedOperationException())
        }
    }

    fun setPrimePaymentCard(cardId: String) : Single<List<Any>> {
        return if(isPrimeEnabled) {
            updatePrimeCardUseCase.execute(cardId)
        } else {
            Single.error(UnsupportedOperationException())
        }
    }

    fun setPrimeRenewFailFlag(flag: Boolean) : Completable {
        return if(isPrimeEnabled) {
            updatePrimeRenewFailFlagUseCase.execute(flag)
        } else {
            Completable.error(UnsupportedOperationException())
        }
    }

    /**
     * Raising only lifts None or Disabled to Enabled and keeps InCart or Activated. Lowering
     * forces Disabled from any state, Activated included.
     */
    fun updatePrimeStateEnabled(enabled: Boolean) : Single<Boolean> {
        if(enabled) {
            if(m_primeState.ordinal < PrimeState.Enabled.ordinal) {
                m_primeState = PrimeState.Enabled
            }
        } else {
            m_primeState = PrimeState.Disabled
        }

        return Single.just(enabled)
    }

    /**
     * Discards its input and always emits false.
     */
    private object ConstantFalseMapper : Function<Boolean, SingleSource<out Boolean>> {
        override fun apply(it: Boolean) = Single.just(false)
    }

    private class PrimeInCartChecker(
        private val provider: TopsPrimeProvider,
        private val sku: String,
    ) : Function<TopsCart, SingleSource<out Boolean>> {
        override fun apply(cart: TopsCart): SingleSource<out Boolean> {
            // Matches on exact SKU equality; an empty item list gives false.
            val inCart = cart.items.any { item -> item.sku == sku }

            return provider.updatePrimeInCart(inCart)
        }
    }

    private class HomePrimeBannerMapper(
        private val provider: TopsPrimeProvider
    ) : Function<Boolean, SingleSource<out TopsBannerLayout>> {

        /**
         * The test is inverted: users who are already allowed get an empty layout, and the others
         * get the HOME_TOPS_PRIME banner.
         */
        override fun apply(primeAllowed: Boolean): SingleSource<out TopsBannerLayout> {
            return if(primeAllowed) {
                Single.just(TopsBannerLayout())
            } else {
                provider.loadBannerUseCase.execute(BannerType.HOME_TOPS_PRIME)
            }
        }

    }

    private class CartPrimeBannerMapper(
        private val provider: TopsPrimeProvider
    ) : Function<Boolean, SingleSource<out TopsBannerLayout>> {

        override fun apply(primeAllowed: Boolean): SingleSource<out TopsBannerLayout> {
            return if(primeAllowed) {
                Single.just(TopsBannerLayout())
            } else {
                provider.loadBannerUseCase.execute(BannerType.CART_TOPS_PRIME)
            }
        }

    }

    private class DeliverySlotPrimeBannerMapper(
        private val provider: TopsPrimeProvider
    ) : Function<Boolean, SingleSource<out TopsBannerLayout>> {

        override fun apply(primeActivated: Boolean): SingleSource<out TopsBannerLayout> {
            return if(primeActivated) {
                Single.just(TopsBannerLayout())
            } else {
                provider.loadBannerUseCase.execute(BannerType.DELIVERY_SLOT_ITEM_TOPS_PRIME)
            }
        }

    }
    
    private class PrimeStateResultMapper(
        private val provider: TopsPrimeProvider
    ) : Function<Boolean, SingleSource<out PrimeState>> {
        /**
         * Ignores the flag and reads the provider's state, which checkPrimeAllowed has just
         * updated.
         */
        override fun apply(it: Boolean): SingleSource<out PrimeState> {
            return Single.just(provider.primeState)
        }
    }
}
