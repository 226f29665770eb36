/*
 * Converts a JSON object with the keys address, opening_hours, special_opening_hours and
 * allow_store_pickup into StorePickupExtensionAttributes, and back again. fromJson reads the keys
 * in any order and sets one bit in a mask for each key it has not yet seen. If all four keys were
 * read, it calls the primary constructor directly. If any key is absent, it calls the Kotlin
 * default-argument constructor through reflection, and that constructor fills in the missing
 * fields. toJson always writes all four keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StorePickupExtensionAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StorePickupExtensionAttributes>() {
  /**
   * selectName returns a key's position in this list, so the when branches 0 to 3 must follow this
   * order. A key that is not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "opening_hours",
      "special_opening_hours", "allow_store_pickup")

  private val storeAddressAdapter: JsonAdapter<StoreAddress> = moshi.adapter(StoreAddress::class.java,
      emptySet(), "address")

  /**
   * This one adapter is used for both opening_hours and special_opening_hours.
   */
  private val listOfListOfStoreOpeningHourAdapter: JsonAdapter<List<List<OpeningHour>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, OpeningHour::class.java)), emptySet(), "openingHours")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "allowStorePickup")

  /**
   * The reflective constructor lookup is cached here. If two threads race, the lookup simply runs
   * twice and gives the same result.
   */
  @Volatile
  private var constructorRef: Constructor<StorePickupExtensionAttributes>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("StorePickupExtensionAttributes").append(')') }

  override fun fromJson(reader: JsonReader): StorePickupExtensionAttributes {
    // Every bit starts set. Reading a key clears its bit, so a bit that is still set marks a field
    // that needs its default.
    var _mask0 = -1
    var address: StoreAddress? = null
    var openingHours: List<List<OpeningHour>>? = null
    var specialOpeningHours: List<List<OpeningHour>>? = null
    var allowStorePickup: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here. It does not fall back to the default.
          address = storeAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
              "address", reader)
          _mask0 = _mask0 and 0x1.inv()
        }
        1 -> {
          openingHours = listOfListOfStoreOpeningHourAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("openingHours", "opening_hours", reader)
          _mask0 = _mask0 and 0x2.inv()
        }
        2 -> {
          specialOpeningHours = listOfListOfStoreOpeningHourAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("specialOpeningHours", "special_opening_hours", reader)
          _mask0 = _mask0 and 0x4.inv()
        }
        3 -> {
          allowStorePickup = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("allowStorePickup", "allow_store_pickup", reader)
          _mask0 = _mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown keys and their values are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all four keys read, -1 with bits 0x1 to 0x8 cleared equals 0xFFFFFFF0, so every local
    // is non-null.
    if (_mask0 == 0xfffffff0.toInt()) {
      return StorePickupExtensionAttributes(
          address!!,
          openingHours!!,
          specialOpeningHours!!,
          allowStorePickup!!
      )
    } else {
      // For example, if only "address" was read, the mask is 0xFFFFFFF1. The synthetic constructor
      // takes this mask plus a marker argument and uses the set bits to replace the null or false
      // placeholders with defaults.
      val localConstructor: Constructor<StorePickupExtensionAttributes> =
          this.constructorRef ?:
          StorePickupExtensionAttributes::class.java.getDeclaredConstructor(StoreAddress::class.java,
          java.util.List::class.java, java.util.List::class.java, java.lang.Boolean.TYPE,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          address,
          openingHours,
          specialOpeningHours,
          allowStorePickup,
          _mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected. Wrapping the adapter with nullSafe() writes null instead.
   */
  override fun toJson(writer: JsonWriter, value_: StorePickupExtensionAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    storeAddressAdapter.toJson(writer, value_.address)
    writer.name("opening_hours")
    listOfListOfStoreOpeningHourAdapter.toJson(writer, value_.openingHours)
    writer.name("special_opening_hours")
    listOfListOfStoreOpeningHourAdapter.toJson(writer, value_.specialOpeningHours)
    writer.name("allow_store_pickup")
    booleanAdapter.toJson(writer, value_.allowStorePickup)
    writer.endObject()
  }
}
