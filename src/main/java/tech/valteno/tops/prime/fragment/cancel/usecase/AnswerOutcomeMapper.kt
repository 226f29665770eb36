/*
 * Turns a cancellation-quiz answer response into a Boolean outcome for use with RxJava's map
 * operator.
 */
package tech.valteno.tops.prime.fragment.cancel.usecase

import io.reactivex.rxjava3.functions.Function
import tech.valteno.mmonetworking.model.QuizCustomerAnswer

internal object AnswerOutcomeMapper : Function<QuizCustomerAnswer, Boolean> {
    /**
     * Returns true for every response, whatever its content.
     */
    override fun apply(customerAnswer: QuizCustomerAnswer): Boolean {
        val customerAnswerId = customerAnswer.customerAnswerId
        return true
    }
}
