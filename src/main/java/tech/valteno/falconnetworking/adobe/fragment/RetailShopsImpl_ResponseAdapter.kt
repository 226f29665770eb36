/*
 * Converts a retail-shop listing between JSON and its model objects, in both directions, with one
 * field-by-field adapter for each level of the data. Reading starts at the RetailShops adapter,
 * which hands each entry of the items array to Item and the page_info object to Page_info. Item in
 * turn hands its stock, store_delivery and store_pickup objects to Stock, Store_delivery and
 * Store_pickup. Each adapter here reads and writes only the fields inside an object, so the object
 * braces come from the obj() wrapper that each caller applies. Each adapter uses one order of
 * names in RESPONSE_NAMES, in its when branches and in toJson, and none of them holds state
 * between calls.
 */
package tech.valteno.falconnetworking.adobe.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the adapters as nested objects. Model types are written with their full package name
 * because inside this object the simple name RetailShops means the nested adapter below, not the
 * model class.
 */
object RetailShopsImpl_ResponseAdapter {

  /**
   * Reads and writes one store entry of 49 nullable fields. Nested stock, store_delivery and
   * store_pickup objects go through the sibling adapters Stock, Store_delivery and Store_pickup;
   * within this object those simple names mean the adapter objects, not the model classes.
   */
  object Item : Adapter<tech.valteno.falconnetworking.adobe.fragment.RetailShops.Item> {
    /**
     * The position of each name is the index that selectName reports and that the when branches in
     * fromJson match on, so inserting or reordering a name here shifts every later branch. For
     * example, swapping "allow_pick_at_store" (index 2) and "city" (index 3) would send the city
     * string to the Boolean adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("address_line_1", "address_line_2",
        "allow_pick_at_store", "city", "click_and_collect", "cluster_image", "contact_fax_number",
        "country_code", "days_off", "description", "display_as_store_information", "district",
        "district_id", "email", "enable_retailer", "hours", "id", "image", "is_active", "latitude",
        "longitude", "max_lead_time", "min_lead_time", "name", "one_hour_pickup", "phone",
        "position", "postal_code", "region", "region_id", "show_contact_form", "state", "distance",
        "stock", "store_code", "store_delivery", "store_locator_description",
        "store_page_content", "store_page_enabled", "store_page_meta_description",
        "store_page_meta_title", "store_page_url_key", "store_pickup", "store_type",
        "store_type_name", "sub_district", "sub_district_id", "three_hour_express", "url_key")

    /**
     * Expects the reader to be positioned inside the object already, since it calls neither
     * beginObject nor endObject. It fills one local per field as names arrive, in whatever order
     * the JSON sends them, and builds the Item once the when falls through to its else branch.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): tech.valteno.falconnetworking.adobe.fragment.RetailShops.Item {
      // Every field starts as null, so a key that never appears in the JSON and a key sent as JSON
      // null both end up null in the Item; nothing here tells the two cases apart.
      var address_line_1: String? = null
      var address_line_2: String? = null
      var allow_pick_at_store: Boolean? = null
      var city: String? = null
      var click_and_collect: Boolean? = null
      var cluster_image: String? = null
      var contact_fax_number: String? = null
      var country_code: String? = null
      var days_off: String? = null
      var description: String? = null
      var display_as_store_information: Boolean? = null
      var district: String? = null
      var district_id: Int? = null
      var email: String? = null
      var enable_retailer: Boolean? = null
      var hours: String? = null
      var id: Int? = null
      var image: String? = null
      var is_active: Boolean? = null
      var latitude: String? = null
      var longitude: String? = null
      var max_lead_time: Int? = null
      var min_lead_time: Int? = null
      var name: String? = null
      var one_hour_pickup: Boolean? = null
      var phone: String? = null
      var position: Int? = null
      var postal_code: String? = null
      var region: String? = null
      var region_id: String? = null
      var show_contact_form: Boolean? = null
      var state: String? = null
      // distance is the only Double field, while latitude and longitude above are kept as Strings.
      // A change to any of these types has to be made in the local, in its fromJson branch and in
      // its toJson write together.
      var distance: Double? = null
      // The three nested objects are held as their model types and are filled by whole-object
      // reads in branches 33, 35 and 42.
      var stock: tech.valteno.falconnetworking.adobe.fragment.RetailShops.Stock? = null
      var store_code: String? = null
      var store_delivery: tech.valteno.falconnetworking.adobe.fragment.RetailShops.Store_delivery? = null
      var store_locator_description: String? = null
      var store_page_content: String? = null
      var store_page_enabled: Int? = null
      var store_page_meta_description: String? = null
      var store_page_meta_title: String? = null
      var store_page_url_key: String? = null
      var store_pickup: tech.valteno.falconnetworking.adobe.fragment.RetailShops.Store_pickup? = null
      var store_type: Int? = null
      var store_type_name: String? = null
      var sub_district: String? = null
      var sub_district_id: Int? = null
      var three_hour_express: Boolean? = null
      var url_key: String? = null
      // Loops once per key, and each branch consumes exactly that key's value so the next
      // selectName call starts at the following key. A key that occurs twice is read twice and the
      // later value wins, because each branch simply overwrites its local.
      while (true) {
        // selectName gives the index of the current key within RESPONSE_NAMES. Any other result,
        // such as the one given when the object has no further listed key, falls to the else
        // branch, which is the only way out of the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Scalar fields use the library's nullable adapters, so a JSON null yields null rather
          // than an error.
          0 -> address_line_1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> address_line_2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> allow_pick_at_store = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> click_and_collect = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> cluster_image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> contact_fax_number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> country_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> days_off = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> display_as_store_information = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> district = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> district_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> enable_retailer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> hours = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // id is a nullable Int like every other field, so an entry without an id still parses
          // into an Item.
          16 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          17 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> is_active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          19 -> latitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> longitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> max_lead_time = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          22 -> min_lead_time = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          23 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          24 -> one_hour_pickup = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          25 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          26 -> position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          27 -> postal_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          28 -> region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // region_id goes through the String adapter while district_id and sub_district_id use
          // the Int adapter, so each id field keeps its own JSON type and must keep the matching
          // adapter in toJson.
          29 -> region_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          30 -> show_contact_form = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          31 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          32 -> distance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around the Stock adapter's field loop,
          // and the nullable() wrapped around it returns null for a JSON null without entering the
          // object. As a result, "stock": null gives a null stock rather than an error.
          33 -> stock = Stock.obj().nullable().fromJson(reader, customScalarAdapters)
          34 -> store_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Same wrapping as stock. Without obj(), the Store_delivery adapter would start reading
          // at the object's opening brace instead of at its first key.
          35 -> store_delivery = Store_delivery.obj().nullable().fromJson(reader, customScalarAdapters)
          36 -> store_locator_description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          37 -> store_page_content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          38 -> store_page_enabled = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          39 -> store_page_meta_description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          40 -> store_page_meta_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          41 -> store_page_url_key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          42 -> store_pickup = Store_pickup.obj().nullable().fromJson(reader, customScalarAdapters)
          43 -> store_type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          44 -> store_type_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          45 -> sub_district = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          46 -> sub_district_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          47 -> three_hour_express = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // url_key is the last listed name. The else branch below passes all 49 locals by
          // position, so their order must follow the parameter order of the Item constructor. A
          // new field needs a name in RESPONSE_NAMES, a local, a branch, a constructor argument
          // and a write in toJson.
          48 -> url_key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> return tech.valteno.falconnetworking.adobe.fragment.RetailShops.Item(address_line_1, address_line_2, allow_pick_at_store, city,
              click_and_collect, cluster_image, contact_fax_number, country_code, days_off,
              description, display_as_store_information, district, district_id, email,
              enable_retailer, hours, id, image, is_active, latitude, longitude, max_lead_time,
              min_lead_time, name, one_hour_pickup, phone, position, postal_code, region, region_id,
              show_contact_form, state, distance, stock, store_code, store_delivery,
              store_locator_description, store_page_content, store_page_enabled,
              store_page_meta_description, store_page_meta_title, store_page_url_key, store_pickup,
              store_type, store_type_name, sub_district, sub_district_id, three_hour_express,
              url_key)
        }
      }
    }

    /**
     * Writes the 49 fields as name and value pairs in RESPONSE_NAMES order, without the enclosing
     * braces, which the obj() wrapper adds. Null fields are written as explicit JSON nulls rather
     * than left out, so the output always carries every key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: tech.valteno.falconnetworking.adobe.fragment.RetailShops.Item
    ) {
      // Each writer.name call is followed by exactly one value write before the next name, since a
      // JSON object cannot hold two names in a row.
      writer.name("address_line_1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address_line_1)
      writer.name("address_line_2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address_line_2)
      writer.name("allow_pick_at_store")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allow_pick_at_store)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("click_and_collect")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.click_and_collect)
      writer.name("cluster_image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cluster_image)
      writer.name("contact_fax_number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contact_fax_number)
      writer.name("country_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country_code)
      writer.name("days_off")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.days_off)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("display_as_store_information")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.display_as_store_information)
      writer.name("district")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.district)
      writer.name("district_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.district_id)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("enable_retailer")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enable_retailer)
      writer.name("hours")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hours)
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("is_active")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_active)
      writer.name("latitude")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("max_lead_time")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max_lead_time)
      writer.name("min_lead_time")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min_lead_time)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("one_hour_pickup")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.one_hour_pickup)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("position")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("postal_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postal_code)
      writer.name("region")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.region)
      writer.name("region_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.region_id)
      writer.name("show_contact_form")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.show_contact_form)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("distance")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distance)
      writer.name("stock")
      // Nested objects are written through the same obj().nullable() chain used for reading. A
      // null stock becomes a JSON null, and a non-null one becomes a braced object with all four
      // Stock keys.
      Stock.obj().nullable().toJson(writer, customScalarAdapters, value.stock)
      writer.name("store_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.store_code)
      writer.name("store_delivery")
      Store_delivery.obj().nullable().toJson(writer, customScalarAdapters,
          value.store_delivery)
      writer.name("store_locator_description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.store_locator_description)
      writer.name("store_page_content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.store_page_content)
      writer.name("store_page_enabled")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.store_page_enabled)
      writer.name("store_page_meta_description")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.store_page_meta_description)
      writer.name("store_page_meta_title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.store_page_meta_title)
      writer.name("store_page_url_key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.store_page_url_key)
      writer.name("store_pickup")
      Store_pickup.obj().nullable().toJson(writer, customScalarAdapters, value.store_pickup)
      writer.name("store_type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.store_type)
      writer.name("store_type_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.store_type_name)
      writer.name("sub_district")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sub_district)
      writer.name("sub_district_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sub_district_id)
      writer.name("three_hour_express")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.three_hour_express)
      writer.name("url_key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url_key)
    }
  }

  /**
   * Reads and writes the three paging counters of the listing, and a missing key leaves its value
   * null. For example, {"current_page":2,"page_size":20,"total_pages":5} reads as Page_info(2, 20,
   * 5), and the same object without "total_pages" reads as Page_info(2, 20, null).
   */
  object Page_info : Adapter<tech.valteno.falconnetworking.adobe.fragment.RetailShops.Page_info> {
    /**
     * Indexes 0, 1 and 2 here match the three when branches in fromJson and the write order in
     * toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("current_page", "page_size", "total_pages")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): tech.valteno.falconnetworking.adobe.fragment.RetailShops.Page_info {
      var current_page: Int? = null
      var page_size: Int? = null
      var total_pages: Int? = null
      // The loop returns only through the else branch, so an empty object {} gives Page_info(null,
      // null, null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> current_page = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> page_size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> total_pages = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> return tech.valteno.falconnetworking.adobe.fragment.RetailShops.Page_info(current_page, page_size, total_pages)
        }
      }
    }

    /**
     * Writes all three counters, nulls included, so a null total_pages still appears as
     * "total_pages": null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: tech.valteno.falconnetworking.adobe.fragment.RetailShops.Page_info
    ) {
      writer.name("current_page")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.current_page)
      writer.name("page_size")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.page_size)
      writer.name("total_pages")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total_pages)
    }
  }

  /**
   * Top-level adapter for the listing: it reads items, page_info and total_count and passes each
   * nested value on to Item or Page_info. It shares its simple name with the model class, which is
   * why the model is named in full inside it.
   */
  object RetailShops : Adapter<tech.valteno.falconnetworking.adobe.fragment.RetailShops> {
    val RESPONSE_NAMES: List<String> = listOf("items", "page_info", "total_count")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): tech.valteno.falconnetworking.adobe.fragment.RetailShops {
      // items allows nulls at two levels: the whole list may be null, and any single entry in it
      // may be null.
      var items: List<tech.valteno.falconnetworking.adobe.fragment.RetailShops.Item?>? = null
      var page_info: tech.valteno.falconnetworking.adobe.fragment.RetailShops.Page_info? = null
      var total_count: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain works from the outside in. The outer nullable() turns "items": null into a
          // null list, list() walks the array, the inner nullable() turns each null entry into a
          // null element, and obj() opens each entry object for Item. For example, [ {...}, null ]
          // yields a two-element list whose second element is null.
          0 -> items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> page_info = Page_info.obj().nullable().fromJson(reader, customScalarAdapters)
          // total_count is taken as sent and is not checked against the length of items or against
          // page_info, so the three values can disagree.
          2 -> total_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> return tech.valteno.falconnetworking.adobe.fragment.RetailShops(items, page_info, total_count)
        }
      }
    }

