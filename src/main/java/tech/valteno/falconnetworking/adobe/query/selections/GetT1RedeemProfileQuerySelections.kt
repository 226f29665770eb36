/*
 * Builds the selection tree of a query that calls getProfileWithCartId with one input variable and
 * reads a profile with its cards and user errors. The lists nest bottom-up: cardSelections and
 * userErrorSelections feed profileSelections, which feeds the root field, and __root exposes that
 * top level. The user_errors branch reuses apiErrorSelections.__root from the fragment package
 * instead of listing ApiError fields itself, so edits there reach this query as well. Declaration
 * order matters because object properties initialize top to bottom.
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

object GetT1RedeemProfileQuerySelections {
  /**
   * Per-card leaf fields, all nullable. points_balance is a GraphQLFloat while
   * expiry_points_this_year is a GraphQLInt, so the two point amounts decode to different numeric
   * kinds.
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
   * __typename is requested as non-null next to the fragment so the runtime can compare it with
   * the ApiError type condition. The fragment's fields apply only when the object's typename is
   * ApiError, the one possible type listed.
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
   * Fields of the ProfileOutput result. cards is a nullable list of nullable Cards, each read with
   * cardSelections, and user_errors is a single ApiError object, not a list.
   */
  private val profileSelections: List<CompiledSelection> = listOf(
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
        name = "status",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
        name = "message",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "user_errors",
        type = tech.valteno.falconnetworking.adobe.type.ApiError.type
    )
      .selections(userErrorSelections)
      .build()
  )

  /**
   * The only argument, input, is bound to the operation variable named input; its shape comes from
   * that variable, not from this object. The field type carries no notNull(), so a null result
   * brings none of the nested profile fields.
   */
  private val getProfileWithCartIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "getProfileWithCartId",
        type = tech.valteno.falconnetworking.adobe.type.ProfileOutput.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
            name = "input",
            value = CompiledVariable("input")
        ).build()
      ))
      .selections(profileSelections)
      .build()
  )

  /**
   * __root is the only public member and the single entry point into the tree; the private lists
   * are reachable only through it.
   */
  val __root: List<CompiledSelection> = getProfileWithCartIdSelections
}
