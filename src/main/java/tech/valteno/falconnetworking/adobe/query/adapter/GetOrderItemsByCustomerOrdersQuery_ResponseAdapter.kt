/*
 * Decodes a nested query response into model objects and writes those objects back as JSON. Data
 * reads the customer, Customer reads its orders, Orders reads a list of Item, each Item reads an
 * optional list of Item1, and Item1 reads one product_sku string. Every fromJson runs the same
 * loop: it matches the next key against its RESPONSE_NAMES, decodes that field through the child
 * adapter, and builds the model once the loop ends. Each toJson writes the same fields in the same
 * order, leaving the object braces to the calling obj() wrapper.
 */
package tech.valteno.falconnetworking.adobe.query.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.query.GetOrderItemsByCustomerOrdersQuery

object GetOrderItemsByCustomerOrdersQuery_ResponseAdapter {
  object Data : Adapter<GetOrderItemsByCustomerOrdersQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderItemsByCustomerOrdersQuery.Data {
      var _customer: GetOrderItemsByCustomerOrdersQuery.Customer? = null
      // Each selectName call returns the key's index in RESPONSE_NAMES, and any other result ends
      // the loop, so a field never matched keeps its null start value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the Customer adapter so the JSON object's braces are handled around its
          // fromJson, and nullable() turns a JSON null into a null customer.
          0 -> _customer = Customer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetOrderItemsByCustomerOrdersQuery.Data(
        customer = _customer
      )
    }

    /**
     * Writes only the field name and value, because the enclosing braces come from the obj()
     * wrapper that called this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrderItemsByCustomerOrdersQuery.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }

    /**
     * A name's position in this list is the number matched by the when branches in fromJson, so
     * reordering the list remaps the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")
  }

  object Customer : Adapter<GetOrderItemsByCustomerOrdersQuery.Customer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderItemsByCustomerOrdersQuery.Customer {
      var _orders: GetOrderItemsByCustomerOrdersQuery.Orders? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _orders = Orders.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetOrderItemsByCustomerOrdersQuery.Customer(
        orders = _orders
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrderItemsByCustomerOrdersQuery.Customer) {
      writer.name("orders")
      Orders.obj().nullable().toJson(writer, customScalarAdapters, value.orders)
    }

    val RESPONSE_NAMES: List<String> = listOf("orders")
  }

  object Orders : Adapter<GetOrderItemsByCustomerOrdersQuery.Orders> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderItemsByCustomerOrdersQuery.Orders {
      var _items: List<GetOrderItemsByCustomerOrdersQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself must be present, but any of its entries may be null.
          0 -> _items = Item.obj().nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If no items key was read, _items is still null and the !! throws a NullPointerException.
      // filterNotNull drops null entries, so [A, null, B] becomes [A, B].
      return GetOrderItemsByCustomerOrdersQuery.Orders(
        items = _items!!.filterNotNull()
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrderItemsByCustomerOrdersQuery.Orders) {
      writer.name("items")
      Item.obj().nullable().list().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES: List<String> = listOf("items")
  }

  object Item : Adapter<GetOrderItemsByCustomerOrdersQuery.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderItemsByCustomerOrdersQuery.Item {
      var _items: List<GetOrderItemsByCustomerOrdersQuery.Item1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike in Orders, both the list and its entries may be null here.
          0 -> _items = Item1.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing or null list stays null, and a present list loses its null entries.
      return GetOrderItemsByCustomerOrdersQuery.Item(
        items = _items?.filterNotNull()
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrderItemsByCustomerOrdersQuery.Item) {
      writer.name("items")
      Item1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES: List<String> = listOf("items")
  }

  object Item1 : Adapter<GetOrderItemsByCustomerOrdersQuery.Item1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderItemsByCustomerOrdersQuery.Item1 {
      var _productSku: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _productSku = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // product_sku is required: an absent key leaves _productSku null, and the !! throws.
      return GetOrderItemsByCustomerOrdersQuery.Item1(
        product_sku = _productSku!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrderItemsByCustomerOrdersQuery.Item1) {
      writer.name("product_sku")
      StringAdapter.toJson(writer, customScalarAdapters, value.product_sku)
    }

    val RESPONSE_NAMES: List<String> = listOf("product_sku")
  }
}