    /**
     * Writes the three keys in the same order they are read. A null list is written as a JSON
     * null, and null entries inside a list as null array elements.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: tech.valteno.falconnetworking.adobe.fragment.RetailShops
    ) {
      writer.name("items")
      // The write chain mirrors the read chain in fromJson. Changing the wrapper order on one side
      // without the other would produce output that this adapter cannot read back.
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
      writer.name("page_info")
      Page_info.obj().nullable().toJson(writer, customScalarAdapters, value.page_info)
      writer.name("total_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total_count)
    }
  }

  /**
   * Reads and writes the four stock fields of a store, each independent of the others and each
   * possibly null. For example, {"stock_id":7,"store_id":3} gives Stock(null, null, 7, 3).
   */
  object Stock : Adapter<tech.valteno.falconnetworking.adobe.fragment.RetailShops.Stock> {
    val RESPONSE_NAMES: List<String> = listOf("allocated_capacity", "allow_ipsu", "stock_id",
        "store_id")

    /**
     * Accepts keys in any order; indexes 0 to 3 pick the adapter, and the else branch builds the
     * Stock from the four locals in constructor order.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): tech.valteno.falconnetworking.adobe.fragment.RetailShops.Stock {
      var allocated_capacity: Int? = null
      var allow_ipsu: Boolean? = null
      var stock_id: Int? = null
      var store_id: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> allocated_capacity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> allow_ipsu = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> stock_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> store_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> return tech.valteno.falconnetworking.adobe.fragment.RetailShops.Stock(allocated_capacity, allow_ipsu, stock_id, store_id)
        }
      }
    }

    /**
     * Writes all four keys, with null values as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: tech.valteno.falconnetworking.adobe.fragment.RetailShops.Stock
    ) {
      writer.name("allocated_capacity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.allocated_capacity)
      writer.name("allow_ipsu")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allow_ipsu)
      writer.name("stock_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.stock_id)
      writer.name("store_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.store_id)
    }
  }

  /**
   * Reads and writes the two delivery fields. An object holding only "allow_ship_from_store": true
   * reads as Store_delivery(true, null).
   */
  object Store_delivery : Adapter<tech.valteno.falconnetworking.adobe.fragment.RetailShops.Store_delivery> {
    val RESPONSE_NAMES: List<String> = listOf("allow_ship_from_store", "stock_id")

