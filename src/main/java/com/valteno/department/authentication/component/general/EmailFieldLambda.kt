/*
 * Renders EmailField pre-filled with a sample address as its value, and passes it no other
 * arguments.
 */
package com.valteno.department.authentication.component.general

import androidx.compose.runtime.Composable

@Suppress("unused")
internal class EmailFieldLambda {

    companion object {
        val instance = EmailFieldLambda()
    }

    @Composable
    fun invoke() {
        EmailField(value = "user@mail.example")
    }
}
