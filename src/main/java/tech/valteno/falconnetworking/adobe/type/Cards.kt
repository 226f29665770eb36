/*
 * Exposes the Cards object type through one shared companion constant.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

public class Cards {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Cards").build()
  }
}
