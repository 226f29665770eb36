/*
 * Converts the JSON response of the CreateCustomerAccountUsingT1 mutation into typed Kotlin
 * objects and writes those objects back out, using Apollo Kotlin's Adapter interface. Parsing
 * enters at Data, which reads the single root field and passes it to the
 * CreateCustomerAccountUsingT1 adapter. That adapter reads scalar fields itself and hands its
 * nested values to Card (as a list), User_errors and Mdc_customer. Every fromJson runs the same
 * streaming loop: selectName matches the current key against that adapter's RESPONSE_NAMES and
 * returns a position, and the matching branch reads the value. None of these methods opens or
 * closes a JSON object itself; callers reach them through obj(), which supplies the object
 * boundaries on both read and write.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.CreateCustomerAccountUsingT1Mutation

/**
 * Silences naming and style warnings that the snake_case properties, locals and adapter names in
 * this file would otherwise raise.
 */
@Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
  "REDUNDANT_PROJECTION",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "CanBeVal",
  "PropertyName",
  "EnumEntryName",
  "ClassName",
  "ObjectPropertyName",
  "UnnecessaryVariable",
  "SpellCheckingInspection",
  "LocalVariableName",
)
/**
 * Stateless singletons only, so each adapter can be shared across threads and calls; one adapter
 * refers to another by name (Card.obj(), User_errors.obj() and so on) to handle nested objects.
 */
object CreateCustomerAccountUsingT1Mutation_ResponseAdapter {
  /**
   * @nodoc
   */
  object Card : Adapter<CreateCustomerAccountUsingT1Mutation.Card> {
    /**
     * The position of each name is the branch number in fromJson below, so card_no is 0 and
     * authority_type is 5; reordering this list without renumbering the branches would store
     * values in the wrong variables, for example card_type's text in card_no.
     */
    val RESPONSE_NAMES = listOf<String>(
      "card_no",
      "card_type",
      "parent_member_name",
      "expiry_points_this_year",
      "points_balance",
      "authority_type",
    )

    /**
     * Reads one card object whose opening brace has already been consumed by the obj() wrapper,
     * and returns with the reader positioned for that wrapper to close the object.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): CreateCustomerAccountUsingT1Mutation.Card {
      // Every field starts as null, so a key absent from the response produces a Card with that
      // property null rather than an error.
      var card_no: String? = null
      var card_type: String? = null
      var parent_member_name: String? = null
      var expiry_points_this_year: Int? = null
      var points_balance: Double? = null
      var authority_type: String? = null
      // Keys can arrive in any order; each pass reads one key and its value, and if a key repeats,
      // the later value overwrites the earlier one.
      while (true) {
        // Any result not covered by the branches 0 to 5 ends the loop, which is how the end of the
        // object is detected.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> card_no = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> card_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> parent_member_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // expiry_points_this_year is read as an Int while points_balance on the next line is
          // read as a Double, so the two point figures have different numeric types on Card.
          3 -> expiry_points_this_year = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> points_balance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> authority_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The constructor receives whatever was collected, including nulls, without checking it.
      return CreateCustomerAccountUsingT1Mutation.Card(
        card_no = card_no,
        card_type = card_type,
        parent_member_name = parent_member_name,
        expiry_points_this_year = expiry_points_this_year,
        points_balance = points_balance,
        authority_type = authority_type
      )
    }

    /**
     * Writes only the name/value pairs; the surrounding braces come from the obj() wrapper, so
     * calling this directly on a bare writer would not produce a complete object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCustomerAccountUsingT1Mutation.Card
    ) {
      // Every property is written even when it is null, because the nullable adapters emit JSON
      // null instead of leaving the key out.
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
   * @nodoc
   */
  object CreateCustomerAccountUsingT1 : Adapter<CreateCustomerAccountUsingT1Mutation.CreateCustomerAccountUsingT1> {
    /**
     * Seventeen names mapped to branches 0 to 16 in fromJson; cards is position 4 and mdc_customer
     * is position 16, so any change here must be mirrored in the branch numbers.
     */
    val RESPONSE_NAMES = listOf<String>(
      "token",
      "first_name",
      "last_name",
      "member_language_preference",
      "cards",
      "employee_id",
      "image_profile",
      "user_account_id",
      "account_type",
      "min_allowed_points",
      "max_allowed_points",
      "conversion_rate",
      "mdc_match",
      "status",
      "message",
      "user_errors",
      "mdc_customer",
    )

