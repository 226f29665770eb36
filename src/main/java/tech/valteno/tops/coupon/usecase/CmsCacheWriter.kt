/*
 * Caches fetched CMS content under the currently selected store code and its block id, through the
 * use case's providers, and passes that content on unchanged.
 */
package tech.valteno.tops.coupon.usecase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class CmsCacheWriter(
    useCase: LoadCmsContentUseCase,
    private val cmsBlockIdentifier: String
) : Function<String, SingleSource<out String>> {

    private val cmsCacheProvider = useCase.cmsCacheProvider
    private val storeConfigProvider = useCase.storeConfigProvider

    private fun storeCms(content: String) {
        cmsCacheProvider.addCms(
            storeCode = storeConfigProvider.selectedStoreCode,
            cmsBlockId = cmsBlockIdentifier,
            cmsContent = content
        )
    }

    /**
     * Storing runs at subscription; if addCms throws, the Single fails instead of emitting the
     * content.
     */
    override fun apply(it: String): SingleSource<out String> = Completable
        .fromAction { storeCms(it) }
        .toSingleDefault(it)
}
