/*
 * Provides the companion ObjectType built with the name SendOtpOutPut.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class SendOtpOutPut {
  companion object {
      val type: ObjectType = ObjectType.Builder("SendOtpOutPut").build()
  }
}