    /**
     * Missing keys stay null, so {} gives Store_delivery(null, null).
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): tech.valteno.falconnetworking.adobe.fragment.RetailShops.Store_delivery {
      var allow_ship_from_store: Boolean? = null
      var stock_id: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> allow_ship_from_store = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> stock_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> return tech.valteno.falconnetworking.adobe.fragment.RetailShops.Store_delivery(allow_ship_from_store,
              stock_id)
        }
      }
    }

    /**
     * Writes allow_ship_from_store and then stock_id, matching the RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: tech.valteno.falconnetworking.adobe.fragment.RetailShops.Store_delivery
    ) {
      writer.name("allow_ship_from_store")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.allow_ship_from_store)
      writer.name("stock_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.stock_id)
    }
  }

  /**
   * Reads and writes the five pickup fields. mkp_pickup_days is an Int while pickup_days is a
   * String, so the two day fields take different adapters and cannot be swapped between branches 2
   * and 3.
   */
  object Store_pickup : Adapter<tech.valteno.falconnetworking.adobe.fragment.RetailShops.Store_pickup> {
    val RESPONSE_NAMES: List<String> = listOf("allow_ispu", "allow_sts", "mkp_pickup_days",
        "pickup_days", "store_id")

    /**
     * For example, {"allow_ispu":false,"pickup_days":"2","store_id":3} passes through branches 0,
     * 3 and 4 and gives Store_pickup(false, null, null, "2", 3).
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): tech.valteno.falconnetworking.adobe.fragment.RetailShops.Store_pickup {
      var allow_ispu: Boolean? = null
      var allow_sts: Boolean? = null
      var mkp_pickup_days: Int? = null
      var pickup_days: String? = null
      var store_id: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> allow_ispu = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> allow_sts = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> mkp_pickup_days = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> pickup_days = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> store_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> return tech.valteno.falconnetworking.adobe.fragment.RetailShops.Store_pickup(allow_ispu,
              allow_sts, mkp_pickup_days, pickup_days, store_id)
        }
      }
    }

    /**
     * Writes the five keys in RESPONSE_NAMES order with explicit nulls, which fromJson, wrapped in
     * obj(), reads back into the same values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: tech.valteno.falconnetworking.adobe.fragment.RetailShops.Store_pickup
    ) {
      writer.name("allow_ispu")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allow_ispu)
      writer.name("allow_sts")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allow_sts)
      writer.name("mkp_pickup_days")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.mkp_pickup_days)
      writer.name("pickup_days")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pickup_days)
      writer.name("store_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.store_id)
    }
  }
}
