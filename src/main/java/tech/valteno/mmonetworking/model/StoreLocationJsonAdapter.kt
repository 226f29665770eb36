/*
 * Maps a StoreLocation to and from a JSON object with seventeen snake_case keys, reading each
 * value through one of four adapters taken from the Moshi instance passed in. fromJson collects
 * values into locals, rejects explicit nulls, and tracks which keys arrived with one bit per
 * property in an Int mask. The mask then decides between the primary constructor and Kotlin's
 * synthetic default-arguments constructor, which is found by reflection once and cached. toJson is
 * the inverse and always writes all seventeen keys in the same order as the options list.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreLocationJsonAdapter(moshi: Moshi) : JsonAdapter<StoreLocation>() {
  /**
   * The index selectName returns is a key's position here, and both the when branches in fromJson
   * and the mask bit 1 shl index rely on it, so adding or reordering a key means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "pickup_fee", "region_id",
      "extension_attributes", "store_type", "address_line2", "province", "address_line1", "district",
      "name", "opening_hours", "id", "telephone", "postal_code", "lat", "long", "email")

  /**
   * A single String adapter reads and writes all fourteen string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val storeLocationExtensionAttributesAdapter:
      JsonAdapter<StoreLocationExtensionAttributes> = moshi.adapter(StoreLocationExtensionAttributes::class.java,
      emptySet(), "extensionAttributes")

  private val storeLocationStoreTypeAdapter: JsonAdapter<StoreLocationStoreType> =
      moshi.adapter(StoreLocationStoreType::class.java, emptySet(), "storeType")

  /**
   * Types.newParameterizedType builds the List<OpeningHour> type so Moshi resolves a list adapter
   * whose elements go through the OpeningHour adapter.
   */
  private val listOfOpeningHourAdapter: JsonAdapter<List<OpeningHour>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      OpeningHour::class.java), emptySet(), "openingHours")

  @Volatile
  private var constructorRef: Constructor<StoreLocation>? = null

  /**
   * 35 is the exact length of GeneratedJsonAdapter(StoreLocation), so the builder never has to
   * grow.
   */
  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("StoreLocation")
      .append(')') }

  override fun fromJson(reader: JsonReader): StoreLocation {
    // All 32 bits start set, and each key read clears bit 1 shl its option index, so bit 0 is code
    // and bit 16 is email; bits 17 to 31 are never cleared.
    var mask = -1
    // Every local stays null until its key is read, and locals for absent keys reach the synthetic
    // constructor as null, where their mask bits make it substitute defaults.
    var code: String? = null
    var pickupFee: String? = null
    var regionId: String? = null
    var extensionAttributes: StoreLocationExtensionAttributes? = null
    var storeType: StoreLocationStoreType? = null
    var addressLine2: String? = null
    var province: String? = null
    var addressLine1: String? = null
    var district: String? = null
    var name: String? = null
    var openingHours: List<OpeningHour>? = null
    var id: String? = null
    var telephone: String? = null
    var postalCode: String? = null
    var lat: String? = null
    var long: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key present with a JSON null throws an exception naming the property and the key,
          // and the same rule holds in every branch below. A repeated key overwrites the earlier
          // value and leaves the mask as it was.
          code = stringAdapter.fromJson(reader)
          if (code == null) {
            throw Util.unexpectedNull("code", "code", reader)
          }
          mask = mask and 0x1.inv()
        }
        1 -> {
          pickupFee = stringAdapter.fromJson(reader)
          if (pickupFee == null) {
            throw Util.unexpectedNull("pickupFee", "pickup_fee", reader)
          }
          mask = mask and 0x2.inv()
        }
        2 -> {
          regionId = stringAdapter.fromJson(reader)
          if (regionId == null) {
            throw Util.unexpectedNull("regionId", "region_id", reader)
          }
          mask = mask and 0x4.inv()
        }
        3 -> {
          // The nested object goes through its own adapter, so an explicit null inside it fails
          // there before this loop continues.
          extensionAttributes = storeLocationExtensionAttributesAdapter.fromJson(reader)
          if (extensionAttributes == null) {
            throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
          }
          mask = mask and 0x8.inv()
        }
        4 -> {
          storeType = storeLocationStoreTypeAdapter.fromJson(reader)
          if (storeType == null) {
            throw Util.unexpectedNull("storeType", "store_type", reader)
          }
          mask = mask and 0x10.inv()
        }
        5 -> {
          addressLine2 = stringAdapter.fromJson(reader)
          if (addressLine2 == null) {
            throw Util.unexpectedNull("addressLine2", "address_line2", reader)
          }
          mask = mask and 0x20.inv()
        }
        6 -> {
          province = stringAdapter.fromJson(reader)
          if (province == null) {
            throw Util.unexpectedNull("province", "province", reader)
          }
          mask = mask and 0x40.inv()
        }
        7 -> {
          addressLine1 = stringAdapter.fromJson(reader)
          if (addressLine1 == null) {
            throw Util.unexpectedNull("addressLine1", "address_line1", reader)
          }
          mask = mask and 0x80.inv()
        }
        8 -> {
          district = stringAdapter.fromJson(reader)
          if (district == null) {
            throw Util.unexpectedNull("district", "district", reader)
          }
          mask = mask and 0x100.inv()
        }
        9 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
          mask = mask and 0x200.inv()
        }
        10 -> {
          openingHours = listOfOpeningHourAdapter.fromJson(reader)
          if (openingHours == null) {
            throw Util.unexpectedNull("openingHours", "opening_hours", reader)
          }
          mask = mask and 0x400.inv()
        }
        11 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask = mask and 0x800.inv()
        }
        12 -> {
          telephone = stringAdapter.fromJson(reader)
          if (telephone == null) {
            throw Util.unexpectedNull("telephone", "telephone", reader)
          }
          mask = mask and 0x1000.inv()
        }
        13 -> {
          postalCode = stringAdapter.fromJson(reader)
          if (postalCode == null) {
            throw Util.unexpectedNull("postalCode", "postal_code", reader)
          }
          mask = mask and 0x2000.inv()
        }
        14 -> {
          lat = stringAdapter.fromJson(reader)
          if (lat == null) {
            throw Util.unexpectedNull("lat", "lat", reader)
          }
          mask = mask and 0x4000.inv()
        }
        15 -> {
          // Like lat, this is kept as a string rather than a number, as is every scalar field
          // here.
          long = stringAdapter.fromJson(reader)
          if (long == null) {
            throw Util.unexpectedNull("long", "long", reader)
          }
          mask = mask and 0x8000.inv()
        }
        16 -> {
          email = stringAdapter.fromJson(reader)
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader)
          }
          mask = mask and 0x10000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the mask check, so a malformed object fails before any
    // instance is built.
    reader.endObject()
    // 0xfffe0000 has exactly the low 17 bits clear, which happens only when every key was seen at
    // least once, and that is what makes the !! assertions hold. If only email is missing, mask
    // ends as 0xffff0000 and the else branch runs.
    if (mask == 0xfffe0000.toInt()) {
      // Every field was present, so the primary constructor can be used directly
      return StoreLocation(
          code = code!!,
          pickupFee = pickupFee!!,
          regionId = regionId!!,
          extensionAttributes = extensionAttributes!!,
          storeType = storeType!!,
          addressLine2 = addressLine2!!,
          province = province!!,
          addressLine1 = addressLine1!!,
          district = district!!,
          name = name!!,
          openingHours = openingHours!!,
          id = id!!,
          telephone = telephone!!,
          postalCode = postalCode!!,
          lat = lat!!,
          long = long!!,
          email = email!!
      )
    } else {
      // The parameter types must match StoreLocation's constructor in declaration order, followed
      // by the Int mask and the DefaultConstructorMarker Kotlin appends. Adding, removing or
      // retyping a property means changing this list and the newInstance arguments together.
      @Suppress("UNCHECKED_CAST") 
      val localConstructor: Constructor<StoreLocation> = this.constructorRef ?:
          StoreLocation::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, StoreLocationExtensionAttributes::class.java, StoreLocationStoreType::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The constructor is stored after the first lookup, so later incomplete objects skip
          // reflection.
          this.constructorRef = it }

      // Missing fields are filled with their defaults by the synthetic constructor, driven by the mask.
      return localConstructor.newInstance(
          code,
          pickupFee,
          regionId,
          extensionAttributes,
          storeType,
          addressLine2,
          province,
          addressLine1,
          district,
          name,
          openingHours,
          id,
          telephone,
          postalCode,
          lat,
          long,
          email,
          mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Null is refused here, so nullable positions need the adapter wrapped with nullSafe(). Every
   * property is written even when it holds its default, so reading this output back takes the
   * primary-constructor path.
   */
  override fun toJson(writer: JsonWriter, value_: StoreLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("pickup_fee")
    stringAdapter.toJson(writer, value_.pickupFee)
    writer.name("region_id")
    stringAdapter.toJson(writer, value_.regionId)
    writer.name("extension_attributes")
    storeLocationExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.name("store_type")
    storeLocationStoreTypeAdapter.toJson(writer, value_.storeType)
    writer.name("address_line2")
    stringAdapter.toJson(writer, value_.addressLine2)
    writer.name("province")
    stringAdapter.toJson(writer, value_.province)
    writer.name("address_line1")
    stringAdapter.toJson(writer, value_.addressLine1)
    writer.name("district")
    stringAdapter.toJson(writer, value_.district)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("opening_hours")
    listOfOpeningHourAdapter.toJson(writer, value_.openingHours)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("telephone")
    stringAdapter.toJson(writer, value_.telephone)
    writer.name("postal_code")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.name("lat")
    stringAdapter.toJson(writer, value_.lat)
    writer.name("long")
    stringAdapter.toJson(writer, value_.long)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
