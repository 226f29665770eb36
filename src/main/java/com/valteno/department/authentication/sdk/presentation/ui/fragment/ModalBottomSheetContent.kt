/*
 * Builds a modal bottom sheet. Its sheet area shows whatever composable customSheetContent holds,
 * and its body shows one of two email dialogs from the fragment. A non-empty email list leads to
 * the merge-email dialog, and an empty list leads to the link-new-email dialog. Both dialogs read
 * loading and validation state through ShowLinkEmailDialogStateHolder. They get their back,
 * dismiss, confirm and cancel behaviour from action objects built around the fragment. The caller
 * supplies and owns the MutableState holders, so that state lives outside this function.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.sdk.presentation.model.CTOCustomer
import com.valteno.department.authentication.sdk.presentation.model.CTOUpdateEmailValidationStatus

/**
 * The opt-in is needed because ModalBottomSheetLayout and ModalBottomSheetState belong to
 * Material's experimental API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ModalBottomSheetContent(
    modalBottomSheetState: ModalBottomSheetState,
    customSheetContent: MutableState<@Composable () -> Unit>,
    emailList: List<String>,
    fragment: CTOLoginDialogFragment,
    isFromRegister: Boolean,
    isUpdateEmailLoading: MutableState<Boolean>,
    ctoUpdateEmailValidationStatus: MutableState<CTOUpdateEmailValidationStatus?>,
    ctoCustomer: CTOCustomer,
    phoneNumber: String
) {
    // Only the top two corners are rounded, at 16 dp each, and the bottom corners stay square.
    ModalBottomSheetLayout(
        sheetContent = {
            CustomSheetContent(customSheetContent)
        },
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp
        )
    ) {
        // For example, a list of two addresses takes the merge branch. An empty list takes the
        // link branch, which gets no list and no isFromRegister flag, and whose confirm action
        // takes the customer but not phoneNumber.
        if (emailList.isNotEmpty()) {
            // Bottom arrangement in a full-size column places the dialog at the lower edge of the
            // layout.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                // The dialog and its dismiss, confirm and cancel actions all receive
                // isFromRegister, while the back action receives only the fragment.
                fragment.showMergeEmailDialog(
                    emailList = emailList,
                    isLoading = ShowLinkEmailDialogStateHolder.isUpdateEmailLoading(
                        isUpdateEmailLoading
                    ),
                    isFromRegister = isFromRegister,
                    emailValidationStatus = ShowLinkEmailDialogStateHolder.updateEmailValidationStatus(
                        ctoUpdateEmailValidationStatus
                    ),
                    onBackPress = MergeEmailAction(fragment),
                    modalSheetValueNever = MergeEmailDismissAction(
                        isFromRegister = isFromRegister,
                        fragment = fragment
                    ),
                    onConfirmClick = MergeEmailConfirmAction(
                        isFromRegister = isFromRegister,
                        fragment = fragment,
                        customer = ctoCustomer,
                        phoneNumber = phoneNumber
                    ),
                    onCancelClick = MergeEmailCancelAction(
                        isFromRegister = isFromRegister,
                        fragment = fragment
                    )
                )
            }
        } else {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                // These actions are built from the fragment alone, except confirm, which also
                // takes the customer.
                fragment.showLinkNewEmailDialog(
                    isLoading = ShowLinkEmailDialogStateHolder.isUpdateEmailLoading(
                        isUpdateEmailLoading
                    ),
                    emailValidationStatus = ShowLinkEmailDialogStateHolder.updateEmailValidationStatus(
                        ctoUpdateEmailValidationStatus
                    ),
                    onBackPress = LinkEmailAction(
                        fragment = fragment
                    ),
                    modalSheetValueNever = LinkEmailDismissAction(
                        fragment = fragment
                    ),
                    onConfirmClick = LinkEmailConfirmAction(
                        fragment = fragment,
                        customer = ctoCustomer
                    ),
                    onCancelClick = LinkEmailCancelAction(
                        fragment = fragment
                    )
                )
            }
        }
    }
}
