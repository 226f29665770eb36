/*
 * Describes the selection tree of the customer-update mutation. updateCustomerV2 receives one
 * input object from the variable input. Its result holds a non-null customer whose profile fields
 * include a list of addresses, and each address in turn holds region data and two attribute lists.
 * The private lists build this tree bottom-up: the attribute and region lists feed
 * customerAddressSelections, which feeds customerSelections, then customerFieldSelections and
 * finally __root. Because object properties initialize in declaration order, that top-to-bottom
 * order must be kept whenever a list is moved or added.
 */
package tech.valteno.falconnetworking.adobe.mutation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import tech.valteno.falconnetworking.adobe.type.CountryCodeEnum
import tech.valteno.falconnetworking.adobe.type.Customer
import tech.valteno.falconnetworking.adobe.type.CustomerAddress
import tech.valteno.falconnetworking.adobe.type.CustomerAddressAttribute
import tech.valteno.falconnetworking.adobe.type.CustomerAddressRegion
import tech.valteno.falconnetworking.adobe.type.CustomerOutput1
import tech.valteno.falconnetworking.adobe.type.GraphQLBoolean
import tech.valteno.falconnetworking.adobe.type.GraphQLInt
import tech.valteno.falconnetworking.adobe.type.GraphQLString

 /**
  * Holds only read-only lists built by listOf. They are created once, when the object is first
  * accessed, and are then shared by every use of __root.
  */
 object UpdateCustomersMutationSelections {
 /**
  * Each entry of an address's custom_attributes list is read as an attribute_code and value pair,
  * both nullable strings.
  */
 private val customAttributeSelections: List<CompiledSelection> = listOf(
     CompiledField.Builder(
         name = "attribute_code",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "value",
         type = GraphQLString.type
     )
         .build()
 )

 /**
  * Read under an address's single region field. region_id is an Int while region and region_code
  * are strings, so a response like region_id: 12 is read as a number and region_code as text.
  */
 private val regionSelections: List<CompiledSelection> = listOf(
     CompiledField.Builder(
         name = "region_id",
         type = GraphQLInt.type
     )
         .build(),
     CompiledField.Builder(
         name = "region",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "region_code",
         type = GraphQLString.type
     )
         .build()
 )

 /**
  * Has the same two fields as customAttributeSelections but is kept as a separate list for
  * extension_attributes. Editing one list therefore leaves the other field's selections unchanged.
  */
 private val extensionAttributeSelections: List<CompiledSelection> = listOf(
     CompiledField.Builder(
         name = "attribute_code",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "value",
         type = GraphQLString.type
     )
         .build()
 )

 /**
  * Fields of each element in the customer's addresses list, with three nested levels.
  * custom_attributes and extension_attributes are lists of CustomerAddressAttribute objects, and
  * region is a single CustomerAddressRegion object. At this level default_shipping and
  * default_billing are Booleans, street is a list of strings, and country_code uses the
  * CountryCodeEnum type. No field here is marked non-null, so a null value is accepted for any of
  * them.
  */
 private val customerAddressSelections: List<CompiledSelection> = listOf(
     CompiledField.Builder(
         name = "firstname",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "city",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "prefix",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "region_id",
         type = GraphQLInt.type
     )
         .build(),
     CompiledField.Builder(
         name = "postcode",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "middlename",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "telephone",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "suffix",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "default_shipping",
         type = GraphQLBoolean.type
     )
         .build(),
     CompiledField.Builder(
         name = "lastname",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "custom_attributes",
         type = CustomerAddressAttribute.type.list()
     ).selections(customAttributeSelections)
         .build(),
     CompiledField.Builder(
         name = "street",
         type = GraphQLString.type.list()
     )
         .build(),
     CompiledField.Builder(
         name = "vat_id",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "company",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "id",
         type = GraphQLInt.type
     )
         .build(),
     CompiledField.Builder(
         name = "customer_id",
         type = GraphQLInt.type
     )
         .build(),
     CompiledField.Builder(
       name = "region",
       type = CustomerAddressRegion.type
     ).selections(regionSelections)
       .build(),
     CompiledField.Builder(
         name = "fax",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "default_billing",
         type = GraphQLBoolean.type
     )
         .build(),
     CompiledField.Builder(
         name = "country_id",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "country_code",
         type = CountryCodeEnum.type
     )
         .build(),
     CompiledField.Builder(
         name = "address_name",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "address_line",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "building",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "district_id",
         type = GraphQLInt.type
     )
         .build(),
     CompiledField.Builder(
         name = "district",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "subdistrict_id",
         type = GraphQLInt.type
     )
         .build(),
     CompiledField.Builder(
         name = "subdistrict",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "customer_address_type",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "full_tax_type",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "branch_id",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "latitude",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "longitude",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "location_name",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
       name = "extension_attributes",
       type = CustomerAddressAttribute.type.list()
     ).selections(extensionAttributeSelections)
         .build()
 )

 /**
  * Profile fields of the updated customer; addresses embeds customerAddressSelections as a list of
  * CustomerAddress objects. is_subscribed and is_sharing_subscribed are the only fields marked
  * non-null at this level, so a null for either does not fit the declared type. default_billing
  * and default_shipping are strings here, unlike the Booleans of the same names inside each
  * address, so code reading both levels must handle them as different types.
  */
 private val customerSelections: List<CompiledSelection> = listOf(
     CompiledField.Builder(
         name = "id",
         type = GraphQLInt.type
     )
         .build(),
     CompiledField.Builder(
         name = "customer_id",
         type = GraphQLInt.type
     )
         .build(),
     CompiledField.Builder(
         name = "profile_image_s3_url",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "group_id",
         type = GraphQLInt.type
     )
         .build(),
     CompiledField.Builder(
         name = "default_billing",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "default_shipping",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "created_at",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "updated_at",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "created_in",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "date_of_birth",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "email",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "firstname",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "lastname",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "middlename",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "gender",
         type = GraphQLInt.type
     )
         .build(),
     CompiledField.Builder(
       name = "store_id",
       type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "website_id",
         type = GraphQLInt.type
     )
         .build(),
     CompiledField.Builder(
         name = "phone",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "addresses",
         type = CustomerAddress.type.list()
     ).selections(customerAddressSelections)
         .build(),
     CompiledField.Builder(
         name = "disable_auto_group_change",
         type = GraphQLBoolean.type
     )
         .build(),
     CompiledField.Builder(
         name = "is_subscribed",
         type = GraphQLBoolean.type.notNull()
     )
         .build(),
     CompiledField.Builder(
         name = "is_sharing_subscribed",
         type = GraphQLBoolean.type.notNull()
     )
         .build(),
     CompiledField.Builder(
         name = "prefix",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "suffix",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "taxvat",
         type = GraphQLString.type
     )
         .build(),
     CompiledField.Builder(
         name = "no_ask_to_merge",
         type = GraphQLBoolean.type
     )
         .build(),

 )

 /**
  * Wraps the profile selections in a non-null customer field. This is the single level between the
  * mutation's result object and the profile data.
  */
 private val customerFieldSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
     name = "customer",
       type = Customer.type.notNull()
   ).selections(customerSelections)
       .build()
 )

 /**
  * The result type CustomerOutput1 is itself nullable, while its customer child is non-null. input
  * is bound as one variable rather than an object literal, so the whole update object comes from
  * the caller's variables instead of from keys listed here.
  */
 val __root: List<CompiledSelection> = listOf(
   CompiledField.Builder(
     name = "updateCustomerV2",
     type = CustomerOutput1.type
   )
     .arguments(listOf(
         CompiledArgument.Builder(
             name="input",
             value = CompiledVariable("input")
         ).build()
        ))
     .selections(customerFieldSelections)
        .build()
   )
}
