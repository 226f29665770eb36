package com.valteno.department.authentication.component.register

import androidx.compose.runtime.Composable

// Register form filled with fixed sample values and no-op callbacks.
internal val registerFormLambda: @Composable () -> Unit = {
    RegisterForm(
        "0800000000",
        "Peter",
        "Rabbit",
        {},
        {},
        {},
    ) { _, _, _ -> }
}
