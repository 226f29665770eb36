/*
 * Error mapper for onErrorReturn that turns any throwable into false, discarding the error.
 */
package tech.valteno.t1p_sdk.base.usecase

import io.reactivex.rxjava3.functions.Function

internal object UpdateTokenErrorToFalse : Function<Throwable, Boolean> {
    override fun apply(throwable: Throwable): Boolean {
        return false
    }
}
