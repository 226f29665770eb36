/*
 * Builds the selection tree of a query that calls selectedOptionFromT1Account and reads a
 * ProfileOutput with its token, cards, the matched customer record and user errors. Three lists
 * (cards, mdc_customer fields and user errors) are attached to profileSelections, which is
 * attached to the root field exposed as __root. The card and user-error lists match those in
 * GetT1RedeemProfileQuerySelections field for field. Each object keeps its own copy, so editing
 * one leaves the other unchanged. Lists are declared child-first because object properties
 * initialize in declaration order.
 */
package tech.valteno.falconnetworking.adobe.query.selections

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import tech.valteno.falconnetworking.adobe.fragment.selections.apiErrorSelections

object SelectedOptionFromT1AccountQuerySelections {
  /**
   * Leaves under cards, with no arguments or sub-selections. All are nullable: strings, except
   * expiry_points_this_year (GraphQLInt) and points_balance (GraphQLFloat).
   */
  private val cardSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "card_no",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "card_type",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "parent_member_name",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "expiry_points_this_year",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLInt.type
    ).build(),
    CompiledField.Builder(
        name = "points_balance",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
        name = "authority_type",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build()
  )

  /**
   * Fields of the MdcCustomerData record. Every one is a nullable GraphQLString, including
   * t1c_points_balance, t1c_is_staff, allow_remote_shopping_assistance, created_at and
   * date_of_birth. Numbers, flags and dates therefore decode as text rather than as typed values,
   * unlike points_balance in cardSelections, which is a float. The t1c_ fields and the plain ones
   * such as email, firstname and gender are separate entries, so each name is requested on its
   * own.
   */
  private val mdcCustomerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "t1c_phone",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "t1c_card",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "t1c_dob",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "t1c_firstname",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "t1c_lastname",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "t1c_is_staff",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "t1c_employee_id",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "t1c_employee_bu_code",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "t1c_email",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "t1c_gender",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "t1c_points_balance",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "t1_api_version",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "email",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "allow_remote_shopping_assistance",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "created_at",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "date_of_birth",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "firstname",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "gender",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "language",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "lastname",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "middlename",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build()
  )

  /**
   * Same pattern as the other user-error lists. The non-null __typename lets the runtime match the
   * ApiError condition, the only possible type, before it applies the shared apiErrorSelections
   * fields.
   */
  private val userErrorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
        typeCondition = "ApiError",
        possibleTypes = listOf("ApiError")
    ).selections(apiErrorSelections.__root)
      .build()
  )

  /**
   * ProfileOutput fields requested here. Compared with getProfileWithCartId's selection, this list
   * adds token, mdc_match and the nested mdc_customer object. cards is a nullable list of nullable
   * Cards, while mdc_customer and user_errors are single nullable objects. mdc_match and status
   * are nullable booleans. min_allowed_points, max_allowed_points and conversion_rate are nullable
   * ints.
   */
  private val profileSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "token",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "first_name",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "last_name",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "member_language_preference",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "cards",
        type = tech.valteno.falconnetworking.adobe.type.Cards.type.list()
    )
      .selections(cardSelections)
      .build(),
    CompiledField.Builder(
        name = "employee_id",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "image_profile",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "user_account_id",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "account_type",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "min_allowed_points",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLInt.type
    ).build(),
    CompiledField.Builder(
        name = "max_allowed_points",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLInt.type
    ).build(),
    CompiledField.Builder(
        name = "conversion_rate",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLInt.type
    ).build(),
    CompiledField.Builder(
        name = "mdc_match",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
        name = "status",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
        name = "message",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "mdc_customer",
        type = tech.valteno.falconnetworking.adobe.type.MdcCustomerData.type
    )
      .selections(mdcCustomerSelections)
      .build(),
    CompiledField.Builder(
        name = "user_errors",
        type = tech.valteno.falconnetworking.adobe.type.ApiError.type
    )
      .selections(userErrorSelections)
      .build()
  )

  /**
   * The two arguments get their values from different sources. browser_data is an inline empty
   * list literal, so every call sends the same empty value and no variable feeds it. selected_data
   * is bound to the operation variable selectedData. The argument name is snake_case while the
   * variable name is camelCase, so the two must be kept apart: changing the string in
   * CompiledVariable changes which variable is read, not the argument sent. The field type carries
   * no notNull(), so a null result brings none of the nested data.
   */
  private val selectedOptionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "selectedOptionFromT1Account",
        type = tech.valteno.falconnetworking.adobe.type.ProfileOutput.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
            name = "browser_data",
            value = emptyList<Any?>()
        ).build(),
        CompiledArgument.Builder(
            name = "selected_data",
            value = CompiledVariable("selectedData")
        ).build()
      ))
      .selections(profileSelections)
      .build()
  )

  /**
   * __root is the only public member: a one-element list holding the selectedOptionFromT1Account
   * field, through which the runtime reaches every private list above.
   */
  val __root: List<CompiledSelection> = selectedOptionSelections
}
