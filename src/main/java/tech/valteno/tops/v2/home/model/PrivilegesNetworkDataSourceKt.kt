/*
 * Converts a network privileges carousel into its UI model, mapping each tile with imageBaseUrl;
 * hideViewAll is true unless the string is exactly "false".
 */
package tech.valteno.tops.v2.home.model

fun PrivilegesNetworkDataSource.asUIModel(imageBaseUrl: String): SpecialPrivilegesCarouselUIModel {
   return SpecialPrivilegesCarouselUIModel(
      componentId = componentId,
      id = id,
      label = label,
      tiles = tiles.map { it.asUIModel(imageBaseUrl) },
      deepLink = deepLink,
      hideViewAll = hideViewAll != "false")
}
