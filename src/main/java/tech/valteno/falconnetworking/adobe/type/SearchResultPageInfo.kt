/*
 * Exposes one companion ObjectType under the schema name SearchResultPageInfo.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class SearchResultPageInfo {
  companion object {
      val type: ObjectType = ObjectType.Builder("SearchResultPageInfo").build()
  }
}
