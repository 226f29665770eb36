/*
 * Converts the JSON response of UpdateCustomersMutation to and from its Kotlin model classes
 * through Apollo Kotlin's Adapter interface. Reading starts at Data, which hands the
 * updateCustomerV2 object to UpdateCustomerV2, which hands customer to Customer. Customer reads
 * each address through Address, and Address uses Region, Custom_attribute and Extension_attribute
 * for its nested objects. Each fromJson walks the object's keys with selectName against its
 * RESPONSE_NAMES list, keeps the latest value per field in a local, and builds the model once the
 * loop ends. Each toJson writes every field name in a fixed order followed by its value, nulls
 * included.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tech.valteno.falconnetworking.adobe.mutation.UpdateCustomersMutation
import tech.valteno.falconnetworking.adobe.type.CountryCodeEnum
import tech.valteno.falconnetworking.adobe.type.adapter.CountryCodeEnum_ResponseAdapter

/**
 * Holds one adapter object per level of the response; the levels reach each other by name, so Data
 * depends on UpdateCustomerV2 and so on down to the leaf adapters, and none of them keeps mutable
 * state between calls.
 */
object UpdateCustomersMutation_ResponseAdapter {
    /**
     * Reads and writes the top-level data payload, whose only field is updateCustomerV2; a payload
     * that lacks that key and one that holds null there both give a Data with a null
     * updateCustomerV2.
     */
    object Data : Adapter<UpdateCustomersMutation.Data> {
        /**
         * A name's position in this list is the number selectName returns, so index 0 here must
         * stay paired with the 0 branch in fromJson.
         */
        val RESPONSE_NAMES = listOf("updateCustomerV2")

        /**
         * Expects the reader to be inside the data object already, because this method opens and
         * closes no object itself, unlike the obj()-wrapped calls it makes for the nested level.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                UpdateCustomersMutation.Data {
            // Stays null unless the key is read, so a missing updateCustomerV2 key gives the same
            // result as an explicit JSON null.
            var updateCustomerV2: UpdateCustomersMutation.UpdateCustomerV2? = null

            // Loops until selectName gives anything other than 0; if the key appears twice, the
            // later value overwrites the earlier one.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() makes the nested adapter open and close the JSON object around
                    // UpdateCustomerV2.fromJson, and nullable() maps a JSON null to Kotlin null
                    // instead of reading it as an object.
                    0 -> updateCustomerV2 = UpdateCustomerV2.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Builds Data even when the object held no known key, in which case updateCustomerV2
            // is null.
            return UpdateCustomersMutation.Data(updateCustomerV2 = updateCustomerV2)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateCustomersMutation.Data
        ) {
            // Writes the single key and then its value; both calls are unconditional, so the key
            // is always present in the output and a null updateCustomerV2 is written as JSON null
            // through the nullable wrapper.
            writer.name("updateCustomerV2")
            UpdateCustomerV2.obj().nullable().toJson(writer, customScalarAdapters, value.updateCustomerV2)
        }
    }

    /**
     * Reads and writes the updateCustomerV2 object, whose one field customer is required here:
     * unlike the call in Data, its Customer adapter is not wrapped in nullable().
     */
    object UpdateCustomerV2 : Adapter<UpdateCustomersMutation.UpdateCustomerV2> {
        val RESPONSE_NAMES = listOf("customer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                UpdateCustomersMutation.UpdateCustomerV2 {
            // Nullable only to hold the not-yet-seen state; it must be non-null by the time the
            // model is built.
            var customer: UpdateCustomersMutation.Customer? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Customer.obj() has no nullable() wrapper, so a JSON null in this position is
                    // handed to the object adapter rather than mapped to Kotlin null.
                    0 -> customer = Customer.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! turns a response without a customer key into a NullPointerException here,
            // after the loop, instead of producing an UpdateCustomerV2 without a customer.
            return UpdateCustomersMutation.UpdateCustomerV2(customer = customer!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateCustomersMutation.UpdateCustomerV2
        ) {
            // value.customer is non-null in the model, so the plain obj() adapter is enough for
            // writing and the key is always followed by an object.
            writer.name("customer")
            Customer.obj().toJson(writer, customScalarAdapters, value.customer)
        }
    }

