/*
 * Describes the deleteCustomerAddress mutation as one Boolean field with no sub-selection, taking
 * its id argument from the operation variable addressId.
 */
package tech.valteno.falconnetworking.adobe.mutation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import tech.valteno.falconnetworking.adobe.type.GraphQLBoolean

object DeleteCustomerAddressMutationSelections {
  /**
   * The argument name id and the variable name addressId differ, so each must match its own schema
   * or operation name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteCustomerAddress",
      type = GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("addressId")
        ).build()
    ))
    .build(),
  )
}