    /**
     * Builds the account result from scalar fields and three nested shapes, delegating each nested
     * value to its own adapter so this loop never descends into child objects by hand.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): CreateCustomerAccountUsingT1Mutation.CreateCustomerAccountUsingT1 {
      var token: String? = null
      var first_name: String? = null
      var last_name: String? = null
      var member_language_preference: String? = null
      // cards allows two levels of null: the whole list may be null, and each element may be null.
      var cards: List<CreateCustomerAccountUsingT1Mutation.Card?>? = null
      var employee_id: String? = null
      var image_profile: String? = null
      var user_account_id: String? = null
      var account_type: String? = null
      var min_allowed_points: Int? = null
      var max_allowed_points: Int? = null
      var conversion_rate: Int? = null
      var mdc_match: Boolean? = null
      var status: Boolean? = null
      var message: String? = null
      // user_errors is a single object here, not a list, so at most one error entry is captured
      // per response.
      var user_errors: CreateCustomerAccountUsingT1Mutation.User_errors? = null
      var mdc_customer: CreateCustomerAccountUsingT1Mutation.Mdc_customer? = null
      // A field the server does not send keeps its null initial value; status, mdc_match and every
      // other property are therefore nullable on the result.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> first_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> last_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> member_language_preference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The chain is read from right to left: the outer nullable accepts "cards": null, list
          // walks the array, the inner nullable accepts null entries, and obj opens and closes
          // each card for Card.fromJson; "cards": [ {...}, null ] therefore yields a two-element
          // list whose second element is null.
          4 -> cards = Card.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> employee_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> image_profile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> user_account_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> account_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> min_allowed_points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> max_allowed_points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // conversion_rate is read with the Int adapter, like the min and max point limits before
          // it.
          11 -> conversion_rate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> mdc_match = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() lets User_errors.fromJson run inside the nested object's braces, and nullable()
          // turns "user_errors": null into a null property instead of a failure.
          15 -> user_errors = User_errors.obj().nullable().fromJson(reader, customScalarAdapters)
          // Same wrapping as user_errors: a null value becomes a null property, and an object is
          // parsed by Mdc_customer.
          16 -> mdc_customer = Mdc_customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All seventeen collected values are passed through unchanged.
      return CreateCustomerAccountUsingT1Mutation.CreateCustomerAccountUsingT1(
        token = token,
        first_name = first_name,
        last_name = last_name,
        member_language_preference = member_language_preference,
        cards = cards,
        employee_id = employee_id,
        image_profile = image_profile,
        user_account_id = user_account_id,
        account_type = account_type,
        min_allowed_points = min_allowed_points,
        max_allowed_points = max_allowed_points,
        conversion_rate = conversion_rate,
        mdc_match = mdc_match,
        status = status,
        message = message,
        user_errors = user_errors,
        mdc_customer = mdc_customer
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES, using the same adapter chains as
     * fromJson so that a written value can be read back into an equal shape.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCustomerAccountUsingT1Mutation.CreateCustomerAccountUsingT1
    ) {
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)

      writer.name("first_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.first_name)

      writer.name("last_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.last_name)

      writer.name("member_language_preference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.member_language_preference)

      writer.name("cards")
      // Mirrors the read chain: a null list is written as null, each null card as null, and each
      // present card as a full object.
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

      writer.name("mdc_match")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mdc_match)

      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("user_errors")
      // Writes null for a missing error object; otherwise obj() adds the braces around the three
      // fields that User_errors.toJson writes.
      User_errors.obj().nullable().toJson(writer, customScalarAdapters, value.user_errors)

      writer.name("mdc_customer")
      Mdc_customer.obj().nullable().toJson(writer, customScalarAdapters, value.mdc_customer)
    }
  }

  /**
   * @nodoc
   */
  object Data : Adapter<CreateCustomerAccountUsingT1Mutation.Data> {
    /**
     * The response root has exactly one field, so a match always returns position 0.
     */
    val RESPONSE_NAMES = listOf<String>(
      "createCustomerAccountUsingT1",
    )

