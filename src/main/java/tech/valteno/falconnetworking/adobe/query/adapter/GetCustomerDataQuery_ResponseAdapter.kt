/*
 * Converts the JSON response of GetCustomerDataQuery to and from its Kotlin model classes, with
 * one Apollo Adapter object for each selected type. Data reads the top-level customer and
 * getProfile objects and hands them to Customer and GetProfile. Those two pass nested objects on
 * to Address, Region, Card, Tops_prime and User_errors, and User_errors also calls the ApiError
 * fragment adapter. Every fromJson walks the object's keys with selectName against its
 * RESPONSE_NAMES list, keeps each value in a local var, and builds the model once the loop ends.
 * Every toJson writes the same keys back in RESPONSE_NAMES order. The adapters keep no mutable
 * state between calls, so one object can serve every response.
 */
package tech.valteno.falconnetworking.adobe.query.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.fragment.ApiErrorImpl_ResponseAdapter
import tech.valteno.falconnetworking.adobe.query.GetCustomerDataQuery
import tech.valteno.falconnetworking.adobe.type.CountryCodeEnum
import tech.valteno.falconnetworking.adobe.type.adapter.CountryCodeEnum_ResponseAdapter

/**
 * Groups the per-type adapters under one name. Inside it they refer to each other by simple name,
 * such as Customer or Card, so nested types resolve to the objects declared here.
 */
object GetCustomerDataQuery_ResponseAdapter {

