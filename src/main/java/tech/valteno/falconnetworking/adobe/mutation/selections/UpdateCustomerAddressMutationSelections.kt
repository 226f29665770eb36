/*
 * Describes the selection tree of the address-update mutation. updateCustomerAddress takes its id
 * and input arguments from the operation variables addressId and input, and its result is read
 * through the shared customer address fragment. addressSelections must stay above __root, because
 * __root embeds it during object initialization.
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

 object UpdateCustomerAddressMutationSelections {
 
 /**
  * __typename is requested as non-null so the returned object's type can be matched against the
  * inline fragment. CustomerAddress is the only listed possible type, so the fragment's fields
  * apply when a CustomerAddress comes back.
  */
 private val addressSelections: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        name = "__typename",
      type = GraphQLString.type.notNull()
     ).build(),
     CompiledFragment.Builder(
         typeCondition = "CustomerAddress",
         possibleTypes = listOf("CustomerAddress")
    )
         .selections(customerAddressSelections.__root)
         .build()
   )

 val __root: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        name = "updateCustomerAddress",
       type = CustomerAddress.type
     )
         .arguments(listOf(
           CompiledArgument.Builder(
             name="id",
             value = CompiledVariable("addressId")
           ).build(),
           CompiledArgument.Builder(
             name="input",
             value = CompiledVariable("input")
           ).build()
         ))
         .selections(addressSelections)
         .build()
   )
}
