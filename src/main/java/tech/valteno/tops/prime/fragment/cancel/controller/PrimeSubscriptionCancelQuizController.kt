/*
 * Feeds a quiz's answers into an Epoxy list, one item model per answer, and gives every model the
 * same relay, so one subscriber receives selections from all rows.
 */
package tech.valteno.tops.prime.fragment.cancel.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import tech.valteno.tops.prime.fragment.cancel.controller.model.primeSubscriptionCancelQuizItem
import tech.valteno.tops.prime.fragment.cancel.model.PrimeSubscriptionCancelQuiz
import tech.valteno.tops.prime.fragment.cancel.relay.QuizAnswerSelectedRelay
import javax.inject.Inject

class PrimeSubscriptionCancelQuizController @Inject constructor() : TypedEpoxyController<PrimeSubscriptionCancelQuiz>() {

    private val itemSelectedRelay: PublishRelay<QuizAnswerSelectedRelay> by lazy { PublishRelay.create() }

    fun bindItemSelectedRelay(): PublishRelay<QuizAnswerSelectedRelay> = itemSelectedRelay

    /**
     * Null data or a quiz without answers builds no models; each answer's id keys its model for
     * Epoxy's diffing.
     */
    override fun buildModels(data: PrimeSubscriptionCancelQuiz?) {
        data?.answers?.forEach {
            primeSubscriptionCancelQuizItem {
                id(it.id)
                item(it)
                quizAnswerSelectedRelay(this@PrimeSubscriptionCancelQuizController.itemSelectedRelay)
            }
        }
    }
}
