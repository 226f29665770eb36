/*
 * Describes the email-update mutation's selection tree. The root field
 * updateCustomerEmailUsinEmail takes one input object assembled from four operation variables and
 * returns three nullable string fields. resultSelections is declared first because __root embeds
 * it while the object initializes.
 */
package tech.valteno.falconnetworking.adobe.mutation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import tech.valteno.falconnetworking.adobe.type.GraphQLString
import tech.valteno.falconnetworking.adobe.type.UpdateEmailOp

 object UpdateCustomerEmailUsingEmailMutationSelections {
 private val resultSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
     name = "message",
     type = GraphQLString.type
   ).build(),
     CompiledField.Builder(
       name = "message_code",
       type = GraphQLString.type
     ).build(),
     CompiledField.Builder(
       name = "new_token",
       type = GraphQLString.type
     ).build()
   )

   /**
    * Each input key maps to a differently named variable; for example, activation_link_hash reads
    * the variable activationLinkHash. Renaming a variable in the operation therefore requires
    * changing the matching string here too.
    */
   val __root: List<CompiledSelection> = listOf(
     CompiledField.Builder(
       name = "updateCustomerEmailUsinEmail",
       type = UpdateEmailOp.type
     )
         .arguments(
           listOf(
           CompiledArgument.Builder("input",
             mapOf(
              "activation_link_hash" to CompiledVariable("activationLinkHash"),
              "customer_token" to CompiledVariable("customerToken"),
                 "email" to CompiledVariable("email"),
                 "merge" to CompiledVariable("merge")
               )
             ).build()
           )
         )
         .selections(resultSelections)
         .build()
   )
}
