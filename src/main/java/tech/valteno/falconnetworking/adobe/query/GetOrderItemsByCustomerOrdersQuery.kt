/*
 * Wraps a GraphQL query that takes one required Int, pageSize, and reads the current customer's
 * orders together with the product SKU of each item in each order. Apollo calls serializeVariables
 * to write pageSize, sends the document or id, and parses the reply through adapter() into Data.
 * Because this is a data class, equality and hashing come from pageSize, so two queries with the
 * same page size are equal.
 */
package tech.valteno.falconnetworking.adobe.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.query.adapter.GetOrderItemsByCustomerOrdersQuery_ResponseAdapter
import tech.valteno.falconnetworking.adobe.query.adapter.GetOrderItemsByCustomerOrdersQuery_VariablesAdapter
import tech.valteno.falconnetworking.adobe.query.selections.GetOrderItemsByCustomerOrdersQuerySelections

/**
 * pageSize is non-null to match Int! in the document. It is passed unchanged as the orders field's
 * pageSize argument.
 */
public data class GetOrderItemsByCustomerOrdersQuery(
  public val pageSize: Int,
) : Query<GetOrderItemsByCustomerOrdersQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = tech.valteno.falconnetworking.adobe.type.Query.Companion.type
  )
    .selections(GetOrderItemsByCustomerOrdersQuerySelections.__root)
    .build()

  public override fun adapter(): Adapter<Data> = GetOrderItemsByCustomerOrdersQuery_ResponseAdapter.Data.obj()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // Writes this query's variables through the generated variables adapter.
    GetOrderItemsByCustomerOrdersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public data class Data(
    public val customer: Customer?,
  ) : Query.Data

  public data class Customer(
    public val orders: Orders?,
  )

  /**
   * items is non-null here, while Customer and Orders are nullable.
   */
  public data class Orders(
    public val items: List<Item>,
  )

  /**
   * Two nested levels are both named items, so the inner element type is called Item1.
   */
  public data class Item(
    public val items: List<Item1>?,
  )

  public data class Item1(
    public val product_sku: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "49de38d003b0d6bb39586ab63a0348c1a157769f607baf2cd773e31e3e35f974"

    public val OPERATION_DOCUMENT: String
      get() = "query getOrderItemsByCustomerOrders(${'$'}pageSize: Int!) { customer { orders(pageSize: ${'$'}pageSize) { items { items { product_sku } } } } }"

    public const val OPERATION_NAME: String = "getOrderItemsByCustomerOrders"
  }
}
