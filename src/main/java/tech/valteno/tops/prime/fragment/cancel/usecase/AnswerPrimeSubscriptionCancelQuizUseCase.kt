/*
 * Sends a customer's chosen cancellation-quiz answer to TopsPrimeService and reduces the reply to
 * a Boolean through AnswerOutcomeMapper. Customer id and store code are read from their providers
 * each time execute runs.
 */
package tech.valteno.tops.prime.fragment.cancel.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.SelectedQuizAnswer
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.base.service.TopsPrimeService
import tech.valteno.tops.prime.fragment.cancel.model.TopsQuizAnswer

class AnswerPrimeSubscriptionCancelQuizUseCase @Inject constructor(
    private val topsPrimeProvider: TopsPrimeService,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider
) {

    private val customerId: Int
        get() = userProfileProvider.topsCustomer.id

    /**
     * Falls back to an empty string when no store config is present.
     */
    private val storeCode: String
        get() = storeConfigProvider.storeConfig?.code ?: ""

    fun execute(answer: TopsQuizAnswer): Single<Boolean> {
        // If the answer text is null or empty, the answer's name is sent instead. For example,
        // answer "" with name "Too expensive" sends "Too expensive".
        val selectedAnswer = SelectedQuizAnswer(
            customerId,
            answer.questionId,
            answer.answer?.takeIf { it.isNotEmpty() } ?: answer.name
        )
        // The bearer token is read when execute is called. The emitted Boolean comes from
        // AnswerOutcomeMapper.
        return topsPrimeProvider.answerSubscriptionCancelQuiz(
            userProfileProvider.bearerToken,
            storeCode,
            selectedAnswer
        ).map(AnswerOutcomeMapper)
    }
}
