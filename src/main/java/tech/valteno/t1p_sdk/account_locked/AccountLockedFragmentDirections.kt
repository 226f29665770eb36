/*
 * Supplies the locked screen's argument-free navigation action to recovery; the private
 * constructor leaves the companion factory as the only entry point.
 */
package tech.valteno.t1p_sdk.account_locked

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.valteno.t1p_sdk.R

class AccountLockedFragmentDirections private constructor() {
  companion object {
    public fun actionAccountLockedFragmentToRecoveryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountLockedFragment_to_recoveryFragment)
  }
}
