/*
 * Describes, as Apollo compiled selections, the shape of a paged retail-shop search result: a list
 * of shops, page info and a total count. Leaf lists of scalar fields for stock, store delivery,
 * store pickup and page info are built first. They are then nested under their parent object
 * fields in the shop list, and finally under the three root fields. Only __root is public, and
 * every list is fixed once the object is initialized. Each entry pairs a schema field name with
 * its schema type, so renaming or retyping a schema field means changing the matching entry here.
 */
package tech.valteno.falconnetworking.adobe.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import tech.valteno.falconnetworking.adobe.type.GraphQLBoolean
import tech.valteno.falconnetworking.adobe.type.GraphQLFloat
import tech.valteno.falconnetworking.adobe.type.GraphQLInt
import tech.valteno.falconnetworking.adobe.type.GraphQLString
import tech.valteno.falconnetworking.adobe.type.RetailerShop
import tech.valteno.falconnetworking.adobe.type.SearchResultPageInfo
import tech.valteno.falconnetworking.adobe.type.Stock
import tech.valteno.falconnetworking.adobe.type.StoreDelivery
import tech.valteno.falconnetworking.adobe.type.StorePickup

/**
 * Properties of an object are initialized top to bottom on first access, so each child list sits
 * above the list that nests it. Moving stockSelections below retailerShopSelections, for instance,
 * would leave the shop list referring to a property that has not been initialized yet.
 */
object RetailShopsSelections {
  /**
   * Four scalar fields read inside a shop's stock object; none of them has nested selections, and
   * stock_id and store_id are both Int.
   */
  private val stockSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allocated_capacity",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "allow_ipsu",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "stock_id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "store_id",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Fields of store_delivery: one Boolean flag and a stock_id Int. It declares stock_id on its own
   * rather than reusing stockSelections, so the two lists can be changed independently.
   */
  private val storeDeliverySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allow_ship_from_store",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "stock_id",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Fields of store_pickup. pickup_days is typed as a String while mkp_pickup_days is an Int, so
   * code reading these two handles different scalar types.
   */
  private val storePickupSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allow_ispu",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "allow_sts",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "mkp_pickup_days",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "pickup_days",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "store_id",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Fields of each RetailerShop item, almost all scalars. Only stock, store_delivery and
   * store_pickup are object fields, and each takes one of the lists above as its nested
   * selections. latitude and longitude are declared as String, distance is the only Float, and
   * store_page_enabled is an Int rather than a Boolean.
   */
  private val retailerShopSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "address_line_1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "address_line_2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "allow_pick_at_store",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "click_and_collect",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "cluster_image",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contact_fax_number",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country_code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "days_off",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "display_as_store_information",
      type = GraphQLBoolean.type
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
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "enable_retailer",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hours",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_active",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "max_lead_time",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "min_lead_time",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "one_hour_pickup",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "postal_code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "region",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "region_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "show_contact_form",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "distance",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "stock",
      type = Stock.type
    ).selections(
      selections = stockSelections
    ).build(),
    CompiledField.Builder(
      name = "store_code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "store_delivery",
      type = StoreDelivery.type
    ).selections(
      selections = storeDeliverySelections
    ).build(),
    CompiledField.Builder(
      name = "store_locator_description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "store_page_content",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "store_page_enabled",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "store_page_meta_description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "store_page_meta_title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "store_page_url_key",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "store_pickup",
      type = StorePickup.type
    ).selections(
      selections = storePickupSelections
    ).build(),
    CompiledField.Builder(
      name = "store_type",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "store_type_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sub_district",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sub_district_id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "three_hour_express",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "url_key",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Paging fields for page_info: current_page, page_size and total_pages, all Int scalars with no
   * nesting.
   */
  private val pageInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "current_page",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "page_size",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "total_pages",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Top-level fields of the result. items is typed RetailerShop.type.list(), so the shop
   * selections apply to every element of the list. page_info is a single SearchResultPageInfo
   * object and total_count a plain Int.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = RetailerShop.type.list()
    ).selections(
      selections = retailerShopSelections
    ).build(),
    CompiledField.Builder(
      name = "page_info",
      type = SearchResultPageInfo.type
    ).selections(
      selections = pageInfoSelections
    ).build(),
    CompiledField.Builder(
      name = "total_count",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Public entry point for these selections. It refers to the same list as rootSelections, so
   * callers see exactly the three root fields above.
   */
  val __root: List<CompiledSelection> = rootSelections
}
