/*
 * Fetches a CMS block by id and emits only its content string; provider errors pass through the
 * Single.
 */
package tech.valteno.tops.productlist.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.tops.base.provider.CmsServiceProvider
import javax.inject.Inject

class LoadAlcoholCmsUseCase @Inject constructor(private val cmsServiceProvider: CmsServiceProvider) {

    fun execute(blockId: String): Single<String> {
        return cmsServiceProvider.cmsBlock(blockId).map { it.content }
    }

}
