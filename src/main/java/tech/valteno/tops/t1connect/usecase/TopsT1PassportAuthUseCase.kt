/*
 * Injectable pass-through that hands an MDC token and a passport data request to the service
 * provider and returns its Single<Boolean> unchanged, adding no mapping, retry or threading of its
 * own.
 */
package tech.valteno.tops.t1connect.usecase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import tech.valteno.tops.base.model.request.TopsT1PassportDataRequest
import tech.valteno.tops.base.provider.TopsT1PassportServiceProvider

class TopsT1PassportAuthUseCase @Inject constructor(
    private val topsT1PassportServiceProvider: TopsT1PassportServiceProvider
) {

    fun execute(mdcToken: String, authToken: TopsT1PassportDataRequest): Single<Boolean> {
        return topsT1PassportServiceProvider.topsT1PassportAuth(mdcToken, authToken)
    }
}
