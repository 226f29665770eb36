/*
 * Builds the selection tree the customer fragment requests, as lists of compiled fields and
 * fragments. The nested selections for addresses and tops_prime are built first as private lists,
 * then attached to their parent fields in __root0, which __root exposes. A Kotlin object fills its
 * properties in declaration order, so a child list must be declared above any list that refers to
 * it.
 */
package tech.valteno.falconnetworking.adobe.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import tech.valteno.falconnetworking.adobe.type.CustomerAddress
import tech.valteno.falconnetworking.adobe.type.GraphQLBoolean
import tech.valteno.falconnetworking.adobe.type.GraphQLInt
import tech.valteno.falconnetworking.adobe.type.GraphQLString
import tech.valteno.falconnetworking.adobe.type.TopPrimeData

/**
 * Selections of the customer fragment, in the order of its document; addresses spread the customerAddress fragment.
 */
object customerSelections {
  /**
   * Selections under each addresses element: a non-null __typename, then a spread that applies
   * customerAddressSelections.__root only when the element's type is CustomerAddress, which is
   * also its only possible type.
   */
  private val addressesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CustomerAddress",
      possibleTypes = listOf("CustomerAddress")
    ).selections(customerAddressSelections.__root).build()
  )

  /**
   * Three nullable scalars under tops_prime, two Booleans and one Int; no __typename is requested
   * for this object.
   */
  private val topsPrimeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "is_tops_prime_renew_fail_message",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "tops_prime_order_id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "tops_prime_status",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The 18 top-level fields of the customer fragment, all nullable. The addresses field is a list
   * of CustomerAddress where neither the list nor its items are marked non-null. The addresses and
   * tops_prime fields take the two lists above as their sub-selections, so those lists must
   * already be initialized when this one is built.
   */
  private val __root0: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer_id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "date_of_birth",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "created_at",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "default_billing",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "default_shipping",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "firstname",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastname",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "prefix",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "profile_image_s3_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "gender",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "middlename",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "suffix",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "taxvat",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "addresses",
      type = CustomerAddress.type.list()
    ).selections(addressesSelections).build(),
    CompiledField.Builder(
      name = "tops_prime",
      type = TopPrimeData.type
    ).selections(topsPrimeSelections).build(),
    CompiledField.Builder(
      name = "no_ask_to_merge",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Public entry point; it holds the same list instance as __root0, so callers see the exact field
   * order above.
   */
  val __root: List<CompiledSelection> = __root0
}