  /**
   * Top-level adapter for the query result. GetCustomerDataQuery.Data holds two independent,
   * optional objects.
   */
  object Data : Adapter<GetCustomerDataQuery.Data> {
    /**
     * A name's position in this list is the number that selectName returns, so 0 means customer
     * and 1 means getProfile. Reordering the list without renumbering the when branches in
     * fromJson would store values in the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer", "getProfile")

    /**
     * Calls selectName without beginObject, so the reader must already be inside the data object.
     * Keys may come in any order, and a key that never appears leaves its field null: a response
     * with only getProfile gives Data(customer = null, getProfile = ...).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerDataQuery.Data {
      var customer: GetCustomerDataQuery.Customer? = null
      var getProfile: GetCustomerDataQuery.GetProfile? = null

      // Loops until selectName returns a number that no branch lists. Each branch simply reassigns
      // its local, so a key seen twice keeps the later value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around Customer.fromJson. nullable() turns a
          // JSON null into a null customer instead of calling Customer at all.
          0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> getProfile = GetProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required here, so construction cannot fail on missing keys. Any failure comes
      // from the nested adapters.
      return GetCustomerDataQuery.Data(
        customer = customer,
        getProfile = getProfile
      )
    }

    /**
     * Writes only the two fields and never calls beginObject or endObject, so the caller must have
     * opened the enclosing object. Null values go through the nullable wrappers as JSON null
     * rather than being skipped, so both keys are written on every call.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerDataQuery.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)

      writer.name("getProfile")
      GetProfile.obj().nullable().toJson(writer, customScalarAdapters, value.getProfile)
    }
  }

  /**
   * Adapter for the getProfile object. It is reached from Data through obj().nullable(), so by the
   * time fromJson runs the reader is already inside the object's braces.
   */
  object GetProfile : Adapter<GetCustomerDataQuery.GetProfile> {
    /**
     * Fifteen keys, indices 0 to 14. The when branches in fromJson match them one to one, and
     * toJson writes them in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("first_name", "last_name", "member_language_preference",
        "cards", "employee_id", "image_profile", "user_account_id", "account_type", "min_allowed_points",
        "max_allowed_points", "conversion_rate", "status", "message", "mdc_match", "user_errors")

    /**
     * Every field is optional. All reads use nullable adapters and the locals reach the
     * constructor unchanged, so an empty object {} gives a GetProfile whose fields are all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerDataQuery.GetProfile {
      var firstName: String? = null
      var lastName: String? = null
      var memberLanguagePreference: String? = null
      // Both the list and its entries may be null. Unlike Customer.addresses, null entries are
      // kept when the list is handed to GetProfile.
      var cards: List<GetCustomerDataQuery.Card?>? = null
      var employeeId: String? = null
      var imageProfile: String? = null
      var userAccountId: String? = null
      var accountType: String? = null
      var minAllowedPoints: Int? = null
      var maxAllowedPoints: Int? = null
      var conversionRate: Int? = null
      var status: Boolean? = null
      var message: String? = null
      var mdcMatch: Boolean? = null
      var userErrors: GetCustomerDataQuery.User_errors? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> memberLanguagePreference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain from the inside out. Card parses one object, obj() adds its braces,
          // nullable() lets an entry be null, list() reads a JSON array of such entries, and the
          // outer nullable() lets the whole field be null. For [{...}, null] the result is a list
          // holding one Card and one null.
          3 -> cards = Card.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> employeeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> imageProfile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> userAccountId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> accountType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> minAllowedPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> maxAllowedPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> conversionRate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> mdcMatch = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) builds a buffered object adapter. User_errors.fromJson calls rewind on the
          // reader to read the same keys a second time, and it relies on this buffering to do so.
          14 -> userErrors = User_errors.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The locals pass straight through with no checks or filtering. Customer, by contrast,
      // filters addresses and enforces two required fields.
      return GetCustomerDataQuery.GetProfile(
        first_name = firstName,
        last_name = lastName,
        member_language_preference = memberLanguagePreference,
        cards = cards,
        employee_id = employeeId,
        image_profile = imageProfile,
        user_account_id = userAccountId,
        account_type = accountType,
        min_allowed_points = minAllowedPoints,
        max_allowed_points = maxAllowedPoints,
        conversion_rate = conversionRate,
        status = status,
        message = message,
        mdc_match = mdcMatch,
        user_errors = userErrors
      )
    }

    /**
     * Mirrors fromJson key for key. Keys are written in RESPONSE_NAMES order whatever order they
     * arrived in, so a read followed by a write can reorder keys but keeps their values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerDataQuery.GetProfile) {
      writer.name("first_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.first_name)

      writer.name("last_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.last_name)

      writer.name("member_language_preference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.member_language_preference)

      writer.name("cards")
      // Uses the same adapter chain as fromJson, so a null list and null entries are written back
      // as JSON null.
      Card.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.cards)

      writer.name("employee_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.employee_id)

      writer.name("image_profile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image_profile)

      writer.name("user_account_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.user_account_id)

      writer.name("account_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.account_type)

      writer.name("min_allowed_points")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min_allowed_points)

      writer.name("max_allowed_points")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max_allowed_points)

      writer.name("conversion_rate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.conversion_rate)

      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("mdc_match")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mdc_match)

      writer.name("user_errors")
      // Writes user_errors as one object that holds __typename followed by the ApiError fragment's
      // keys; User_errors.toJson explains this. A null value is written as JSON null.
      User_errors.obj(true).nullable().toJson(writer, customScalarAdapters, value.user_errors)
    }
  }

  /**
   * Adapter for the customer object, the largest type in this response. It hands addresses to
   * Address and tops_prime to Tops_prime.
   */
  object Customer : Adapter<GetCustomerDataQuery.Customer> {
    /**
     * Thirty-four keys, indices 0 to 33. For example, "gender" sits at index 8, so branch 8 reads
     * it into gender with NullableIntAdapter. Inserting a name shifts every later index, and each
     * of those branch numbers must shift with it.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer_id", "group_id", "created_at", "updated_at", "created_in",
        "default_billing", "default_shipping", "date_of_birth", "gender", "email", "firstname", "lastname",
        "store_id", "website_id", "addresses", "disable_auto_group_change", "is_subscribed", "tax_id", "phone",
        "profile_image_s3_url", "language", "t1c_card", "t1c_phone", "t1c_email", "t1c_dob", "t1c_employee_id",
        "t1c_firstname", "t1c_gender", "t1c_is_staff", "t1c_lastname", "t1c_points_balance", "t1c_employee_bu_code",
        "is_sharing_subscribed", "tops_prime")

    /**
     * Only is_subscribed and is_sharing_subscribed are required. Both are read with the non-null
     * BooleanAdapter and forced with !! at construction, so a customer object without either key
     * fails with a NullPointerException instead of returning a Customer. Every other key may be
     * missing or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerDataQuery.Customer {
      var customerId: Int? = null
      var groupId: Int? = null
      var createdAt: String? = null
      var updatedAt: String? = null
      var createdIn: String? = null
      // Here default_billing and default_shipping are read as text, while Address reads keys with
      // the same names as Boolean. The two types are parsed separately, and neither is converted
      // to the other.
      var defaultBilling: String? = null
      var defaultShipping: String? = null
      var dateOfBirth: String? = null
      var gender: Int? = null
      var email: String? = null
      var firstname: String? = null
      var lastname: String? = null
      var storeId: String? = null
      var websiteId: Int? = null
      // Holds the list exactly as parsed, which may contain null entries. Those entries are
      // removed when the Customer is built.
      var addresses: List<GetCustomerDataQuery.Address?>? = null
      var disableAutoGroupChange: Boolean? = null
      var isSubscribed: Boolean? = null
      var taxId: String? = null
      var phone: String? = null
      var profileImageS3Url: String? = null
      var language: String? = null
      var t1cCard: String? = null
      var t1cPhone: String? = null
      var t1cEmail: String? = null
      var t1cDob: String? = null
      var t1cEmployeeId: String? = null
      var t1cFirstname: String? = null
      var t1cGender: String? = null
      // Like every t1c_ field, t1c_is_staff is kept as the raw string, and so is
      // t1c_points_balance. Any numeric or Boolean use must convert the string itself.
      var t1cIsStaff: String? = null
      var t1cLastname: String? = null
      var t1cPointsBalance: String? = null
      var t1cEmployeeBuCode: String? = null
      var isSharingSubscribed: Boolean? = null
      var topsPrime: GetCustomerDataQuery.Tops_prime? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> groupId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> createdIn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> defaultBilling = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> defaultShipping = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> dateOfBirth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> gender = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> storeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> websiteId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> addresses = Address.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          15 -> disableAutoGroupChange = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Uses the non-null BooleanAdapter. Unlike the fields around it, a JSON null here does
          // not become a Kotlin null.
          16 -> isSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> taxId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> profileImageS3Url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> t1cCard = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          22 -> t1cPhone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> t1cEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          24 -> t1cDob = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          25 -> t1cEmployeeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          26 -> t1cFirstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          27 -> t1cGender = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          28 -> t1cIsStaff = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          29 -> t1cLastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          30 -> t1cPointsBalance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          31 -> t1cEmployeeBuCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses the non-null BooleanAdapter for the second required field. It must stay paired
          // with the !! at construction and with BooleanAdapter in toJson.
          32 -> isSharingSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Tops_prime is a nested object. nullable() maps a JSON null to a null topsPrime, and a
          // missing key leaves it null as well.
          33 -> topsPrime = Tops_prime.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // addresses?.filterNotNull() drops null entries, so [A, null, B] arrives as [A, B] and a
      // null list stays null. The two !! calls throw if their key never appeared, because the
      // local then still holds its initial null.
      return GetCustomerDataQuery.Customer(
        customer_id = customerId,
        group_id = groupId,
        created_at = createdAt,
        updated_at = updatedAt,
        created_in = createdIn,
        default_billing = defaultBilling,
        default_shipping = defaultShipping,
        date_of_birth = dateOfBirth,
        gender = gender,
        email = email,
        firstname = firstname,
        lastname = lastname,
        store_id = storeId,
        website_id = websiteId,
        addresses = addresses?.filterNotNull(),
        disable_auto_group_change = disableAutoGroupChange,
        is_subscribed = isSubscribed!!,
        tax_id = taxId,
        phone = phone,
        profile_image_s3_url = profileImageS3Url,
        language = language,
        t1c_card = t1cCard,
        t1c_phone = t1cPhone,
        t1c_email = t1cEmail,
        t1c_dob = t1cDob,
        t1c_employee_id = t1cEmployeeId,
        t1c_firstname = t1cFirstname,
        t1c_gender = t1cGender,
        t1c_is_staff = t1cIsStaff,
        t1c_lastname = t1cLastname,
        t1c_points_balance = t1cPointsBalance,
        t1c_employee_bu_code = t1cEmployeeBuCode,
        is_sharing_subscribed = isSharingSubscribed!!,
        tops_prime = topsPrime
      )
    }

    /**
     * Writes the two required Booleans with BooleanAdapter, which matches their non-null model
     * fields. Null entries were filtered from addresses on read, so a read followed by a write
     * gives back an array without the original's null entries.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerDataQuery.Customer) {
      writer.name("customer_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.customer_id)

      writer.name("group_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.group_id)

      writer.name("created_at")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.created_at)

      writer.name("updated_at")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updated_at)

      writer.name("created_in")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.created_in)

      writer.name("default_billing")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.default_billing)

      writer.name("default_shipping")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.default_shipping)

      writer.name("date_of_birth")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.date_of_birth)

      writer.name("gender")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.gender)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("firstname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)

      writer.name("lastname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)

      writer.name("store_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.store_id)

      writer.name("website_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.website_id)

      writer.name("addresses")
      // Writes with the same null-tolerant chain used for reading, so a null addresses list is
      // written as JSON null.
      Address.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.addresses)

      writer.name("disable_auto_group_change")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.disable_auto_group_change)

      writer.name("is_subscribed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_subscribed)

      writer.name("tax_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tax_id)

      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)

      writer.name("profile_image_s3_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profile_image_s3_url)

      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)

      writer.name("t1c_card")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.t1c_card)

      writer.name("t1c_phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.t1c_phone)

      writer.name("t1c_email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.t1c_email)

      writer.name("t1c_dob")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.t1c_dob)

      writer.name("t1c_employee_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.t1c_employee_id)

      writer.name("t1c_firstname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.t1c_firstname)

      writer.name("t1c_gender")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.t1c_gender)

      writer.name("t1c_is_staff")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.t1c_is_staff)

      writer.name("t1c_lastname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.t1c_lastname)

      writer.name("t1c_points_balance")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.t1c_points_balance)

      writer.name("t1c_employee_bu_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.t1c_employee_bu_code)

      writer.name("is_sharing_subscribed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_sharing_subscribed)

      writer.name("tops_prime")
      Tops_prime.obj().nullable().toJson(writer, customScalarAdapters, value.tops_prime)
    }
  }

  /**
   * Parses one entry of the customer's addresses array. The list() wrapper in Customer calls it
   * once for each element that is not null.
   */
  object Address : Adapter<GetCustomerDataQuery.Address> {
    /**
     * Twenty-nine keys, indices 0 to 28. region_id is listed here at index 27 and again inside
     * Region at index 2; each is read by its own adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "customer_id", "country_id", "firstname", "lastname",
        "telephone", "building", "address_line", "subdistrict", "subdistrict_id", "district", "district_id",
        "postcode", "address_name", "customer_address_type", "full_tax_type", "vat_id", "company", "branch_id",
        "country_code", "default_billing", "default_shipping", "city", "street", "location_name", "latitude",
        "longitude", "region_id", "region")

    /**
     * All fields are optional. The address-level region_id and the one inside the nested region
     * object are stored separately, and nothing here checks that they agree.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerDataQuery.Address {
      var id: Int? = null
      var customerId: Int? = null
      var countryId: String? = null
      var firstname: String? = null
      var lastname: String? = null
      var telephone: String? = null
      var building: String? = null
      var addressLine: String? = null
      var subdistrict: String? = null
      var subdistrictId: Int? = null
      var district: String? = null
      var districtId: Int? = null
      var postcode: String? = null
      var addressName: String? = null
      var customerAddressType: String? = null
      var fullTaxType: String? = null
      var vatId: String? = null
      var company: String? = null
      var branchId: String? = null
      // Holds the enum value. CountryCodeEnum_ResponseAdapter converts it from and to JSON, and
      // the conversion rules live in that adapter.
      var countryCode: CountryCodeEnum? = null
      var defaultBilling: Boolean? = null
      var defaultShipping: Boolean? = null
      var city: String? = null
      var street: List<String?>? = null
      var locationName: String? = null
      var latitude: String? = null
      var longitude: String? = null
      var regionId: Int? = null
      var region: GetCustomerDataQuery.Region? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> customerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> countryId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> telephone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> building = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> addressLine = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> subdistrict = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> subdistrictId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> district = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> districtId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> addressName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> customerAddressType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> fullTaxType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> vatId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> company = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> branchId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() around the enum adapter makes a JSON null produce null without calling
          // CountryCodeEnum_ResponseAdapter.
          19 -> countryCode = CountryCodeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          20 -> defaultBilling = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          21 -> defaultShipping = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          22 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // An array of strings whose entries may be null. Unlike addresses, the entries are not
          // filtered, so ["12 Main", null] is kept with its null.
          23 -> street = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          24 -> locationName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // latitude and longitude are both read as text, and no numeric parsing happens here.
          25 -> latitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          26 -> longitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          27 -> regionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Region is a nested object read through obj(). A JSON null or a missing key leaves
          // region null.
          28 -> region = Region.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the Address directly from the locals. Nothing is filtered, and no field is
      // required.
      return GetCustomerDataQuery.Address(
        id = id,
        customer_id = customerId,
        country_id = countryId,
        firstname = firstname,
        lastname = lastname,
        telephone = telephone,
        building = building,
        address_line = addressLine,
        subdistrict = subdistrict,
        subdistrict_id = subdistrictId,
        district = district,
        district_id = districtId,
        postcode = postcode,
        address_name = addressName,
        customer_address_type = customerAddressType,
        full_tax_type = fullTaxType,
        vat_id = vatId,
        company = company,
        branch_id = branchId,
        country_code = countryCode,
        default_billing = defaultBilling,
        default_shipping = defaultShipping,
        city = city,
        street = street,
        location_name = locationName,
        latitude = latitude,
        longitude = longitude,
        region_id = regionId,
        region = region
      )
    }

    /**
     * Writes all 29 keys in list order, with each null as JSON null. The object's braces come from
     * the obj() wrapper in Customer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerDataQuery.Address) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("customer_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.customer_id)

      writer.name("country_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country_id)

      writer.name("firstname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)

      writer.name("lastname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)

      writer.name("telephone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.telephone)

      writer.name("building")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.building)

      writer.name("address_line")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address_line)

      writer.name("subdistrict")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subdistrict)

      writer.name("subdistrict_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.subdistrict_id)

      writer.name("district")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.district)

      writer.name("district_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.district_id)

      writer.name("postcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)

      writer.name("address_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address_name)

      writer.name("customer_address_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customer_address_type)

      writer.name("full_tax_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.full_tax_type)

      writer.name("vat_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vat_id)

      writer.name("company")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company)

      writer.name("branch_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.branch_id)

      writer.name("country_code")
      // Writes the enum through the same nullable wrapper used in fromJson, so a null country_code
      // is written as JSON null.
      CountryCodeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.country_code)

      writer.name("default_billing")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.default_billing)

      writer.name("default_shipping")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.default_shipping)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("street")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.street)

      writer.name("location_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.location_name)

      writer.name("latitude")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longitude)

      writer.name("region_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.region_id)

      writer.name("region")
      Region.obj().nullable().toJson(writer, customScalarAdapters, value.region)
    }
  }

  /**
   * Nested object under Address.region with three optional fields. Missing keys stay null.
   */
  object Region : Adapter<GetCustomerDataQuery.Region> {
    val RESPONSE_NAMES: List<String> = listOf("region", "region_code", "region_id")

