/*
 * Describes the province-collection query as three nested levels: provinces hold districts, and
 * districts hold subdistricts. The root field getProvinceCollection takes no arguments and returns
 * a nullable list of provinces. Each level is a nullable list of nullable entries. Lists are
 * declared innermost first because each parent passes its child list to selections, and object
 * properties initialise in order.
 */
package tech.valteno.falconnetworking.adobe.query.selections

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import tech.valteno.falconnetworking.adobe.type.District
import tech.valteno.falconnetworking.adobe.type.GraphQLInt
import tech.valteno.falconnetworking.adobe.type.GraphQLString
import tech.valteno.falconnetworking.adobe.type.Province
import tech.valteno.falconnetworking.adobe.type.Subdistrict

object GetDeliveryProvinceCollectionQuerySelections {
  /**
   * Innermost level. subdistrict_id and zip_code are read as Strings, and each entry also carries
   * name and default_name.
   */
  private val subdistrictSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subdistrict_id", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "default_name", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zip_code", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * district_id is a String, unlike region_id on a province. The subdistrict field is a list, so
   * one district can carry many subdistrict entries, or none.
   */
  private val districtSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "district_id", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "default_name", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subdistrict", 
      type = Subdistrict.type.list()
    )
    .selections(subdistrictSelections)
    .build()
  )

  /**
   * region_id is the only Int on this level. code, name and default_name are Strings, and district
   * is a nullable list of district entries.
   */
  private val provinceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "region_id", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "default_name", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "district", 
      type = District.type.list()
    )
    .selections(districtSelections)
    .build()
  )

  /**
   * getProvinceCollection is requested with no arguments, so the whole tree of provinces,
   * districts and subdistricts comes back in one response.
   */
  private val provinceCollectionRootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getProvinceCollection", 
      type = Province.type.list()
    )
    .selections(provinceSelections)
    .build()
  )

  val __root: List<CompiledSelection> = provinceCollectionRootSelections
}
