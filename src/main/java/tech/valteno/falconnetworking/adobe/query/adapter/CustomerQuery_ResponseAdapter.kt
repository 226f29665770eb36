/*
 * Converts the CustomerQuery response, whose customer object carries a __typename plus fields that
 * CustomerImpl_ResponseAdapter parses as a fragment. Data reads the customer object through a
 * buffered obj(true) wrapper. Customer then reads __typename, rewinds the reader to the start of
 * the same object and lets the fragment adapter read its fields, and it combines both results into
 * one model. Writing puts __typename first and then the fragment's fields into the same JSON
 * object.
 */
package tech.valteno.falconnetworking.adobe.query.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tech.valteno.falconnetworking.adobe.fragment.CustomerImpl_ResponseAdapter
import tech.valteno.falconnetworking.adobe.query.CustomerQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CustomerQuery_ResponseAdapter {
  object Data : Adapter<CustomerQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerQuery.Data {
      var customer: CustomerQuery.Customer? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole customer object, which is what lets Customer.fromJson
          // rewind and read the object a second time.
          0 -> customer = Customer.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CustomerQuery.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerQuery.Data,
    ) {
      writer.name("customer")
      Customer.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.customer)
    }
  }

  object Customer : Adapter<CustomerQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerQuery.Customer {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is taken in this pass; the fragment adapter reads the object's fields
          // after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so the fragment adapter reads it from its
      // first key; without this step the fragment would start past the keys already consumed.
      reader.rewind()
      val customer = CustomerImpl_ResponseAdapter.Customer.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the response had no __typename key, so that key is required for a
      // Customer to be built.
      return CustomerQuery.Customer(
        __typename = __typename!!,
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerQuery.Customer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Called without an obj() wrapper, so the fragment's fields are written into the object that
      // already holds __typename.
      CustomerImpl_ResponseAdapter.Customer.toJson(writer, customScalarAdapters, value.customer)
    }
  }
}
