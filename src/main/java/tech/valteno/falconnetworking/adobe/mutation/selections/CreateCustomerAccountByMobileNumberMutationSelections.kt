/*
 * Describes the selections of the mutation that calls createCustomerAccount. Its single "input"
 * argument is built as an object whose fields are each bound to an operation variable of the same
 * name. The response asks only for three nullable strings: token, message and message_code. __root
 * exposes the finished selection tree.
 */
package tech.valteno.falconnetworking.adobe.mutation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import tech.valteno.falconnetworking.adobe.type.CustomerOutPut
import tech.valteno.falconnetworking.adobe.type.GraphQLString

public object CreateCustomerAccountByMobileNumberMutationSelections {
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
     * Each key is an input field name and each value refers to the operation variable of the same
     * name. The argument is therefore assembled from eight separate variables, such as
     * mobile_number and browser_data, rather than passed as one input variable.
     */
    private val __variables: Map<String, CompiledVariable> = mapOf(
          "mobile_number" to CompiledVariable("mobile_number"),
          "firstname" to CompiledVariable("firstname"),
          "lastname" to CompiledVariable("lastname"),
          "browser_data" to CompiledVariable("browser_data"),
          "is_subscribed" to CompiledVariable("is_subscribed"),
          "consent_privacy_version" to CompiledVariable("consent_privacy_version"),
          "consent_marketing_status" to CompiledVariable("consent_marketing_status"),
          "consent_privacy_status" to CompiledVariable("consent_privacy_status")
        )

    /**
     * Declared after __resultSelections and __variables, which it reads while the object is
     * initialized, so reordering them would capture null.
     */
    private val __rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "createCustomerAccount", 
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
