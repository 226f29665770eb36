/*
 * Describes the selections of the mutation that calls createCustomerAccountUsingEmail and reads
 * token, message and message_code back as nullable strings. Its "input" argument is an object
 * assembled from eight operation variables, using email where the mobile-number variant uses
 * mobile_number. __root exposes the finished tree.
 */
package tech.valteno.falconnetworking.adobe.mutation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import tech.valteno.falconnetworking.adobe.type.CustomerOutPut
import tech.valteno.falconnetworking.adobe.type.GraphQLString

public object CreateCustomerAccountUsingEmailMutationSelections {
    private val __resultSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "token", 
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "message", 
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "message_code", 
          type = GraphQLString.type
        ).build()
      )

    /**
     * Each entry pairs an input field name with the operation variable of the same name. The input
     * object is thus built from email, firstname, lastname, browser_data, is_subscribed and three
     * consent values.
     */
    private val __variables: Map<String, CompiledVariable> = mapOf(
          "email" to CompiledVariable("email"),
          "firstname" to CompiledVariable("firstname"),
          "lastname" to CompiledVariable("lastname"),
          "browser_data" to CompiledVariable("browser_data"),
          "is_subscribed" to CompiledVariable("is_subscribed"),
          "consent_privacy_version" to CompiledVariable("consent_privacy_version"),
          "consent_marketing_status" to CompiledVariable("consent_marketing_status"),
          "consent_privacy_status" to CompiledVariable("consent_privacy_status")
        )

    /**
     * Reads __variables and __resultSelections while the object is initialized, so both must stay
     * declared above it.
     */
    private val __rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "createCustomerAccountUsingEmail", 
          type = CustomerOutPut.type
        ).arguments(
          listOf(
            CompiledArgument.Builder(
              name = "input", 
              value = __variables                
            ).build()
          )
        ).selections(
          __resultSelections                  
        ).build()
      )

      public val __root: List<CompiledSelection> = __rootSelections
    }
