/*
 * Exposes RemoteConfigProvider.heroBannerData2 as an RxJava Single. Because of fromCallable, the
 * value is read lazily, again on each subscription, on whatever scheduler the caller subscribes
 * on.
 */
package tech.valteno.tops.v2.home.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.v2.home.model.TopsHeroBanner2Layout

class LoadHeroBanner2UseCase @Inject constructor(private val remoteConfigProvider: RemoteConfigProvider) {

    private fun fetchHeroBanner2Layout(): TopsHeroBanner2Layout {
        return remoteConfigProvider.heroBannerData2
    }

    fun execute(): Single<TopsHeroBanner2Layout> {
        return Single.fromCallable { fetchHeroBanner2Layout() }
    }
}
