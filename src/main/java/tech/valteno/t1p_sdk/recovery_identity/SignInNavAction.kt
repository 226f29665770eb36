/*
 * Maps any Unit, such as a click event, to the sign-in directions, so it can be passed straight to
 * an Rx map.
 */
package tech.valteno.t1p_sdk.recovery_identity

import androidx.navigation.NavDirections
import io.reactivex.rxjava3.functions.Function

internal object SignInNavAction : Function<Unit, NavDirections> {
    override fun apply(t: Unit): NavDirections {
        return IdentityFragmentDirections.actionIdentityToSignIn()
    }
}
