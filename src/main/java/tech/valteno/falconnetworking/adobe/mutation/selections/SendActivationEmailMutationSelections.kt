/*
 * Describes the sendActivationEmail mutation: the root field builds its input object from the
 * email and event variables and reads back a message, a message code and two integer counters.
 */
package tech.valteno.falconnetworking.adobe.mutation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import tech.valteno.falconnetworking.adobe.type.GraphQLInt
import tech.valteno.falconnetworking.adobe.type.GraphQLString
import tech.valteno.falconnetworking.adobe.type.SendEmaildOtpOutPut

object SendActivationEmailMutationSelections {
  /**
   * Fields of the SendEmaildOtpOutPut result. Only email_validation_timer and retry_count are
   * numeric, typed as Int.
   */
  private val __sendActivationEmail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message_code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email_validation_timer",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "retry_count",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Input keys and variable names are identical here, email to email and event to event, so the
   * input object carries exactly these two fields and no others.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sendActivationEmail",
      type = SendEmaildOtpOutPut.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, CompiledVariable>("email" to CompiledVariable("email"),
        "event" to CompiledVariable("event")) 
        ).build()
    ))
    .selections(__sendActivationEmail).build(),
  )
}
