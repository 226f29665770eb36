/*
 * Converts the server's list of quiz questions into a single PrimeSubscriptionCancelQuiz built
 * from the first question only.
 */
package tech.valteno.tops.prime.fragment.cancel.usecase

import io.reactivex.rxjava3.functions.Function
import tech.valteno.mmonetworking.model.QuizQuestion
import tech.valteno.tops.prime.fragment.cancel.model.PrimeSubscriptionCancelQuiz
import tech.valteno.tops.prime.fragment.cancel.model.TopsQuizAnswer

internal object QuizListMapper : Function<List<QuizQuestion>, PrimeSubscriptionCancelQuiz> {
    override fun apply(quiz: List<QuizQuestion>): PrimeSubscriptionCancelQuiz {
        // An empty list yields the default-constructed quiz instead of failing on index 0.
        return if (quiz.isNotEmpty()) {
            // Any later questions are dropped. For example, a list of three questions produces the
            // quiz for the one at index 0.
            val topsQuizQuestion = quiz[0]
            PrimeSubscriptionCancelQuiz(
                topsQuizQuestion.questionId,
                topsQuizQuestion.isCustomAnswerEnabled,
                topsQuizQuestion.answers.map { TopsQuizAnswer.createFrom(it) }
            )
        } else PrimeSubscriptionCancelQuiz()
    }
}
