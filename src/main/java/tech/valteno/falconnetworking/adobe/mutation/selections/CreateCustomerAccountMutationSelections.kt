/*
 * Describes the selections of the mutation that calls socialMediaCreateCustomer with the "input"
 * variable and reads back a CustomerData result. Besides token, message and message_code, the
 * result asks for a nested cookies_data object. That object holds customer_group, customer_id,
 * customer_token, firstname, lastname and an integer store_id. All requested fields are nullable,
 * and __root exposes the tree built by __rootSelections.
 */
package tech.valteno.falconnetworking.adobe.mutation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import tech.valteno.falconnetworking.adobe.type.CookiesData
import tech.valteno.falconnetworking.adobe.type.CustomerData
import tech.valteno.falconnetworking.adobe.type.GraphQLInt
import tech.valteno.falconnetworking.adobe.type.GraphQLString

public object CreateCustomerAccountMutationSelections {
    private val __resultSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "cookies_data", 
        type = CookiesData.type
      ).selections(
        listOf(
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
            name = "store_id", 
            type = GraphQLInt.type
          ).build()
        )          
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
        name = "token", 
        type = GraphQLString.type
      ).build()
    )

    /**
     * This field passes one whole "input" variable instead of building the argument from separate
     * variables. It must be declared after __resultSelections, which it reads during
     * initialization.
     */
    private val __rootSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "socialMediaCreateCustomer", 
        type = CustomerData.type
      ).arguments(
        listOf(
          CompiledArgument.Builder(
            name = "input", 
            value = CompiledVariable("input")
          ).build()
        )
      ).selections(
        __resultSelections         
      ).build()
    )

    public val __root: List<CompiledSelection> = __rootSelections
  }
