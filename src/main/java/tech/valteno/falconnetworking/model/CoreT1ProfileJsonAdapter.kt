/*
 * Converts CoreT1Profile objects to and from 26-key JSON objects using Moshi. Reading matches each
 * key against a fixed name table and hands its value to a nested adapter for that type. It also
 * records which keys appeared in a bitmask, and that mask picks between a direct constructor call
 * and a reflective call to the Kotlin defaults constructor, whose lookup is cached in a shared
 * field. Writing emits every key in the same fixed order through the same nested adapters, and the
 * name table, the when branches and the mask bits must stay aligned index for index.
 */
package tech.valteno.falconnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * One instance holds nested adapters obtained from the given Moshi once, at construction, and
 * reuses them for every read and write; only constructorRef changes after construction.
 */
@OptIn(ExperimentalStdlibApi::class)
class CoreT1ProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoreT1Profile>() {
    /**
     * selectName returns the position of a key in this table, so position 0 is accountType and
     * position 25 is minAllowedPoints. Each position is also the bit cleared in the mask, so
     * inserting or reordering a name requires the same change to the when branches, the mask
     * constants and the final mask comparison.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountType",
            "address", "card", "consentDate", "consentFlag", "consentVersion", "dateOfBirth",
            "dcsConsentVersion", "employeeBUShortCode", "employeeID", "firstName", "gender",
            "imageProfile", "isStaff", "lastName", "memberLanguagePref", "onlineEmail",
            "onlineMobile", "segments", "style", "svocError", "title", "userAccountID",
            "conversionRate", "maxAllowedPoints", "minAllowedPoints")

  /**
   * Shared by every String property. The last argument is the JSON name Moshi reports in its error
   * messages, so it names only the first property that uses this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "accountType")

  private val listOfCoreT1AddressAdapter: JsonAdapter<List<CoreT1Address>> =
      moshi.adapter<List<CoreT1Address>>(Types.newParameterizedType(List::class.java,
      CoreT1Address::class.java), emptySet(), "address")

  private val coreT1CardAdapter: JsonAdapter<CoreT1Card> = moshi.adapter<CoreT1Card>(
      CoreT1Card::class.java, emptySet(), "card")

  /**
   * One adapter serves firstName, lastName and title, because all three hold a CoreT1Name.
   */
  private val coreT1NameAdapter: JsonAdapter<CoreT1Name> = moshi.adapter<CoreT1Name>(
      CoreT1Name::class.java, emptySet(), "firstName")

  private val coreT1OnlineEmailAdapter: JsonAdapter<CoreT1OnlineEmail> =
      moshi.adapter<CoreT1OnlineEmail>(CoreT1OnlineEmail::class.java, emptySet(), "onlineEmail")

  private val coreT1OnlineMobileAdapter: JsonAdapter<CoreT1OnlineMobile> =
      moshi.adapter<CoreT1OnlineMobile>(CoreT1OnlineMobile::class.java, emptySet(),
      "onlineMobile")

