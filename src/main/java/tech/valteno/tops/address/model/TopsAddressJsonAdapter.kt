/*
 * Converts between JSON objects and TopsAddress values with Moshi, handing each field to an
 * adapter for its value type that is built once from the Moshi instance when the adapter is
 * constructed. Reading walks the object's keys, matches each one by index against a fixed name
 * table, stores the decoded value in a local variable and clears that field's bit in one of two
 * int masks. Once the object is closed, the masks decide the next step. If every field appeared,
 * the primary constructor is called directly. Otherwise the Kotlin default-arguments constructor
 * is looked up by reflection, cached, and called with the masks so that missing fields take their
 * declared defaults. Writing emits all 38 keys in the same order as the name table.
 */
package tech.valteno.tops.address.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.Region
import tech.valteno.tops.address.model.contact.AddressType
import tech.valteno.tops.base.model.constant.AddressBillingType

class TopsAddressJsonAdapter(moshi: Moshi) : JsonAdapter<TopsAddress>() {
  /**
   * The position of each name in this table is the index that selectName returns. The when
   * branches in fromJson key on those indices and on the mask bits derived from them, so inserting
   * or reordering a name moves every later field onto the wrong variable and bit. Keys are matched
   * exactly as written, which mixes snake_case such as customer_id with camelCase such as
   * branchId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "customer_id", "prefix",
      "firstname", "middlename", "lastname", "suffix", "address", "city", "country_id", "region_id",
      "region", "postcode", "telephone", "fax", "vat_id", "company", "branchId", "default_shipping",
      "default_billing", "custom_attributes", "isExpressAvailable", "isStandardAvailable",
      "isJustConfirmedPinAddress", "isConfirmedPinAddress", "isReceiverSomeoneElse",
      "address2ndLineRaw", "latitude", "longitude", "addressName", "districtId", "district",
      "subDistrictId", "subDistrict", "noticePoint", "addressType", "addressBillingType", "email")

  /**
   * Each value type gets one adapter, shared by every field of that type. The third argument names
   * only one such field, so stringAdapter carries "prefix" although it also decodes city, email
   * and the other string fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "prefix")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "address")

  private val regionAdapter: JsonAdapter<Region> = moshi.adapter(Region::class.java, emptySet(),
      "region")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "defaultShipping")

  private val listOfCustomAttributeAdapter:
      JsonAdapter<List<CustomAttribute>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java),
          emptySet(), "customAttributes")

  /**
   * Asking for the boxed Boolean class gives an adapter that returns null for a JSON null. That is
   * what lets isJustConfirmedPinAddress stay null, and nullableDoubleAdapter does the same for
   * latitude and longitude.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isJustConfirmedPinAddress")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

  private val addressTypeAdapter: JsonAdapter<AddressType> =
      moshi.adapter(AddressType::class.java, emptySet(), "addressType")

  private val addressBillingTypeAdapter: JsonAdapter<AddressBillingType> =
      moshi.adapter(AddressBillingType::class.java, emptySet(), "addressBillingType")

  @Volatile
  private var constructorRef: Constructor<TopsAddress>? = null

  /**
   * The capacity 33 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 11 for "TopsAddress" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TopsAddress").append(')')
  }

  /**
   * Reads one JSON object into a TopsAddress. A key may be absent, in which case the constructor
   * default applies. A key that is present with a JSON null throws for every field except
   * isJustConfirmedPinAddress, latitude and longitude. Unknown keys are skipped, and for a
   * repeated key the last value wins, because each branch simply overwrites its local.
   */
  override fun fromJson(reader: JsonReader): TopsAddress {
    // No starting value here reaches the built object. A key that is read overwrites its local,
    // and an unread key leaves its mask bit set, so the defaults constructor uses the declared
    // default instead. The non-null starts for Int and Boolean locals matter because the
    // reflective call cannot unbox a null into a primitive int or boolean parameter.
    var id: Int? = 0
    var customerId: Int? = 0
    var prefix: String? = null
    var firstName: String? = null
    var middleName: String? = null
    var lastName: String? = null
    var suffix: String? = null
    var address: List<String>? = null
    var city: String? = null
    var countryId: String? = null
    var regionId: Int? = 0
    var region: Region? = null
    var postcode: String? = null
    var telephone: String? = null
    var fax: String? = null
    var vatId: String? = null
    var company: String? = null
    var branchId: String? = null
    var defaultShipping: Boolean? = false
    var defaultBilling: Boolean? = false
    var customAttributes: List<CustomAttribute>? = null
    var isExpressAvailable: Boolean? = false
    var isStandardAvailable: Boolean? = false
    var isJustConfirmedPinAddress: Boolean? = null
    var isConfirmedPinAddress: Boolean? = false
    var isReceiverSomeoneElse: Boolean? = false
    var address2ndLineRaw: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var addressName: String? = null
    var districtId: String? = null
    var district: String? = null
    var subDistrictId: String? = null
    var subDistrict: String? = null
    var noticePoint: String? = null
    var addressType: AddressType? = null
    var addressBillingType: AddressBillingType? = null
    var email: String? = null
    // Each field owns one bit: fields 0 to 31 use bits 0 to 31 of mask0, and fields 32 to 37 use
    // bits 0 to 5 of mask1. Starting at -1 sets every bit, meaning not yet seen, and reading a
    // field clears its bit.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    // selectName returns the key's index in options, or -1 for any key not in the table.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the unknown name and its entire value, including any nested object or array, must
          // be consumed so the reader lands on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null makes the elvis throw a JsonDataException that names the property id, the
          // key "id" and the reader's path, rather than storing null.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // (1 shl 0).inv() is all ones except bit 0, so the and clears only this field's bit; for
          // example, -1 becomes -2.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          customerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
              "customer_id", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          prefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prefix", "prefix",
              reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
              "firstname", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          middleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("middleName",
              "middlename", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
              "lastname", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          suffix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suffix", "suffix",
              reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          address = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
              "address", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          countryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId",
              "country_id", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          regionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regionId",
              "region_id", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          region = regionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "region",
              reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          postcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postcode",
              "postcode", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          telephone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("telephone",
              "telephone", reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          fax = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fax", "fax", reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          vatId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vatId", "vat_id",
              reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          company = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("company",
              "company", reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          branchId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("branchId",
              "branchId", reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          defaultShipping = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "defaultShipping", "default_shipping", reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          defaultBilling = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "defaultBilling", "default_billing", reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          customAttributes = listOfCustomAttributeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("customAttributes", "custom_attributes", reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          isExpressAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isExpressAvailable", "isExpressAvailable", reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          isStandardAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isStandardAvailable", "isStandardAvailable", reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          // Unlike its neighbours, this field accepts a JSON null and stores it, and the bit is
          // still cleared. An explicit null therefore overrides whatever default the constructor
          // declares.
          isJustConfirmedPinAddress = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          isConfirmedPinAddress = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isConfirmedPinAddress", "isConfirmedPinAddress", reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          isReceiverSomeoneElse = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isReceiverSomeoneElse", "isReceiverSomeoneElse", reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          address2ndLineRaw = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "address2ndLineRaw", "address2ndLineRaw", reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          // latitude and longitude are read independently, so either one may be missing or null
          // while the other is set.
          latitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          addressName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressName",
              "addressName", reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          districtId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("districtId",
              "districtId", reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        31 -> {
          district = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("district",
              "district", reader)
          // Bit 31 is the sign bit, so clearing it alone on -1 gives Int.MAX_VALUE. mask0 only
          // reaches 0 once all 32 fields from id through district have been read.
          mask0 = mask0 and (1 shl 31).inv()
        }
        32 -> {
          subDistrictId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "subDistrictId", "subDistrictId", reader)
          // From here the field index exceeds 31, so bit numbering restarts at 0 in mask1;
          // subDistrictId is field 32 and uses bit 0.
          mask1 = mask1 and (1 shl 0).inv()
        }
        33 -> {
          subDistrict = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subDistrict",
              "subDistrict", reader)
          mask1 = mask1 and (1 shl 1).inv()
        }
        34 -> {
          noticePoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noticePoint",
              "noticePoint", reader)
          mask1 = mask1 and (1 shl 2).inv()
        }
        35 -> {
          addressType = addressTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "addressType", "addressType", reader)
          mask1 = mask1 and (1 shl 3).inv()
        }
        36 -> {
          addressBillingType = addressBillingTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("addressBillingType", "addressBillingType", reader)
          mask1 = mask1 and (1 shl 4).inv()
        }
        37 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
          mask1 = mask1 and (1 shl 5).inv()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 5 of -1 gives ...11000000 in binary, which is -64. So mask1 == -64 means
    // all six fields from subDistrictId through email were read, and bits 6 and up are never
    // touched. Together with mask0 == 0, every key appeared, so every local except the three
    // nullable ones holds a decoded non-null value and the casts and !! below cannot fail. This
    // path also copies address into a new list with toMutableList, while the reflective path
    // passes the decoded list as it is.
    if (mask0 == 0 && mask1 == -64) {
      // All parameters with defaults are set, invoke the constructor directly
      return TopsAddress(
          id = id!!,
          customerId = customerId!!,
          prefix = prefix as String,
          firstName = firstName as String,
          middleName = middleName as String,
          lastName = lastName as String,
          suffix = suffix as String,
          address = (address as List<String>).toMutableList(),
          city = city as String,
          countryId = countryId as String,
          regionId = regionId!!,
          region = region as Region,
          postcode = postcode as String,
          telephone = telephone as String,
          fax = fax as String,
          vatId = vatId as String,
          company = company as String,
          branchId = branchId as String,
          defaultShipping = defaultShipping!!,
          defaultBilling = defaultBilling!!,
          customAttributes = customAttributes as List<CustomAttribute>,
          isExpressAvailable = isExpressAvailable!!,
          isStandardAvailable = isStandardAvailable!!,
          isJustConfirmedPinAddress = isJustConfirmedPinAddress,
          isConfirmedPinAddress = isConfirmedPinAddress!!,
          isReceiverSomeoneElse = isReceiverSomeoneElse!!,
          address2ndLineRaw = address2ndLineRaw as String,
          latitude = latitude,
          longitude = longitude,
          addressName = addressName as String,
          districtId = districtId as String,
          district = district as String,
          subDistrictId = subDistrictId as String,
          subDistrict = subDistrict as String,
          noticePoint = noticePoint as String,
          addressType = addressType as AddressType,
          addressBillingType = addressBillingType as AddressBillingType,
          email = email as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantExplicitType")
      val localConstructorRef:
          Constructor<TopsAddress> =
              this.constructorRef ?: TopsAddress::class.java.getDeclaredConstructor(Int::class.java,
                  Int::class.java, String::class.java, String::class.java,
                  String::class.java, String::class.java, String::class.java,
                  List::class.java, String::class.java, String::class.java,
                  Int::class.java, Region::class.java, String::class.java,
                  String::class.java, String::class.java, String::class.java,
                  String::class.java, String::class.java,
                  Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                  List::class.java, Boolean::class.javaPrimitiveType,
                  Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
                  Boolean::class.javaPrimitiveType,
                  Boolean::class.javaPrimitiveType, String::class.java,
                  Double::class.javaObjectType, Double::class.javaObjectType,
                  String::class.java, String::class.java, String::class.java,
                  String::class.java, String::class.java, String::class.java,
                  AddressType::class.java, AddressBillingType::class.java,
                  String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                      // The lookup runs only while constructorRef is null, which is on the first
                      // decode that misses a key. The signature is the 38 field types in
                      // declaration order, with boxed classes exactly for the three nullable
                      // fields, followed by three Int parameters and Moshi's
                      // DEFAULT_CONSTRUCTOR_MARKER. getDeclaredConstructor throws
                      // NoSuchMethodException if TopsAddress has no constructor with this exact
                      // signature. Any change to TopsAddress parameters therefore needs matching
                      // edits here, in the argument list below and in the direct call above.
                      this.constructorRef = it }
      // Arguments follow the same order as the signature, and mask0 and mask1 tell the defaults
      // constructor which fields were never read. Example: an object lacking only email leaves
      // mask0 == 0 and mask1 == ...11100000, which is -32. That fails the test above and arrives
      // here with bit 5 set, so email gets its default. The trailing null fills the marker
      // parameter. An exception thrown inside the constructor arrives wrapped in an
      // InvocationTargetException.
      return localConstructorRef.newInstance(
          id,
          customerId,
          prefix,
          firstName,
          middleName,
          lastName,
          suffix,
          address,
          city,
          countryId,
          regionId,
          region,
          postcode,
          telephone,
          fax,
          vatId,
          company,
          branchId,
          defaultShipping,
          defaultBilling,
          customAttributes,
          isExpressAvailable,
          isStandardAvailable,
          isJustConfirmedPinAddress,
          isConfirmedPinAddress,
          isReceiverSomeoneElse,
          address2ndLineRaw,
          latitude,
          longitude,
          addressName,
          districtId,
          district,
          subDistrictId,
          subDistrict,
          noticePoint,
          addressType,
          addressBillingType,
          email,
          0,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * Each property is written under the same key fromJson matches, in the order of options, so
   * output from this method can be read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: TopsAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("customer_id")
    intAdapter.toJson(writer, value_.customerId)
    writer.name("prefix")
    stringAdapter.toJson(writer, value_.prefix)
    writer.name("firstname")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("middlename")
    stringAdapter.toJson(writer, value_.middleName)
    writer.name("lastname")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("suffix")
    stringAdapter.toJson(writer, value_.suffix)
    writer.name("address")
    // address is written as a JSON array of strings; custom_attributes below is written as an
    // array, each element encoded by whatever adapter Moshi supplies for CustomAttribute.
    listOfStringAdapter.toJson(writer, value_.address)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("country_id")
    stringAdapter.toJson(writer, value_.countryId)
    writer.name("region_id")
    intAdapter.toJson(writer, value_.regionId)
    writer.name("region")
    regionAdapter.toJson(writer, value_.region)
    writer.name("postcode")
    stringAdapter.toJson(writer, value_.postcode)
    writer.name("telephone")
    stringAdapter.toJson(writer, value_.telephone)
    writer.name("fax")
    stringAdapter.toJson(writer, value_.fax)
    writer.name("vat_id")
    stringAdapter.toJson(writer, value_.vatId)
    writer.name("company")
    stringAdapter.toJson(writer, value_.company)
    writer.name("branchId")
    stringAdapter.toJson(writer, value_.branchId)
    writer.name("default_shipping")
    booleanAdapter.toJson(writer, value_.defaultShipping)
    writer.name("default_billing")
    booleanAdapter.toJson(writer, value_.defaultBilling)
    writer.name("custom_attributes")
    listOfCustomAttributeAdapter.toJson(writer, value_.customAttributes)
    writer.name("isExpressAvailable")
    booleanAdapter.toJson(writer, value_.isExpressAvailable)
    writer.name("isStandardAvailable")
    booleanAdapter.toJson(writer, value_.isStandardAvailable)
    writer.name("isJustConfirmedPinAddress")
    // A null value here is written as a JSON null. If the writer has serializeNulls turned off,
    // Moshi drops the pending name as well. On reading back, the key is then missing, and the
    // constructor default applies instead of the explicit null.
    nullableBooleanAdapter.toJson(writer, value_.isJustConfirmedPinAddress)
    writer.name("isConfirmedPinAddress")
    booleanAdapter.toJson(writer, value_.isConfirmedPinAddress)
    writer.name("isReceiverSomeoneElse")
    booleanAdapter.toJson(writer, value_.isReceiverSomeoneElse)
    writer.name("address2ndLineRaw")
    stringAdapter.toJson(writer, value_.address2ndLineRaw)
    writer.name("latitude")
    // The same null handling applies to latitude and longitude, so an address with no coordinates
    // may lose both keys in the output.
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.name("addressName")
    stringAdapter.toJson(writer, value_.addressName)
    writer.name("districtId")
    stringAdapter.toJson(writer, value_.districtId)
    writer.name("district")
    stringAdapter.toJson(writer, value_.district)
    writer.name("subDistrictId")
    stringAdapter.toJson(writer, value_.subDistrictId)
    writer.name("subDistrict")
    stringAdapter.toJson(writer, value_.subDistrict)
    writer.name("noticePoint")
    stringAdapter.toJson(writer, value_.noticePoint)
    writer.name("addressType")
    addressTypeAdapter.toJson(writer, value_.addressType)
    writer.name("addressBillingType")
    addressBillingTypeAdapter.toJson(writer, value_.addressBillingType)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    // Closes the object opened by beginObject above. The writer requires this pairing before it
    // can accept a further top-level value or be closed.
    writer.endObject()
  }
}
