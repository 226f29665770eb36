/*
 * Describes the login mutation's selection tree. generateCustomerToken takes email and password as
 * two separate arguments, each bound to a variable of the same name. Its result is read through
 * the shared customer token fragment. tokenSelections must stay above __root, which embeds it when
 * the object initializes.
 */
package tech.valteno.falconnetworking.adobe.mutation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import tech.valteno.falconnetworking.adobe.fragment.selections.customerTokenSelections
import tech.valteno.falconnetworking.adobe.type.CustomerToken
import tech.valteno.falconnetworking.adobe.type.GraphQLString

 object UserLoginMutationSelections{

   /**
    * __typename is requested as non-null so the inline fragment, whose only possible type is
    * CustomerToken, can be matched against the returned object before its fields are read.
    */
   private val tokenSelections: List<CompiledSelection> =  listOf(
     CompiledField.Builder(
       name = "__typename",
       type = GraphQLString.type.notNull()
     ).build(),
     CompiledFragment.Builder(
         typeCondition = "CustomerToken",
         possibleTypes = listOf("CustomerToken")
       )
         .selections(customerTokenSelections.__root)
         .build(), 
   
   )

 val __root: List<CompiledSelection> = listOf(
   CompiledField.Builder(
     name = "generateCustomerToken", type = CustomerToken.type )
     .arguments(
     listOf( 
       
       CompiledArgument.Builder("email",  CompiledVariable("email")).build(),
       CompiledArgument.Builder("password",  CompiledVariable("password")).build(),
       ))
     .selections (tokenSelections)
       .build()
     )
}
