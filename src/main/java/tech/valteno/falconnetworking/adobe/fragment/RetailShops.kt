/*
 * Holds one GraphQL fragment result for a paged list of retail shops, using the nested classes
 * below for each shop and its paging, stock, delivery and pickup details. The class implements
 * Apollo's Fragment.Data so the library can treat it as fragment data. Every property is nullable,
 * including the list, each list element and each nested object, so readers must null-check at
 * every level.
 */
package tech.valteno.falconnetworking.adobe.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * total_count is a separate nullable Int, so nothing here ties it to the size of items or to
 * page_info.
 */
data class RetailShops(
    val items: List<Item?>?,
    val page_info: Page_info?,
    val total_count: Int?
) : Fragment.Data {
    /**
     * One shop entry. Latitude and longitude are Strings while distance is a Double. Stock,
     * delivery and pickup details sit in their own nested objects, each of which can be null.
     */
    data class Item(
        val address_line_1: String?,
        val address_line_2: String?,
        val allow_pick_at_store: Boolean?,
        val city: String?,
        val click_and_collect: Boolean?,
        val cluster_image: String?,
        val contact_fax_number: String?,
        val country_code: String?,
        val days_off: String?,
        val description: String?,
        val display_as_store_information: Boolean?,
        val district: String?,
        val district_id: Int?,
        val email: String?,
        val enable_retailer: Boolean?,
        val hours: String?,
        val id: Int?,
        val image: String?,
        val is_active: Boolean?,
        val latitude: String?,
        val longitude: String?,
        val max_lead_time: Int?,
        val min_lead_time: Int?,
        val name: String?,
        val one_hour_pickup: Boolean?,
        val phone: String?,
        val position: Int?,
        val postal_code: String?,
        val region: String?,
        val region_id: String?,
        val show_contact_form: Boolean?,
        val state: String?,
        val distance: Double?,
        val stock: Stock?,
        val store_code: String?,
        val store_delivery: Store_delivery?,
        val store_locator_description: String?,
        val store_page_content: String?,
        val store_page_enabled: Int?,
        val store_page_meta_description: String?,
        val store_page_meta_title: String?,
        val store_page_url_key: String?,
        val store_pickup: Store_pickup?,
        val store_type: Int?,
        val store_type_name: String?,
        val sub_district: String?,
        val sub_district_id: Int?,
        val three_hour_express: Boolean?,
        val url_key: String?
    )

    /**
     * Paging metadata. The code does not check these three numbers against each other or against
     * the length of items.
     */
    data class Page_info(
        val current_page: Int?,
        val page_size: Int?,
        val total_pages: Int?
    )

    /**
     * Stock details for one shop. The store_id and stock_id here are separate from Item.id.
     */
    data class Stock(
        val allocated_capacity: Int?,
        val allow_ipsu: Boolean?,
        val stock_id: Int?,
        val store_id: Int?
    )

    /**
     * Ship-from-store flag together with its stock id.
     */
    data class Store_delivery(
        val allow_ship_from_store: Boolean?,
        val stock_id: Int?
    )

    /**
     * Pickup options for one shop. pickup_days is a String while mkp_pickup_days is an Int.
     */
    data class Store_pickup(
        val allow_ispu: Boolean?,
        val allow_sts: Boolean?,
        val mkp_pickup_days: Int?,
        val pickup_days: String?,
        val store_id: Int?
    )
}