    /**
     * Reads and writes the customer object with 26 fields; is_subscribed and is_sharing_subscribed
     * are required booleans, every other field is optional, and addresses is a list of nested
     * Address objects.
     */
    object Customer : Adapter<UpdateCustomersMutation.Customer> {
        /**
         * The when branches in fromJson use each name's position here, 0 for id through 25 for
         * no_ask_to_merge; inserting or reordering a name shifts every later index and would store
         * values in the wrong locals.
         */
        val RESPONSE_NAMES = listOf(
            "id", "customer_id", "profile_image_s3_url", "group_id",
            "default_billing", "default_shipping", "created_at",
            "updated_at", "created_in", "date_of_birth",
            "email", "firstname", "lastname", "middlename", "gender", "store_id", "website_id",
            "phone", "addresses", "disable_auto_group_change",
            "is_subscribed", "is_sharing_subscribed", "prefix", "suffix", "taxvat", "no_ask_to_merge"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                UpdateCustomersMutation.Customer {
            // Every local starts null, so a key absent from the JSON leaves its field null; for
            // the two required booleans, null means the key was missing, and that is caught when
            // the model is built.
            var id: Int? = null
            var customer_id: Int? = null
            var profile_image_s3_url: String? = null
            var group_id: Int? = null
            var default_billing: String? = null
            var default_shipping: String? = null
            var created_at: String? = null
            var updated_at: String? = null
            var created_in: String? = null
            var date_of_birth: String? = null
            var email: String? = null
            var firstname: String? = null
            var lastname: String? = null
            var middlename: String? = null
            var gender: Int? = null
            // store_id is kept as a String while group_id and website_id are Ints; changing any of
            // these means changing both the local type here and the adapter on its branch below.
            var store_id: String? = null
            var website_id: Int? = null
            var phone: String? = null
            // The element type is nullable while reading so that null entries in the JSON array
            // can be parsed before they are dropped at construction.
            var addresses: List<UpdateCustomersMutation.Address?>? = null
            var disable_auto_group_change: Boolean? = null
            var is_subscribed: Boolean? = null
            var is_sharing_subscribed: Boolean? = null
            var prefix: String? = null
            var suffix: String? = null
            var taxvat: String? = null
            var no_ask_to_merge: Boolean? = null

            // Each pass handles one key: the index picks the matching adapter, and any result
            // outside 0..25 ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> customer_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> profile_image_s3_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> group_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> default_billing = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> default_shipping = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> created_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> updated_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> created_in = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> date_of_birth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> middlename = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    14 -> gender = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    15 -> store_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    16 -> website_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    17 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Reads addresses as a nullable list of nullable Address objects, so both a
                    // null array and null items are accepted; an array holding one address object
                    // and one null reads as a two-item list whose second item is null.
                    18 -> addresses = Address.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    19 -> disable_auto_group_change = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // is_subscribed uses the non-null BooleanAdapter, so a JSON null here is not
                    // mapped to Kotlin null the way the Nullable adapters on the other branches
                    // map it; only a missing key leaves this local null.
                    20 -> is_subscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Same as is_subscribed: read through the non-null BooleanAdapter and required
                    // at construction.
                    21 -> is_sharing_subscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    22 -> prefix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    23 -> suffix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    24 -> taxvat = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    25 -> no_ask_to_merge = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Builds the model from the locals. addresses passes through filterNotNull, so the
            // two-item example above becomes a one-item list, while a missing or null addresses
            // stays null. The !! on is_subscribed and is_sharing_subscribed throws
            // NullPointerException when either key was absent.
            return UpdateCustomersMutation.Customer(id = id, customer_id = customer_id, profile_image_s3_url = profile_image_s3_url,
                group_id = group_id, default_billing = default_billing, default_shipping = default_shipping,
                created_at = created_at, updated_at = updated_at, created_in = created_in, date_of_birth = date_of_birth,
                email = email, firstname = firstname, lastname = lastname, middlename = middlename, gender = gender, store_id = store_id,
                website_id = website_id, phone = phone, addresses = addresses?.filterNotNull(), disable_auto_group_change = disable_auto_group_change,
                is_subscribed = is_subscribed!!, is_sharing_subscribed = is_sharing_subscribed!!, prefix = prefix, suffix = suffix,
                taxvat = taxvat, no_ask_to_merge = no_ask_to_merge)
        }

        /**
         * Writes all 26 keys in the same order as RESPONSE_NAMES, with unset optional fields
         * written as JSON null; it writes only names and values and relies on the obj() wrapper at
         * the call site to open and close the object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateCustomersMutation.Customer
        ) {
            writer.name("id")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("customer_id")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.customer_id)
            writer.name("profile_image_s3_url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.profile_image_s3_url)
            writer.name("group_id")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.group_id)
            writer.name("default_billing")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.default_billing)
            writer.name("default_shipping")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.default_shipping)
            writer.name("created_at")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.created_at)
            writer.name("updated_at")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.updated_at)
            writer.name("created_in")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.created_in)
            writer.name("date_of_birth")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.date_of_birth)
            writer.name("email")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("firstname")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)
            writer.name("lastname")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)
            writer.name("middlename")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.middlename)
            writer.name("gender")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.gender)
            writer.name("store_id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.store_id)
            writer.name("website_id")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.website_id)
            writer.name("phone")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
            // Writes the list through the same nullable-list-of-nullable-Address adapter used for
            // reading; because fromJson removed null entries, a customer that was read and then
            // written has no null items here even if the input had some.
            writer.name("addresses")
            Address.obj().nullable().list().nullable().toJson(
                writer,
                customScalarAdapters,
                value.addresses
            )
            writer.name("disable_auto_group_change")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.disable_auto_group_change)
            // The two required booleans are written through the non-null BooleanAdapter, matching
            // their non-null types in the model.
            writer.name("is_subscribed")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.is_subscribed)
            writer.name("is_sharing_subscribed")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.is_sharing_subscribed)
            writer.name("prefix")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.prefix)
            writer.name("suffix")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.suffix)
            writer.name("taxvat")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.taxvat)
            writer.name("no_ask_to_merge")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.no_ask_to_merge)
        }
    }

    /**
     * Reads and writes one customer address with 35 optional fields; its nested values are a
     * Region object, the two attribute-pair lists custom_attributes and extension_attributes, a
     * list of strings under street, and a CountryCodeEnum.
     */
    object Address : Adapter<UpdateCustomersMutation.Address> {
        /**
         * This order fixes the branch numbers in fromJson, from 0 for firstname to 34 for
         * extension_attributes; it differs from the Customer list, so the two adapters do not
         * share indices even for common names such as firstname or default_shipping.
         */
        val RESPONSE_NAMES = listOf(
            "firstname", "city", "prefix", "region_id", "postcode", "middlename", "telephone", "suffix",
            "default_shipping", "lastname", "custom_attributes", "street", "vat_id", "company", "id", "customer_id", "region",
            "fax", "default_billing", "country_id", "country_code", "address_name", "address_line", "building",
            "district_id", "district", "subdistrict_id", "subdistrict", "customer_address_type",
            "full_tax_type", "branch_id", "latitude", "longitude", "location_name", "extension_attributes"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                UpdateCustomersMutation.Address {
            var firstname: String? = null
            var city: String? = null
            var prefix: String? = null
            var region_id: Int? = null
            var postcode: String? = null
            var middlename: String? = null
            var telephone: String? = null
            var suffix: String? = null
            // default_shipping and default_billing are Booleans here, while the Customer fields
            // with the same names are Strings, so each adapter keeps its own type for these keys.
            var default_shipping: Boolean? = null
            var lastname: String? = null
            var custom_attributes: List<UpdateCustomersMutation.Custom_attribute?>? = null
            // street items are plain nullable strings, not objects, so they are read with
            // NullableStringAdapter.list() and no obj() wrapper.
            var street: List<String?>? = null
            var vat_id: String? = null
            var company: String? = null
            var id: Int? = null
            var customer_id: Int? = null
            var region: UpdateCustomersMutation.Region? = null
            var fax: String? = null
            var default_billing: Boolean? = null
            var country_id: String? = null
            var country_code: CountryCodeEnum? = null
            var address_name: String? = null
            var address_line: String? = null
            var building: String? = null
            var district_id: Int? = null
            var district: String? = null
            var subdistrict_id: Int? = null
            var subdistrict: String? = null
            var customer_address_type: String? = null
            var full_tax_type: String? = null
            var branch_id: String? = null
            // latitude and longitude are held as Strings and read with NullableStringAdapter, so
            // this adapter does no numeric parsing of them.
            var latitude: String? = null
            var longitude: String? = null
            var location_name: String? = null
            var extension_attributes: List<UpdateCustomersMutation.Extension_attribute?>? = null

            // Same key loop as Customer: each known key is read by its index, and the first result
            // outside 0..34 ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> prefix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> region_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> middlename = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> telephone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> suffix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> default_shipping = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // custom_attributes reads as a nullable list of nullable objects; null items
                    // survive this step and are removed when the model is built.
                    10 -> custom_attributes = Custom_attribute.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    11 -> street = NullableStringAdapter.list().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                    12 -> vat_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> company = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    14 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    15 -> customer_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // region is a nested object that may itself be null: obj() opens and closes
                    // it, and nullable() maps a JSON null to Kotlin null.
                    16 -> region = Region.obj().nullable().fromJson(reader, customScalarAdapters)
                    17 -> fax = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    18 -> default_billing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    19 -> country_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // country_code goes through CountryCodeEnum_ResponseAdapter wrapped in
                    // nullable(), so a JSON null and a missing key both leave it null.
                    20 -> country_code = CountryCodeEnum_ResponseAdapter.nullable()
                        .fromJson(reader, customScalarAdapters)
                    21 -> address_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    22 -> address_line = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    23 -> building = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    24 -> district_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    25 -> district = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    26 -> subdistrict_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    27 -> subdistrict = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    28 -> customer_address_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    29 -> full_tax_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    30 -> branch_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    31 -> latitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    32 -> longitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    33 -> location_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // extension_attributes uses the same adapter shape as custom_attributes: a
                    // nullable list of nullable objects.
                    34 -> extension_attributes = Extension_attribute.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only custom_attributes passes through filterNotNull and loses its null items; street
            // and extension_attributes are passed as read, and a missing list of any of the three
            // kinds stays null.
            return UpdateCustomersMutation.Address(
                firstname = firstname, city = city, prefix = prefix, region_id = region_id, postcode = postcode,
                middlename = middlename, telephone = telephone, suffix = suffix, default_shipping = default_shipping,
                lastname = lastname, custom_attributes = custom_attributes?.filterNotNull(), street = street, vat_id = vat_id, company = company,
                id = id, customer_id = customer_id, region = region, fax = fax, default_billing = default_billing,
                country_id = country_id, country_code = country_code, address_name = address_name, address_line = address_line,
                building = building, district_id = district_id, district = district, subdistrict_id = subdistrict_id,
                subdistrict = subdistrict, customer_address_type = customer_address_type, full_tax_type = full_tax_type,
                branch_id = branch_id, latitude = latitude, longitude = longitude, location_name = location_name,
                extension_attributes = extension_attributes
            )
        }

        /**
         * Emits all 35 keys in RESPONSE_NAMES order, nulls included, between the object bounds
         * that the caller's obj() wrapper writes.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCustomersMutation.Address) {
            writer.name("firstname")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)
            writer.name("city")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
            writer.name("prefix")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.prefix)
            writer.name("region_id")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.region_id)
            writer.name("postcode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)
            writer.name("middlename")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.middlename)
            writer.name("telephone")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.telephone)
            writer.name("suffix")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.suffix)
            writer.name("default_shipping")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.default_shipping)
            writer.name("lastname")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)
            writer.name("custom_attributes")
            Custom_attribute.obj().nullable().list().nullable().toJson(
                writer,
                customScalarAdapters,
                value.custom_attributes
            )
            writer.name("street")
            // street is written back as a nullable list of nullable strings, the same shape it was
            // read with.
            NullableStringAdapter.list().nullable().toJson(
                writer,
                customScalarAdapters,
                value.street
            )
            writer.name("vat_id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.vat_id)
            writer.name("company")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.company)
            writer.name("id")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("customer_id")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.customer_id)
            writer.name("region")
            Region.obj().nullable().toJson(writer, customScalarAdapters, value.region)
            writer.name("fax")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.fax)
            writer.name("default_billing")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.default_billing)
            writer.name("country_id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.country_id)
            writer.name("country_code")
            // Mirrors the read side: the nullable wrapper writes JSON null when country_code is
            // null and otherwise delegates to CountryCodeEnum_ResponseAdapter.
            CountryCodeEnum_ResponseAdapter.nullable()
                .toJson(writer, customScalarAdapters, value.country_code)
            writer.name("address_name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.address_name)
            writer.name("address_line")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.address_line)
            writer.name("building")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.building)
            writer.name("district_id")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.district_id)
            writer.name("district")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.district)
            writer.name("subdistrict_id")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.subdistrict_id)
            writer.name("subdistrict")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subdistrict)
            writer.name("customer_address_type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.customer_address_type)
            writer.name("full_tax_type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.full_tax_type)
            writer.name("branch_id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.branch_id)
            writer.name("latitude")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.latitude)
            writer.name("longitude")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.longitude)
            writer.name("location_name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.location_name)
            writer.name("extension_attributes")
            Extension_attribute.obj().nullable().list().nullable().toJson(
                writer,
                customScalarAdapters,
                value.extension_attributes
            )
        }
    }

    /**
     * Reads and writes an address's region object, which has three optional fields: an Int
     * region_id and two Strings.
     */
    object Region : Adapter<UpdateCustomersMutation.Region> {
        val RESPONSE_NAMES = listOf("region_id", "region", "region_code")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                UpdateCustomersMutation.Region {
            var region_id: Int? = null
            var region: String? = null
            var region_code: String? = null

            // Any result outside 0..2 ends the loop, and a repeated key keeps its last value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> region_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> region_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Passes the locals by position, so their order must follow the constructor's
            // parameter order, which matches RESPONSE_NAMES here; because region and region_code
            // are both String?, swapping them in this call would still compile and would mix up
            // the two values.
            return UpdateCustomersMutation.Region(region_id, region, region_code)
        }

        /**
         * Writes the three keys in the same order as they are listed for reading, nulls included.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCustomersMutation.Region) {
            writer.name("region_id")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.region_id)
            writer.name("region")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.region)
            writer.name("region_code")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.region_code)
        }
    }

    /**
     * Reads and writes one attribute_code and value pair from an address's custom_attributes list;
     * both fields are optional strings.
     */
    object Custom_attribute : Adapter<UpdateCustomersMutation.Custom_attribute> {
        val RESPONSE_NAMES = listOf("attribute_code", "value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                UpdateCustomersMutation.Custom_attribute {
            var attribute_code: String? = null
            var value: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> attribute_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Positional arguments again: attribute_code first and then value, both String?, so
            // the compiler would not catch a swap.
            return UpdateCustomersMutation.Custom_attribute(attribute_code, value)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateCustomersMutation.Custom_attribute
        ) {
            writer.name("attribute_code")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.attribute_code)
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * Same shape and logic as Custom_attribute, but produces the Extension_attribute model used
     * for the extension_attributes list.
     */
    object Extension_attribute : Adapter<UpdateCustomersMutation.Extension_attribute> {
        val RESPONSE_NAMES = listOf("attribute_code", "value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                UpdateCustomersMutation.Extension_attribute {
            var attribute_code: String? = null
            var value: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> attribute_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // As in Custom_attribute, attribute_code must come before value in this positional
            // call.
            return UpdateCustomersMutation.Extension_attribute(attribute_code, value)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateCustomersMutation.Extension_attribute
        ) {
            // Writes the pair in the same order it is read, attribute_code before value, with
            // either one written as JSON null when unset.
            writer.name("attribute_code")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.attribute_code)
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }
}
