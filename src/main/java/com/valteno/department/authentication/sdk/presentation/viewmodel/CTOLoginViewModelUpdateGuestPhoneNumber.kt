/*
 * Updates a guest's mobile number through an email-based use case, reporting Loading and then
 * Success or Failure on mutableUpdateGuestCustomerPhoneNumberState.
 */
package com.valteno.department.authentication.sdk.presentation.viewmodel

import com.valteno.department.authentication.sdk.domain.usecase.impl.UpdateCustomerMobileUsingEmail
import com.valteno.department.authentication.sdk.presentation.NetworkResponseState

internal suspend fun CTOLoginViewModel.updateGuestPhoneNumber(
  email: String,
  mobileNumber: String,
  secretToken: String,
) {
  // If any argument is empty, nothing is emitted, so observers see no state change.
  if (email.length > 0 && mobileNumber.length > 0 && secretToken.length > 0) {
    mutableUpdateGuestCustomerPhoneNumberState.emit(NetworkResponseState.Loading)
    val json: String = UpdateCustomerMobileUsingEmail(mmoNetworking).execute(email, secretToken, mobileNumber)
    // Only the exact text "200" counts as success; any other result becomes the Failure message.
    if (json == "200") {
      mutableUpdateGuestCustomerPhoneNumberState.emit(NetworkResponseState.Success(true))
    } else {
      mutableUpdateGuestCustomerPhoneNumberState.emit(NetworkResponseState.Failure(Exception(json)))
    }
  }
}
