/*
 * Declares the selection tree of the RetailerShopList query for the Apollo runtime. It has one
 * root field with five arguments, and its sub-selection is __typename plus a fragment spread. The
 * shop fields themselves come from RetailShopsSelections.__root, so this object only wires in the
 * arguments and the fragment.
 */
package tech.valteno.falconnetworking.adobe.query.selections

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import tech.valteno.falconnetworking.adobe.fragment.selections.RetailShopsSelections

object RetailShopListQuerySelections {
  /**
   * __typename is non-null so the fragment's RetailerShops condition can be checked. That
   * condition names the field's own return type, which is also the only possible type listed.
   */
  private val shopFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
        typeCondition = "RetailerShops",
        possibleTypes = listOf("RetailerShops")
    ).selections(RetailShopsSelections.__root)
      .build()
  )

  /**
   * Each argument is bound to an operation variable of the same name, so currentPage, latitude,
   * longitude, pageSize and searchKeyword all come from the query's variables at execution.
   */
  private val retailerShopListSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "RetailerShopList",
        type = tech.valteno.falconnetworking.adobe.type.RetailerShops.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
            name = "currentPage",
            value = CompiledVariable("currentPage")
        ).build(),
        CompiledArgument.Builder(
            name = "latitude",
            value = CompiledVariable("latitude")
        ).build(),
        CompiledArgument.Builder(
            name = "longitude",
            value = CompiledVariable("longitude")
        ).build(),
        CompiledArgument.Builder(
            name = "pageSize",
            value = CompiledVariable("pageSize")
        ).build(),
        CompiledArgument.Builder(
            name = "searchKeyword",
            value = CompiledVariable("searchKeyword")
        ).build()
      ))
      .selections(shopFragmentSelections)
      .build()
  )

  val __root: List<CompiledSelection> = retailerShopListSelections
}
