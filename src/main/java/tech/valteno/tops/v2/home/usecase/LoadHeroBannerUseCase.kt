/*
 * Exposes RemoteConfigProvider.heroBannerData as an RxJava Single. Because of fromCallable, the
 * property is read lazily, each time a subscriber subscribes, rather than when execute is called.
 */
package tech.valteno.tops.v2.home.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.v2.home.model.TopsHeroBannerLayout

class LoadHeroBannerUseCase @Inject constructor(private val remoteConfigProvider: RemoteConfigProvider) {

    private fun fetchHeroBannerLayout(): TopsHeroBannerLayout {
        return remoteConfigProvider.heroBannerData
    }

    fun execute(): Single<TopsHeroBannerLayout> {
        return Single.fromCallable { fetchHeroBannerLayout() }
    }
}
