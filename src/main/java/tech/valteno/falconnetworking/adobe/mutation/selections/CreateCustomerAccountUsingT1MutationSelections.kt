/*
 * Describes, as static data, the shape of the createCustomerAccountUsingT1 mutation result so the
 * Apollo runtime can walk it, for instance when normalizing the response into its cache. Each
 * private list is the selection set of one object-typed field and is attached to its parent
 * through selections(), so the tree runs from the root field to the profile output, then on to
 * cards, user errors and customer data. __root is the only public entry, and the nested lists
 * exist only to build it. Kotlin initializes object properties in textual order, so every child
 * list must stay declared above the list that references it.
 */
package tech.valteno.falconnetworking.adobe.mutation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list

import tech.valteno.falconnetworking.adobe.type.ApiError
import tech.valteno.falconnetworking.adobe.type.Cards
import tech.valteno.falconnetworking.adobe.type.GraphQLBoolean
import tech.valteno.falconnetworking.adobe.type.GraphQLFloat
import tech.valteno.falconnetworking.adobe.type.GraphQLInt
import tech.valteno.falconnetworking.adobe.type.GraphQLString
import tech.valteno.falconnetworking.adobe.type.MdcCustomerData
import tech.valteno.falconnetworking.adobe.type.ProfileOutput

/**
 * Singleton holding immutable lists that are built once, on first access to the object, and shared
 * for the life of the process, so nothing here changes per request.
 */
object CreateCustomerAccountUsingT1MutationSelections {
  /**
   * Leaf fields read for each element of the cards list. points_balance is selected as a Float
   * while expiry_points_this_year is an Int, so the two point figures come back in different
   * numeric types.
   */
  private val __cards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "card_no",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "card_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "parent_member_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "expiry_points_this_year",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "points_balance",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "authority_type",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields for each entry under user_errors. All three are strings, so the error code arrives as
   * text rather than as a number.
   */
  private val __user_errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selection for mdc_customer. Every field here, including t1c_points_balance, t1c_is_staff and
   * created_at, is typed as a String, unlike the numeric points_balance inside cards, so callers
   * must parse these values themselves.
   */
  private val __mdc_customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "t1c_phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "t1c_card",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "t1c_dob",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "t1c_firstname",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "t1c_lastname",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "t1c_is_staff",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "t1c_employee_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "t1c_employee_bu_code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "t1c_email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "t1c_gender",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "t1c_points_balance",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "t1_api_version",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "customer_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "allow_remote_shopping_assistance",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "created_at",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "date_of_birth",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "firstname",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "gender",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "language",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastname",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "middlename",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selection for the mutation's ProfileOutput. It mixes leaf fields with three nested objects:
   * cards, user_errors and mdc_customer. Each nested field takes the value of its child list at
   * this point, so __cards, __user_errors and __mdc_customer must stay declared above this
   * property.
   */
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "first_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "last_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "member_language_preference",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cards",
      type = Cards.type.list()
    ).selections(__cards).build(),
    CompiledField.Builder(
      name = "employee_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image_profile",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "user_account_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "account_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "min_allowed_points",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max_allowed_points",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "conversion_rate",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "mdc_match",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "user_errors",
      type = ApiError.type
    ).selections(__user_errors).build(),
    CompiledField.Builder(
      name = "mdc_customer",
      type = MdcCustomerData.type
    ).selections(__mdc_customer).build()
  )

  /**
   * The single root field. Its input argument is a map from input-object field names to operation
   * variables of the same name; for example, the input field consent_marketing_status is filled
   * from the variable consent_marketing_status. Variable values are substituted when the field's
   * arguments are resolved, so renaming a key or a variable here without changing the operation
   * breaks that binding.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createCustomerAccountUsingT1",
      type = ProfileOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, CompiledVariable>("firstname" to
        CompiledVariable("firstname"),
        "lastname" to CompiledVariable("lastname"),
        "mobile_number" to CompiledVariable("mobile_number"),
        "email" to CompiledVariable("email"),
        "consent_privacy_version" to CompiledVariable("consent_privacy_version"),
        "consent_marketing_status" to
        CompiledVariable("consent_marketing_status"), "consent_privacy_status" to
        CompiledVariable("consent_privacy_status"), "browser_data" to
        CompiledVariable("browser_data")) 
        ).build()
    ))
    .selections(__profile).build(),
  )
}
