/*
 * Renders CTOAddEmailSection inside a bottom sheet that starts fully expanded, with a no-op
 * trailing callback.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

/**
 * The opt-in is required because rememberModalBottomSheetState is marked experimental in Material.
 */
@OptIn(ExperimentalMaterialApi::class)
internal val addEmailSectionSample: @Composable () -> Unit = {
    CTOAddEmailSection(rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)) {}
}