    /**
     * Entry point for parsing the mutation's data object; everything below it is reached through
     * the nested adapter calls.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): CreateCustomerAccountUsingT1Mutation.Data {
      var createCustomerAccountUsingT1: CreateCustomerAccountUsingT1Mutation.CreateCustomerAccountUsingT1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the root field is null, the whole result has a null createCustomerAccountUsingT1
          // and no nested adapter runs.
          0 -> createCustomerAccountUsingT1 = CreateCustomerAccountUsingT1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Wraps the single parsed account result, or null, in the Data type that callers receive.
      return CreateCustomerAccountUsingT1Mutation.Data(
        createCustomerAccountUsingT1 = createCustomerAccountUsingT1
      )
    }

    /**
     * Writes the one root field, so the output contains the full account tree beneath it.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCustomerAccountUsingT1Mutation.Data
    ) {
      writer.name("createCustomerAccountUsingT1")
      // Delegates to the account adapter through the same obj().nullable() pairing used on the
      // read side.
      CreateCustomerAccountUsingT1.obj().nullable().toJson(writer, customScalarAdapters, value.createCustomerAccountUsingT1)
    }
  }

  /**
   * @nodoc
   */
  object Mdc_customer : Adapter<CreateCustomerAccountUsingT1Mutation.Mdc_customer> {
    /**
     * Twenty-two names, numbered 0 to 21 in fromJson; because every branch below uses the same
     * String adapter, a misnumbered branch would not fail to parse but would silently place values
     * in the wrong properties.
     */
    val RESPONSE_NAMES = listOf<String>(
      "t1c_phone",
      "t1c_card",
      "t1c_dob",
      "t1c_firstname",
      "t1c_lastname",
      "t1c_is_staff",
      "t1c_employee_id",
      "t1c_employee_bu_code",
      "t1c_email",
      "t1c_gender",
      "t1c_points_balance",
      "t1_api_version",
      "customer_id",
      "email",
      "allow_remote_shopping_assistance",
      "created_at",
      "date_of_birth",
      "firstname",
      "gender",
      "language",
      "lastname",
      "middlename",
    )

