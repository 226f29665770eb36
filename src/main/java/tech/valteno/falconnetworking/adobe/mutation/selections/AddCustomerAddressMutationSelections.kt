/*
 * Describes, as Apollo compiled selections, the fields requested by the mutation that calls
 * createCustomerAddress with the "input" variable as its only argument. The result asks for the
 * non-null __typename and, when that type is CustomerAddress, for the fields listed by the shared
 * customerAddressSelections fragment. __root is the entry point to the whole selection tree.
 */
package tech.valteno.falconnetworking.adobe.mutation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import tech.valteno.falconnetworking.adobe.fragment.selections.customerAddressSelections
import tech.valteno.falconnetworking.adobe.type.CustomerAddress
import tech.valteno.falconnetworking.adobe.type.GraphQLString

public object AddCustomerAddressMutationSelections {
    /**
     * Must stay declared above __rootSelections, because object properties are initialized from
     * top to bottom, and moving it below would leave __rootSelections holding null.
     */
    private val __fragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "CustomerAddress",
          possibleTypes = listOf("CustomerAddress")
        ).selections(
          customerAddressSelections.__root  
        ).build()
      )

    private val __rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "createCustomerAddress", 
          type = CustomerAddress.type
        ).arguments(
          listOf(
            CompiledArgument.Builder(
              name = "input", 
              value = CompiledVariable("input")
            ).build()
          )
        ).selections(
          __fragmentSelections  
        ).build()
      )

      public val __root: List<CompiledSelection> = __rootSelections
    }
