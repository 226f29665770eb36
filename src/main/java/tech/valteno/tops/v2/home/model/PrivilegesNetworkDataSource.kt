/*
 * Holds a privileges carousel as read from the network; flags are kept as strings, and each field
 * defaults to an empty string or empty list.
 */
package tech.valteno.tops.v2.home.model

data class PrivilegesNetworkDataSource (
   val autoPlay: String = "",
   val componentId: String = "",
   val enableArrowsDesktop: String = "",
   val enableInfiniteScroll: String = "",
   val id: String = "",
   val label: String = "",
   val loop: String = "",
   val tiles: List<PrivilegesTilesNetworkDataSource> = emptyList(),
   val deepLink: String = "",
   val hideViewAll: String ="")
