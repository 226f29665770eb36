/*
 * Converts JSON objects with the keys additional_address_info and available_services to and from
 * StoreLocationExtensionAttributes, handing each value to an adapter obtained from the supplied
 * Moshi. Reading records which keys arrived in a bitmask, then picks either the primary
 * constructor or a cached reflective constructor that fills absent properties with defaults.
 * Writing always emits both keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreLocationExtensionAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<StoreLocationExtensionAttributes>() {
  /**
   * selectName returns a key's position in this list, so the branch indexes and mask bits in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("additional_address_info",
      "available_services")

  private val storeLocationAdditionalAddressInfoAdapter:
      JsonAdapter<StoreLocationAdditionalAddressInfo> = moshi.adapter(StoreLocationAdditionalAddressInfo::class.java,
      emptySet(), "additionalAddressInfo")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "availableServices")

  /**
   * The reflective lookup is cached here; if two threads race, each looks it up and stores an
   * equivalent constructor, which is harmless.
   */
  @Volatile
  private var constructorRef: Constructor<StoreLocationExtensionAttributes>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("StoreLocationExtensionAttributes").append(')') }

  override fun fromJson(reader: JsonReader): StoreLocationExtensionAttributes {
    reader.beginObject()
    var additionalAddressInfo: StoreLocationAdditionalAddressInfo? = null
    var availableServices: List<String>? = null
    // All bits start set; bit 0 is cleared when additional_address_info is read and bit 1 when
    // available_services is read. A repeated key overwrites the value without changing the mask.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws an exception naming both the property and the key instead
          // of storing null.
          additionalAddressInfo = storeLocationAdditionalAddressInfoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("additionalAddressInfo", "additional_address_info", reader)

          mask0 = mask0 and 1.inv()
        }
        1 -> {
          availableServices = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("availableServices", "available_services", reader)

          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has only the two low bits clear, so both keys were present. With only
    // available_services given, mask ends as 0xfffffffd, and the reflective path runs with bit 0
    // set so additionalAddressInfo takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return StoreLocationExtensionAttributes(
          additionalAddressInfo = additionalAddressInfo!!,
          availableServices = availableServices!!
      )
    } else {
      @Suppress("UNCHECKED_CAST") 
      val localConstructor: Constructor<StoreLocationExtensionAttributes> =
          this.constructorRef ?: StoreLocationExtensionAttributes::class.java.getDeclaredConstructor(
          StoreLocationAdditionalAddressInfo::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          additionalAddressInfo,
          availableServices,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StoreLocationExtensionAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("additional_address_info")
    storeLocationAdditionalAddressInfoAdapter.toJson(writer, value_.additionalAddressInfo)
    writer.name("available_services")
    listOfStringAdapter.toJson(writer, value_.availableServices)
    writer.endObject()
  }
}
