package com.valteno.department.authentication.component.login

import androidx.compose.runtime.Composable

object SmallTabButtonContent {
    @Composable
    operator fun invoke() {
        // isSelected is fixed at true and clicks do nothing, so the selection never changes.
        SmallTabButton(
            text = "Mobile Number",
            isSelected = true,
            onClick = ::onTabClick
        )
    }

    private fun onTabClick() {}
}
