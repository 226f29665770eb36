/*
 * Holds a name as two nullable strings, en and th.
 */
package tech.valteno.falconnetworking.core.fragment

import com.apollographql.apollo3.api.Fragment

data class T1NameInterface(
  val en: String?,
  val th: String?,
  ) : Fragment.Data
