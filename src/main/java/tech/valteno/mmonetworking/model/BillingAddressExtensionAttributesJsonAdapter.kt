/*
 * Converts BillingAddressExtensionAttributes to and from a JSON object with thirteen snake_case
 * keys, using Moshi adapters for the list, string and int values. When reading, each key's
 * position in the options table decides which local variable it fills and which bit it clears in a
 * bitmask. If every key was read, the public constructor builds the object. Otherwise the adapter
 * finds a constructor by reflection, caches it, and passes the mask so the class supplies defaults
 * for missing keys. Writing always emits all thirteen keys in the same order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillingAddressExtensionAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<BillingAddressExtensionAttributes>() {

  /**
   * The position of each name here is the index that selectName returns, the matching when branch
   * in fromJson, and the mask bit 1 shl index, so all three must change together.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
        "custom_attributes",
        "house_no",
        "address_name",
        "moo",
        "village_name",
        "soi",
        "road",
        "building_type",
        "district",
        "subdistrict",
        "remark",
        "customer_address_type",
        "gift_registry_id"
      )

  private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> = moshi
        .adapter(Types.newParameterizedType(MutableList::class.java, CustomAttribute::class.java),
            emptySet(), "customAttributes")

  /**
   * One string adapter serves all eleven string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "houseNo")

  /**
   * A primitive int adapter, so a JSON null for gift_registry_id gives null here and fromJson
   * turns that into an error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, 
    emptySet(), "giftRegistryId")

  @Volatile
  private var constructorRef: Constructor<BillingAddressExtensionAttributes>? = null

  override fun toString(): String {
    val s = StringBuilder(55).append("GeneratedJsonAdapter(")
        .append("BillingAddressExtensionAttributes").append(')').toString() 
    return s
  }

  /**
   * Reads the fields in any order, and a repeated key keeps its last value. A key present with an
   * explicit null throws through Util.unexpectedNull, while a missing key is left to the class's
   * default.
   */
  override fun fromJson(reader: JsonReader): BillingAddressExtensionAttributes {
    var customAttributes: List<CustomAttribute>? = null
    var houseNo: String? = null
    var addressName: String? = null
    var moo: String? = null
    var villageName: String? = null
    var soi: String? = null
    var road: String? = null
    var buildingType: String? = null
    var district: String? = null
    var subDistrict: String? = null
    var remark: String? = null
    var customerAddressType: String? = null
    var giftRegistryId: Int? = 0

    // All bits start set, and each key that is read clears its own bit, so the set bits that
    // remain mark the missing keys. For example, reading only house_no clears bit 1 and leaves the
    // mask at -3.
    var mask = -1

    reader.beginObject()

    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options.
      when (reader.selectName(options)) {
        0 -> {
          customAttributes = this.listOfCustomAttributeAdapter.fromJson(reader) ?: throw Util
              .unexpectedNull("customAttributes", "custom_attributes", reader)
          mask = mask and 1.inv()
        }

        1 -> {
          houseNo = stringAdapter.fromJson(reader) ?: throw Util
              .unexpectedNull("houseNo", "house_no", reader)
          mask = mask and 2.inv()
        }

        2 -> {
          addressName = stringAdapter.fromJson(reader) ?: throw Util
              .unexpectedNull("addressName", "address_name", reader)
          mask = mask and 4.inv()
        }

        3 -> {
          moo = stringAdapter.fromJson(reader) ?: throw Util
              .unexpectedNull("moo", "moo", reader)
          mask = mask and 8.inv()
        }

        4 -> {
          villageName = stringAdapter.fromJson(reader) ?: throw Util
              .unexpectedNull("villageName", "village_name", reader)
          mask = mask and 16.inv()
        }

        5 -> {
          soi = stringAdapter.fromJson(reader) ?: throw Util
              .unexpectedNull("soi", "soi", reader)
          mask = mask and 32.inv()
        }

        6 -> {
          road = stringAdapter.fromJson(reader) ?: throw Util
              .unexpectedNull("road", "road", reader)
          mask = mask and 64.inv()
        }

        7 -> {
          buildingType = stringAdapter.fromJson(reader) ?: throw Util
              .unexpectedNull("buildingType", "building_type", reader)
          mask = mask and 128.inv()
        }

        8 -> {
          district = stringAdapter.fromJson(reader) ?: throw Util
              .unexpectedNull("district", "district", reader)
          mask = mask and 256.inv()
        }

        9 -> {
          subDistrict = stringAdapter.fromJson(reader) ?: throw Util
              .unexpectedNull("subDistrict", "subdistrict", reader)
          mask = mask and 512.inv()
        }

        10 -> {
          remark = stringAdapter.fromJson(reader) ?: throw Util
              .unexpectedNull("remark", "remark", reader)
          mask = mask and 1024.inv()
        }

        11 -> {
          customerAddressType = stringAdapter.fromJson(reader) ?: throw Util
              .unexpectedNull("customerAddressType", "customer_address_type", reader)
          mask = mask and 2048.inv()
        }

        12 -> {
          giftRegistryId = intAdapter.fromJson(reader) ?: throw Util
              .unexpectedNull("giftRegistryId", "gift_registry_id", reader)
          mask = mask and 4096.inv()
        }

        -1 -> {
          // Unknown keys are dropped together with their whole value, including nested objects or
          // arrays.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // -8192 is -1 with the low thirteen bits cleared, which is true only when all thirteen keys
    // were read, so every !! below holds.
    return if (mask == -8192) {
      BillingAddressExtensionAttributes(
          customAttributes!!, houseNo!!, addressName!!,
          moo!!, villageName!!, soi!!,
          road!!, buildingType!!, district!!,
          subDistrict!!, remark!!, customerAddressType!!,
          giftRegistryId!!
      )
    } else {
      // This finds the Kotlin constructor that takes the thirteen fields, an Int mask and a
      // DefaultConstructorMarker, which uses the default for each field whose mask bit is set.
      val localConstructor: Constructor<BillingAddressExtensionAttributes> = this.constructorRef
          ?: BillingAddressExtensionAttributes::class.java.getDeclaredConstructor(
              MutableList::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.java,
              Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also {
                constructorRef = it
              }
      // Variables for missing keys are passed as null or their initial value, and the constructor
      // ignores them because their bits are still set. The final null fills the marker parameter.
      localConstructor.newInstance(
          customAttributes,
          houseNo,
          addressName,
          moo,
          villageName,
          soi,
          road,
          buildingType,
          district,
          subDistrict,
          remark,
          customerAddressType,
          giftRegistryId,
          mask,
          null
      )
    }
  }

  /**
   * Writes every property under the key that fromJson reads, so the output can be read back.
   */
  override fun toJson(writer: JsonWriter, value_: BillingAddressExtensionAttributes?) {
    if (value_ == null) {
      // Only non-null values are accepted here, so a nullable value must be written through
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // No key is ever left out, because each property is written through a non-null adapter call.
    writer.beginObject()
    writer.name("custom_attributes")
    listOfCustomAttributeAdapter.toJson(writer, value_.customAttributes)
    writer.name("house_no")
    stringAdapter.toJson(writer, value_.houseNo)
    writer.name("address_name")
    stringAdapter.toJson(writer, value_.addressName)
    writer.name("moo")
    stringAdapter.toJson(writer, value_.moo)
    writer.name("village_name")
    stringAdapter.toJson(writer, value_.villageName)
    writer.name("soi")
    stringAdapter.toJson(writer, value_.soi)
    writer.name("road")
    stringAdapter.toJson(writer, value_.road)
    writer.name("building_type")
    stringAdapter.toJson(writer, value_.buildingType)
    writer.name("district")
    stringAdapter.toJson(writer, value_.district)
    writer.name("subdistrict")
    stringAdapter.toJson(writer, value_.subDistrict)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.name("customer_address_type")
    stringAdapter.toJson(writer, value_.customerAddressType)
    writer.name("gift_registry_id")
    intAdapter.toJson(writer, value_.giftRegistryId)
    writer.endObject()
  }
}
