/*
 * Describes a GraphQL query for a paged list of retail shops, so the Apollo runtime can send it
 * and parse the reply. The five optional arguments become the query's variables, and
 * serializeVariables writes them through RetailShopListQuery_VariablesAdapter. adapter() decodes
 * the response into Data, whose RetailerShopList pairs __typename with the RetailShops fragment
 * data. The companion constants supply what id(), document() and name() return. Because this is a
 * data class, two queries with the same arguments are equal.
 */
package tech.valteno.falconnetworking.adobe.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import tech.valteno.falconnetworking.adobe.fragment.RetailShops
import tech.valteno.falconnetworking.adobe.query.adapter.RetailShopListQuery_ResponseAdapter
import tech.valteno.falconnetworking.adobe.query.adapter.RetailShopListQuery_VariablesAdapter
import tech.valteno.falconnetworking.adobe.query.selections.RetailShopListQuerySelections
import tech.valteno.falconnetworking.adobe.type.FilterShopInput

public data class RetailShopListQuery(
  public val currentPage: Optional<Int?> = Optional.Absent,
  public val latitude: Optional<String?> = Optional.Absent,
  public val longitude: Optional<String?> = Optional.Absent,
  public val pageSize: Optional<Int?> = Optional.Absent,
  public val searchKeyword: Optional<FilterShopInput?> = Optional.Absent,
) : Query<RetailShopListQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Declared to throw IOException because writing to the JsonWriter can fail.
   */
  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RetailShopListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = RetailShopListQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named "data" of the schema's Query type that carries the generated
   * selections, so the response can be walked against the same field tree the document requests.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", tech.valteno.falconnetworking.adobe.type.Query.type).selections(RetailShopListQuerySelections.__root).build()

  public data class Data(
    public val retailerShopList: RetailerShopList?,
  ) : Query.Data

  public data class RetailerShopList(
    public val __typename: String,
    public val retailShops: RetailShops,
  )

  public companion object {
    public const val OPERATION_ID: String = "e452f103caaf83229feff920277e74af8a717d1599a6e48ccc7990eb22e155a8"

    /**
     * ${'$'} yields a literal dollar sign, since a bare $ would start Kotlin string interpolation.
     * The text holds both the operation and the RetailShops fragment it spreads.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query RetailShopListQuery(${'$'}currentPage: Int, ${'$'}latitude: String, ${'$'}longitude: String, ${'$'}pageSize: Int, ${'$'}searchKeyword: FilterShopInput) { RetailerShopList(currentPage: ${'$'}currentPage, latitude: ${'$'}latitude, longitude: ${'$'}longitude, pageSize: ${'$'}pageSize, searchKeyword: ${'$'}searchKeyword) { __typename ...RetailShops } }  fragment RetailShops on RetailerShops { items { address_line_1 address_line_2 allow_pick_at_store city click_and_collect cluster_image contact_fax_number country_code days_off description display_as_store_information district district_id email enable_retailer hours id image is_active latitude longitude max_lead_time min_lead_time name one_hour_pickup phone position postal_code region region_id show_contact_form state distance stock { allocated_capacity allow_ipsu stock_id store_id } store_code store_delivery { allow_ship_from_store stock_id } store_locator_description store_page_content store_page_enabled store_page_meta_description store_page_meta_title store_page_url_key store_pickup { allow_ispu allow_sts mkp_pickup_days pickup_days store_id } store_type store_type_name sub_district sub_district_id three_hour_express url_key } page_info { current_page page_size total_pages } total_count }"

    public const val OPERATION_NAME: String = "RetailShopListQuery"
  }
}
