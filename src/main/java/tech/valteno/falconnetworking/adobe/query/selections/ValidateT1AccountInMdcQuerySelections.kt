/*
 * Builds the selection tree of a query that calls validateT1AccountInMdc and reads its validation
 * result: tokens, customer ids found by email and by mobile, profile fields, messages and user
 * errors. errorSelections nests under validationOutputSelections, which nests under the root
 * field, and __root exposes that root. The ApiError fields come from the shared apiErrorSelections
 * fragment. Lists are declared child-first because object properties initialize in order.
 */
package tech.valteno.falconnetworking.adobe.query.selections

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import tech.valteno.falconnetworking.adobe.fragment.selections.apiErrorSelections

object ValidateT1AccountInMdcQuerySelections {
  /**
   * The non-null __typename is requested alongside the fragment so the runtime can check it
   * against ApiError, the only possible type, before applying the shared fields.
   */
  private val errorSelections: List<CompiledSelection> = listOf(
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
   * All fields are nullable. customerIdByEmail and customerIdByMobile are GraphQLInt, while the
   * paired customerEmail and customerMobile are strings. token and access_token are separate
   * string fields, and user_errors is one ApiError object, not a list.
   */
  private val validationOutputSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "token",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "access_token",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "mdc_match",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
        name = "customerIdByEmail",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLInt.type
    ).build(),
    CompiledField.Builder(
        name = "customerEmail",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "customerIdByMobile",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLInt.type
    ).build(),
    CompiledField.Builder(
        name = "customerMobile",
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
        name = "image_profile",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "email",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "mobile",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "message_code",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "message",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "user_errors",
        type = tech.valteno.falconnetworking.adobe.type.ApiError.type
    )
      .selections(errorSelections)
      .build()
  )

  /**
   * browser_data is bound to an operation variable also named browser_data, unlike the
   * selected-option query, where it is an empty literal. validate is the literal true, so every
   * execution sends validate: true and callers cannot change it through variables.
   */
  private val validateT1AccountInMdcSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "validateT1AccountInMdc",
        type = tech.valteno.falconnetworking.adobe.type.ValidateT1AccountInMdcOutput.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
            name = "browser_data",
            value = CompiledVariable("browser_data")
        ).build(),
        CompiledArgument.Builder(
            name = "validate",
            value = true
        ).build()
      ))
      .selections(validationOutputSelections)
      .build()
  )

  /**
   * __root is the runtime's entry point; the private lists behind it are reachable only through
   * it.
   */
  val __root: List<CompiledSelection> = validateT1AccountInMdcSelections
}
