/*
 * Holds a card number and two point counts, each nullable.
 */
package tech.valteno.falconnetworking.core.fragment

import com.apollographql.apollo3.api.Fragment

data class T1Card(
  val cardNo: String?,
  val pointsBalance: Int?,
  val pointsExpiryThisYear: Int?,
) : Fragment.Data