  private val listOfCoreT1SegmentAdapter: JsonAdapter<List<CoreT1Segment>> =
      moshi.adapter<List<CoreT1Segment>>(Types.newParameterizedType(List::class.java,
      CoreT1Segment::class.java), emptySet(), "segments")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "style")

  /**
   * Serves conversionRate, maxAllowedPoints and minAllowedPoints, which read as plain JSON
   * numbers.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "conversionRate")

  /**
   * Caches the reflective defaults constructor after the first partial read. Volatile makes a
   * stored reference visible to other threads; concurrent first lookups may each resolve the
   * constructor and overwrite one another with an equivalent result.
   */
  @Volatile
  private var constructorRef: Constructor<CoreT1Profile>? = null

  /**
   * The capacity 35 equals the exact length of "GeneratedJsonAdapter(CoreT1Profile)": 21 plus 13
   * plus 1 characters.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CoreT1Profile").append(')')
  }

  /**
   * Reads one JSON object, accepting keys in any order. A JSON null for any known key throws
   * through Util.unexpectedNull instead of being stored. If a key repeats, the later value
   * overwrites the earlier one and clearing the same bit again changes nothing.
   */
  override fun fromJson(reader: JsonReader): CoreT1Profile {
    var result: CoreT1Profile? = null
    // Starts with all 32 bits set; bit i is cleared once the key at options position i has been
    // read. Bits 26 to 31 never change, so a complete object leaves exactly 0xfc000000.
    var mask0 = -1
    var accountType: String? = null
    var address: List<CoreT1Address>? = null
    var card: CoreT1Card? = null
    var consentDate: String? = null
    var consentFlag: String? = null
    var consentVersion: String? = null
    var dateOfBirth: String? = null
    var dcsConsentVersion: String? = null
    var employeeBUShortCode: String? = null
    var employeeID: String? = null
    var firstName: CoreT1Name? = null
    var gender: String? = null
    var imageProfile: String? = null
    var isStaff: String? = null
    var lastName: CoreT1Name? = null
    var memberLanguagePref: String? = null
    var onlineEmail: CoreT1OnlineEmail? = null
    var onlineMobile: CoreT1OnlineMobile? = null
    var segments: List<CoreT1Segment>? = null
    var style: List<String>? = null
    var svocError: String? = null
    var title: CoreT1Name? = null
    var userAccountID: String? = null
    // The Int holders start at 0 rather than null because the reflective constructor takes
    // primitive int parameters and newInstance cannot unbox null. When a key is missing, its mask
    // bit stays set, so the Kotlin defaults constructor uses the declared default and ignores the
    // 0.
    var conversionRate: Int? = 0
    var maxAllowedPoints: Int? = 0
    var minAllowedPoints: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key matched no entry in options; the -1 branch consumes it without touching
      // the mask.
      when (reader.selectName(options)) {
        0 -> {
            // accountType
            accountType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountType",
                      "accountType", reader)
            // 0xfffffffe has only bit 0 clear, so reading accountType turns mask0 from -1
            // (0xffffffff) into 0xfffffffe. Each later branch clears its own bit, up to 0xfdffffff
            // for bit 25.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            // address
            address = listOfCoreT1AddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                      "address", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            // card
            card = coreT1CardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("card", "card",
                      reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            // consentDate
            consentDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consentDate",
                      "consentDate", reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            // consentFlag
            consentFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consentFlag",
                      "consentFlag", reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            // consentVersion
            consentVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consentVersion",
                      "consentVersion", reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            // dateOfBirth
            dateOfBirth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfBirth",
                      "dateOfBirth", reader)
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
            // dcsConsentVersion
            dcsConsentVersion = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("dcsConsentVersion", "dcsConsentVersion", reader)
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
            // employeeBUShortCode
            employeeBUShortCode = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("employeeBUShortCode", "employeeBUShortCode", reader)
            mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
            // employeeID
            employeeID = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("employeeID", "employeeID", reader)
            mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
            // firstName
            firstName = coreT1NameAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("firstName", "firstName", reader)
            mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
            // gender
            gender = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("gender", "gender", reader)
            mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
            // imageProfile
            imageProfile = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("imageProfile", "imageProfile", reader)
            mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
            // isStaff
            isStaff = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("isStaff", "isStaff", reader)
            mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
            // lastName
            lastName = coreT1NameAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("lastName", "lastName", reader)
            mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
            // memberLanguagePref
            memberLanguagePref = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("memberLanguagePref", "memberLanguagePref", reader)
            mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
            // onlineEmail
            onlineEmail = coreT1OnlineEmailAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("onlineEmail", "onlineEmail", reader)
            mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
            // onlineMobile
            onlineMobile = coreT1OnlineMobileAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("onlineMobile", "onlineMobile", reader)
            mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
            // segments
            segments = listOfCoreT1SegmentAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("segments", "segments", reader)
            mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
            // style
            style = listOfStringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("style", "style", reader)
            mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
            // svocError
            svocError = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("svocError", "svocError", reader)
            mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
            // title
            title = coreT1NameAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("title", "title", reader)
            mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
            // userAccountID
            userAccountID = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("userAccountID", "userAccountID", reader)
            mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
            // conversionRate
            conversionRate = intAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("conversionRate", "conversionRate", reader)
            mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
            // maxAllowedPoints
            maxAllowedPoints = intAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("maxAllowedPoints", "maxAllowedPoints", reader)
            mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
            // minAllowedPoints
            minAllowedPoints = intAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("minAllowedPoints", "minAllowedPoints", reader)
            mask0 = mask0 and 0xfdffffff.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Both the unmatched name and its whole value, including any nested object or array,
            // are consumed so the loop resumes at the next key.
            reader.skipValue()
        }
      }
    }
    // Fails if the reader is not positioned at the end of the object that beginObject opened.
    reader.endObject()
    // Equality holds only when all 26 keys were read, since each one clears a different bit below
    // bit 26. For example, an object missing only accountType leaves 0xfc000001 and takes the
    // reflective branch, where bit 0 tells the defaults constructor to supply accountType's
    // default. In the direct branch every holder was assigned a non-null value, so the !!
    // operators cannot fail.
    if (mask0 == 0xfc000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      result = CoreT1Profile(
          accountType = accountType!!,
          address = address!!,
          card = card!!,
          consentDate = consentDate!!,
          consentFlag = consentFlag!!,
          consentVersion = consentVersion!!,
          dateOfBirth = dateOfBirth!!,
          dcsConsentVersion = dcsConsentVersion!!,
          employeeBUShortCode = employeeBUShortCode!!,
          employeeID = employeeID!!,
          firstName = firstName!!,
          gender = gender!!,
          imageProfile = imageProfile!!,
          isStaff = isStaff!!,
          lastName = lastName!!,
          memberLanguagePref = memberLanguagePref!!,
          onlineEmail = onlineEmail!!,
          onlineMobile = onlineMobile!!,
          segments = segments!!,
          style = style!!,
          svocError = svocError!!,
          title = title!!,
          userAccountID = userAccountID!!,
          conversionRate = conversionRate!!,
          maxAllowedPoints = maxAllowedPoints!!,
          minAllowedPoints = minAllowedPoints!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CoreT1Profile> =
          this.constructorRef ?:
              CoreT1Profile::class.java.getDeclaredConstructor(String::class.java,
              List::class.java, CoreT1Card::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, CoreT1Name::class.java, String::class.java, String::class.java,
              String::class.java, CoreT1Name::class.java, String::class.java,
              CoreT1OnlineEmail::class.java, CoreT1OnlineMobile::class.java, List::class.java,
              List::class.java, String::class.java, CoreT1Name::class.java, String::class.java,
              Int::class.java, Int::class.java, Int::class.java, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  // Storing the constructor here means later partial reads skip the
                  // getDeclaredConstructor lookup. The parameter list is the 26 property types in
                  // declaration order, followed by the mask Int and the DefaultConstructorMarker
                  // class, the signature Kotlin gives its defaults constructor.
                  this.constructorRef = it
              }
      // Arguments follow the same order as the signature above. Missing object-typed properties
      // are passed as null and missing Int properties as 0, with mask0 telling the constructor
      // which of them to replace with defaults. The trailing null fills the marker parameter.
      result = localConstructor.newInstance(
          accountType,
          address,
          card,
          consentDate,
          consentFlag,
          consentVersion,
          dateOfBirth,
          dcsConsentVersion,
          employeeBUShortCode,
          employeeID,
          firstName,
          gender,
          imageProfile,
          isStaff,
          lastName,
          memberLanguagePref,
          onlineEmail,
          onlineMobile,
          segments,
          style,
          svocError,
          title,
          userAccountID,
          conversionRate,
          maxAllowedPoints,
          minAllowedPoints,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
    return result
  }

  /**
   * Writes all 26 keys on every call, with no key skipped and no nulls written explicitly, in the
   * same order as the options table. A null top-level value is rejected, and callers that need
   * null handling wrap this adapter in nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CoreT1Profile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call must be followed by exactly one value write before the next name. Otherwise
    // the JsonWriter throws an IllegalStateException.
    writer.beginObject()
    writer.name("accountType")
    stringAdapter.toJson(writer, value_.accountType)
    writer.name("address")
    listOfCoreT1AddressAdapter.toJson(writer, value_.address)
    writer.name("card")
    coreT1CardAdapter.toJson(writer, value_.card)
    writer.name("consentDate")
    stringAdapter.toJson(writer, value_.consentDate)
    writer.name("consentFlag")
    stringAdapter.toJson(writer, value_.consentFlag)
    writer.name("consentVersion")
    stringAdapter.toJson(writer, value_.consentVersion)
    writer.name("dateOfBirth")
    stringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("dcsConsentVersion")
    stringAdapter.toJson(writer, value_.dcsConsentVersion)
    writer.name("employeeBUShortCode")
    stringAdapter.toJson(writer, value_.employeeBUShortCode)
    writer.name("employeeID")
    stringAdapter.toJson(writer, value_.employeeID)
    writer.name("firstName")
    // The shared CoreT1Name adapter writes firstName here and is reused for lastName and title
    // below.
    coreT1NameAdapter.toJson(writer, value_.firstName)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("imageProfile")
    stringAdapter.toJson(writer, value_.imageProfile)
    writer.name("isStaff")
    stringAdapter.toJson(writer, value_.isStaff)
    writer.name("lastName")
    coreT1NameAdapter.toJson(writer, value_.lastName)
    writer.name("memberLanguagePref")
    stringAdapter.toJson(writer, value_.memberLanguagePref)
    writer.name("onlineEmail")
    coreT1OnlineEmailAdapter.toJson(writer, value_.onlineEmail)
    writer.name("onlineMobile")
    coreT1OnlineMobileAdapter.toJson(writer, value_.onlineMobile)
    writer.name("segments")
    listOfCoreT1SegmentAdapter.toJson(writer, value_.segments)
    writer.name("style")
    listOfStringAdapter.toJson(writer, value_.style)
    writer.name("svocError")
    stringAdapter.toJson(writer, value_.svocError)
    writer.name("title")
    coreT1NameAdapter.toJson(writer, value_.title)
    writer.name("userAccountID")
    stringAdapter.toJson(writer, value_.userAccountID)
    writer.name("conversionRate")
    // The three Int properties are written as JSON numbers, so a reader sees them under the same
    // keys that fromJson matches at options positions 23 to 25.
    intAdapter.toJson(writer, value_.conversionRate)
    writer.name("maxAllowedPoints")
    intAdapter.toJson(writer, value_.maxAllowedPoints)
    writer.name("minAllowedPoints")
    intAdapter.toJson(writer, value_.minAllowedPoints)
    // Closes the object opened by beginObject. A value that fails partway through leaves the
    // writer with an unfinished object.
    writer.endObject()
  }
}
