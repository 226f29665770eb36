/*
 * Lays out, as Apollo compiled selections, the field tree of a query that reads customer, then
 * orders, then two nested levels both called items, ending at product_sku, so the Apollo runtime
 * can walk a response field by field. Each private list holds one level and is handed to its
 * parent through selections(), and __root exposes the top level. Object properties initialize in
 * declaration order, so each child list sits above the list that embeds it.
 */
package tech.valteno.falconnetworking.adobe.query.selections

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object GetOrderItemsByCustomerOrdersQuerySelections {
  /**
   * Leaf level: product_sku is wrapped in notNull(), so an order item that is present must carry a
   * SKU string.
   */
  private val productSkuSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "product_sku",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The items of one order use list() without notNull(), so both the list and each element in it
   * may be null.
   */
  private val orderItemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "items",
        type = tech.valteno.falconnetworking.adobe.type.OrderItemInterface.type.list()
    )
      .selections(productSkuSelections)
      .build()
  )

  /**
   * This field shares the name items with the level below but sits on the orders result. Here
   * notNull() makes the list itself required while its CustomerOrder elements stay nullable.
   */
  private val customerOrderSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "items",
        type = tech.valteno.falconnetworking.adobe.type.CustomerOrder.type.list().notNull()
    )
      .selections(orderItemSelections)
      .build()
  )

  /**
   * pageSize is bound by CompiledVariable to the operation variable of that name, so its value
   * comes from the query's variables at execution rather than from this object.
   */
  private val ordersSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "orders",
        type = tech.valteno.falconnetworking.adobe.type.CustomerOrders.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
            name = "pageSize",
            value = CompiledVariable("pageSize")
        ).build()
      ))
      .selections(customerOrderSelections)
      .build()
  )

  private val customerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "customer",
        type = tech.valteno.falconnetworking.adobe.type.Customer.type
    )
      .selections(ordersSelections)
      .build()
  )

  val __root: List<CompiledSelection> = customerSelections
}
