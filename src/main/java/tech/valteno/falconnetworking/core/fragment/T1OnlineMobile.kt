/*
 * Holds nullable country, value and verified fields as fragment data.
 */
package tech.valteno.falconnetworking.core.fragment

import com.apollographql.apollo3.api.Fragment

data class T1OnlineMobile(
  val country: String?,
  val value: String?,
  val verified: Boolean?
) : Fragment.Data
