/*
 * Loads two CMS text blocks into two LiveData holders and, on request, fetches the prime
 * membership state. loadData starts a request for a block only while that block's LiveData is
 * still null. A block that loaded is not fetched again, but an error sets it back to null, so a
 * later loadData call retries it. Each request runs on the io scheduler and delivers its result on
 * the ui scheduler, where the LiveData values are set. loadPrimeState stores its result in
 * primeState, or PrimeState.None on failure, and then invokes the caller's callback.
 */
package tech.valteno.tops.prime.fragment.remove

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.coupon.usecase.LoadCmsContentUseCase
import tech.valteno.tops.prime.provider.TopsPrimeProvider
import tech.valteno.tops.prime.provider.TopsPrimeProvider.PrimeState
import timber.log.Timber

class PrimeRemoveViewModel @Inject constructor(
        application: Application,
        private val loadCmsContentUseCase: LoadCmsContentUseCase,
        private val topsPrimeProvider: TopsPrimeProvider,
        private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {

    companion object {
        private val TAG = PrimeRemoveViewModel::class.java.simpleName
    }

    /**
     * Created on first access, so loadData's null checks see an empty holder the first time they
     * run.
     */
    val infoViewState by lazy { createInfoViewState() }
    val panelViewState by lazy { createPanelViewState() }
    /**
     * Stays null until the first loadPrimeState call completes, whether it succeeds or fails.
     */
    var primeState: PrimeState? = null

    private fun createInfoViewState(): MutableLiveData<String> = MutableLiveData()
    private fun createPanelViewState(): MutableLiveData<String> = MutableLiveData()
    /**
     * The throwable is not used here because doOnError in loadData has already logged it.
     */
    private fun onInfoError(throwable: Throwable) {
        infoViewState.value = null
    }
    private fun onInfoLoaded(string: String) {
        infoViewState.value = string
    }
    private fun onPanelError(throwable: Throwable) {
        panelViewState.value = null
    }
    private fun onPanelLoaded(string: String) {
        panelViewState.value = string
    }
    /**
     * A failure counts as no membership, and the callback still runs, so the caller is always told
     * when loading ends.
     */
    private fun onPrimeStateError(executed: () -> Unit, throwable: Throwable) {
        primeState = PrimeState.None
        executed()
    }
    private fun onPrimeStateLoaded(executed: () -> Unit, primeState: PrimeState) {
        this.primeState = primeState
        executed()
    }

    fun init() {
        loadData()
    }
    fun loadData() {
        // The block 1 request subscribes only while no text is stored, which covers the first load
        // and any retry after an error.
        if(infoViewState.value == null) {
            disposables += loadCmsContentUseCase.execute("tops_prime_membership_details_android_block_1")
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .doOnError(Timber::e)
                    .subscribeBy(
                            onError = ::onInfoError,
                            onSuccess = ::onInfoLoaded
                    )
        }
        if(panelViewState.value == null) {
            disposables += loadCmsContentUseCase.execute("tops_prime_membership_details_android_block_2")
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .doOnError(Timber::e)
                    .subscribeBy(
                            onError = ::onPanelError,
                            onSuccess = ::onPanelLoaded
                    )
        }
    }
    /**
     * The callback runs on the ui scheduler after primeState is set, so it can read primeState
     * directly.
     */
    fun loadPrimeState(executed: () -> Unit) {
        disposables += topsPrimeProvider.getPrimeStateResult().subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                        onError = { onPrimeStateError(executed, it) },
                        onSuccess = { onPrimeStateLoaded(executed, it) }
                )
    }

}
