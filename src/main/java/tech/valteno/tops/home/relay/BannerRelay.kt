/*
 * Event payload pairing a banner with its section name and position.
 */
package tech.valteno.tops.home.relay

import tech.valteno.tops.home.model.TopsBanner

data class BannerRelay(
	val topsBanner: TopsBanner,
	val sectionName: String,
	val position: Int
)
