/*
 * Wraps the remote-config feature brand list in an RxJava Single. Because of fromCallable,
 * RemoteConfigProvider.featureBrandList is read again on each subscription rather than once at
 * creation.
 */
package tech.valteno.tops.v2.home.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.v2.home.model.BrandListDataModel

class LoadFeatureBrandUseCase @Inject constructor(private val remoteConfigProvider: RemoteConfigProvider) {

    private fun fetchFeatureBrandList(): BrandListDataModel {
        return remoteConfigProvider.featureBrandList
    }

    fun getFeatureBrandListList(): Single<BrandListDataModel> {
        return Single.fromCallable { fetchFeatureBrandList() }
    }
}
