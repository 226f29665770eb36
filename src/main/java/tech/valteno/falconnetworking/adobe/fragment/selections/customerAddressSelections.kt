/*
 * Describes for Apollo the fields the customerAddress fragment selects, in the order of its
 * document: a flat root list of scalar, enum and list fields, plus one object field, region, whose
 * three subfields come from a separate list attached with selections(). __root exposes the root
 * list, and both lists are built once, when the object is first used.
 */
package tech.valteno.falconnetworking.adobe.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import tech.valteno.falconnetworking.adobe.type.CountryCodeEnum
import tech.valteno.falconnetworking.adobe.type.CustomerAddressRegion
import tech.valteno.falconnetworking.adobe.type.GraphQLBoolean
import tech.valteno.falconnetworking.adobe.type.GraphQLInt
import tech.valteno.falconnetworking.adobe.type.GraphQLString

/**
 * Selections of the customerAddress fragment, in the order of its document.
 */
object customerAddressSelections {
  /**
   * Subfields of the region object: its name as text, its code and its numeric id. The list is
   * declared before __root0 because object properties initialise in declaration order and the
   * region entry of __root0 reads this list while it is being built.
   */
  private val regionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "region",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "region_code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "region_id",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Each name has to match the schema's snake_case field exactly, since there are no aliases and
   * the name is the response key. No field calls notNull(), so any value may come back null.
   * street is the only list, a nullable list of nullable strings, region is the only field with
   * subfields, and country_code is read as CountryCodeEnum rather than as text, while the ids are
   * Int and latitude and longitude are strings.
   */
  private val __root0: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "address_line",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "address_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "building",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "company",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country_code",
      type = CountryCodeEnum.type
    ).build(),
    CompiledField.Builder(
      name = "customer_address_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "district",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "district_id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "firstname",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "middlename",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastname",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "full_tax_request",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "full_tax_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "vat_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "house_no",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "location_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "postcode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "branch_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "region",
      type = CustomerAddressRegion.type
    ).selections(regionSelections).build(),
    CompiledField.Builder(
      name = "fax",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "prefix",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "suffix",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "remark",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "subdistrict",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subdistrict_id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "telephone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "default_billing",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "default_shipping",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Public handle on the same list instance as __root0; it has to stay declared after __root0 for
   * the same initialisation-order reason.
   */
  val __root: List<CompiledSelection> = __root0
}
