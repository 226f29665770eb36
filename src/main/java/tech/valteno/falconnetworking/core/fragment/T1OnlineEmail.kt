/*
 * Holds a nullable email value and a nullable verified flag.
 */
package tech.valteno.falconnetworking.core.fragment

import com.apollographql.apollo3.api.Fragment

data class T1OnlineEmail(
  val value: String?,
  val verified: Boolean?
) : Fragment.Data
