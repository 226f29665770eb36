/*
 * Fetches the cancellation quiz for the current store and converts the question list into a
 * PrimeSubscriptionCancelQuiz through QuizListMapper.
 */
package tech.valteno.tops.prime.fragment.cancel.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.service.TopsPrimeService
import tech.valteno.tops.prime.fragment.cancel.model.PrimeSubscriptionCancelQuiz

class LoadPrimeSubscriptionCancelQuizUseCase @Inject constructor(
    private val topsPrimeProvider: TopsPrimeService,
    private val storeConfigProvider: StoreConfigProvider
) {

    /**
     * Gives an empty string when the store config is absent, and is re-read on every access.
     */
    private val storeCode: String
        get() = storeConfigProvider.storeConfig?.code ?: ""

    fun execute(): Single<PrimeSubscriptionCancelQuiz> {
        // storeCode is evaluated when execute is called.
        return topsPrimeProvider.getSubscriptionCancelQuiz(storeCode)
            .map(QuizListMapper)
    }
}
