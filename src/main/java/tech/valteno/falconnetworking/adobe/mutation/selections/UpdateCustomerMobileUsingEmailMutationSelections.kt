/*
 * Describes the selection tree for updating a customer's mobile number.
 * updateCustomerMobileUsingEmail takes one input object and returns only message_code and message,
 * both nullable strings. resultSelections must stay above __root, which embeds it during
 * initialization.
 */
package tech.valteno.falconnetworking.adobe.mutation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import tech.valteno.falconnetworking.adobe.type.GraphQLString
import tech.valteno.falconnetworking.adobe.type.UpdateCustomerMobileUsingEmailOutput

 object UpdateCustomerMobileUsingEmailMutationSelections {
 private val resultSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
     name = "message_code",
     type = GraphQLString.type
   ).build(),
     CompiledField.Builder(
       name = "message",
       type = GraphQLString.type
     ).build()
   )

 /**
  * The input object pairs schema keys with camel-cased variables: email to email, secret_token to
  * secretToken and mobile_number to mobileNumber. A variable renamed in the operation must be
  * renamed here as well.
  */
 val __root: List<CompiledSelection> = listOf(
   CompiledField.Builder(
     name = "updateCustomerMobileUsingEmail",
     type = UpdateCustomerMobileUsingEmailOutput.type
   )
         .arguments(listOf(
           CompiledArgument.Builder("input",
             mapOf(
               "email" to CompiledVariable("email"),
               "secret_token" to CompiledVariable("secretToken"),
                 "mobile_number" to CompiledVariable("mobileNumber")
               )
             ).build()
         ))
     .selections(resultSelections)
       .build()
 )
}
