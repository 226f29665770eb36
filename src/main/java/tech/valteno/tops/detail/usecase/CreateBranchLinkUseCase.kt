/*
 * Builds a short share link for a product by filling Branch link properties and turning Branch's
 * URL-generation callback into a Single that emits the URL or an error.
 */
package tech.valteno.tops.detail.usecase

import android.content.Context
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.detail.model.TopsProductDetail
import tech.valteno.tops.di.qualifier.ApplicationContext

class CreateBranchLinkUseCase @Inject constructor(
  @ApplicationContext private val context: Context,
  private val storeConfigProvider: StoreConfigProvider
) {

  /**
   * Sets channel Android and feature Detail; ${'$'} writes a literal dollar sign, so the keys read
   * like $desktop_url, and every deep-link path ends in detail?sku= plus the SKU, with the app
   * paths prefixed by the deep_link_url string resource.
   */
  fun execute(
    topsProductDetail: TopsProductDetail,
    branchUniversalObject: BranchUniversalObject
  ): Single<String> = Single.create { single ->
    val linkProperties = LinkProperties()
      .setChannel("Android")
      .setFeature("Detail")
      .addControlParameter(
        "${'$'}desktop_url",
        storeConfigProvider.completeProductUrl(topsProductDetail.urlKey)
      )
      .addControlParameter(
        "${'$'}deeplink_path",
        "detail?sku=${topsProductDetail.sku}"
      )
      .addControlParameter(
        "${'$'}android_deeplink_path",
        context.getString(R.string.deep_link_url) + "detail?sku=${topsProductDetail.sku}"
      )
      .addControlParameter(
        "${'$'}ios_deeplink_path",
        context.getString(R.string.deep_link_url) + "detail?sku=${topsProductDetail.sku}"
      )

    // The callback can fire after the subscriber has gone, so both branches check isDisposed
    // before emitting; a failure keeps only the Branch error's message, wrapped in a plain
    // Throwable.
    branchUniversalObject.generateShortUrl(context, linkProperties) { url, branchError ->
      run {
        if (branchError == null) {
          if (!single.isDisposed) {
            single.onSuccess(url)
          }
        } else {
          if (!single.isDisposed) {
            single.onError(Throwable(branchError.message))
          }
        }
      }
    }
  }

  companion object
}
