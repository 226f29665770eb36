/*
 * Presents a mutable loading flag as a no-argument function whose result comes from
 * getIsShowChildModal on each call.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.runtime.MutableState

internal class LoadingFlagProvider(
    private val isLoading: MutableState<Boolean>,
) : () -> Boolean {

    override fun invoke(): Boolean {
        return getIsShowChildModal(isLoading)
    }
}
