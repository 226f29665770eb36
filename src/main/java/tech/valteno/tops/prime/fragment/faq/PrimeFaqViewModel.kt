/*
 * Loads the Prime FAQ list through LoadPrimeFaqListUseCase on the io scheduler and publishes the
 * result to faqViewState on the ui scheduler. init and loadData start a request only while
 * faqViewState holds no value. On success, the LiveData gets a PrimeFaqViewState built from the
 * list's items and lastUpdate. On failure, it gets null, so a later loadData call tries again. The
 * subscription is added to the base class's disposables.
 */
package tech.valteno.tops.prime.fragment.faq

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.prime.model.PrimeFaqList
import tech.valteno.tops.prime.model.PrimeFaqViewState
import tech.valteno.tops.prime.usecase.LoadPrimeFaqListUseCase
import timber.log.Timber

class PrimeFaqViewModel @Inject
constructor(
        application: Application,
        private val loadFaqListUseCase: LoadPrimeFaqListUseCase,
        private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {

    companion object {
        private val TAG = PrimeFaqViewModel::class.java.simpleName
    }


    // The LiveData is created on the first read of faqViewState, whether that read comes from an
    // observer or from loadData.
    private val faqViewStateLazy: Lazy<MutableLiveData<PrimeFaqViewState>> = lazy {
        createFaqViewState()
    }

    val faqViewState: MutableLiveData<PrimeFaqViewState>
        get() = faqViewStateLazy.value

    private fun createFaqViewState(): MutableLiveData<PrimeFaqViewState> = MutableLiveData()

    // Only delegates to loadData, so repeated calls after a successful load do nothing.
    fun init() {
        loadData()
    }


    fun loadData() {
        // Only load once; a cached state is reused
        if (faqViewState.value == null) {
            // The error is logged through Timber in doOnError before onFaqLoadError runs.
            disposables += loadFaqListUseCase
                    .execute(17)
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .doOnError { throwable -> Timber.e(throwable) }
                    .subscribeBy(
                            onSuccess = ::onFaqLoaded,
                            onError = ::onFaqLoadError
                    )
        }
    }

    private fun onFaqLoaded(faqList: PrimeFaqList) {
        faqViewState.value = PrimeFaqViewState(faqList.items, faqList.lastUpdate)
    }

    // Writing null keeps the check in loadData true, so the next call retries. Observers receive
    // null as the failure signal.
    private fun onFaqLoadError(throwable: Throwable) {
        faqViewState.value = null
    }

}
