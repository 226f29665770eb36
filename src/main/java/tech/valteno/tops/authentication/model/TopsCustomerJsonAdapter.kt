/*
 * Converts TopsCustomer to and from a JSON object keyed by 28 property names, handing each value
 * to a Moshi adapter for its type. fromJson matches keys by index against options, stores each
 * value in a local and clears that key's bit in a mask. When the object ends, the mask decides
 * between calling the primary constructor directly and reflectively calling Kotlin's synthetic
 * defaults constructor, so absent keys take their declared defaults. That constructor is looked up
 * once and cached in constructorRef, and toJson writes every property back under the same names in
 * the same order.
 */
package tech.valteno.tops.authentication.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.CustomerExtensionAttributes
import tech.valteno.mmonetworking.model.TopsPrime
import tech.valteno.mmonetworking.model.constant.Gender
import tech.valteno.tops.address.model.TopsAddress

/**
 * Instances hold only delegate adapters and a cached constructor, so one instance can serve
 * repeated reads and writes. The Moshi passed in must supply an adapter for every property type,
 * or moshi.adapter throws while this object is being built.
 */
class TopsCustomerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopsCustomer>() {
  /**
   * Each name's index is both its branch number in fromJson and its bit position in mask0: storeId
   * is index 0 and bit 0x1, and noAskToMerge is index 27 and bit 0x08000000. Reordering this list
   * without renumbering both breaks decoding.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("storeId", "firstName",
      "addresses", "gender", "prefix", "createdAt", "middleName", "extensionAttributes",
      "confirmation", "suffix", "defaultShipping", "lastName", "customAttributes", "updatedAt",
      "disableAutoGroupChange", "groupId", "dob", "id", "defaultBilling", "websiteId", "email",
      "createdIn", "taxVat", "userToken", "mobileNumber", "topsPrime", "t1SyncPhoneNo",
      "noAskToMerge")

  /**
   * Adapters are resolved once per instance and shared by every property of the same type, so
   * intAdapter also reads disableAutoGroupChange, groupId, id and websiteId; the trailing name is
   * just the first property that uses it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "storeId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  /**
   * Built from a parameterized List type so that each element goes through the TopsAddress
   * adapter.
   */
  private val listOfTopsAddressAdapter: JsonAdapter<List<TopsAddress>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopsAddress::class.java),
      emptySet(), "addresses")

  private val genderAdapter: JsonAdapter<Gender> = moshi.adapter(Gender::class.java, emptySet(),
      "gender")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")

  private val customerExtensionAttributesAdapter: JsonAdapter<CustomerExtensionAttributes> =
      moshi.adapter(CustomerExtensionAttributes::class.java, emptySet(), "extensionAttributes")

  private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java),
      emptySet(), "customAttributes")

  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "dob")

  private val topsPrimeAdapter: JsonAdapter<TopsPrime> = moshi.adapter(TopsPrime::class.java,
      emptySet(), "topsPrime")

  /**
   * Used only by noAskToMerge.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "noAskToMerge")

  @Volatile
  private var constructorRef: Constructor<TopsCustomer>? = null

  /**
   * The capacity of 34 is exactly the length of the result: 21 characters for the prefix, 12 for
   * TopsCustomer and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TopsCustomer").append(')') }

  /**
   * Absent keys keep their declared defaults, keys holding JSON null throw, and unknown keys are
   * skipped. A repeated key overwrites the earlier value, and its bit is already clear.
   */
  override fun fromJson(reader: JsonReader): TopsCustomer {
    // Int and Boolean locals start at 0 and false rather than null because they reach the
    // reflective constructor even when absent, and a null could not be unboxed into a primitive
    // parameter; the set mask bit makes the constructor ignore these placeholders.
    var storeId: Int? = 0
    var firstName: String? = null
    var addresses: List<TopsAddress>? = null
    var gender: Gender? = null
    var prefix: String? = null
    var createdAt: ZonedDateTime? = null
    var middleName: String? = null
    var extensionAttributes: CustomerExtensionAttributes? = null
    var confirmation: String? = null
    var suffix: String? = null
    var defaultShipping: String? = null
    var lastName: String? = null
    var customAttributes: List<CustomAttribute>? = null
    var updatedAt: ZonedDateTime? = null
    var disableAutoGroupChange: Int? = 0
    var groupId: Int? = 0
    var dob: LocalDate? = null
    var id: Int? = 0
    var defaultBilling: String? = null
    var websiteId: Int? = 0
    var email: String? = null
    var createdIn: String? = null
    var taxVat: String? = null
    var userToken: String? = null
    var mobileNumber: String? = null
    var topsPrime: TopsPrime? = null
    var t1SyncPhoneNo: String? = null
    var noAskToMerge: Boolean? = false
    // All 32 bits start set, and each key read clears the bit at its options index, so any set bit
    // among the low 28 marks a property absent from the JSON. The top four bits are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // -1 means the name is not in options; skipName and then skipValue consume the whole
          // pair so the loop stays aligned on the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Util.unexpectedNull builds an exception naming the property, the JSON key and the
          // reader's path. An explicit null is rejected, while a missing key only leaves its bit
          // set.
          storeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId", "storeId",
              reader)
          // Clearing bit 0 records storeId as present; every other branch does the same with its
          // own bit.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
              "firstName", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          addresses = listOfTopsAddressAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("addresses", "addresses", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          gender = genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
              reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          prefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prefix", "prefix",
              reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt"
              , "createdAt", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          middleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("middleName",
              "middleName", reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          extensionAttributes = customerExtensionAttributesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("extensionAttributes", "extensionAttributes", reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          confirmation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmation"
              , "confirmation", reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          suffix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suffix", "suffix",
              reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          defaultShipping = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "defaultShipping", "defaultShipping", reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
              "lastName", reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          customAttributes = listOfCustomAttributeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("customAttributes", "customAttributes", reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          updatedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt"
              , "updatedAt", reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          disableAutoGroupChange = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("disableAutoGroupChange", "disableAutoGroupChange", reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          groupId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "groupId",
              reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          dob = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dob", "dob", reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          defaultBilling = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "defaultBilling", "defaultBilling", reader)
          mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
          websiteId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("websiteId",
              "websiteId", reader)
          mask0 = mask0 and 0x00080000.inv()
        }
        20 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
          mask0 = mask0 and 0x00100000.inv()
        }
        21 -> {
          createdIn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdIn",
              "createdIn", reader)
          mask0 = mask0 and 0x00200000.inv()
        }
        22 -> {
          taxVat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxVat", "taxVat",
              reader)
          mask0 = mask0 and 0x00400000.inv()
        }
        23 -> {
          userToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userToken",
              "userToken", reader)
          mask0 = mask0 and 0x00800000.inv()
        }
        24 -> {
          mobileNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileNumber",
              "mobileNumber", reader)
          mask0 = mask0 and 0x01000000.inv()
        }
        25 -> {
          topsPrime = topsPrimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topsPrime",
              "topsPrime", reader)
          mask0 = mask0 and 0x02000000.inv()
        }
        26 -> {
          t1SyncPhoneNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "t1SyncPhoneNo", "t1SyncPhoneNo", reader)
          mask0 = mask0 and 0x04000000.inv()
        }
        27 -> {
          noAskToMerge = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noAskToMerge"
              , "noAskToMerge", reader)
          mask0 = mask0 and 0x08000000.inv()
        }
      }
    }
    // Consumes the closing brace of the object, after every name/value pair has been read or
    // skipped.
    reader.endObject()
    // With all 28 keys present, mask0 is 0xFFFFFFFF with bits 0 through 27 cleared, which is
    // 0xF0000000. For JSON holding only storeId and firstName it is 0xFFFFFFFC, so the reflective
    // branch runs. Each !! below holds because every branch assigns its local before clearing its
    // bit.
    if (mask0 == 0xf0000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TopsCustomer(
          storeId = storeId!!,
          firstName = firstName!!,
          addresses = addresses!!,
          gender = gender!!,
          prefix = prefix!!,
          createdAt = createdAt!!,
          middleName = middleName!!,
          extensionAttributes = extensionAttributes!!,
          confirmation = confirmation!!,
          suffix = suffix!!,
          defaultShipping = defaultShipping!!,
          lastName = lastName!!,
          customAttributes = customAttributes!!,
          updatedAt = updatedAt!!,
          disableAutoGroupChange = disableAutoGroupChange!!,
          groupId = groupId!!,
          dob = dob!!,
          id = id!!,
          defaultBilling = defaultBilling!!,
          websiteId = websiteId!!,
          email = email!!,
          createdIn = createdIn!!,
          taxVat = taxVat!!,
          userToken = userToken!!,
          mobileNumber = mobileNumber!!,
          topsPrime = topsPrime!!,
          t1SyncPhoneNo = t1SyncPhoneNo!!,
          noAskToMerge = noAskToMerge!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor of Kotlin
      @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
      var localConstructor: Constructor<TopsCustomer>? = constructorRef
      // The synthetic constructor takes the 28 property types in declaration order, then an Int
      // bit mask and a DefaultConstructorMarker. Int::class.java and Boolean::class.java are the
      // primitive classes, and List is raw because generic types are erased. This list must match
      // TopsCustomer's primary constructor exactly, or the lookup throws NoSuchMethodException.
      if (localConstructor == null) {
        localConstructor = TopsCustomer::class.java.getDeclaredConstructor(Int::class.java,
            String::class.java, List::class.java, Gender::class.java, String::class.java,
            ZonedDateTime::class.java, String::class.java, CustomerExtensionAttributes::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            List::class.java, ZonedDateTime::class.java, Int::class.java, Int::class.java,
            LocalDate::class.java, Int::class.java, String::class.java, Int::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, TopsPrime::class.java, String::class.java, Boolean::class.java,
            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Two threads may both reach this point; each finds the same constructor, so whichever
        // write lands last leaves an equivalent reference.
        this.constructorRef = localConstructor
      }
      // Passing mask0 tells the constructor which arguments to replace with defaults, and the
      // trailing null fills the marker slot. Exceptions thrown inside TopsCustomer's
      // initialization come back wrapped in InvocationTargetException.
      return localConstructor.newInstance(
          storeId,
          firstName,
          addresses,
          gender,
          prefix,
          createdAt,
          middleName,
          extensionAttributes,
          confirmation,
          suffix,
          defaultShipping,
          lastName,
          customAttributes,
          updatedAt,
          disableAutoGroupChange,
          groupId,
          dob,
          id,
          defaultBilling,
          websiteId,
          email,
          createdIn,
          taxVat,
          userToken,
          mobileNumber,
          topsPrime,
          t1SyncPhoneNo,
          noAskToMerge,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all 28 keys on every call, in the same order as options, without skipping any property;
   * how each value appears in the JSON is decided by its delegate adapter.
   */
  override fun toJson(writer: JsonWriter, value_: TopsCustomer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("storeId")
    intAdapter.toJson(writer, value_.storeId)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("addresses")
    // Written as a JSON array, with each element passed through the TopsAddress adapter chosen at
    // construction.
    listOfTopsAddressAdapter.toJson(writer, value_.addresses)
    writer.name("gender")
    genderAdapter.toJson(writer, value_.gender)
    writer.name("prefix")
    stringAdapter.toJson(writer, value_.prefix)
    writer.name("createdAt")
    zonedDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("middleName")
    stringAdapter.toJson(writer, value_.middleName)
    writer.name("extensionAttributes")
    customerExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.name("confirmation")
    stringAdapter.toJson(writer, value_.confirmation)
    writer.name("suffix")
    stringAdapter.toJson(writer, value_.suffix)
    writer.name("defaultShipping")
    stringAdapter.toJson(writer, value_.defaultShipping)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("customAttributes")
    listOfCustomAttributeAdapter.toJson(writer, value_.customAttributes)
    writer.name("updatedAt")
    zonedDateTimeAdapter.toJson(writer, value_.updatedAt)
    writer.name("disableAutoGroupChange")
    intAdapter.toJson(writer, value_.disableAutoGroupChange)
    writer.name("groupId")
    intAdapter.toJson(writer, value_.groupId)
    writer.name("dob")
    localDateAdapter.toJson(writer, value_.dob)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("defaultBilling")
    stringAdapter.toJson(writer, value_.defaultBilling)
    writer.name("websiteId")
    intAdapter.toJson(writer, value_.websiteId)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("createdIn")
    stringAdapter.toJson(writer, value_.createdIn)
    writer.name("taxVat")
    stringAdapter.toJson(writer, value_.taxVat)
    writer.name("userToken")
    stringAdapter.toJson(writer, value_.userToken)
    writer.name("mobileNumber")
    stringAdapter.toJson(writer, value_.mobileNumber)
    writer.name("topsPrime")
    topsPrimeAdapter.toJson(writer, value_.topsPrime)
    writer.name("t1SyncPhoneNo")
    stringAdapter.toJson(writer, value_.t1SyncPhoneNo)
    writer.name("noAskToMerge")
    booleanAdapter.toJson(writer, value_.noAskToMerge)
    writer.endObject()
  }
}
