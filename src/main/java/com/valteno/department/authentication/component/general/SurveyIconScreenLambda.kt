/*
 * Renders SurveyIconScreen with no arguments; the companion holds one shared instance for calling
 * invoke().
 */
package com.valteno.department.authentication.component.general

import androidx.compose.runtime.Composable

@Suppress("unused")
internal class SurveyIconScreenLambda {

    companion object {
        val instance = SurveyIconScreenLambda()
    }

    @Composable
    fun invoke() {
        SurveyIconScreen()
    }
}