    /**
     * Same loop pattern as the other adapters. Branch numbers 0 to 2 follow the order of
     * RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerDataQuery.Region {
      var region: String? = null
      var regionCode: String? = null
      var regionId: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> regionCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> regionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCustomerDataQuery.Region(
        region = region,
        region_code = regionCode,
        region_id = regionId
      )
    }

    /**
     * Writes the three keys in list order. The enclosing braces come from obj() in Address.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerDataQuery.Region) {
      writer.name("region")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.region)

      writer.name("region_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.region_code)

      writer.name("region_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.region_id)
    }
  }

  /**
   * Parses one element of GetProfile.cards. The list() wrapper there calls it once for each
   * element that is not null.
   */
  object Card : Adapter<GetCustomerDataQuery.Card> {
    val RESPONSE_NAMES: List<String> = listOf("card_no", "card_type", "parent_member_name",
        "expiry_points_this_year", "points_balance", "authority_type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerDataQuery.Card {
      var cardNo: String? = null
      var cardType: String? = null
      var parentMemberName: String? = null
      var expiryPointsThisYear: Int? = null
      // points_balance is the only Double in this file and is read with NullableDoubleAdapter.
      // expiry_points_this_year beside it is an Int.
      var pointsBalance: Double? = null
      var authorityType: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cardNo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> cardType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> parentMemberName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> expiryPointsThisYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> pointsBalance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> authorityType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are optional and pass through unchanged. An empty card object gives a Card
      // with every field null.
      return GetCustomerDataQuery.Card(
        card_no = cardNo,
        card_type = cardType,
        parent_member_name = parentMemberName,
        expiry_points_this_year = expiryPointsThisYear,
        points_balance = pointsBalance,
        authority_type = authorityType
      )
    }

