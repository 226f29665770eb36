/*
 * Converts CreateCustomerRequest to and from JSON with Moshi. fromJson reads the object key by key
 * and hands each value to a per-type adapter. A bitmask records which fields appeared. If both
 * appeared, the object is built directly; otherwise it is built through Kotlin's default-argument
 * constructor, so missing fields take their declared defaults. toJson writes both fields every
 * time, in a fixed order.
 */
package tech.valteno.tops.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import tech.valteno.tops.base.model.CustomerRegister

/**
 * GENERATED CODE by Moshi Kotlin codegen.
 */
public class CreateCustomerRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateCustomerRequest>() {
  /**
   * Position in this list is what selectName returns below: 0 for customer and 1 for password.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customer", "password")

  private val customerRegisterAdapter: JsonAdapter<CustomerRegister> =
      moshi.adapter(CustomerRegister::class.java, emptySet(), "customer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "password")

  /**
   * Default-argument constructor, found by reflection on first need and then reused; concurrent
   * first calls may each look it up, but they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CreateCustomerRequest>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CreateCustomerRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): CreateCustomerRequest {
    var customer: CustomerRegister? = null
    var password: String? = null
    // Starts with every bit set, and each field read clears its bit, so a bit still set later
    // tells the constructor to use that field's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here rather than falling back to the default.
          customer = customerRegisterAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("customer", "customer", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "password", reader)
          mask0 = mask0 and 0x2.inv()
        }
      }
    }
    reader.endObject()
    // Bits 0 and 1 are both cleared only when both keys appeared. For example, with only password
    // present the mask is 0xfffffffd, bit 0 is still set, and customer becomes CustomerRegister().
    return if (mask0 == 0xfffffffc.toInt()) {
      // Non-default constructor, use it
      CreateCustomerRequest(
          customer = customer!!,
          password = password!!
      )
    } else {
      val localConstructor: Constructor<CreateCustomerRequest> = this.constructorRef ?:
          CreateCustomerRequest::class.java.getDeclaredConstructor(CustomerRegister::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          customer, // 0
          password, // 1
          mask0, // 2
          null // 3
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreateCustomerRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customer")
    customerRegisterAdapter.toJson(writer, value_.customer)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
