/*
 * Holds strings and a list of ExclusiveCampaign entries; every field defaults to empty, so it
 * needs no arguments.
 */
package tech.valteno.tops.v2.home.model

data class ExclusiveCampaignLayout(
    val strainerId: String = "",
    val id: String = "",
    val deepLink: String = "",
    val campTitle: String = "",
    val description: String = "",
    val hideAllView: String = "",
    val exclusiveCampaignList: List<ExclusiveCampaign> = listOf(),
)