    /**
     * Writes the six keys in list order, using the same Double and Int adapters that fromJson used
     * for the two numeric fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerDataQuery.Card) {
      writer.name("card_no")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.card_no)

      writer.name("card_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.card_type)

      writer.name("parent_member_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parent_member_name)

      writer.name("expiry_points_this_year")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.expiry_points_this_year)

      writer.name("points_balance")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.points_balance)

      writer.name("authority_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.authority_type)
    }
  }

  /**
   * Reads the user_errors object twice. The first pass takes only __typename; after a rewind, the
   * second pass reads the ApiError fragment. Both results are stored together in one User_errors.
   */
  object User_errors : Adapter<GetCustomerDataQuery.User_errors> {
    /**
     * Only __typename is listed. The second pass leaves every other key of the object to
     * ApiErrorImpl_ResponseAdapter.ApiError.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerDataQuery.User_errors {
      var __typename: String? = null

      while(true) {
        // The when is an expression assigned to __typename. break leaves the loop before any
        // assignment, so the value from the last match survives.
        __typename = when (reader.selectName(RESPONSE_NAMES)) {
          0 -> StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves the reader back to the start of this object, so the fragment adapter sees all
      // of its keys, including those the loop passed over. This depends on the buffered reader
      // that obj(true) sets up in GetProfile.
      reader.rewind()
      val apiError = ApiErrorImpl_ResponseAdapter.ApiError.fromJson(reader, customScalarAdapters)
      // __typename!! throws a NullPointerException if the object had no __typename key, even when
      // the fragment fields parsed without error.
      return GetCustomerDataQuery.User_errors(
        __typename = __typename!!,
        apiError = apiError
      )
    }

    /**
     * Writes __typename first, then lets the fragment adapter write its own keys into the same
     * open object. The output is one flat object with no separate apiError key, which is the shape
     * fromJson expects when it reads both passes from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerDataQuery.User_errors) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ApiErrorImpl_ResponseAdapter.ApiError.toJson(writer, customScalarAdapters, value.apiError)
    }
  }

  /**
   * Parses the tops_prime object nested in Customer. Its three fields are optional, and a missing
   * key leaves null.
   */
  object Tops_prime : Adapter<GetCustomerDataQuery.Tops_prime> {
    val RESPONSE_NAMES: List<String> = listOf("is_tops_prime_renew_fail_message", "tops_prime_order_id",
        "tops_prime_status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerDataQuery.Tops_prime {
      var isTopsPrimeRenewFailMessage: Boolean? = null
      var topsPrimeOrderId: Int? = null
      var topsPrimeStatus: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // is_tops_prime_renew_fail_message holds a Boolean here, read with
          // NullableBooleanAdapter, like tops_prime_status at index 2.
          0 -> isTopsPrimeRenewFailMessage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> topsPrimeOrderId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> topsPrimeStatus = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Passes the three locals straight to the constructor with no required fields.
      return GetCustomerDataQuery.Tops_prime(
        is_tops_prime_renew_fail_message = isTopsPrimeRenewFailMessage,
        tops_prime_order_id = topsPrimeOrderId,
        tops_prime_status = topsPrimeStatus
      )
    }

    /**
     * Writes the three keys in list order, with each null as JSON null. The braces come from obj()
     * in Customer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerDataQuery.Tops_prime) {
      writer.name("is_tops_prime_renew_fail_message")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_tops_prime_renew_fail_message)

      writer.name("tops_prime_order_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tops_prime_order_id)

      writer.name("tops_prime_status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.tops_prime_status)
    }
  }
}
