/*
 * Holds the ObjectType whose name, SendEmaildOtpOutPut, is spelled exactly as the class.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.ObjectType

class SendEmaildOtpOutPut {
  companion object {
      val type: ObjectType = ObjectType.Builder("SendEmaildOtpOutPut").build()
  }
}
