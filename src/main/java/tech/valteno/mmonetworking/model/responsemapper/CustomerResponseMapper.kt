/*
 * Turns customer data from two network-side shapes, the Customer_Adobe fragment and
 * UpdateCustomersMutation.Customer, into the app's Customer model, giving every missing value a
 * fixed default instead of null. Both customer mappers follow the same path: read the scalar
 * fields, parse the two date strings, then hand each address element to mapAddressToNetworkEntity,
 * which branches on the element's runtime type. The class holds no state, so its methods can be
 * called in any order. Every address gets the same thirteen string custom attributes in both
 * branches.
 */
package tech.valteno.mmonetworking.model.responsemapper

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import tech.valteno.falconnetworking.adobe.fragment.Customer as Customer_Adobe
import tech.valteno.falconnetworking.adobe.mutation.UpdateCustomersMutation
import tech.valteno.mmonetworking.interfaces.EntityResponseMapper
import tech.valteno.mmonetworking.model.Address
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.Customer
import tech.valteno.mmonetworking.model.CustomerExtensionAttributes
import tech.valteno.mmonetworking.model.MultiTypeValue
import tech.valteno.mmonetworking.model.Region
import tech.valteno.mmonetworking.model.TopsPrime
import tech.valteno.mmonetworking.model.constant.Gender

/**
 * Has no fields, so one instance can be shared and reused across calls.
 */
