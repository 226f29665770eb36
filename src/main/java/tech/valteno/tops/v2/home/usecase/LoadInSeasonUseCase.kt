/*
 * Exposes RemoteConfigProvider.inSeason as an RxJava Single. Because of fromCallable, the layout
 * is read on every subscription, so later subscribers see the current config value.
 */
package tech.valteno.tops.v2.home.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.v2.home.model.InSeasonLayout

class LoadInSeasonUseCase @Inject constructor(private val remoteConfigProvider: RemoteConfigProvider) {

    private fun fetchInSeasonLayout(): InSeasonLayout {
        return remoteConfigProvider.inSeason
    }

    fun getInSeasonList(): Single<InSeasonLayout> {
        return Single.fromCallable { fetchInSeasonLayout() }
    }
}
