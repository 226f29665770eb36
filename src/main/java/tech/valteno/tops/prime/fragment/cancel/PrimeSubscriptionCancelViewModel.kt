/*
 * Backs the screen for cancelling a Prime subscription by loading the customer's Prime data and a
 * cancellation quiz, then sending the chosen answer. Each use case runs on the io scheduler,
 * reports back on the ui scheduler, and its subscription is added to the shared disposables.
 * Results reach the UI only through three LiveData fields: viewState for customer data and user
 * type, quiz for the question with its answers, and done for the outcome of submitting. init
 * starts both loads, selectQuizAnswer marks a choice, and acceptQuizAnswer then submits that
 * choice.
 */
package tech.valteno.tops.prime.fragment.cancel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.TopsApplication
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.prime.fragment.cancel.model.PrimeSubscriptionCancelQuiz
import tech.valteno.tops.prime.fragment.cancel.model.PrimeSubscriptionCancelViewState
import tech.valteno.tops.prime.fragment.cancel.model.TopsQuizAnswer
import tech.valteno.tops.prime.fragment.cancel.usecase.AnswerPrimeSubscriptionCancelQuizUseCase
import tech.valteno.tops.prime.fragment.cancel.usecase.LoadPrimeSubscriptionCancelQuizUseCase
import tech.valteno.tops.prime.fragment.membership.model.CustomerPrimeData
import tech.valteno.tops.prime.fragment.membership.usecase.LoadCustomerPrimeDataUseCase
import timber.log.Timber

class PrimeSubscriptionCancelViewModel @Inject constructor(
    application: Application,
    private val userProfileProvider: UserProfileProvider,
    private val loadCustomerPrimeDataUseCase: LoadCustomerPrimeDataUseCase,
    private val loadPrimeSubscriptionCancelQuizUseCase: LoadPrimeSubscriptionCancelQuizUseCase,
    private val answerPrimeSubscriptionCancelQuizUseCase: AnswerPrimeSubscriptionCancelQuizUseCase,
    private val schedulersFacade: SchedulersFacade,
) : BaseAndroidViewModel(application) {

    companion object {
        private val tag = PrimeSubscriptionCancelViewModel::class.java.simpleName
    }

    /**
     * Written only by the customer-data callbacks, which keep any fields already set by copying
     * the current value.
     */
    val viewState: MutableLiveData<PrimeSubscriptionCancelViewState> by lazy {
        createViewStateLiveData()
    }

    val quiz: MutableLiveData<PrimeSubscriptionCancelQuiz?> by lazy {
        createQuizLiveData()
    }

    val done: MutableLiveData<Boolean?> by lazy {
        createDoneLiveData()
    }

    private fun createViewStateLiveData(): MutableLiveData<PrimeSubscriptionCancelViewState> =
        MutableLiveData()

    private fun createQuizLiveData(): MutableLiveData<PrimeSubscriptionCancelQuiz?> =
        MutableLiveData()

    private fun createDoneLiveData(): MutableLiveData<Boolean?> =
        MutableLiveData()

    /**
     * Submits the first answer marked as selected; when no quiz is loaded or nothing is selected,
     * nothing is sent and done is left unchanged.
     */
    fun acceptQuizAnswer() {
        val quizAnswer: TopsQuizAnswer? =
            quiz.value?.answers?.filter {
                it.isSelected
            }?.takeIf {
                it.isNotEmpty()
            }?.get(0)
        if (null != quizAnswer) {
            // doOnEvent fires on both success and error, so the loader shown on subscribe is
            // always hidden again.
            disposables += answerPrimeSubscriptionCancelQuizUseCase
                .execute(quizAnswer)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe {
                    showLoading()
                }.doOnEvent { _, _ ->
                    hideLoading()
                }.doOnError {
                    Timber.e(it)
                }.subscribeBy(
                    onError = ::onAnswerError,
                    onSuccess = ::onAnswerDone
                )
        }
    }

    /**
     * Failure clears done to null, the same value init sets, so observers see failure the same as
     * "not answered yet".
     */
    private fun onAnswerError(throwable: Throwable) {
        done.value = null
    }

    private fun onAnswerDone(success: Boolean) {
        done.value = success
    }

    /**
     * Resets done before loading so a result left from an earlier submission is not observed; the
     * two loads run independently and may finish in either order.
     */
    fun init() {
        done.value = null
        loadCustomerPrimeData()
        loadQuiz()
    }

    fun loadCustomerPrimeData() {
        disposables += loadCustomerPrimeDataUseCase
            .execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnError {
                Timber.e(it)
            }.subscribeBy(
                onError = ::onCustomerPrimeDataError,
                onSuccess = ::onCustomerPrimeDataLoaded
            )
    }

    /**
     * Keeps any existing state by copying it, but drops customerData; the user type is read again
     * from the provider.
     */
    private fun onCustomerPrimeDataError(throwable: Throwable) {
        viewState.value = (viewState.value?.copy(
            customerData = null,
            userType = userProfileProvider.getUserType()
        ) ?: PrimeSubscriptionCancelViewState(
            customerData = null,
            userType = userProfileProvider.getUserType()
        ))
    }

    /**
     * Same merge as the error path, with the loaded data stored instead of null.
     */
    private fun onCustomerPrimeDataLoaded(customerPrimeData: CustomerPrimeData) {
        viewState.value = (viewState.value?.copy(
            customerData = customerPrimeData,
            userType = userProfileProvider.getUserType()
        ) ?: PrimeSubscriptionCancelViewState(
            customerData = customerPrimeData,
            userType = userProfileProvider.getUserType()
        ))
    }

    fun loadQuiz() {
        disposables += loadPrimeSubscriptionCancelQuizUseCase
            .execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnError {
                Timber.e(it)
            }.subscribeBy(
                onError = ::onQuizError,
                onSuccess = ::onQuizLoaded
            )
    }

    /**
     * A failed load leaves quiz null, which acceptQuizAnswer treats as nothing to submit.
     */
    private fun onQuizError(throwable: Throwable) {
        quiz.value = null
    }

    private fun onQuizLoaded(quiz: PrimeSubscriptionCancelQuiz) {
        val customAnswerEnabled = quiz.isCustomAnswerEnabled
        // With three server answers, the list becomes four, and the last entry is the custom one
        // with id -1 and the same questionId.
        if (customAnswerEnabled) {
            // Appends a free-text option to the server-provided answers
            val answers = mutableListOf<TopsQuizAnswer>()
            answers.addAll(quiz.answers)
            val questionId = quiz.questionId
            val application = getApplication<TopsApplication>()
            val customAnswerText = application.getString(R.string.prime_subscription_cancel_quiz_custom_answer)
            val customAnswer = TopsQuizAnswer(
                -1,
                questionId,
                customAnswerText,
                isCustom = true,
            )
            answers.add(customAnswer)
            // Replaces the answers on the received quiz object itself before it is published.
            quiz.answers = answers
        }
        this.quiz.value = quiz
    }

    /**
     * Marks as selected every answer whose id equals the argument's id and clears all others; for
     * the matched entries, the answer text is taken from the argument, so text typed into the
     * custom option (id -1) is stored. A null quiz stays null.
     */
    fun selectQuizAnswer(answer: TopsQuizAnswer) {
        quiz.value = quiz.value?.let { current ->
            current.copy(
                answers = quiz.value?.answers?.map {
                    it.copy(
                        isSelected = it.id == answer.id,
                        answer = if (it.id == answer.id) answer.answer else it.answer
                    )
                } ?: listOf()
            )
        }
    }
}
