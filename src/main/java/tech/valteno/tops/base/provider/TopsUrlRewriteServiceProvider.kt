/*
 * Resolves a URL path into UrlInfo through the rewrite service, scoped to the store code of the
 * current store config.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

import tech.valteno.tops.base.model.UrlInfo
import tech.valteno.tops.base.service.TopsUrlRewriteService

@Singleton
data class TopsUrlRewriteServiceProvider @Inject constructor(
    private val topsUrlRewriteService: TopsUrlRewriteService,
    private val storeConfigProvider: StoreConfigProvider
) {

    /**
     * Empty when no store config is loaded, so the lookup then runs without a store code.
     */
    private val currentStoreCode: String
        get() = storeConfigProvider.storeConfig?.code.orEmpty()

    fun urlRewrite(
        urlPath: String
    ): Single<UrlInfo> {
        return topsUrlRewriteService.urlRewrite(currentStoreCode, urlPath)
    }
}
