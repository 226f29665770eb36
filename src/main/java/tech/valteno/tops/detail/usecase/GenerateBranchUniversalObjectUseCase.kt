/*
 * Builds a Branch universal object for a product, the kind of object the link-creation use case
 * takes. Its identifier is the product's url key, and its canonical URL is the full product URL
 * from the store config. Its title, description and image come from the product detail, and it is
 * set to the public indexing mode.
 */
package tech.valteno.tops.detail.usecase

import io.branch.indexing.BranchUniversalObject
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.detail.model.TopsProductDetail

class GenerateBranchUniversalObjectUseCase @Inject
constructor(
  private val storeConfigProvider: StoreConfigProvider
) {

  // fromCallable runs the builder only when subscribed and turns any exception it throws into an
  // error signal.
  fun execute(topsProductDetail: TopsProductDetail): Single<BranchUniversalObject> =
    Single.fromCallable {
      BranchUniversalObject()
        .setCanonicalIdentifier(topsProductDetail.urlKey)
        .setCanonicalUrl(storeConfigProvider.completeProductUrl(topsProductDetail.urlKey))
        .setTitle(topsProductDetail.name)
        .setContentDescription(topsProductDetail.description)
        .setContentImageUrl(topsProductDetail.shareImageUrl)
        .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
    }
}
