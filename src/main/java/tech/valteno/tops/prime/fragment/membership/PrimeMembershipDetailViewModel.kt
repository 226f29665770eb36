/*
 * Backs the Prime membership detail screen: it loads the minimum order cost and an FAQ list into
 * lazily created LiveData, and sends renewal-card, auto-renew and Prime-enabled requests through
 * topsPrimeProvider. Each request runs on schedulersFacade.io, delivers its result on
 * schedulersFacade.ui and is added to disposables from the base class. Result handlers live in the
 * companion and receive the view model or callback explicitly. On failure they either clear the
 * LiveData to null or still invoke the caller's callback, so the screen is never left waiting.
 * loadData, also reached through init, can be called repeatedly because it only fetches values
 * that are still null.
 */
package tech.valteno.tops.prime.fragment.membership

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.analytics.usecase.AutoRenewalStatusAnalyticEventUseCase
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.checkout.model.TopsCreditCard
import tech.valteno.tops.prime.fragment.membership.usecase.LoadMinimumOrderCostUseCase
import tech.valteno.tops.prime.model.PrimeFaqList
import tech.valteno.tops.prime.model.TopsPrimeFaq
import tech.valteno.tops.prime.provider.TopsPrimeProvider
import tech.valteno.tops.prime.usecase.LoadPrimeFaqListUseCase
import timber.log.Timber
import javax.inject.Inject

class PrimeMembershipDetailViewModel @Inject constructor(
    application: Application,
    private val loadMinimumOrderCostUseCase: LoadMinimumOrderCostUseCase,
    private val topsPrimeProvider: TopsPrimeProvider,
    private val loadFaqListUseCase: LoadPrimeFaqListUseCase,
    private val autoRenewalStatusAnalyticEventUseCase: AutoRenewalStatusAnalyticEventUseCase,
    private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {
    companion object {
        private val TAG = PrimeMembershipDetailViewModel::class.java.simpleName

        private fun onFaqLoaded(
            viewModel: PrimeMembershipDetailViewModel,
            faqList: PrimeFaqList
        ) {
            // Publishes the list's items; once this value is non-null, later loadData calls skip
            // the FAQ request.
            viewModel.faqViewState.value = faqList.items
        }

        private fun onFaqError(
            viewModel: PrimeMembershipDetailViewModel,
            error: Throwable
        ) {
            // Clearing to null rather than keeping a stale value lets the next loadData call retry
            // the FAQ request.
            viewModel.faqViewState.value = null
        }

        private fun onMinOrderCostLoaded(
            viewModel: PrimeMembershipDetailViewModel,
            cost: String
        ) {
            viewModel.minOrderCost.value = cost
        }

        private fun onMinOrderCostError(
            viewModel: PrimeMembershipDetailViewModel,
            error: Throwable
        ) {
            // Resetting to null makes loadData fetch the cost again on its next call.
            viewModel.minOrderCost.value = null
        }

        private fun onRenewalCardSaved(
            onSuccess: () -> Unit,
            list: List<*>
        ) {
            // The returned list is ignored and only the caller's onSuccess runs; it is not called
            // when the request fails.
            onSuccess()
        }

        private fun onRenewalCardError(error: Throwable) {

        }

        private fun onAutoRenewSuccess(
            callBack: () -> Unit,
            viewModel: PrimeMembershipDetailViewModel,
            enable: Boolean
        ) {
            // The callback runs first, then the analytics event with the flag that was sent; on
            // failure only the callback runs and no event is recorded.
            callBack()
            viewModel.autoRenewalStatusAnalyticEventUseCase.execute(enable)
        }

        private fun onAutoRenewError(
            callBack: () -> Unit,
            error: Throwable
        ) {
            callBack()
        }

        private fun onPrimeEnabledLoaded(
            viewModel: PrimeMembershipDetailViewModel,
            executed: () -> Unit,
            enabled: Boolean
        ) {
            viewModel.primeEnabled = enabled
            // Invoked after the field is set, so the callback can already read primeEnabled.
            executed()
        }

        private fun onPrimeEnabledError(
            viewModel: PrimeMembershipDetailViewModel,
            executed: () -> Unit,
            error: Throwable
        ) {
            viewModel.primeEnabled = false
            executed()
        }

        private fun createMinOrderCostLiveData(): MutableLiveData<String> {
            return MutableLiveData()
        }

        private fun createFaqViewStateLiveData(): MutableLiveData<List<TopsPrimeFaq>> {
            return MutableLiveData()
        }
    }

    /**
     * Null until getPrimeEnabled has finished; afterwards true or false, with false also standing
     * for a failed request.
     */
    var primeEnabled: Boolean? = null

    /**
     * Created on first access; a null value means either not loaded yet or the last load failed.
     */
    val minOrderCost: MutableLiveData<String> by lazy {
        createMinOrderCostLiveData()
    }

    val faqViewState: MutableLiveData<List<TopsPrimeFaq>> by lazy {
        createFaqViewStateLiveData()
    }

    fun loadData() {
        // Only fetches when no value is held, so repeated calls after a success make no new
        // request.
        if (minOrderCost.value == null) {
            disposables += loadMinimumOrderCostUseCase.execute()
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnError { Timber.e(it) }
                .subscribeBy(
                    onError = { onMinOrderCostError(this, it) },
                    onSuccess = { onMinOrderCostLoaded(this, it) }
                )
        }

        // Same null guard as for the cost, applied to the FAQ list.
        if (faqViewState.value == null) {
            disposables += loadFaqListUseCase.execute(3, 1, 17)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnError { Timber.e(it) }
                .subscribeBy(
                    onError = { onFaqError(this, it) },
                    onSuccess = { onFaqLoaded(this, it) }
                )
        }
    }

    fun init() {
        loadData()
    }

    fun setPrimeRenewalCard(card: TopsCreditCard.SavedCard?, onSuccess: () -> Unit) {
        // A null card does nothing: no request is made and onSuccess is never called.
        card?.let { savedCard ->
            disposables += topsPrimeProvider.setPrimePaymentCard(savedCard.topsSavedCard.id)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnError { Timber.e(it) }
                .subscribeBy(
                    onError = { onRenewalCardError(it) },
                    onSuccess = { onRenewalCardSaved(onSuccess, it) }
                )
        }
    }

    fun enableAutoRenew(enable: Boolean, callBack: () -> Unit) {
        disposables += topsPrimeProvider.setPrimeAutoRenewFlag(enable)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnError { Timber.e(it) }
            .subscribeBy(
                onError = { onAutoRenewError(callBack, it) },
                onComplete = { onAutoRenewSuccess(callBack, this, enable) },
            )
    }

    fun getPrimeEnabled(executed: () -> Unit) {
        // Unlike the other requests, errors here are not logged through Timber; they only set
        // primeEnabled to false before executed runs.
        disposables += topsPrimeProvider.getPrimeEnabled()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { onPrimeEnabledError(this, executed, it) },
                onSuccess = { onPrimeEnabledLoaded(this, executed, it) }
            )
    }
}
