/*
 * Renders FirstNameField showing fixed sample text as its value, and passes it no other arguments.
 */
package com.valteno.department.authentication.component.general

import androidx.compose.runtime.Composable

@Suppress("unused")
internal class FirstNameFieldLambda {

    companion object {
        val instance = FirstNameFieldLambda()
    }

    @Composable
    fun invoke() {
        FirstNameField(value = "My first name")
    }
}
