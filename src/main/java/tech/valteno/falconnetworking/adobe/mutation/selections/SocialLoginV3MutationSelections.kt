/*
 * Describes, for Apollo's runtime, which fields the social-login mutation requests and how they
 * nest. The single root field socialMediaTokenInput takes one input object built from three
 * operation variables. Its result selects eight fields, one of which, cookies_data, opens a
 * further six-field level. The private lists feed upward into __root through selections(). Object
 * properties are initialized in declaration order, so each nested list must stay declared above
 * the list that embeds it.
 */
package tech.valteno.falconnetworking.adobe.mutation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import tech.valteno.falconnetworking.adobe.type.CookiesData
import tech.valteno.falconnetworking.adobe.type.GraphQLInt
import tech.valteno.falconnetworking.adobe.type.GraphQLString
import tech.valteno.falconnetworking.adobe.type.SocialProfile

 object SocialLoginV3MutationSelections {
 /**
  * Innermost level, read under cookies_data. store_id is the only Int here, so a response value
  * such as store_id: 1 is typed as a number while the other five fields are read as strings.
  */
 private val cookiesDataSelections: List<CompiledSelection> = listOf(
     CompiledField.Builder(
         name = "customer_group",
         type = GraphQLString.type
     ).build(),
     CompiledField.Builder(
         name = "customer_id",
         type = GraphQLString.type
     ).build(),
     CompiledField.Builder(
         name = "customer_token",
         type = GraphQLString.type
     ) .build(),
     CompiledField.Builder(
       name = "firstname",
       type = GraphQLString.type
     ) .build(),
     CompiledField.Builder(
       name = "lastname",
       type = GraphQLString.type
     ) .build(),
     CompiledField.Builder(
       name = "store_id",
       type = GraphQLInt.type
     )
       .build()
   )

 /**
  * Fields read directly under socialMediaTokenInput. Only cookies_data is an object type, so it
  * alone carries its own selections.
  */
 private val loginResponseSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
     name = "cookies_data",
     type = CookiesData.type
   )
   .selections(cookiesDataSelections)
       .build(),
     CompiledField.Builder(
       name = "email",
       type = GraphQLString.type
     ).build(),
     CompiledField.Builder(
       name = "firstname",
       type = GraphQLString.type
     ).build(),
     CompiledField.Builder(
       name = "lastname",
       type = GraphQLString.type
     ).build(),
   CompiledField.Builder(
     name = "message",
     type = GraphQLString.type
   ).build(),
     CompiledField.Builder(
       name = "message_code",
       type = GraphQLString.type
     ).build(),
     CompiledField.Builder(
       name = "mobile_number",
       type = GraphQLString.type
     )
       .build(),
     CompiledField.Builder(
       name = "token",
       type = GraphQLString.type
     ).build()
   )

 /**
  * The input argument is an object literal whose three keys each point at a CompiledVariable. The
  * operation's variables token, provider and browser_data are placed key by key into that object.
  */
 val __root: List<CompiledSelection> = listOf(
   CompiledField.Builder(
     name = "socialMediaTokenInput",
     type = SocialProfile.type
   )
   .arguments(listOf(
     CompiledArgument.Builder(
       name="input",
       value = mapOf<String, Any>(
         "token" to CompiledVariable("token"),
         "provider" to CompiledVariable("provider"),
         "browser_data" to CompiledVariable("browser_data")
       )
       )
       .build()
       
     ))
   .selections(loginResponseSelections)
     .build()
 )
}
