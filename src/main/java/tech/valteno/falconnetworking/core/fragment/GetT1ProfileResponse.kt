/*
 * Holds the data of the GetT1ProfileResponse fragment: an optional match flag and two optional
 * nested profiles, each pairing its __typename with a fragment object.
 */
package tech.valteno.falconnetworking.core.fragment

import com.apollographql.apollo3.api.Fragment

public data class GetT1ProfileResponse(
  public val mdcMatch: Boolean?,
  public val mdcProfile: MdcProfile?,
  public val t1Profile: T1Profile?,
) : Fragment.Data {
  public data class MdcProfile(
    public val `__typename`: String,
    public val `customer`: Customer,
  )

  public data class T1Profile(
    public val `__typename`: String,
    public val `t1ProfileData`: T1ProfileData,
  )
}
