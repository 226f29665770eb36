/*
 * Loads products for every exclusive campaign in parallel, keeps only campaigns whose dates the
 * provider accepts, and posts the trimmed layout to LiveData.
 */
package tech.valteno.tops.v2.home

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import tech.valteno.tops.v2.home.model.ExclusiveCampaignLayout

internal suspend fun HomeViewModel.loadExclusiveCampaignProductList(layout: ExclusiveCampaignLayout) {
    coroutineScope {
        // One async request per campaign, each passing 30, 1 and the campaign's row id as a
        // string; awaitAll throws if any request fails, and coroutineScope then cancels the rest.
        val deferredBatch = layout.exclusiveCampaignList.map { campaign ->
            async {
                loadExclusiveCampaignUseCase
                    .execute(30, 1, campaign.rowId.toString())
            }
        }
        val batches = deferredBatch.awaitAll()

        // Batches are in campaign order, so the index lines up; a null batch or null items gives
        // an empty product list.
        val updatedCampaigns = layout.exclusiveCampaignList.mapIndexed { index, campaign ->
            val items = batches
                .getOrNull(index)
                ?.items
                .orEmpty()

            campaign.copy(exclusiveCampaignProductList = items)
        }

        // Both dates are checked with the "d MMM yy" pattern, so a value looks like "5 Mar 24".
        val issuableCampaigns = updatedCampaigns.filter { campaign ->
            dateTimeProvider.isStartAndEndDatesInRange(
                campaign.fromDate,
                campaign.toDate,
                "d MMM yy"
            )
        }

        val updatedLayout = layout.copy(exclusiveCampaignList = issuableCampaigns)

        // postValue can be called off the main thread; the layout is wrapped in a one-element
        // list.
        campaignProductsLiveData
            .postValue(listOf(updatedLayout))
    }
}
