/*
 * Holds four nullable string fields describing a segment level and its end date.
 */
package tech.valteno.falconnetworking.core.fragment

import com.apollographql.apollo3.api.Fragment

data class T1Segment(
  val segmentLevelID: String?,
  val segmentLevel: String?,
  val segmentLevelLongDesc: String?,
  val endDate: String?
) : Fragment.Data
