/*
 * Converts the JSON response of SelectedOptionFromT1AccountQuery to and from its Kotlin data
 * classes through Apollo's Adapter interface. Data reads the root object and passes its one field
 * to SelectedOptionFromT1Account. That adapter in turn hands the cards array to Card, the nested
 * customer object to Mdc_customer and the error object to User_errors. Each fromJson takes the
 * fields of one object in whatever order they arrive, keeps each in a local var and builds the
 * result once the reader reports no further match. Each toJson writes the names in RESPONSE_NAMES
 * order, while the braces around nested objects come from the obj() wrapper. User_errors reads its
 * object twice, so its call site wraps it with obj(true) to buffer that object for the rewind.
 */
package tech.valteno.falconnetworking.adobe.query.adapter

import com.apollographql.apollo3.api.Adapter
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
import tech.valteno.falconnetworking.adobe.query.SelectedOptionFromT1AccountQuery

/**
 * Holder for the adapters; each nested object keeps no state besides its constant RESPONSE_NAMES
 * list, so a single instance of each serves every parse.
 */
object SelectedOptionFromT1AccountQuery_ResponseAdapter {
  object Data : Adapter<SelectedOptionFromT1AccountQuery.Data> {
    /**
     * A name's position in this list is the index that selectName returns and that the when
     * branches in fromJson match on. Reordering the list without renumbering the branches would
     * store values into the wrong variables; the same rule holds for every RESPONSE_NAMES list
     * below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("selectedOptionFromT1Account")

    /**
     * No beginObject or endObject is called here, so the reader must already be inside the root
     * object when this runs.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelectedOptionFromT1AccountQuery.Data {
      // Stays null when the field is absent from the response or is JSON null.
      var selectedOptionFromT1Account: SelectedOptionFromT1AccountQuery.SelectedOptionFromT1Account? =
          null
      // Loops until selectName yields an index with no branch; each matched branch consumes that
      // field's value before the next name is selected.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> selectedOptionFromT1Account =
              SelectedOptionFromT1Account.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing selectedOptionFromT1Account gives a Data whose field is null rather than an
      // error.
      return SelectedOptionFromT1AccountQuery.Data(
        selectedOptionFromT1Account = selectedOptionFromT1Account
      )
    }

    /**
     * Writes only the field name and value; the enclosing braces are left to the caller.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SelectedOptionFromT1AccountQuery.Data,
    ) {
      writer.name("selectedOptionFromT1Account") 
      // nullable() writes JSON null for a null value; otherwise obj() opens an object, delegates
      // to SelectedOptionFromT1Account.toJson and closes it.
      SelectedOptionFromT1Account.obj().nullable().toJson(writer, customScalarAdapters, value.selectedOptionFromT1Account)
    }
  }

  /**
   * Maps the main account object; all seventeen locals start null and are nullable, so a partial
   * object still parses.
   */
  object SelectedOptionFromT1Account : Adapter<SelectedOptionFromT1AccountQuery.SelectedOptionFromT1Account> {
    /**
     * For example 'status' is index 13 and 'user_errors' is 16 in the branches below, and toJson
     * writes the names in this same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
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
      "mdc_customer",
      "user_errors"
    )

    /**
     * Worked example: for {status: true, token: null, cards: []} selectName returns 13, then 0,
     * then 4, so status becomes true, token stays null and cards becomes an empty list, while the
     * other fourteen fields keep their initial null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelectedOptionFromT1AccountQuery.SelectedOptionFromT1Account {
      // Each local starts null so a field missing from the JSON stays null in the result; if a
      // name occurs twice, the later value overwrites the earlier one.
      var token: String? = null
      var first_name: String? = null
      var last_name: String? = null
      var member_language_preference: String? = null
      var cards: List<SelectedOptionFromT1AccountQuery.Card?>? = null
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
      var mdc_customer: SelectedOptionFromT1AccountQuery.Mdc_customer? = null
      var user_errors: SelectedOptionFromT1AccountQuery.User_errors? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> first_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> last_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> member_language_preference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers compose from the inside out: obj() handles each card's braces, the inner
          // nullable() admits null entries, list() reads the array and the outer nullable() admits
          // a null array. So [{card_no: A}, null] gives a two-item list whose second item is null.
          4 -> cards =
              Card.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> employee_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> image_profile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> user_account_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> account_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> min_allowed_points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> max_allowed_points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // conversion_rate is read as an Int, unlike Card.points_balance, which is read as a
          // Double.
          11 -> conversion_rate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // mdc_match and status are JSON booleans here, whereas flag-like fields inside
          // Mdc_customer such as t1c_is_staff are read as strings.
          12 -> mdc_match = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> mdc_customer =
              Mdc_customer.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole user_errors object, and the rewind in User_errors.fromJson
          // depends on that buffering to read the object a second time.
          16 -> user_errors =
              User_errors.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built only after the loop ends, so the result holds the last value seen for each name and
      // null for every name never seen.
      return SelectedOptionFromT1AccountQuery.SelectedOptionFromT1Account(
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
        mdc_customer = mdc_customer,
        user_errors = user_errors
      )
    }

    /**
     * Writes all seventeen fields in RESPONSE_NAMES order, including nulls, so a null field is
     * emitted as an explicit JSON null rather than omitted.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SelectedOptionFromT1AccountQuery.SelectedOptionFromT1Account,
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
      // Mirrors the read chain: a null list writes null, otherwise an array whose null entries
      // write null and whose cards each go through Card.toJson inside their own braces.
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
      writer.name("mdc_customer") 
      Mdc_customer.obj().nullable().toJson(writer, customScalarAdapters, value.mdc_customer)
      writer.name("user_errors") 
      // Uses the same obj(true) chain as the read path, so both directions share one adapter shape
      // for user_errors.
      User_errors.obj(true).nullable().toJson(writer, customScalarAdapters, value.user_errors)
    }
  }

  /**
   * Maps one element of the cards array; in this file it is reached only through the
   * obj().nullable().list().nullable() chain, which handles the array and the per-element nulls.
   */
  object Card : Adapter<SelectedOptionFromT1AccountQuery.Card> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "card_no",
      "card_type",
      "parent_member_name",
      "expiry_points_this_year",
      "points_balance",
      "authority_type"
    )

