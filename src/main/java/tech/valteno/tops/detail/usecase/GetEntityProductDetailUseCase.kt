/*
 * Resolves a product name to URL information by passing it straight to the URL rewrite service
 * provider and returning that Single.
 */
package tech.valteno.tops.detail.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.model.UrlInfo
import tech.valteno.tops.base.provider.TopsUrlRewriteServiceProvider

class GetEntityProductDetailUseCase
@Inject constructor(private val topsUrlRewriteServiceProvider: TopsUrlRewriteServiceProvider) {

  fun execute(productName: String): Single<UrlInfo> =
    topsUrlRewriteServiceProvider.urlRewrite(productName)
}
