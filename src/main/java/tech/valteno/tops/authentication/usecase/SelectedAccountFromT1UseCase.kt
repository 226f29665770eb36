package tech.valteno.tops.authentication.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.tops.authentication.model.TopsCustomer

/**
 * Signs in with the account the user picked among those linked to a T1 passport.
 */
interface SelectedAccountFromT1UseCase {
    fun execute(t1Token: String, selectedData: String): Single<TopsCustomer>
}
