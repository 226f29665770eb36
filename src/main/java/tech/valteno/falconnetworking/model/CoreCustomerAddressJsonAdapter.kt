/*
 * Converts CoreCustomerAddress objects to and from JSON with Moshi, passing each property to an
 * adapter that the given Moshi instance supplies. Reading walks the object's keys against a fixed
 * name table and stores each value in a local variable. A bitmask records which properties that
 * have defaults were present. The object is then built either with the normal constructor or with
 * a defaults constructor found by reflection and cached for later calls. Writing emits all
 * twenty-five properties in one fixed order, and a null value is rejected.
 */
package tech.valteno.falconnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Builds every property adapter once, when the adapter is created, so each later read or write
 * reuses them.
 */
class CoreCustomerAddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CoreCustomerAddress>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the when
   * branches 0 to 24 in fromJson; a key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addressLine", "addressName",
      "branchId", "building", "city", "company", "countryId", "customerAddressType", "customerId",
      "district", "firstname", "fullTaxType", "id", "isDefaultBilling", "isDefaultShipping",
      "lastname", "postcode", "province", "street", "subdistrict", "telephone", "vatId",
      "locationName", "latitude", "longitude")

  /**
   * One adapter serves all seventeen plain String properties, from addressLine to longitude.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "addressLine")

  private val coreAddressTypeAdapter: JsonAdapter<CoreAddressType> =
      moshi.adapter(CoreAddressType::class.java, emptySet(), "customerAddressType")

  /**
   * Shared by district and subdistrict, which have the same CorePlace type.
   */
  private val corePlaceAdapter: JsonAdapter<CorePlace> = moshi.adapter(CorePlace::class.java,
      emptySet(), "district")

  private val coreTaxTypeAdapter: JsonAdapter<CoreTaxType> = moshi.adapter(CoreTaxType::class.java,
      emptySet(), "fullTaxType")

  /**
   * Uses the primitive boolean type; a JSON null for isDefaultBilling or isDefaultShipping is
   * caught by the unexpectedNull checks in fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isDefaultBilling")

  private val coreProvinceAdapter: JsonAdapter<CoreProvince> =
      moshi.adapter(CoreProvince::class.java, emptySet(), "province")

  /**
   * Types builds the List<String> type that street needs, because a plain class literal cannot
   * carry the element type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "street")

  @Volatile
  private var constructorRef: Constructor<CoreCustomerAddress>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CoreCustomerAddress)"

  /**
   * Keys may arrive in any order; if a key repeats, its later value overwrites the earlier one and
   * clears the same mask bit again.
   */
  override fun fromJson(reader: JsonReader): CoreCustomerAddress {
    // A cleared bit marks a property with a default value that was present in the JSON.
    var mask0 = -1
    // A null local means the key has not been seen, because a JSON null is never stored: each
    // branch below throws unexpectedNull for it.
    var addressLine: String? = null
    var addressName: String? = null
    var branchId: String? = null
    var building: String? = null
    var city: String? = null
    var company: String? = null
    var countryId: String? = null
    var customerAddressType: CoreAddressType? = null
    var customerId: String? = null
    var district: CorePlace? = null
    var firstname: String? = null
    var fullTaxType: CoreTaxType? = null
    var id: String? = null
    var isDefaultBilling: Boolean? = null
    var isDefaultShipping: Boolean? = null
    var lastname: String? = null
    var postcode: String? = null
    var province: CoreProvince? = null
    var street: List<String>? = null
    var subdistrict: CorePlace? = null
    var telephone: String? = null
    var vatId: String? = null
    var locationName: String? = null
    var latitude: String? = null
    var longitude: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A match returns the key's index in options, which picks the branch; no match returns -1.
      when (reader.selectName(options)) {
        0 -> {
          addressLine = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressLine",
              "addressLine", reader)
          // Each property with a default owns the bit equal to its index: addressLine clears bit 0
          // (0xfffffffe), countryId bit 6 (0xffffffbf), longitude bit 24 (0xfeffffff).
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          addressName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressName",
              "addressName", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          branchId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("branchId",
              "branchId", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          building = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("building",
              "building", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          company = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("company",
              "company", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          countryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId",
              "countryId", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        // customerAddressType has no default, so it clears no bit and bit 7 stays set; the later
        // missingProperty check enforces its presence.
        7 -> customerAddressType = coreAddressTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("customerAddressType", "customerAddressType", reader)
        8 -> {
          customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
              "customerId", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        // district likewise leaves bit 9 set and is required at construction.
        9 -> district = corePlaceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("district",
            "district", reader)
        10 -> {
          firstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstname",
              "firstname", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        // fullTaxType has no default and leaves bit 11 set.
        11 -> fullTaxType = coreTaxTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fullTaxType", "fullTaxType", reader)
        12 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        // Both boolean flags have no defaults, so bits 13 and 14 stay set whether or not they
        // appear.
        13 -> isDefaultBilling = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isDefaultBilling", "isDefaultBilling", reader)
        14 -> isDefaultShipping = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isDefaultShipping", "isDefaultShipping", reader)
        15 -> {
          lastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastname",
              "lastname", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          postcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postcode",
              "postcode", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        // province leaves bit 17 set and must be present.
        17 -> province = coreProvinceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province",
            "province", reader)
        18 -> {
          street = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street",
              "street", reader)
          // street is index 18, so it clears bit 18 (0xfffbffff).
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        // subdistrict leaves bit 19 set and must be present.
        19 -> subdistrict = corePlaceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subdistrict", "subdistrict", reader)
        20 -> {
          telephone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("telephone",
              "telephone", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          vatId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vatId", "vatId",
              reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          locationName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("locationName", "locationName", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          latitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
              "latitude", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          longitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
              "longitude", reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so unknown
          // keys never change the result.
          reader.skipValue()
        }
      }
    }
    // After the object is closed, the reader's path points past this object, and the
    // missingProperty errors below report that location.
    reader.endObject()
    // The constant has exactly the bits of the seven properties without defaults (7, 9, 11, 13,
    // 14, 17, 19) and bits 25 to 31 set, so equality means every defaulted property was read. If
    // only addressLine is absent, bit 0 stays set and mask0 is 0xfe0a6a81, which sends control to
    // the defaults constructor. The casts in this branch cannot meet null, because every cleared
    // bit guarantees a non-null value.
    if (mask0 == 0xfe0a6a80.toInt()) {
      // Every property with a default value was present, so the primary constructor is used.
      return CoreCustomerAddress(
          addressLine = addressLine as String,
          addressName = addressName as String,
          branchId = branchId as String,
          building = building as String,
          city = city as String,
          company = company as String,
          countryId = countryId as String,
          customerAddressType = customerAddressType ?: throw Util.missingProperty("customerAddressType",
              "customerAddressType", reader),
          customerId = customerId as String,
          district = district ?: throw Util.missingProperty("district", "district", reader),
          firstname = firstname as String,
          fullTaxType = fullTaxType ?: throw Util.missingProperty("fullTaxType", "fullTaxType",
              reader),
          id = id as String,
          isDefaultBilling = isDefaultBilling ?: throw Util.missingProperty("isDefaultBilling",
              "isDefaultBilling", reader),
          isDefaultShipping = isDefaultShipping ?: throw Util.missingProperty("isDefaultShipping",
              "isDefaultShipping", reader),
          lastname = lastname as String,
          postcode = postcode as String,
          province = province ?: throw Util.missingProperty("province", "province", reader),
          street = street as List<String>,
          subdistrict = subdistrict ?: throw Util.missingProperty("subdistrict", "subdistrict",
              reader),
          telephone = telephone as String,
          vatId = vatId as String,
          locationName = locationName as String,
          latitude = latitude as String,
          longitude = longitude as String
      )
    } else {
      // Some defaults are needed, so the synthetic defaults constructor is used.
      val localConstructor: Constructor<CoreCustomerAddress> = this.constructorRef
          ?: CoreCustomerAddress::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, CoreAddressType::class.java, String::class.java,
          CorePlace::class.java, String::class.java, CoreTaxType::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          String::class.java, CoreProvince::class.java, List::class.java, CorePlace::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Absent defaulted properties are passed as null; the Kotlin defaults constructor then uses
      // the default for each parameter whose bit in mask0 is still set. The required properties
      // are checked before the call, so a missing one throws missingProperty instead of reaching
      // the constructor.
      return localConstructor.newInstance(
          addressLine,
          addressName,
          branchId,
          building,
          city,
          company,
          countryId,
          customerAddressType ?: throw Util.missingProperty("customerAddressType",
              "customerAddressType", reader),
          customerId,
          district ?: throw Util.missingProperty("district", "district", reader),
          firstname,
          fullTaxType ?: throw Util.missingProperty("fullTaxType", "fullTaxType", reader),
          id,
          isDefaultBilling ?: throw Util.missingProperty("isDefaultBilling", "isDefaultBilling",
              reader),
          isDefaultShipping ?: throw Util.missingProperty("isDefaultShipping", "isDefaultShipping",
              reader),
          lastname,
          postcode,
          province ?: throw Util.missingProperty("province", "province", reader),
          street,
          subdistrict ?: throw Util.missingProperty("subdistrict", "subdistrict", reader),
          telephone,
          vatId,
          locationName,
          latitude,
          longitude,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every property, including ones equal to their defaults, so the output always holds all
   * twenty-five keys in the options order.
   */
  override fun toJson(writer: JsonWriter, value_: CoreCustomerAddress?) {
    // The adapter is not null-tolerant by itself; callers that may pass null must use the nullSafe
    // wrapper, as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is written before its value, because JsonWriter needs the name first inside an
    // object.
    writer.beginObject()
    writer.name("addressLine")
    stringAdapter.toJson(writer, value_.addressLine)
    writer.name("addressName")
    stringAdapter.toJson(writer, value_.addressName)
    writer.name("branchId")
    stringAdapter.toJson(writer, value_.branchId)
    writer.name("building")
    stringAdapter.toJson(writer, value_.building)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("company")
    stringAdapter.toJson(writer, value_.company)
    writer.name("countryId")
    stringAdapter.toJson(writer, value_.countryId)
    writer.name("customerAddressType")
    // Nested values are written by their own adapters, so their JSON shape depends on the adapters
    // that Moshi supplied.
    coreAddressTypeAdapter.toJson(writer, value_.customerAddressType)
    writer.name("customerId")
    stringAdapter.toJson(writer, value_.customerId)
    writer.name("district")
    corePlaceAdapter.toJson(writer, value_.district)
    writer.name("firstname")
    stringAdapter.toJson(writer, value_.firstname)
    writer.name("fullTaxType")
    coreTaxTypeAdapter.toJson(writer, value_.fullTaxType)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("isDefaultBilling")
    booleanAdapter.toJson(writer, value_.isDefaultBilling)
    writer.name("isDefaultShipping")
    booleanAdapter.toJson(writer, value_.isDefaultShipping)
    writer.name("lastname")
    stringAdapter.toJson(writer, value_.lastname)
    writer.name("postcode")
    stringAdapter.toJson(writer, value_.postcode)
    writer.name("province")
    coreProvinceAdapter.toJson(writer, value_.province)
    writer.name("street")
    // The list is written as a JSON array of strings in list order.
    listOfStringAdapter.toJson(writer, value_.street)
    writer.name("subdistrict")
    corePlaceAdapter.toJson(writer, value_.subdistrict)
    writer.name("telephone")
    stringAdapter.toJson(writer, value_.telephone)
    writer.name("vatId")
    stringAdapter.toJson(writer, value_.vatId)
    writer.name("locationName")
    stringAdapter.toJson(writer, value_.locationName)
    writer.name("latitude")
    stringAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    // The last key is longitude; endObject then closes the object opened by beginObject.
    stringAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