    /**
     * Reads the customer object field by field; every one of the twenty-two values is taken as a
     * nullable String.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): CreateCustomerAccountUsingT1Mutation.Mdc_customer {
      // Each property starts null and stays null if its key is absent.
      var t1c_phone: String? = null
      var t1c_card: String? = null
      var t1c_dob: String? = null
      var t1c_firstname: String? = null
      var t1c_lastname: String? = null
      var t1c_is_staff: String? = null
      var t1c_employee_id: String? = null
      var t1c_employee_bu_code: String? = null
      var t1c_email: String? = null
      var t1c_gender: String? = null
      var t1c_points_balance: String? = null
      var t1_api_version: String? = null
      var customer_id: String? = null
      var email: String? = null
      var allow_remote_shopping_assistance: String? = null
      var created_at: String? = null
      var date_of_birth: String? = null
      var firstname: String? = null
      var gender: String? = null
      var language: String? = null
      var lastname: String? = null
      var middlename: String? = null
      // Ends at the first selectName result outside 0 to 21, which is how the end of the customer
      // object is reached.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> t1c_phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> t1c_card = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> t1c_dob = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> t1c_firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> t1c_lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> t1c_is_staff = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> t1c_employee_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> t1c_employee_bu_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> t1c_email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> t1c_gender = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // t1c_points_balance is parsed as a String here, unlike Card.points_balance, which is
          // parsed as a Double.
          10 -> t1c_points_balance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> t1_api_version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> customer_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // allow_remote_shopping_assistance is also read as a String, not a Boolean.
          14 -> allow_remote_shopping_assistance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> created_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> date_of_birth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> gender = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> middlename = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result carries both the t1c_ fields and the unprefixed fields as separate properties;
      // no value from one set is copied into the other.
      return CreateCustomerAccountUsingT1Mutation.Mdc_customer(
        t1c_phone = t1c_phone,
        t1c_card = t1c_card,
        t1c_dob = t1c_dob,
        t1c_firstname = t1c_firstname,
        t1c_lastname = t1c_lastname,
        t1c_is_staff = t1c_is_staff,
        t1c_employee_id = t1c_employee_id,
        t1c_employee_bu_code = t1c_employee_bu_code,
        t1c_email = t1c_email,
        t1c_gender = t1c_gender,
        t1c_points_balance = t1c_points_balance,
        t1_api_version = t1_api_version,
        customer_id = customer_id,
        email = email,
        allow_remote_shopping_assistance = allow_remote_shopping_assistance,
        created_at = created_at,
        date_of_birth = date_of_birth,
        firstname = firstname,
        gender = gender,
        language = language,
        lastname = lastname,
        middlename = middlename
      )
    }

    /**
     * Writes all twenty-two keys in RESPONSE_NAMES order, with null values written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCustomerAccountUsingT1Mutation.Mdc_customer
    ) {
      writer.name("t1c_phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.t1c_phone)

      writer.name("t1c_card")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.t1c_card)

      writer.name("t1c_dob")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.t1c_dob)

      writer.name("t1c_firstname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.t1c_firstname)

      writer.name("t1c_lastname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.t1c_lastname)

      writer.name("t1c_is_staff")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.t1c_is_staff)

      writer.name("t1c_employee_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.t1c_employee_id)

      writer.name("t1c_employee_bu_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.t1c_employee_bu_code)

      writer.name("t1c_email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.t1c_email)

      writer.name("t1c_gender")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.t1c_gender)

      writer.name("t1c_points_balance")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.t1c_points_balance)

      writer.name("t1_api_version")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.t1_api_version)

      writer.name("customer_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customer_id)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("allow_remote_shopping_assistance")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.allow_remote_shopping_assistance)

      writer.name("created_at")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.created_at)

      writer.name("date_of_birth")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.date_of_birth)

      writer.name("firstname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)

      writer.name("gender")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gender)

      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)

      writer.name("lastname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)

      writer.name("middlename")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.middlename)
    }
  }

  /**
   * @nodoc
   */
  object User_errors : Adapter<CreateCustomerAccountUsingT1Mutation.User_errors> {
    /**
     * Three names, numbered 0 to 2 in the branches below.
     */
    val RESPONSE_NAMES = listOf<String>(
      "code",
      "description",
      "name",
    )

    /**
     * Reads one error object whose braces are handled by the obj() wrapper in the account adapter.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): CreateCustomerAccountUsingT1Mutation.User_errors {
      // A missing key leaves its property null, so an error object with only a code yields null
      // description and name.
      var code: String? = null
      var description: String? = null
      var name: String? = null
      // The loop stops on the first selectName result outside 0 to 2.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the three strings as collected, without checking whether any of them is present.
      return CreateCustomerAccountUsingT1Mutation.User_errors(
        code = code,
        description = description,
        name = name
      )
    }

    /**
     * Writes code, description and name in that order, each as a string or JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCustomerAccountUsingT1Mutation.User_errors
    ) {
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
