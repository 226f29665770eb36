/*
 * Describes the retail-shop list query. The root field getAvailableRetailerShopList takes the
 * input variable, and its RetailerShops result is read entirely through the shared
 * RetailShopsSelections fragment. Changing that fragment changes what this query reads.
 */
package tech.valteno.falconnetworking.adobe.query.selections

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import tech.valteno.falconnetworking.adobe.fragment.selections.RetailShopsSelections
import tech.valteno.falconnetworking.adobe.type.GraphQLString
import tech.valteno.falconnetworking.adobe.type.RetailerShops

object GetAvailableRetailShopListQuerySelections {
  /**
   * __typename is read as non-null so the fragment can be matched against RetailerShops, its only
   * possible type. Any other typename would leave the fragment's fields unread.
   */
  private val retailShopsFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RetailerShops",
      possibleTypes = listOf("RetailerShops")
    )
    .selections(RetailShopsSelections.__root)
    .build()
  )

  /**
   * The whole input object is passed as one variable named input, so its shape is set by the
   * schema's input type, not by this list.
   */
  private val availableRetailShopListSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getAvailableRetailerShopList", 
      type = RetailerShops.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input", 
        value = CompiledVariable("input")
      ).build()))
    .selections(retailShopsFragmentSelections)
    .build()
  )

  val __root: List<CompiledSelection> = availableRetailShopListSelections
}
