/*
 * Describes one GraphQL query that asks the server for retailer shops matching an
 * AvailableRetailerShopListInput and turns the reply into typed Kotlin objects. Apollo's runtime
 * calls document, name and id to build the request, serializeVariables to write the input, and
 * adapter to parse the response JSON into Data. rootField gives the same selection tree as a
 * compiled structure for code that walks selections, such as a normalized cache.
 */
package tech.valteno.falconnetworking.adobe.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.fragment.RetailShops
import tech.valteno.falconnetworking.adobe.query.adapter.GetAvailableRetailShopListQuery_ResponseAdapter
import tech.valteno.falconnetworking.adobe.query.adapter.GetAvailableRetailShopListQuery_VariablesAdapter
import tech.valteno.falconnetworking.adobe.query.selections.GetAvailableRetailShopListQuerySelections
import tech.valteno.falconnetworking.adobe.type.AvailableRetailerShopListInput

/**
 * As a data class, two queries compare equal exactly when their input values are equal.
 */
data class GetAvailableRetailShopListQuery(
  val input: AvailableRetailerShopListInput
) : Query<GetAvailableRetailShopListQuery.Data> {
  /**
   * The top-level field is nullable, so a null from the server arrives here as null instead of
   * failing the parse.
   */
  data class Data(
    val getAvailableRetailerShopList: GetAvailableRetailerShopList?
  ) : Query.Data

  /**
   * __typename is requested because the document spreads a fragment. retailShops holds the
   * fragment's fields, which are read from this same JSON object rather than a nested one.
   */
  data class GetAvailableRetailerShopList(
    val __typename: String,
    val retailShops: RetailShops
  )

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The generated adapter writes this query's input under the variable name that the document
    // references as $input.
    GetAvailableRetailShopListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetAvailableRetailShopListQuery_ResponseAdapter.Data.obj()

  /**
   * Starts from the schema's root Query type under the "data" key. The selections must match the
   * document, or code using this tree disagrees with the parsed response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
      type = tech.valteno.falconnetworking.adobe.type.Query.type)
      .selections(GetAvailableRetailShopListQuerySelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String =
        "4a8ecc44245514692a7b46e5429f145b4e9a10ded34ba574b5c74ffc7eadc762"

    // ${'$'} yields a literal dollar sign, since Kotlin would otherwise treat $input as a string
    // template. The fragment definition is sent in the same string after the query, and the
    // response adapter relies on these exact field names.
    val OPERATION_DOCUMENT: String =
        "query GetAvailableRetailShopList(${'$'}input: AvailableRetailerShopListInput!) { getAvailableRetailerShopList(input: ${'$'}input) { __typename ...RetailShops } }  fragment RetailShops on RetailerShops { items { address_line_1 address_line_2 allow_pick_at_store city click_and_collect cluster_image contact_fax_number country_code days_off description display_as_store_information district district_id email enable_retailer hours id image is_active latitude longitude max_lead_time min_lead_time name one_hour_pickup phone position postal_code region region_id show_contact_form state distance stock { allocated_capacity allow_ipsu stock_id store_id } store_code store_delivery { allow_ship_from_store stock_id } store_locator_description store_page_content store_page_enabled store_page_meta_description store_page_meta_title store_page_url_key store_pickup { allow_ispu allow_sts mkp_pickup_days pickup_days store_id } store_type store_type_name sub_district sub_district_id three_hour_express url_key } page_info { current_page page_size total_pages } total_count }"

    const val OPERATION_NAME: String = "GetAvailableRetailShopList"
  }
}
