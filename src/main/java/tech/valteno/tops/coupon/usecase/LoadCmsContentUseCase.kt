package tech.valteno.tops.coupon.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.CmsBlockPage
import tech.valteno.tops.base.provider.CmsCacheProvider
import tech.valteno.tops.base.provider.CmsServiceProvider
import tech.valteno.tops.base.provider.StoreConfigProvider

class LoadCmsContentUseCase @Inject constructor(
    private val cmsServiceProvider: CmsServiceProvider,
    internal val storeConfigProvider: StoreConfigProvider,
    internal val cmsCacheProvider: CmsCacheProvider
) {
    companion object {
        /**
         * Sentinel that getCms is expected to return when nothing is cached for the key.
         */
        private const val CACHE_MISSED = "cache_missed"
    }

    /**
     * The cache is keyed by the selected store code and block id, so each store caches its own
     * copy.
     */
    private fun fetchCachedCms(cmsBlockIdentifier: String) = cmsCacheProvider
        .getCms(storeConfigProvider.selectedStoreCode, cmsBlockIdentifier)

    fun execute(cmsBlockIdentifier: String): Single<String> = Single
        .fromCallable { fetchCachedCms(cmsBlockIdentifier) }
        .flatMap {
            if (it == CACHE_MISSED) {
                // Not cached yet: load the block from the CMS service and store its content. A
                // failed load gives empty content without caching it, so the next call loads again.
                cmsServiceProvider.cmsBlockByIdentifier(cmsBlockIdentifier)
                    .map(CmsBlockContentExtractor)
                    .flatMap(CmsCacheWriter(this, cmsBlockIdentifier)) {
                        Single.just(CmsBlockPage()).map(CmsBlockContentExtractor)
                    }
            } else {
                Single.just(it)
            }
        }
}
