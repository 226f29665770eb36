package com.valteno.department.authentication.component.login

import androidx.compose.runtime.Composable

object SmallTabButtonContent {
    @Composable
    operator fun invoke() {
        // selected is fixed at true and clicks do nothing, so the selection never changes.
        SmallTabButton(
            title = "Mobile Number",
            selected = true,
            onSelected = ::onTabClick
        )
    }

    private fun onTabClick() {}
}
