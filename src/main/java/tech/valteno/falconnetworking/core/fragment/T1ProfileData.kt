/*
 * Holds the result of a GraphQL profile fragment as an immutable value implementing Apollo's
 * Fragment.Data, so every top-level field is nullable and an absent field reads as null. Nested
 * groups such as address, card, names and segments pair the server's __typename with data of
 * another fragment type.
 */
package tech.valteno.falconnetworking.core.fragment

import com.apollographql.apollo3.api.Fragment

data class T1ProfileData(
  val accountType: String?,
  val address: List<Address>?,
  val card: Card?,
  val dateOfBirth: String?,
  val employeeBUShortCode: String?,
  val employeeID: String?,
  val firstName: FirstName?,
  val gender: String?,
  val isStaff: String?,
  val lastName: LastName?,
  val memberLanguagePref: String?,
  val style: List<String>?,
  val title: Title?,
  val svocError: String?,
  val segments: List<Segment>?,
  val imageProfile: String?,
  val consentDate: String?,
  val userAccountID: String?,
  val onlineEmail: OnlineEmail?,
  val onlineMobile: OnlineMobile?,
  val consentFlag: String?,
  val consentVersion: String?,
  val dcsConsentVersion: String?
) : Fragment.Data {
  /**
   * Each address entry keeps its __typename beside the T1AddressInterface data, while the
   * enclosing list may itself be null.
   */
  data class Address(
    val __typename: String,
    val t1AddressInterface: T1AddressInterface
  )

  data class Card(
    val __typename: String,
    val t1Card: T1Card
  )

  data class FirstName(
    val __typename: String,
    val t1NameInterface: T1NameInterface
  )

  data class LastName(
    val __typename: String,
    val t1NameInterface: T1NameInterface
  )

  data class OnlineEmail(
    val __typename: String,
    val t1OnlineEmail: T1OnlineEmail
  )

  data class OnlineMobile(
    val __typename: String,
    val t1OnlineMobile: T1OnlineMobile
  )

  data class Segment(
    val __typename: String,
    val t1Segment: T1Segment
  )

  /**
   * Title shares the T1NameInterface fragment type with FirstName and LastName.
   */
  data class Title(
    val __typename: String,
    val t1NameInterface: T1NameInterface
  )
}