    /**
     * Card fields may arrive in any order; each one that is missing keeps its initial null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelectedOptionFromT1AccountQuery.Card {
      var card_no: String? = null
      var card_type: String? = null
      var parent_member_name: String? = null
      var expiry_points_this_year: Int? = null
      var points_balance: Double? = null
      var authority_type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> card_no = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> card_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> parent_member_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> expiry_points_this_year = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // points_balance is a Double, so a JSON number such as 1250.5 keeps its fraction, while
          // expiry_points_this_year above is read as an Int.
          4 -> points_balance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> authority_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SelectedOptionFromT1AccountQuery.Card(
        card_no = card_no,
        card_type = card_type,
        parent_member_name = parent_member_name,
        expiry_points_this_year = expiry_points_this_year,
        points_balance = points_balance,
        authority_type = authority_type
      )
    }

    /**
     * Writes the six card fields in RESPONSE_NAMES order, emitting explicit nulls for absent
     * values.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SelectedOptionFromT1AccountQuery.Card,
    ) {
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
   * Maps the nested mdc_customer object; all twenty-one fields are read and written as nullable
   * strings, including those whose names suggest dates, flags or balances, so this adapter does no
   * conversion of those values.
   */
  object Mdc_customer : Adapter<SelectedOptionFromT1AccountQuery.Mdc_customer> {
    /**
     * Indices run from 0 to 20 and must stay aligned with the when branches in fromJson; for
     * example 't1c_points_balance' is 10 and 'middlename' is 20.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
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
      "email",
      "allow_remote_shopping_assistance",
      "created_at",
      "date_of_birth",
      "firstname",
      "gender",
      "language",
      "lastname",
      "middlename"
    )

    /**
     * Every field is read with NullableStringAdapter, so a JSON null and an absent name both leave
     * the field null and cannot be told apart afterwards.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelectedOptionFromT1AccountQuery.Mdc_customer {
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
      var email: String? = null
      var allow_remote_shopping_assistance: String? = null
      var created_at: String? = null
      var date_of_birth: String? = null
      var firstname: String? = null
      var gender: String? = null
      var language: String? = null
      var lastname: String? = null
      var middlename: String? = null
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
          // Kept as a String here, unlike Card.points_balance, which is parsed as a Double.
          10 -> t1c_points_balance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> t1_api_version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> allow_remote_shopping_assistance =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> created_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> date_of_birth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> gender = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> middlename = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required, so an empty object {} yields a Mdc_customer with every field null.
      return SelectedOptionFromT1AccountQuery.Mdc_customer(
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
     * Writes the fields in RESPONSE_NAMES order, so a read followed by a write keeps names and
     * values but not necessarily the key order of the incoming JSON.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SelectedOptionFromT1AccountQuery.Mdc_customer,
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
   * Maps user_errors as a __typename plus ApiError fragment data taken from the same JSON object,
   * so both parts describe one flat object rather than two nested ones.
   */
  object User_errors : Adapter<SelectedOptionFromT1AccountQuery.User_errors> {
    /**
     * Only __typename is listed; every other field of the object is left for the fragment adapter
     * after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the object in two passes: the first picks out __typename, the rewind returns to the
     * object's start, and the fragment adapter then reads its own fields. This works only when the
     * reader is buffered, which the obj(true) wrapper at the call site in
     * SelectedOptionFromT1Account provides.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelectedOptionFromT1AccountQuery.User_errors {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is not nullable, so a JSON null __typename fails here instead of being
          // stored as null.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // The fragment adapter gets the same customScalarAdapters, so any custom scalars inside
      // ApiError resolve against the same registry as the rest of the response.
      val apiError = ApiErrorImpl_ResponseAdapter.ApiError.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException if the first pass never met a __typename name, so
      // a user_errors object without it cannot be parsed.
      return SelectedOptionFromT1AccountQuery.User_errors(
        __typename = __typename!!,
        apiError = apiError
      )
    }

    /**
     * Reverses the two-pass read by producing one object with __typename first and the fragment
     * fields after it.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SelectedOptionFromT1AccountQuery.User_errors,
    ) {
      writer.name("__typename") 
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No braces are opened here, so the fragment fields land in the same object as __typename.
      ApiErrorImpl_ResponseAdapter.ApiError.toJson(writer, customScalarAdapters, value.apiError)
    }
  }
}
