/*
 * Wraps one selected TopsQuizAnswer in an immutable data class.
 */
package tech.valteno.tops.prime.fragment.cancel.relay

import tech.valteno.tops.prime.fragment.cancel.model.TopsQuizAnswer

data class QuizAnswerSelectedRelay(val answer: TopsQuizAnswer)
