/*
 * Turns the JSON data of GetT1RedeemProfileQuery into its Kotlin model and back, with one nested
 * adapter per object level. Data reads getProfileWithCartId through GetProfileWithCartId, which
 * reads each card through Card and the user_errors object through User_errors. Every fromJson
 * walks its object's keys with selectName against RESPONSE_NAMES, stores each matched value in a
 * local, and builds the model once the loop ends, so keys that never appear stay null. User_errors
 * reads its object twice, first for __typename and then from the start again for the ApiError
 * fragment fields; the obj(true) wrapper around it is what allows that second read. Each toJson
 * writes every field name in RESPONSE_NAMES order, nulls included.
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
import tech.valteno.falconnetworking.adobe.query.GetT1RedeemProfileQuery

object GetT1RedeemProfileQuery_ResponseAdapter {
  
  object Data : Adapter<GetT1RedeemProfileQuery.Data> {
  
    /**
     * A name's position in this list is the number of its when-branch below, so adding or
     * reordering a name means renumbering those branches, or values land in the wrong local.
     */
    val RESPONSE_NAMES: List<String> = listOf("getProfileWithCartId")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetT1RedeemProfileQuery.Data {
      var getProfileWithCartId: GetT1RedeemProfileQuery.GetProfileWithCartId? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper turns a JSON null into a null field; any other value goes through
          // obj(), which reads the nested object with GetProfileWithCartId.fromJson.
          0 -> getProfileWithCartId = GetProfileWithCartId.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetT1RedeemProfileQuery.Data(
        getProfileWithCartId = getProfileWithCartId
      )
    }
  
    /**
     * Writes only a name/value pair with no braces of its own; for the nested object, the obj()
     * wrapper adds them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetT1RedeemProfileQuery.Data) {
      writer.name("getProfileWithCartId")
      GetProfileWithCartId.obj().nullable().toJson(writer, customScalarAdapters, value.getProfileWithCartId)
    }
  }
  
  object GetProfileWithCartId : Adapter<GetT1RedeemProfileQuery.GetProfileWithCartId>
  {
  
    /**
     * The when-branches 0 to 13 in fromJson follow this order exactly, so a name added here needs
     * a matching branch and local variable.
     */
    val RESPONSE_NAMES: List<String> = listOf("first_name", "last_name", "member_language_preference", "cards", "employee_id", "image_profile", "user_account_id", "account_type", "min_allowed_points", "max_allowed_points", "conversion_rate", "status", "message", "user_errors")
    /**
     * Example: {"first_name": "A", "status": true} yields a model with first_name "A", status true
     * and the other twelve fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetT1RedeemProfileQuery.GetProfileWithCartId {
      var first_name: String? = null
      var last_name: String? = null
      var member_language_preference: String? = null
      var cards: List<GetT1RedeemProfileQuery.Card?>? = null
      var employee_id: String? = null
      var image_profile: String? = null
      var user_account_id: String? = null
      var account_type: String? = null
      var min_allowed_points: Int? = null
      var max_allowed_points: Int? = null
      var conversion_rate: Int? = null
      var status: Boolean? = null
      var message: String? = null
      var user_errors: GetT1RedeemProfileQuery.User_errors? = null
      while (true) {
        // Any index without a branch ends the loop, and keys that were never matched keep their
        // null start value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> first_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> last_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> member_language_preference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read from the inside out: the outer nullable() allows "cards": null, list() reads the
          // array, and the inner nullable() lets single entries be null, so [null, {...}] gives a
          // two-item list whose first item is null.
          3 -> cards = Card.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> employee_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> image_profile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> user_account_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> account_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> min_allowed_points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> max_allowed_points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> conversion_rate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers this object so the rewind inside User_errors.fromJson can read it
          // again for the fragment fields.
          13 -> user_errors = User_errors.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetT1RedeemProfileQuery.GetProfileWithCartId(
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
        status = status,
        message = message,
        user_errors = user_errors
      )
    }
  
    /**
     * Field order here follows RESPONSE_NAMES, and a null field is still written, as an explicit
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetT1RedeemProfileQuery.GetProfileWithCartId) {
      writer.name("first_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.first_name)
      writer.name("last_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.last_name)
      writer.name("member_language_preference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.member_language_preference)
      writer.name("cards")
      // Uses the same adapter chain as fromJson, so a null list and null entries inside it are
      // both written back as nulls.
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
      writer.name("user_errors")
      User_errors.obj(true).nullable().toJson(writer, customScalarAdapters, value.user_errors)
    }
  }
  
  /**
   * Reads and writes one entry of the cards array and is reached only through the list chain in
   * GetProfileWithCartId.
   */
  object Card : Adapter<GetT1RedeemProfileQuery.Card> {
  
    val RESPONSE_NAMES: List<String> = listOf("card_no", "card_type", "parent_member_name", "expiry_points_this_year", "points_balance", "authority_type")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetT1RedeemProfileQuery.Card {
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
          // points_balance is read as a Double, so a fractional balance fits, while
          // expiry_points_this_year goes through the Int adapter.
          4 -> points_balance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> authority_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetT1RedeemProfileQuery.Card(
        card_no = card_no,
        card_type = card_type,
        parent_member_name = parent_member_name,
        expiry_points_this_year = expiry_points_this_year,
        points_balance = points_balance,
        authority_type = authority_type
      )
    }
  
    /**
     * Writes the same keys in the same order as RESPONSE_NAMES, including keys whose value is
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetT1RedeemProfileQuery.Card) {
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
   * Combines the __typename key with the ApiError fragment, which ApiErrorImpl_ResponseAdapter
   * parses, into one model.
   */
  object User_errors : Adapter<GetT1RedeemProfileQuery.User_errors> {
  
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetT1RedeemProfileQuery.User_errors {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the other fields, __typename uses the non-null StringAdapter, so a JSON null
          // here fails the parse instead of being stored.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // The fragment adapter starts from the rewound reader, so it sees every key of the object,
      // including those the first loop did not match.
      val fragmentFromJson = ApiErrorImpl_ResponseAdapter.ApiError.fromJson(reader, customScalarAdapters)
      // __typename!! throws a NullPointerException when the object had no __typename key, since
      // the loop then leaves it null.
      return GetT1RedeemProfileQuery.User_errors(
        __typename = __typename!!,
        apiError = fragmentFromJson
      )
    }
  
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetT1RedeemProfileQuery.User_errors) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, with
      // no extra nesting level.
      ApiErrorImpl_ResponseAdapter.ApiError.toJson(writer, customScalarAdapters, value.apiError)
    }
  }
}
