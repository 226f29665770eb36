/*
 * Reads and writes the value of MutableState holders the caller passes in, so the state lives with
 * whoever remembered it. A read during composition subscribes that composition to the state, and a
 * write schedules recomposition of its readers.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// Reads and writes of the login form's remembered states, shared by its content and action classes.

internal fun getIsOpenFlag(isOpen: MutableState<Boolean>): Boolean = isOpen.value

internal fun setIsOpenFlag(isOpen: MutableState<Boolean>, value: Boolean) {
    isOpen.value = value
}

internal fun getMobileNumber(mobileNumber: MutableState<String>): String = mobileNumber.value

internal fun setMobileNumber(mobileNumber: MutableState<String>, value: String) {
    mobileNumber.value = value
}

internal fun getIsShowChildModal(isShowChildModal: MutableState<Boolean>): Boolean = isShowChildModal.value

internal fun getIsRegisterLoading(isLoading: MutableState<Boolean>): Boolean = isLoading.value

/**
 * Returns the stored composable lambda itself; the caller has to invoke it inside a composition to
 * draw it.
 */
internal fun getSheetContent(content: MutableState<@Composable () -> Unit>): @Composable () -> Unit =
    content.value

internal fun setSheetContent(content: MutableState<@Composable () -> Unit>, value: @Composable () -> Unit) {
    content.value = value
}
