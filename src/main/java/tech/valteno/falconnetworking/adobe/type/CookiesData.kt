/*
 * Gives CookiesData one ObjectType value, built once with the companion object.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Cookies Data
 */
public class CookiesData {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CookiesData").build()
  }
}