class CustomerResponseMapper :
  EntityResponseMapper<Customer, Customer_Adobe> {

  override fun mapFromNetworkEntity(entity: Customer): Customer_Adobe {
    TODO()
  }

  /**
   * Builds a Customer from a Customer_Adobe fragment. Strings become empty, flags false, the id 0
   * and gender Gender.UNKNOWN when missing. Extension and custom attributes are not passed, so
   * Customer's own defaults for them apply, while topsPrime is filled in here.
   */
  override fun mapToNetworkEntity(customer: Customer_Adobe): Customer {
    // An id of 0 comes out both for an absent customer_id and for a real 0, so 0 cannot be used to
    // tell them apart.
    val customerId = customer.customer_id ?: 0

    val firstname = customer.firstname ?: ""
    // orEmpty() and ?: "" give the same result here; both styles are used for the string fields.
    val middlename = customer.middlename.orEmpty()
    val lastname = customer.lastname ?: ""
    // The gender value is converted with toInt and looked up through Gender.fromSlug; only an
    // absent gender falls back to Gender.UNKNOWN here.
    val gender = customer.gender?.let { Gender.fromSlug(it.toInt()) } ?: Gender.UNKNOWN
    val prefix = customer.prefix.orEmpty()
    val suffix = customer.suffix.orEmpty()
    // created_at is read with the pattern yyyy-MM-dd HH:mm:ss and taken as UTC, since that layout
    // has no zone of its own. When the field is absent, the current UTC time is used, so two
    // mappings of the same record differ. A string in another layout is not caught, so the
    // DateTimeParseException from ZonedDateTime.parse reaches the caller.
    val createdAt =
      customer.created_at?.let {
        ZonedDateTime.parse(
          it,
          DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC)
        )
      } ?: ZonedDateTime.now(ZoneOffset.UTC)
    val defaultShipping = customer.default_shipping ?: ""
    val defaultBilling = customer.default_billing ?: ""
    // date_of_birth is parsed as an ISO date. A missing value and an unparseable one both give
    // LocalDate.MIN, so callers must read LocalDate.MIN as "no birth date". Only
    // DateTimeParseException is caught here.
    val dateOfBirth = try {
      customer.date_of_birth?.let { LocalDate.parse(it) } ?: LocalDate.MIN
    } catch (ex: DateTimeParseException) {
      LocalDate.MIN
    }

    val email = customer.email ?: ""
    val taxvat = customer.taxvat.orEmpty()

    // Each address element goes through mapAddressToNetworkEntity. A null list becomes an empty
    // list, so addresses is never null.
    val address = customer.addresses?.map { mapAddressToNetworkEntity(it) } ?: emptyList()
    val phone = customer.phone.orEmpty()

    // With no tops_prime object, all three fields fall back together: the renew-fail message and
    // the state are false, and the order id is -1, so -1 marks a missing order.
    val topsprime = TopsPrime(
      isTopsPrimeRenewFailMessage = customer.tops_prime?.is_tops_prime_renew_fail_message ?: false,
      topsPrimeOrderId = customer.tops_prime?.tops_prime_order_id ?: -1,
      topsPrimeState = customer.tops_prime?.tops_prime_status ?: false
    )
    val noAskToMerge = customer.no_ask_to_merge ?: false

    return Customer(
      createdAt = createdAt,
      dob = dateOfBirth,
      email = email,
      firstName = firstname,
      id = customerId.toInt(),
      gender = gender,
      middleName = middlename,
      lastName = lastname,
      prefix = prefix,
      suffix = suffix,
      taxVat = taxvat,
      addresses = address,
      defaultShipping = defaultShipping,
      defaultBilling = defaultBilling,
      phone = phone,
      topsPrime = topsprime,
      noAskToMerge = noAskToMerge

    )
  }

  /**
   * An overload outside EntityResponseMapper for the customer returned by UpdateCustomersMutation.
   * The steps match the fragment mapper, but this one also fills extensionAttributes and one
   * custom attribute, and leaves topsPrime to Customer's default.
   */
  fun mapToNetworkEntity(customer: UpdateCustomersMutation.Customer): Customer {
    val customerId = customer.customer_id ?: 0

    val firstname = customer.firstname ?: ""
    val middlename = customer.middlename.orEmpty()
    val lastname = customer.lastname ?: ""
    val gender = customer.gender?.let { Gender.fromSlug(it.toInt()) } ?: Gender.UNKNOWN
    val prefix = customer.prefix.orEmpty()
    val suffix = customer.suffix.orEmpty()
    val createdAt =
      customer.created_at?.let {
        ZonedDateTime.parse(
          it,
          DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC)
        )
      } ?: ZonedDateTime.now(ZoneOffset.UTC)
    val defaultShipping = customer.default_shipping ?: ""
    val defaultBilling = customer.default_billing ?: ""
    // Unlike the fragment mapper, any Exception thrown while parsing, not only
    // DateTimeParseException, turns into LocalDate.MIN.
    val dateOfBirth = try {
      customer.date_of_birth?.let { LocalDate.parse(it) } ?: LocalDate.MIN
    } catch (ex: Exception) {
      LocalDate.MIN
    }
    val email = customer.email ?: ""
    val taxvat = customer.taxvat.orEmpty()

    val address = customer.addresses?.map { mapAddressToNetworkEntity(it) } ?: emptyList()
    val profile_image_field = customer.profile_image_s3_url ?: ""

    // profile_image_s3_url is exposed as the custom attribute profile_image_url. The list always
    // holds this one entry, with an empty string when the URL is absent.
    val profile_image_url_attribute =
      CustomAttribute(
        value = MultiTypeValue(stringValue = profile_image_field),
        attributeCode = "profile_image_url"
      )

    val listProfileImageField = listOf(profile_image_url_attribute)

    // is_subscribed and is_sharing_subscribed are passed by position with no default applied.
    // Their order must match the CustomerExtensionAttributes constructor.
    val extensionAttribute = CustomerExtensionAttributes(
      customer.is_subscribed,
      customer.is_sharing_subscribed
    )

    val noAskToMerge = customer.no_ask_to_merge ?: false
    val phone = customer.phone.orEmpty()

    return Customer(
      createdAt = createdAt,
      dob = dateOfBirth,
      email = email,
      firstName = firstname,
      id = customerId.toInt(),
      gender = gender,
      middleName = middlename,
      lastName = lastname,
      prefix = prefix,
      suffix = suffix,
      taxVat = taxvat,
      addresses = address,
      defaultShipping = defaultShipping,
      defaultBilling = defaultBilling,
      extensionAttributes = extensionAttribute,
      customAttributes = listProfileImageField,
      noAskToMerge = noAskToMerge,
      phone = phone
    )
  }


  /**
   * Accepts Any? so that both customer mappers can pass their own address element types, and the
   * when picks a branch by runtime type. A null or any other type yields Address() with its
   * constructor defaults. Both branches set the same Address fields and attribute list, differing
   * only in where regionId is read and in the fragment's nested customerAddress.
   */
  fun mapAddressToNetworkEntity(address: Any?): Address {
    when (address) {
      is UpdateCustomersMutation.Address -> {
        val id = address.id ?: 0
        val firstname = address.firstname ?: ""
        val middlename = address.middlename.orEmpty()
        val lastname = address.lastname ?: ""
        val city = address.city ?: ""
        val prefix = address.prefix ?: ""
        val suffix = address.suffix ?: ""
        // regionId comes from the top-level region_id, while region.regionId below comes from the
        // nested region object, so the two can differ when the payload disagrees.
        val regionId = address.region_id ?: 0
        val postcode = address.postcode ?: ""
        val telephone = address.telephone ?: ""
        // Null street lines are dropped and a null list becomes empty; for example, lines [a,
        // null, b] become [a, b].
        val street = address.street?.filterNotNull().orEmpty()
        val company = address.company.orEmpty()
        // With no region object, Region() with its constructor defaults is used.
        val region = address.region?.let {
          Region(
            regionId = it.region_id ?: 0,
            region = it.region ?: "",
            regionCode = it.region_code ?: ""
          )
        } ?: Region()
        // The rawValue string of country_code is stored, or an empty string when the code is
        // absent.
        val countryId = address.country_code?.rawValue ?: ""
        val defaultShipping = address.default_shipping ?: false
        val defaultBilling = address.default_billing ?: false
        val vatId = address.vat_id.orEmpty()
        val fax = address.fax.orEmpty()
        // Attributes

        val address_name_attribute = CustomAttribute(
          "address_name",
          value = MultiTypeValue(stringValue = address.address_name.orEmpty()),
          attributeCode = "address_name",
        )
        // Each attribute passes its code as the first argument and again as attributeCode, and
        // stores its value as a string, even ids and coordinates. A missing value becomes an empty
        // string rather than leaving the attribute out.
        val address_line_attribute = CustomAttribute(
          "address_line",
          value = MultiTypeValue(stringValue = address.address_line.orEmpty()),
          attributeCode = "address_line"
        )
        val building_attribute = CustomAttribute(
          "building",
          value = MultiTypeValue(stringValue = address.building.orEmpty()),
          attributeCode = "building"
        )
        // district_id is turned into text with toString, so a value of 42 becomes "42" and null
        // becomes an empty string. subdistrict_id below is handled the same way.
        val district_id_attribute = CustomAttribute(
          "district_id",
          value = MultiTypeValue(stringValue = address.district_id?.toString().orEmpty()),
          attributeCode = "district_id"
        )

        val district_attribute = CustomAttribute(
          "district",
          value = MultiTypeValue(stringValue = address.district.orEmpty()),
          attributeCode = "district"
        )
        val subdistrict_id_attribute = CustomAttribute(
          "subdistrict_id",
          value = MultiTypeValue(stringValue = address.subdistrict_id?.toString().orEmpty()),
          attributeCode = "subdistrict_id"
        )
        val subdistrict_attribute = CustomAttribute(
          "subdistrict",
          value = MultiTypeValue(stringValue = address.subdistrict.orEmpty()),
          attributeCode = "subdistrict"
        )

        val customer_address_type_attribute = CustomAttribute(
          "customer_address_type",
          value = MultiTypeValue(stringValue = address.customer_address_type.orEmpty()),
          attributeCode = "customer_address_type"
        )

        val full_tax_type_attribute = CustomAttribute(
          "full_tax_type",
          value = MultiTypeValue(stringValue = address.full_tax_type.orEmpty()),
          attributeCode = "full_tax_type"
        )

        val branch_id_attribute = CustomAttribute(
          "branch_id",
          value = MultiTypeValue(stringValue = address.branch_id.orEmpty()),
          attributeCode = "branch_id"
        )

        // latitude and longitude are copied as given, without parsing, so their format is whatever
        // the payload holds.
        val latitude_attribute = CustomAttribute(
          "latitude",
          value = MultiTypeValue(stringValue = address.latitude.orEmpty()),
          attributeCode = "latitude"
        )
        val longitude_attribute = CustomAttribute(
          "longitude",
          value = MultiTypeValue(stringValue = address.longitude.orEmpty()),
          attributeCode = "longitude"
        )

        val location_name_attribute = CustomAttribute(
          "location_name",
          value = MultiTypeValue(stringValue = address.location_name.orEmpty()),
          attributeCode = "location_name"
        )

        // The list always has all 13 entries in this fixed order, whatever the input holds. The
        // fragment branch builds the same order.
        val listAttribute = listOf(
          address_name_attribute,
          address_line_attribute,
          building_attribute,
          district_id_attribute,
          district_attribute,
          subdistrict_id_attribute,
          subdistrict_attribute,
          customer_address_type_attribute,
          full_tax_type_attribute,
          branch_id_attribute,
          latitude_attribute,
          longitude_attribute,
          location_name_attribute
        )

        return Address(
          id = id,
          region = region,
          regionId = regionId,
          countryId = countryId,
          street = street,
          telephone = telephone,
          postcode = postcode,
          city = city,
          firstName = firstname,
          lastName = lastname,
          defaultShipping = defaultShipping,
          defaultBilling = defaultBilling,
          prefix = prefix,
          middleName = middlename,
          suffix = suffix,
          vatId = vatId,
          company = company,
          fax = fax,
          customAttributes = listAttribute
        )
      }

      is Customer_Adobe.Address -> {
        // Fragment addresses wrap their fields in customerAddress, so every read in this branch
        // goes through address__.
        val address__ = address.customerAddress
        val id = address__.id ?: 0
        val firstname = address__.firstname ?: ""
        val middlename = address__.middlename.orEmpty()
        val lastname = address__.lastname ?: ""
        val city = address__.city ?: ""
        val prefix = address__.prefix ?: ""
        val suffix = address__.suffix ?: ""
        // Here regionId is taken from the nested region object, the same source as
        // region.regionId, so the two always agree in this branch.
        val regionId = address__.region?.region_id ?: 0
        val postcode = address__.postcode ?: ""
        val telephone = address__.telephone ?: ""
        val street = address__.street?.filterNotNull().orEmpty()
        val company = address__.company.orEmpty()
        val region = address__.region?.let {
          Region(
            regionId = it.region_id ?: 0,
            region = it.region ?: "",
            regionCode = it.region_code ?: ""
          )
        } ?: Region()
        val countryId = address__.country_code?.rawValue ?: ""
        val defaultShipping = address__.default_shipping ?: false
        val defaultBilling = address__.default_billing ?: false

        val vatId = address__.vat_id.orEmpty()
        val fax = address__.fax.orEmpty()
        // Attributes

        val address_name_attribute = CustomAttribute(
          "address_name",
          value = MultiTypeValue(stringValue = address__.address_name.orEmpty()),
          attributeCode = "address_name",
        )
        val address_line_attribute = CustomAttribute(
          "address_line",
          value = MultiTypeValue(stringValue = address__.address_line.orEmpty()),
          attributeCode = "address_line"
        )
        val building_attribute = CustomAttribute(
          "building",
          value = MultiTypeValue(stringValue = address__.building.orEmpty()),
          attributeCode = "building"
        )
        val district_id_attribute = CustomAttribute(
          "district_id",
          value = MultiTypeValue(stringValue = address__.district_id?.toString().orEmpty()),
          attributeCode = "district_id"
        )

        val district_attribute = CustomAttribute(
          "district",
          value = MultiTypeValue(stringValue = address__.district.orEmpty()),
          attributeCode = "district"
        )
        val subdistrict_id_attribute = CustomAttribute(
          "subdistrict_id",
          value = MultiTypeValue(stringValue = address__.subdistrict_id?.toString().orEmpty()),
          attributeCode = "subdistrict_id"
        )
        val subdistrict_attribute = CustomAttribute(
          "subdistrict",
          value = MultiTypeValue(stringValue = address__.subdistrict.orEmpty()),
          attributeCode = "subdistrict"
        )

        val customer_address_type_attribute = CustomAttribute(
          "customer_address_type",
          value = MultiTypeValue(stringValue = address__.customer_address_type.orEmpty()),
          attributeCode = "customer_address_type"
        )

        val full_tax_type_attribute = CustomAttribute(
          "full_tax_type",
          value = MultiTypeValue(stringValue = address__.full_tax_type.orEmpty()),
          attributeCode = "full_tax_type"
        )

        val branch_id_attribute = CustomAttribute(
          "branch_id",
          value = MultiTypeValue(stringValue = address__.branch_id.orEmpty()),
          attributeCode = "branch_id"
        )

        val latitude_attribute = CustomAttribute(
          "latitude",
          value = MultiTypeValue(stringValue = address__.latitude.orEmpty()),
          attributeCode = "latitude"
        )
        val longitude_attribute = CustomAttribute(
          "longitude",
          value = MultiTypeValue(stringValue = address__.longitude.orEmpty()),
          attributeCode = "longitude"
        )

        val location_name_attribute = CustomAttribute(
          "location_name",
          value = MultiTypeValue(stringValue = address__.location_name.orEmpty()),
          attributeCode = "location_name"
        )

        // The same 13 codes in the same order as the mutation branch, so consumers see one layout
        // for both sources.
        val listAttribute = listOf(
          address_name_attribute,
          address_line_attribute,
          building_attribute,
          district_id_attribute,
          district_attribute,
          subdistrict_id_attribute,
          subdistrict_attribute,
          customer_address_type_attribute,
          full_tax_type_attribute,
          branch_id_attribute,
          latitude_attribute,
          longitude_attribute,
          location_name_attribute
        )

        return Address(
          id = id,
          region = region,
          regionId = regionId,
          countryId = countryId,
          street = street,
          telephone = telephone,
          postcode = postcode,
          city = city,
          firstName = firstname,
          lastName = lastname,
          defaultShipping = defaultShipping,
          defaultBilling = defaultBilling,
          prefix = prefix,
          middleName = middlename,
          suffix = suffix,
          vatId = vatId,
          company = company,
          fax = fax,
          customAttributes = listAttribute
        )
      }

      else -> return Address()
    }
  }

  /**
   * An empty companion object. It adds no members, but it gives CustomerResponseMapper.Companion
   * as a target for extension functions.
   */
  companion object
}
