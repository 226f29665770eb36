/*
 * Converts the Customer fragment between JSON and its Kotlin data class, in both directions.
 * Reading walks the current JSON object key by key. Each key is matched against a fixed name list,
 * and its value is stored in a local variable; the Customer is built once the keys run out. The
 * addresses array is read one buffered element at a time by the Address adapter. That adapter
 * first takes __typename, then rewinds so the customer-address adapter can read the same element
 * again. Writing emits every field name in a fixed order, with each address written as one object
 * holding __typename plus the customer-address fields.
 */
package tech.valteno.falconnetworking.core.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import org.threeten.bp.ZonedDateTime
import tech.valteno.falconnetworking.core.type.DateTime
import tech.valteno.falconnetworking.core.type.V2Gender
import tech.valteno.falconnetworking.core.type.adapter.V2Gender_ResponseAdapter

public object CustomerImpl_ResponseAdapter {
  /**
   * This object holds the adapter for the Customer fragment
   */
  public object Customer : Adapter<tech.valteno.falconnetworking.core.fragment.Customer> {
    /**
     * The position of each name is the index selectName returns and the when branch in fromJson
     * that handles it, so "email" at index 9 lands in branch 9; inserting or reordering a name
     * means renumbering every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "groupId",
        "createdAt",
        "updatedAt",
        "createdIn",
        "defaultBilling",
        "defaultShipping",
        "dob",
        "gender",
        "email",
        "firstname",
        "lastname",
        "storeId",
        "websiteId",
        "addresses",
        "disableAutoGroupChange",
        "message",
        "isSubscribed",
        "isSharingSubscribed",
        "taxId",
        "phone",
        "profileImage",
        "t1cNo",
        "t1cPhone",
        "language",
        "needReacceptConsents",
    )

    /**
     * Reads the fields of an object the reader is already inside; it neither opens nor closes the
     * object, leaving that to the caller or a wrapping adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        tech.valteno.falconnetworking.core.fragment.Customer {
      // Every field starts as null so that, after the loop, a required field whose key never
      // appeared is still null; a key that appears twice keeps its last value because the variable
      // is simply reassigned.
      var id: String? = null
      var groupId: String? = null
      var createdAt: ZonedDateTime? = null
      var updatedAt: ZonedDateTime? = null
      var createdIn: String? = null
      var defaultBilling: String? = null
      var defaultShipping: String? = null
      var dob: String? = null
      var gender: V2Gender? = null
      var email: String? = null
      var firstname: String? = null
      var lastname: String? = null
      var storeId: String? = null
      var websiteId: String? = null
      var addresses: List<tech.valteno.falconnetworking.core.fragment.Customer.Address>? = null
      var disableAutoGroupChange: Int? = null
      var message: String? = null
      var isSubscribed: Boolean? = null
      var isSharingSubscribed: Boolean? = null
      var taxId: String? = null
      var phone: String? = null
      var profileImage: String? = null
      var t1cNo: String? = null
      var t1cPhone: String? = null
      var language: String? = null
      var needReacceptConsents: Boolean? = null
      while (true) {
        // Each pass consumes one key and its value; any result that is not one of the 26 listed
        // indexes ends the loop, which is how reaching the end of the object stops reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> groupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The date adapter is looked up in the passed CustomScalarAdapters under the DateTime
          // scalar type, so how the text becomes a ZonedDateTime depends on what the caller
          // registered; nullable() lets a JSON null through as null.
          2 -> createdAt =
              customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> updatedAt =
              customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          4 -> createdIn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> defaultBilling = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> defaultShipping = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> dob = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> gender = V2Gender_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          9 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> firstname = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> lastname = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> storeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> websiteId = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element in memory so Address.fromJson can rewind within
          // it, and list() reads the JSON array element by element.
          14 -> addresses = CustomerImpl_ResponseAdapter.Address.obj(true).list().fromJson(reader,
              customScalarAdapters)
          15 -> disableAutoGroupChange = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          16 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> isSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> isSharingSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          19 -> taxId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> profileImage = StringAdapter.fromJson(reader, customScalarAdapters)
          22 -> t1cNo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> t1cPhone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          24 -> language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          25 -> needReacceptConsents = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! calls turn an absent required key into a NullPointerException at construction: if
      // the object lacks "email", email is still null here and email!! throws, while absent
      // optional keys such as "taxId" simply stay null.
      return tech.valteno.falconnetworking.core.fragment.Customer(
        id = id!!,
        groupId = groupId,
        createdAt = createdAt,
        updatedAt = updatedAt,
        createdIn = createdIn,
        defaultBilling = defaultBilling,
        defaultShipping = defaultShipping,
        dob = dob,
        gender = gender,
        email = email!!,
        firstname = firstname!!,
        lastname = lastname!!,
        storeId = storeId,
        websiteId = websiteId!!,
        addresses = addresses!!,
        disableAutoGroupChange = disableAutoGroupChange,
        message = message,
        isSubscribed = isSubscribed!!,
        isSharingSubscribed = isSharingSubscribed!!,
        taxId = taxId,
        phone = phone,
        profileImage = profileImage!!,
        t1cNo = t1cNo,
        t1cPhone = t1cPhone,
        language = language,
        needReacceptConsents = needReacceptConsents!!
      )
    }

    /**
     * Writes names and values into an object the caller has already opened; the order of the calls
     * below sets the key order of the output, independent of RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: tech.valteno.falconnetworking.core.fragment.Customer
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("groupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.groupId)

      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.createdAt)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.updatedAt)

      writer.name("createdIn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdIn)

      writer.name("defaultBilling")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultBilling)

      writer.name("defaultShipping")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultShipping)

      writer.name("dob")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dob)

      writer.name("gender")
      V2Gender_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.gender)

      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("firstname")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstname)

      writer.name("lastname")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastname)

      writer.name("storeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.storeId)

      writer.name("websiteId")
      StringAdapter.toJson(writer, customScalarAdapters, value.websiteId)

      writer.name("addresses")
      // Each address goes through the same buffered object wrapper used for reading, so every
      // element becomes its own JSON object.
      CustomerImpl_ResponseAdapter.Address.obj(true).list().toJson(writer,
          customScalarAdapters, value.addresses)

      writer.name("disableAutoGroupChange")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.disableAutoGroupChange)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("isSubscribed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSubscribed)

      writer.name("isSharingSubscribed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSharingSubscribed)

      writer.name("taxId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.taxId)

      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)

      writer.name("profileImage")
      StringAdapter.toJson(writer, customScalarAdapters, value.profileImage)

      writer.name("t1cNo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.t1cNo)

      writer.name("t1cPhone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.t1cPhone)

      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)

      writer.name("needReacceptConsents")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.needReacceptConsents)
    }
  }

  /**
   * This object holds the adapter for the Customer#Address
   */
  public object Address : Adapter<tech.valteno.falconnetworking.core.fragment.Customer.Address> {
    /**
     * Only __typename is matched in the first pass; the remaining keys are left to the
     * customer-address adapter, which reads the element again after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Relies on rewind(), which the buffered element reader supplied by obj(true) in the Customer
     * adapter makes possible; the object itself is opened and closed by that wrapper.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        tech.valteno.falconnetworking.core.fragment.Customer.Address {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The address fragment is read again from the start of the same object
      reader.rewind()
      // The customer-address adapter sees the whole element from its first key and builds its own
      // fragment object from the same keys.
      val customerAddress = CustomerAddressImpl_ResponseAdapter.CustomerAddress.fromJson(reader,
          customScalarAdapters)
      // A missing __typename key leaves typename null, and typename!! throws here, after the
      // nested fragment has already been read.
      return tech.valteno.falconnetworking.core.fragment.Customer.Address(
        typename!!,
        customerAddress
      )
    }

    /**
     * Writes __typename and the customer-address fields into one object; opening and closing that
     * object is left to the obj wrapper that calls this.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: tech.valteno.falconnetworking.core.fragment.Customer.Address
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The nested fragment's keys go straight into the current object rather than under a key of
      // their own, mirroring how fromJson reads both from the same element.
      CustomerAddressImpl_ResponseAdapter.CustomerAddress.toJson(writer,
          customScalarAdapters, value.customerAddress)
    }
  }
}
