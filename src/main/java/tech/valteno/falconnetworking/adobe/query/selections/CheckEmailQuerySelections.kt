/*
 * Describes which fields the email-availability query reads. There is one root field,
 * isEmailAvailable, which takes the email variable, and below it only the Boolean
 * is_email_available is read.
 */
package tech.valteno.falconnetworking.adobe.query.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import tech.valteno.falconnetworking.adobe.type.GraphQLBoolean
import tech.valteno.falconnetworking.adobe.type.IsEmailAvailableOutput

object CheckEmailQuerySelections {
  private val isEmailAvailableSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "is_email_available", 
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The email argument is bound to the operation variable named email, so the variables sent with
   * the query must carry that key. The Boolean list above must be declared first, because object
   * properties initialise top to bottom.
   */
  private val emailCheckSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isEmailAvailable", 
      type = IsEmailAvailableOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "email", 
        value = CompiledVariable("email")
      ).build()))
    .selections(isEmailAvailableSelections)
    .build()
  )

  val __root: List<CompiledSelection> = emailCheckSelections
}
