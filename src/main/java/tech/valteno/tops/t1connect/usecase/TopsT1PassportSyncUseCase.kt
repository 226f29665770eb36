/*
 * Forwards the given token to the provider's topsT1PassportSync and returns the resulting Single
 * of TopsT1PassportSync unchanged.
 */
package tech.valteno.tops.t1connect.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.TopsT1PassportServiceProvider
import tech.valteno.tops.t1connect.model.TopsT1PassportSync

class TopsT1PassportSyncUseCase @Inject constructor(
    private val topsT1PassportServiceProvider: TopsT1PassportServiceProvider
) {
    fun execute(t1Token: String): Single<TopsT1PassportSync> =
        topsT1PassportServiceProvider.topsT1PassportSync(t1Token)
}
