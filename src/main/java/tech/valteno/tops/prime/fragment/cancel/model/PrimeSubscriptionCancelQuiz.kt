/*
 * Groups a question id, a custom-answer flag and its answer list.
 */
package tech.valteno.tops.prime.fragment.cancel.model

data class PrimeSubscriptionCancelQuiz(
    val questionId: Int = 0,
    val isCustomAnswerEnabled: Boolean = false,
    var answers: List<TopsQuizAnswer> = emptyList()
)
