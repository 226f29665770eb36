/*
 * Converts the profile fragment between JSON and its Kotlin model through Apollo adapters. The
 * outer adapter reads the profile object one key at a time and uses each key's position in its
 * name list to choose a decoder, then builds the model once the loop ends. Each object-typed field
 * goes through a small adapter that first takes __typename, rewinds the buffered reader, and hands
 * the same object to a separate fragment adapter. Writing runs the same steps in reverse, emitting
 * keys in a fixed order and placing each fragment's fields in the object that holds __typename.
 */
package tech.valteno.falconnetworking.core.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "UnusedImport")
/**
 * Holds one adapter for the profile fragment itself and one for each of its object-typed fields;
 * the read and write paths of the profile adapter refer to the field adapters by their simple
 * names.
 */
object T1ProfileDataImpl_ResponseAdapter {
  object T1ProfileData : Adapter<tech.valteno.falconnetworking.core.fragment.T1ProfileData> {
    /**
     * Expects the reader to be inside the profile object already, because it calls selectName
     * without calling beginObject first.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): tech.valteno.falconnetworking.core.fragment.T1ProfileData {
      // Every field starts as null and stays null if its key never appears, so a missing key and
      // an explicit JSON null give the same model value.
      var _accountType: String? = null
      var _address: List<tech.valteno.falconnetworking.core.fragment.T1ProfileData.Address?>? = null
      var _card: tech.valteno.falconnetworking.core.fragment.T1ProfileData.Card? = null
      var _dateOfBirth: String? = null
      var _employeeBUShortCode: String? = null
      var _employeeID: String? = null
      var _firstName: tech.valteno.falconnetworking.core.fragment.T1ProfileData.FirstName? = null
      var _gender: String? = null
      var _isStaff: String? = null
      var _lastName: tech.valteno.falconnetworking.core.fragment.T1ProfileData.LastName? = null
      var _memberLanguagePref: String? = null
      var _style: List<String?>? = null
      var _title: tech.valteno.falconnetworking.core.fragment.T1ProfileData.Title? = null
      var _svocError: String? = null
      var _segments: List<tech.valteno.falconnetworking.core.fragment.T1ProfileData.Segment?>? = null
      var _imageProfile: String? = null
      var _consentDate: String? = null
      var _userAccountID: String? = null
      var _onlineEmail: tech.valteno.falconnetworking.core.fragment.T1ProfileData.OnlineEmail? = null
      var _onlineMobile: tech.valteno.falconnetworking.core.fragment.T1ProfileData.OnlineMobile? = null
      var _consentFlag: String? = null
      var _consentVersion: String? = null
      var _dcsConsentVersion: String? = null
      // Each pass reads one key; selectName returns that key's index in RESPONSE_NAMES, so the
      // when branches below must match the order of that list, and any other result ends the loop.
      while (true) {
        when (reader.selectName(T1ProfileData.RESPONSE_NAMES)) {
          0 -> _accountType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A nullable list of nullable objects is accepted here, so both a null array and null
          // entries inside it parse; obj(true) buffers each element so that the Address adapter
          // can rewind within it.
          1 -> _address = Address.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          2 -> _card = Card.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _dateOfBirth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _employeeBUShortCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _employeeID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _firstName = FirstName.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> _gender = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _isStaff = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _lastName = LastName.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> _memberLanguagePref = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // style is a list of plain strings, and NullableStringAdapter lets single entries inside
          // it be null.
          11 -> _style = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          12 -> _title = Title.obj(true).nullable().fromJson(reader, customScalarAdapters)
          13 -> _svocError = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _segments = Segment.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          15 -> _imageProfile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _consentDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _userAccountID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> _onlineEmail = OnlineEmail.obj(true).nullable().fromJson(reader, customScalarAdapters)
          19 -> _onlineMobile = OnlineMobile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          20 -> _consentFlag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> _consentVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          22 -> _dcsConsentVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // List fields pass through filterNotNull, so null entries are dropped: a JSON address array
      // of [A, null, B] becomes the two-item list [A, B], while a null or missing array stays
      // null. All other fields are passed on as read, and if a key appears twice the later value
      // wins because each branch simply reassigns.
      return tech.valteno.falconnetworking.core.fragment.T1ProfileData(
          accountType = _accountType,
          address = _address?.filterNotNull(),
          card = _card,
          dateOfBirth = _dateOfBirth,
          employeeBUShortCode = _employeeBUShortCode,
          employeeID = _employeeID,
          firstName = _firstName,
          gender = _gender,
          isStaff = _isStaff,
          lastName = _lastName,
          memberLanguagePref = _memberLanguagePref,
          style = _style?.filterNotNull(),
          title = _title,
          svocError = _svocError,
          segments = _segments?.filterNotNull(),
          imageProfile = _imageProfile,
          consentDate = _consentDate,
          userAccountID = _userAccountID,
          onlineEmail = _onlineEmail,
          onlineMobile = _onlineMobile,
          consentFlag = _consentFlag,
          consentVersion = _consentVersion,
          dcsConsentVersion = _dcsConsentVersion
        )
    }

    /**
     * Writes only name and value pairs into an object the caller has already opened, and never
     * calls beginObject or endObject itself. Every key is written, even when its value is null, in
     * the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: tech.valteno.falconnetworking.core.fragment.T1ProfileData) {
      // Key names here are literals kept apart from RESPONSE_NAMES, so renaming a key means
      // editing both places.
      writer.name("accountType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountType)

      writer.name("address")
      // Uses the same adapter chain as the read path. Because null entries were filtered out on
      // read, they are not written back, so a round trip can shorten an array.
      Address.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.address)

      writer.name("card")
      Card.obj(true).nullable().toJson(writer, customScalarAdapters, value.card)

      writer.name("dateOfBirth")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dateOfBirth)

      writer.name("employeeBUShortCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.employeeBUShortCode)

      writer.name("employeeID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.employeeID)

      writer.name("firstName")
      FirstName.obj(true).nullable().toJson(writer, customScalarAdapters, value.firstName)

      writer.name("gender")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gender)

      writer.name("isStaff")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.isStaff)

      writer.name("lastName")
      LastName.obj(true).nullable().toJson(writer, customScalarAdapters, value.lastName)

      writer.name("memberLanguagePref")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.memberLanguagePref)

      writer.name("style")
      // style is written back without the null entries that reading removed.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.style)

      writer.name("title")
      Title.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)

      writer.name("svocError")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.svocError)

      writer.name("segments")
      // segments, like address, loses null entries on a round trip through this adapter.
      Segment.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.segments)

      writer.name("imageProfile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageProfile)

      writer.name("consentDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.consentDate)

      writer.name("userAccountID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userAccountID)

      writer.name("onlineEmail")
      OnlineEmail.obj(true).nullable().toJson(writer, customScalarAdapters, value.onlineEmail)

      writer.name("onlineMobile")
      OnlineMobile.obj(true).nullable().toJson(writer, customScalarAdapters, value.onlineMobile)

      writer.name("consentFlag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.consentFlag)

      writer.name("consentVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.consentVersion)

      writer.name("dcsConsentVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dcsConsentVersion)
    }

    /**
     * The order of this list defines the indices matched in fromJson: index 0 is accountType and
     * index 22 is dcsConsentVersion. Inserting or moving a name shifts every later index, so the
     * when branches must change in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("accountType", "address", "card",
      "dateOfBirth" , "employeeBUShortCode", "employeeID", "firstName",
      "gender" , "isStaff", "lastName", "memberLanguagePref" , "style",
      "title" , "svocError", "segments", "imageProfile", "consentDate",
      "userAccountID" , "onlineEmail", "onlineMobile", "consentFlag",
      "consentVersion" , "dcsConsentVersion")
  }

  /**
   * Reads and writes one address entry; __typename is taken directly, and the rest of the object
   * is parsed by the address-interface fragment adapter.
   */
  object Address : Adapter<tech.valteno.falconnetworking.core.fragment.T1ProfileData.Address> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): tech.valteno.falconnetworking.core.fragment.T1ProfileData.Address {
      var __typename: String? = null
      while (true) {
        // Only __typename is listed, so the loop stops once selectName reports anything other than
        // index 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves the reader back to the start of the current object, so the fragment adapter
      // sees every field, including any passed over while looking for __typename. It works only
      // because obj(true) in the profile adapter buffers the object; without it the fragment
      // adapter would start mid-object and miss fields.
      reader.rewind()
      // The fragment adapter consumes the rest of the object, so no further reads happen here
      // before the model is built.
      val t1AddressInterface = T1AddressInterfaceImpl_ResponseAdapter.T1AddressInterface.fromJson(reader, customScalarAdapters)
      // The !! throws a NullPointerException when the object has no __typename, so that key is
      // required even though every profile field is optional.
      return tech.valteno.falconnetworking.core.fragment.T1ProfileData.Address(
        __typename = __typename!!,
        t1AddressInterface = t1AddressInterface
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter add its own fields to the same object,
     * which gives one flat JSON object rather than a nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: tech.valteno.falconnetworking.core.fragment.T1ProfileData.Address) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter also writes no beginObject or endObject here, so its fields land
      // beside __typename.
      T1AddressInterfaceImpl_ResponseAdapter.T1AddressInterface.toJson(writer, customScalarAdapters, value.t1AddressInterface)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Follows the Address pattern, with the card fragment adapter parsing the rewound object.
   */
  object Card : Adapter<tech.valteno.falconnetworking.core.fragment.T1ProfileData.Card> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): tech.valteno.falconnetworking.core.fragment.T1ProfileData.Card {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with Address, this rewind depends on the Card.obj(true) calls in the profile adapter,
      // which buffer the card object first.
      reader.rewind()
      val t1Card = T1CardImpl_ResponseAdapter.T1Card.fromJson(reader, customScalarAdapters)
      return tech.valteno.falconnetworking.core.fragment.T1ProfileData.Card(
        __typename = __typename!!,
        t1Card = t1Card
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: tech.valteno.falconnetworking.core.fragment.T1ProfileData.Card) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      T1CardImpl_ResponseAdapter.T1Card.toJson(writer, customScalarAdapters, value.t1Card)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Title, FirstName and LastName share the name-interface fragment adapter, so a change to that
   * adapter affects all three fields at once.
   */
  object Title : Adapter<tech.valteno.falconnetworking.core.fragment.T1ProfileData.Title> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): tech.valteno.falconnetworking.core.fragment.T1ProfileData.Title {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val t1NameInterface = T1NameInterfaceImpl_ResponseAdapter.T1NameInterface.fromJson(reader, customScalarAdapters)
      return tech.valteno.falconnetworking.core.fragment.T1ProfileData.Title(
        __typename = __typename!!,
        t1NameInterface = t1NameInterface
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: tech.valteno.falconnetworking.core.fragment.T1ProfileData.Title) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      T1NameInterfaceImpl_ResponseAdapter.T1NameInterface.toJson(writer, customScalarAdapters, value.t1NameInterface)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads firstName with the same steps as Title, first __typename and then a rewind; only the
   * model type it builds differs.
   */
  object FirstName : Adapter<tech.valteno.falconnetworking.core.fragment.T1ProfileData.FirstName> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): tech.valteno.falconnetworking.core.fragment.T1ProfileData.FirstName {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val t1NameInterface = T1NameInterfaceImpl_ResponseAdapter.T1NameInterface.fromJson(reader, customScalarAdapters)
      return tech.valteno.falconnetworking.core.fragment.T1ProfileData.FirstName(
        __typename = __typename!!,
        t1NameInterface = t1NameInterface
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: tech.valteno.falconnetworking.core.fragment.T1ProfileData.FirstName) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      T1NameInterfaceImpl_ResponseAdapter.T1NameInterface.toJson(writer, customScalarAdapters, value.t1NameInterface)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Mirrors FirstName for lastName, using the same name-interface fragment adapter.
   */
  object LastName : Adapter<tech.valteno.falconnetworking.core.fragment.T1ProfileData.LastName> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): tech.valteno.falconnetworking.core.fragment.T1ProfileData.LastName {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val t1NameInterface = T1NameInterfaceImpl_ResponseAdapter.T1NameInterface.fromJson(reader, customScalarAdapters)
      return tech.valteno.falconnetworking.core.fragment.T1ProfileData.LastName(
        __typename = __typename!!,
        t1NameInterface = t1NameInterface
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: tech.valteno.falconnetworking.core.fragment.T1ProfileData.LastName) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      T1NameInterfaceImpl_ResponseAdapter.T1NameInterface.toJson(writer, customScalarAdapters, value.t1NameInterface)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Handles one element of the segments list; null elements never reach this adapter because the
   * nullable() wrapper in the profile adapter reads them itself.
   */
  object Segment : Adapter<tech.valteno.falconnetworking.core.fragment.T1ProfileData.Segment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): tech.valteno.falconnetworking.core.fragment.T1ProfileData.Segment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The segment fragment adapter reads the whole rewound element, including the __typename
      // already captured above.
      val t1Segment = T1SegmentImpl_ResponseAdapter.T1Segment.fromJson(reader, customScalarAdapters)
      return tech.valteno.falconnetworking.core.fragment.T1ProfileData.Segment(
        __typename = __typename!!,
        t1Segment = t1Segment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: tech.valteno.falconnetworking.core.fragment.T1ProfileData.Segment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      T1SegmentImpl_ResponseAdapter.T1Segment.toJson(writer, customScalarAdapters, value.t1Segment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads onlineEmail by taking __typename and then rewinding for the online-email fragment
   * adapter; a missing __typename fails at the !! in the return below.
   */
  object OnlineEmail : Adapter<tech.valteno.falconnetworking.core.fragment.T1ProfileData.OnlineEmail> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): tech.valteno.falconnetworking.core.fragment.T1ProfileData.OnlineEmail {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val t1OnlineEmail = T1OnlineEmailImpl_ResponseAdapter.T1OnlineEmail.fromJson(reader, customScalarAdapters)
      return tech.valteno.falconnetworking.core.fragment.T1ProfileData.OnlineEmail(
        __typename = __typename!!,
        t1OnlineEmail = t1OnlineEmail
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: tech.valteno.falconnetworking.core.fragment.T1ProfileData.OnlineEmail) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      T1OnlineEmailImpl_ResponseAdapter.T1OnlineEmail.toJson(writer, customScalarAdapters, value.t1OnlineEmail)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Last nested adapter, for onlineMobile, with the same read and write order: __typename first,
   * then the online-mobile fragment's fields in the same object.
   */
  object OnlineMobile : Adapter<tech.valteno.falconnetworking.core.fragment.T1ProfileData.OnlineMobile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): tech.valteno.falconnetworking.core.fragment.T1ProfileData.OnlineMobile {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val t1OnlineMobile = T1OnlineMobileImpl_ResponseAdapter.T1OnlineMobile.fromJson(reader, customScalarAdapters)
      return tech.valteno.falconnetworking.core.fragment.T1ProfileData.OnlineMobile(
        __typename = __typename!!,
        t1OnlineMobile = t1OnlineMobile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: tech.valteno.falconnetworking.core.fragment.T1ProfileData.OnlineMobile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      T1OnlineMobileImpl_ResponseAdapter.T1OnlineMobile.toJson(writer, customScalarAdapters, value.t1OnlineMobile)
    }

    /**
     * Each nested adapter lists only __typename, since every other key is read by its fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
