/*
 * Renders LastNameField showing fixed sample text as its value, and passes it no other arguments.
 */
package com.valteno.department.authentication.component.general

import androidx.compose.runtime.Composable

@Suppress("unused")
internal class LastNameFieldLambda {

    companion object {
        val instance = LastNameFieldLambda()
    }

    @Composable
    fun invoke() {
        LastNameField(value = "My last name")
    }
}
