/*
 * Pairs a product with its exclusive campaign, list name and position, all required, none
 * defaulted.
 */
package tech.valteno.tops.v2.home.controller.relay

import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.v2.home.model.ExclusiveCampaign

data class ExclusiveCampaignRelay(
    val product: TopsCoreProduct,
    val itemListName: String,
    val index: Int,
    val campaign: ExclusiveCampaign
)
