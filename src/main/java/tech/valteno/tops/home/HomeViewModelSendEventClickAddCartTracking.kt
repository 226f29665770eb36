/*
 * Maps a catalog search page to a single-value Rx source of TopsTracking, built from the first
 * product's Algolia tracking data and the advertising info given at construction.
 */
package tech.valteno.tops.home

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import tech.valteno.mmonetworking.model.CatalogSearchPage
import tech.valteno.mmonetworking.model.catalog.CatalogProduct
import tech.valteno.tops.detail.events.TopsTracking

class HomeViewModelSendEventClickAddCartTracking(
  private val advertisingIdClientInfo: AdvertisingIdClient.Info?
) : Function1<CatalogSearchPage, SingleSource<out TopsTracking>> {
  override fun invoke(catalogSearchPage: CatalogSearchPage): SingleSource<out TopsTracking> {
    // The page must hold at least one item, and its first item must be a CatalogProduct; otherwise
    // this line throws before any Single is built.
    val product = catalogSearchPage.items[0] as CatalogProduct
    val tracking = product.algoliaTrackingData
    return Single.just(
        TopsTracking(
            tracking.queryId,
            listOf(tracking.objectId),
            tracking.indexName,
            advertisingIdClientInfo!!
        )
    )
  }
}
