/*
 * Backs a membership detail screen by loading two CMS text blocks and a FAQ list into LiveData,
 * and by looking up an item SKU whose product detail is then published as a product value. Every
 * Rx chain runs its work on the io scheduler, delivers results on the ui scheduler, and adds its
 * subscription to the inherited disposables. init starts the block loads and the SKU lookup side
 * by side, with no ordering between them. loadPrimeState is separate and is called on demand: it
 * stores the state and then runs the caller's callback.
 */
package tech.valteno.tops.prime.fragment.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.coupon.usecase.LoadCmsContentUseCase
import tech.valteno.tops.detail.model.TopsProductDetail
import tech.valteno.tops.detail.usecase.LoadProductDetailUseCase
import tech.valteno.tops.prime.model.PrimeFaqList
import tech.valteno.tops.prime.model.TopsPrimeFaq
import tech.valteno.tops.prime.provider.TopsPrimeProvider
import tech.valteno.tops.prime.usecase.LoadPrimeFaqListUseCase
import tech.valteno.tops.productlist.model.TopsCoreProduct
import timber.log.Timber

class PrimeDetailViewModel @Inject constructor(
    application: Application, private val loadCmsContentUseCase: LoadCmsContentUseCase,
    private val loadFaqListUseCase: LoadPrimeFaqListUseCase,
    private val loadProductDetailUseCase: LoadProductDetailUseCase,
    private val topsPrimeProvider: TopsPrimeProvider,
    private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {
    companion object {
        private val tag: String = PrimeDetailViewModel::class.java.simpleName
    }

    /**
     * Stays null until a loadPrimeState call finishes. An error stores None, so it is non-null
     * whenever the callback runs.
     */
    var primeState: TopsPrimeProvider.PrimeState? = null
    /**
     * Built lazily on first read, which is the null check in loadData, so that check always finds
     * an existing, empty holder.
     */
    val infoViewState: MutableLiveData<String> by lazy { newInfoLiveData() }
    val panelViewState: MutableLiveData<String> by lazy { newPanelLiveData() }
    val faqViewState: MutableLiveData<List<TopsPrimeFaq>> by lazy { newFaqLiveData() }
    /**
     * Only set from the product load. If the SKU lookup fails, no value is ever posted here.
     */
    val primeTopsProduct: MutableConsumableLiveData<TopsCoreProduct> by lazy { newPrimeTopsProductLiveData() }
    fun init() {
        loadData()
        observePrimeSku()
    }

    // Each block is only requested while its state has not been loaded yet
    fun loadData() {
        // Because each error handler writes null back, a block that failed is requested again on
        // the next loadData call.
        if (infoViewState.value == null) {
            disposables += loadCmsContentUseCase.execute("tops_prime_membership_details_android_block_1")
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .doOnError { Timber.e(it) }
                    .subscribeBy(
                            onError = ::onInfoError,
                            onSuccess = ::onInfoLoaded
                    )
        }

        if (panelViewState.value == null) {
            disposables += loadCmsContentUseCase.execute("tops_prime_membership_details_android_block_2")
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .doOnError { Timber.e(it) }
                    .subscribeBy(
                            onError = ::onPanelError,
                            onSuccess = ::onPanelLoaded
                    )
        }

        if (faqViewState.value == null) {
            // The numeric arguments are passed unchanged. On success only the list's items are
            // kept.
            disposables += loadFaqListUseCase.execute(3, 1, 17)
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .doOnError { Timber.e(it) }
                    .subscribeBy(
                            onError = ::onFaqError,
                            onSuccess = ::onFaqLoaded
                    )
        }
    }

    /**
     * The callback runs exactly once per call, on the ui scheduler, after primeState has been
     * written, whether the request succeeds or fails.
     */
    fun loadPrimeState(executed: () -> Unit) {
        disposables += topsPrimeProvider.getPrimeStateResult()
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                        onError = { onPrimeStateError(executed, it) },
                        onSuccess = { onPrimeStateLoaded(executed, it) }
                )
    }

    /**
     * The failure is mapped to None instead of being rethrown, so callers can branch on primeState
     * without a null case.
     */
    private fun onPrimeStateError(executed: () -> Unit, it: Throwable) {
        primeState = TopsPrimeProvider.PrimeState.None
        executed()
    }

    private fun onPrimeStateLoaded(executed: () -> Unit, it: TopsPrimeProvider.PrimeState) {
        primeState = it
        executed()
    }

    private fun observePrimeSku() {
        // A failure is logged and then dropped by ignoreError, so the product load never starts
        // and primeTopsProduct gets no value.
        disposables += topsPrimeProvider.getPrimeItemSkuResult()
                .doOnError { Timber.e(it) }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                        onError = ::ignoreError,
                        onSuccess = ::onPrimeSku
                )
    }

    private fun ignoreError(it: Throwable) {
    }

    /**
     * Feeds the looked-up SKU straight into the product detail request.
     */
    private fun onPrimeSku(sku: String) {
        loadProductDetail(sku)
    }

    private fun loadProductDetail(sku: String) {

        disposables += loadProductDetailUseCase.execute(sku)
                .doOnError { Timber.e(it) }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                        onError = ::onProductError,
                        onSuccess = ::onProductLoaded
                )
    }

    private fun onProductError(it: Throwable) {
        // A failed detail load still posts a value, the empty product, so observers get a result
        // for every SKU that was found.
        primeTopsProduct.value = TopsCoreProduct.empty()
    }

    private fun onProductLoaded(topsProductDetail: TopsProductDetail) {
        // Only the sku, name, brand and special price are copied from the detail into the product.
        // Its other fields are not carried over.
        primeTopsProduct.value = TopsCoreProduct.empty(topsProductDetail.sku, topsProductDetail.name, topsProductDetail.brand,  specialPrice = topsProductDetail.specialPrice)
    }

    private fun onInfoLoaded(info: String) {
        infoViewState.value = info
    }

    private fun newInfoLiveData() = MutableLiveData<String>()

    private fun onInfoError(it: Throwable) {
        // Keeps the value null so that loadData's null check allows a retry.
        infoViewState.value = null
    }

    private fun onPanelLoaded(panel: String) {
        panelViewState.value = panel
    }

    private fun newPanelLiveData() = MutableLiveData<String>()

    private fun onPanelError(it: Throwable) {
        panelViewState.value = null
    }

    private fun onFaqLoaded(faqList: PrimeFaqList) {
        faqViewState.value = faqList.items
    }

    private fun newFaqLiveData() = MutableLiveData<List<TopsPrimeFaq>>()

    private fun newPrimeTopsProductLiveData() = MutableConsumableLiveData<TopsCoreProduct>()

    private fun onFaqError(it: Throwable) {
        faqViewState.value = null
    }
}
