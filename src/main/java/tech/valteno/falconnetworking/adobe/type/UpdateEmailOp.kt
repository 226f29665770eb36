/*
 * Offers the UpdateEmailOp ObjectType descriptor as a companion value built from the name only.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class UpdateEmailOp {
  companion object {
    val type: ObjectType = ObjectType.Builder("UpdateEmailOp").build()
  }
}
