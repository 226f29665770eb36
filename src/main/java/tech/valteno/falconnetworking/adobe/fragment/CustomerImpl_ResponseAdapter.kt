package tech.valteno.falconnetworking.adobe.fragment

import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// @generated

object CustomerImpl_ResponseAdapter {
  object Address : Adapter<tech.valteno.falconnetworking.adobe.fragment.Customer.Address> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        tech.valteno.falconnetworking.adobe.fragment.Customer.Address {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the object
      reader.rewind()
      val _customerAddress =
          CustomerAddressImpl_ResponseAdapter.CustomerAddress.fromJson(reader, customScalarAdapters)
      return tech.valteno.falconnetworking.adobe.fragment.Customer.Address(
        __typename = __typename!!,
        customerAddress = _customerAddress,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: tech.valteno.falconnetworking.adobe.fragment.Customer.Address,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CustomerAddressImpl_ResponseAdapter.CustomerAddress.toJson(writer, customScalarAdapters,
          value.customerAddress)
    }
  }

  object Customer : Adapter<tech.valteno.falconnetworking.adobe.fragment.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("customer_id", "date_of_birth", "created_at",
        "default_billing", "default_shipping", "email", "firstname", "lastname", "phone", "prefix",
        "profile_image_s3_url", "gender", "middlename", "suffix", "taxvat", "addresses", "tops_prime",
        "no_ask_to_merge")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        tech.valteno.falconnetworking.adobe.fragment.Customer {
      var _customer_id: Int? = null
      var _date_of_birth: String? = null
      var _created_at: String? = null
      var _default_billing: String? = null
      var _default_shipping: String? = null
      var _email: String? = null
      var _firstname: String? = null
      var _lastname: String? = null
      var _phone: String? = null
      var _prefix: String? = null
      var _profile_image_s3_url: String? = null
      var _gender: Int? = null
      var _middlename: String? = null
      var _suffix: String? = null
      var _taxvat: String? = null
      var _addresses: List<tech.valteno.falconnetworking.adobe.fragment.Customer.Address?>? = null
      var _tops_prime: tech.valteno.falconnetworking.adobe.fragment.Customer.Tops_prime? = null
      var _no_ask_to_merge: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customer_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _date_of_birth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _created_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _default_billing = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _default_shipping = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _prefix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _profile_image_s3_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _gender = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> _middlename = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _suffix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _taxvat = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _addresses = Address.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          16 -> _tops_prime = Tops_prime.obj().nullable().fromJson(reader, customScalarAdapters)
          17 -> _no_ask_to_merge = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return tech.valteno.falconnetworking.adobe.fragment.Customer(
        customer_id = _customer_id,
        date_of_birth = _date_of_birth,
        created_at = _created_at,
        default_billing = _default_billing,
        default_shipping = _default_shipping,
        email = _email,
        firstname = _firstname,
        lastname = _lastname,
        phone = _phone,
        prefix = _prefix,
        profile_image_s3_url = _profile_image_s3_url,
        gender = _gender,
        middlename = _middlename,
        suffix = _suffix,
        taxvat = _taxvat,
        addresses = _addresses,
        tops_prime = _tops_prime,
        no_ask_to_merge = _no_ask_to_merge,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: tech.valteno.falconnetworking.adobe.fragment.Customer,
    ) {
      writer.name("customer_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.customer_id)

      writer.name("date_of_birth")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.date_of_birth)

      writer.name("created_at")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.created_at)

      writer.name("default_billing")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.default_billing)

      writer.name("default_shipping")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.default_shipping)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("firstname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)

      writer.name("lastname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)

      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)

      writer.name("prefix")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.prefix)

      writer.name("profile_image_s3_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profile_image_s3_url)

      writer.name("gender")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.gender)

      writer.name("middlename")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.middlename)

      writer.name("suffix")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suffix)

      writer.name("taxvat")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.taxvat)

      writer.name("addresses")
      Address.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.addresses)

      writer.name("tops_prime")
      Tops_prime.obj().nullable().toJson(writer, customScalarAdapters, value.tops_prime)

      writer.name("no_ask_to_merge")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.no_ask_to_merge)
    }
  }

  object Tops_prime : Adapter<tech.valteno.falconnetworking.adobe.fragment.Customer.Tops_prime> {
    val RESPONSE_NAMES: List<String> = listOf("is_tops_prime_renew_fail_message",
        "tops_prime_order_id", "tops_prime_status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        tech.valteno.falconnetworking.adobe.fragment.Customer.Tops_prime {
      var _is_tops_prime_renew_fail_message: Boolean? = null
      var _tops_prime_order_id: Int? = null
      var _tops_prime_status: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _is_tops_prime_renew_fail_message =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tops_prime_order_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _tops_prime_status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return tech.valteno.falconnetworking.adobe.fragment.Customer.Tops_prime(
        is_tops_prime_renew_fail_message = _is_tops_prime_renew_fail_message,
        tops_prime_order_id = _tops_prime_order_id,
        tops_prime_status = _tops_prime_status,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: tech.valteno.falconnetworking.adobe.fragment.Customer.Tops_prime,
    ) {
      writer.name("is_tops_prime_renew_fail_message")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.is_tops_prime_renew_fail_message)

      writer.name("tops_prime_order_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tops_prime_order_id)

      writer.name("tops_prime_status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.tops_prime_status)
    }
  }
}
