/*
 * Carries a banner with its section, position, visibility state, content group and tracking state,
 * which defaults to untracked.
 */
package tech.valteno.tops.home.relay

import tech.valteno.tops.analytics.model.constant.AnalyticTrackingState
import tech.valteno.tops.home.model.TopsBanner

data class AnalyticBanner(
	val topsBanner: TopsBanner,
	val sectionName: String,
	val position: Int,
	val visibilityState: Int,
	val trackedState: AnalyticTrackingState = AnalyticTrackingState.UNTRACKED,
	val contentGroup: String
)
