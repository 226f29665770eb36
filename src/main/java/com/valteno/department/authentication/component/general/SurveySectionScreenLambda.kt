/*
 * Renders SurveySectionScreen with an answer-change callback that takes a String and discards it,
 * so answers go nowhere.
 */
package com.valteno.department.authentication.component.general

import androidx.compose.runtime.Composable

@Suppress("unused")
internal class SurveySectionScreenLambda {

    companion object {
        val instance = SurveySectionScreenLambda()
    }

    @Composable
    fun invoke() {
        SurveySectionScreen(
            onAnswerChanged = { _: String -> },
        )
    }
}
