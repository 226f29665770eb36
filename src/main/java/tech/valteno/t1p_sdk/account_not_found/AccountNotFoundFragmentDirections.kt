/*
 * Supplies the account-not-found screen's argument-free action to recovery; the private
 * constructor leaves the companion factory as the only entry point.
 */
package tech.valteno.t1p_sdk.account_not_found

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.valteno.t1p_sdk.R

class AccountNotFoundFragmentDirections private constructor() {
  companion object {
    public fun actionAccountNotFoundFragmentToRecoveryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountNotFoundFragment_to_recoveryFragment)
  }
}
