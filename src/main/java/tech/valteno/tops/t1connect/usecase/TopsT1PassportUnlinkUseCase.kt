/*
 * Injectable pass-through that returns the service provider's unlink Completable as is, with no
 * extra logic, scheduling or error handling.
 */
package tech.valteno.tops.t1connect.usecase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

import tech.valteno.tops.base.provider.TopsT1PassportServiceProvider

class TopsT1PassportUnlinkUseCase @Inject constructor(
    private val topsT1PassportServiceProvider: TopsT1PassportServiceProvider
) {

    fun execute(): Completable {
        return topsT1PassportServiceProvider.topsT1PassportUnlinkAccount()
    }
}
