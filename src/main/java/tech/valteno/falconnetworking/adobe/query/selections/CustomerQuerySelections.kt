/*
 * Selects the customer root field and reads all of its data through the shared customerSelections
 * fragment. The fields requested here therefore follow whatever that fragment lists.
 */
package tech.valteno.falconnetworking.adobe.query.selections

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import tech.valteno.falconnetworking.adobe.fragment.selections.customerSelections
import tech.valteno.falconnetworking.adobe.type.Customer
import tech.valteno.falconnetworking.adobe.type.GraphQLString

object CustomerQuerySelections {
  /**
   * __typename is requested as non-null because the fragment below applies only when it matches
   * Customer, the single possible type listed.
   */
  private val customerFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Customer",
      possibleTypes = listOf("Customer")
    )
    .selections(customerSelections.__root)
    .build()
  )

  private val customerRootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer", 
      type = Customer.type
    )
    .selections(customerFragmentSelections)
    .build()
  )

  val __root: List<CompiledSelection> = customerRootSelections
}
