/*
 * Converts StoreConfigExtensionAttributes to and from a JSON object with Moshi, mapping 35
 * snake_case keys onto constructor parameters. The constructor resolves one key table and one
 * delegate adapter per value type. Every string field shares the same string adapter, and both
 * flags share the boolean adapter. fromJson walks the object and records each key it meets by
 * clearing a bit in two int masks. It then calls the constructor directly when every key was seen,
 * or otherwise passes the masks to Kotlin's default-argument constructor, which it finds by
 * reflection and caches in constructorRef. toJson writes every property back under the same keys
 * in the same order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [StoreConfigExtensionAttributes].
 */
class StoreConfigExtensionAttributesJsonAdapter : JsonAdapter<StoreConfigExtensionAttributes> {
  /**
   * Delegate adapters are resolved once here, so each fromJson and toJson call reuses them; nested
   * types such as StoreInformation and ReviewImageUpload get whatever adapter the given Moshi
   * instance provides.
   */
  public constructor(moshi: Moshi) : super() {
    // The position of each key here is the index selectName returns in fromJson and the bit that
    // branch clears, so keys 0 to 31 map to mask0 and 32 to 34 map to mask1; reordering or
    // inserting a key shifts every branch, every bit and the constructor argument order with it.
    this.options = JsonReader.Options.of(
        "login_url", "register_url", "bogo_name", "bogo_image", "b1gv_name", "b1gv_image", "b2g1_name", "b2g1_image",
        "b2gv_name", "b2gv_image", "b3g1_name", "b3g1_image", "b3gv_name", "b3gv_image", "b4g1_name", "b4g1_image",
        "b4gv_name", "b4gv_image", "b5g1_name", "b5g1_image", "b5gv_name", "b5gv_image", "redhot_name", "redhot_image",
        "moneyback_name", "moneyback_image", "sale_name", "sale_image", "seasonal_badge", "product_list_slot",
        "store_information", "fe_url", "review_image_upload", "is_tops_prime_functionality_enabled",
        "is_t1c_redemption_functionality_enabled")
    // This one adapter serves all 29 string fields, not only loginUrl; the name argument does not
    // tie it to that property.
    this.stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "loginUrl")
    // Types.newParameterizedType builds List<SeasonalBadge> as a runtime Type, because
    // List::class.java alone carries no element type and Moshi could not choose the badge adapter.
    this.listOfSeasonalBadgeAdapter = moshi.adapter<List<SeasonalBadge>>(Types.newParameterizedType(List::class.java,
        SeasonalBadge::class.java), emptySet(), "seasonalBadges")
    // Same parameterized-type construction for the "product_list_slot" array, whose elements are
    // ABTestingSlot.
    this.listOfABTestingSlotAdapter = moshi.adapter<List<ABTestingSlot>>(Types.newParameterizedType(List::class.java,
        ABTestingSlot::class.java), emptySet(), "abTestingSlots")
    this.storeInformationAdapter = moshi.adapter<StoreInformation>(StoreInformation::class.java, emptySet(),
        "storeInformation")
    this.reviewImageUploadAdapter = moshi.adapter<ReviewImageUpload>(ReviewImageUpload::class.java, emptySet(),
        "reviewImageUpload")
    // javaPrimitiveType requests the adapter for primitive boolean; it is shared by both flag
    // keys.
    this.booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(),
        "isTopsPrimeFunctionalityEnabled")
  }

  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  private val listOfSeasonalBadgeAdapter: JsonAdapter<List<SeasonalBadge>>

  private val listOfABTestingSlotAdapter: JsonAdapter<List<ABTestingSlot>>

  private val storeInformationAdapter: JsonAdapter<StoreInformation>

  private val reviewImageUploadAdapter: JsonAdapter<ReviewImageUpload>

  private val booleanAdapter: JsonAdapter<Boolean>

  @Volatile
  private var constructorRef: Constructor<StoreConfigExtensionAttributes>? = null

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("StoreConfigExtensionAttributes").append(')') }

  /**
   * Builds one instance from the current JSON object: known keys with JSON null throw, unknown
   * keys are dropped, and absent keys are left to the constructor's defaults.
   */
  public override fun fromJson(reader: JsonReader): StoreConfigExtensionAttributes {
    // Starts as false rather than null because, on the reflective path, this value goes to a
    // primitive boolean parameter and Constructor.newInstance cannot unbox null; when the key is
    // absent, the mask tells the constructor to ignore this placeholder.
    var isTopsPrimeFunctionalityEnabled: Boolean? = false
    // The payload must be a JSON object; any other token makes beginObject throw before any field
    // is read.
    reader.beginObject()
    var loginUrl: String? = null
    var registerUrl: String? = null
    var bogoName: String? = null
    var bogoImage: String? = null
    var b1gvName: String? = null
    var b1gvImage: String? = null
    var b2g1Name: String? = null
    var b2g1Image: String? = null
    var b2gvName: String? = null
    var b2gvImage: String? = null
    var b3g1Name: String? = null
    var b3g1Image: String? = null
    var b3gvName: String? = null
    var b3gvImage: String? = null
    var b4g1Name: String? = null
    var b4g1Image: String? = null
    var b4gvName: String? = null
    var b4gvImage: String? = null
    var b5g1Name: String? = null
    var b5g1Image: String? = null
    var b5gvName: String? = null
    var b5gvImage: String? = null
    var redhotName: String? = null
    var redhotImage: String? = null
    var moneybackName: String? = null
    var moneybackImage: String? = null
    var saleName: String? = null
    var saleImage: String? = null
    var seasonalBadges: List<SeasonalBadge>? = null
    var abTestingSlots: List<ABTestingSlot>? = null
    var storeInformation: StoreInformation? = null
    var frontEndUrl: String? = null
    var reviewImageUpload: ReviewImageUpload? = null
    // Each mask starts with all 32 bits set, meaning "not seen"; key n clears bit n of mask0, or
    // bit n-32 of mask1 for keys 32 to 34. Example: if only "login_url" arrives, mask0 ends as
    // 0xFFFFFFFE (-2) and mask1 stays -1.
    var mask0 = -1
    var mask1 = -1
    // Copies the false placeholder for the second flag, for the same unboxing reason as the first.
    var isT1cRedemptionFunctionalityEnabled: Boolean? = isTopsPrimeFunctionalityEnabled
    // Keys may arrive in any order; a repeated key overwrites the earlier value and clears the
    // same bit again.
    while (reader.hasNext()) {
      // selectName matches the next key against the prebuilt table and returns its index, or -1
      // without consuming the name when it is not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, or the next selectName would read the unknown key's
          // value as a name.
          reader.skipValue()
        }
        0 -> {
          // A JSON null fails at once, with an error naming both the Kotlin property and the JSON
          // key, instead of being kept and later handed to a non-null parameter.
          loginUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loginUrl", "login_url", reader)
          // Clearing bit 0 marks login_url as supplied, so the constructor keeps this value
          // instead of its default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          registerUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("registerUrl", "register_url",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          bogoName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bogoName", "bogo_name", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          bogoImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bogoImage", "bogo_image", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          b1gvName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b1gvName", "b1gv_name", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          b1gvImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b1gvImage", "b1gv_image", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          b2g1Name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b2g1Name", "b2g1_name", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          b2g1Image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b2g1Image", "b2g1_image", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          b2gvName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b2gvName", "b2gv_name", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          b2gvImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b2gvImage", "b2gv_image", reader)
          mask0 = mask0 and 0x200.inv()
        }
        // Each key below 32 owns exactly one bit of mask0: key 10 clears 0x400, which is 1 shl 10.
        10 -> {
          b3g1Name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b3g1Name", "b3g1_name", reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          b3g1Image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b3g1Image", "b3g1_image", reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          b3gvName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b3gvName", "b3gv_name", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          b3gvImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b3gvImage", "b3gv_image", reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          b4g1Name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b4g1Name", "b4g1_name", reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          b4g1Image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b4g1Image", "b4g1_image", reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          b4gvName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b4gvName", "b4gv_name", reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          b4gvImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b4gvImage", "b4gv_image", reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          b5g1Name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b5g1Name", "b5g1_name", reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          b5g1Image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b5g1Image", "b5g1_image", reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          b5gvName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b5gvName", "b5gv_name", reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          b5gvImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b5gvImage", "b5gv_image", reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          redhotName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redhotName", "redhot_name", reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          redhotImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redhotImage", "redhot_image",
              reader)
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          moneybackName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moneybackName", "moneyback_name",
              reader)
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          moneybackImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moneybackImage",
              "moneyback_image", reader)
          mask0 = mask0 and 0x2000000.inv()
        }
        26 -> {
          saleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleName", "sale_name", reader)
          mask0 = mask0 and 0x4000000.inv()
        }
        27 -> {
          saleImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleImage", "sale_image", reader)
          mask0 = mask0 and 0x8000000.inv()
        }
        28 -> {
          // The list adapter decodes the whole array and hands each element to the SeasonalBadge
          // adapter; a null array throws, while an empty array is accepted and still clears bit
          // 28.
          seasonalBadges = listOfSeasonalBadgeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("seasonalBadges", "seasonal_badge", reader)
          mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
          abTestingSlots = listOfABTestingSlotAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("abTestingSlots", "product_list_slot", reader)
          mask0 = mask0 and 0x20000000.inv()
        }
        30 -> {
          // The StoreInformation adapter consumes the entire nested object, braces included,
          // before the loop reads the next key.
          storeInformation = storeInformationAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("storeInformation", "store_information", reader)
          mask0 = mask0 and 0x40000000.inv()
        }
        31 -> {
          frontEndUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frontEndUrl", "fe_url", reader)
          // 0x80000000 exceeds Int.MAX_VALUE, so Kotlin types the literal as Long; toInt() turns
          // it into Int.MIN_VALUE, the sign bit, which is bit 31 and the last bit mask0 can hold.
          mask0 = mask0 and 0x80000000.toInt().inv()
        }
        32 -> {
          reviewImageUpload = reviewImageUploadAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("reviewImageUpload", "review_image_upload", reader)
          // Key 32 no longer fits in mask0, so counting restarts at bit 0 of mask1.
          mask1 = mask1 and 0x1.inv()
        }
        33 -> {
          isTopsPrimeFunctionalityEnabled = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isTopsPrimeFunctionalityEnabled", "is_tops_prime_functionality_enabled", reader)
          mask1 = mask1 and 0x2.inv()
        }
        34 -> {
          // The error names the property with a capital C, as the constructor parameter does,
          // while the local variable here uses a lowercase c.
          isT1cRedemptionFunctionalityEnabled = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isT1CRedemptionFunctionalityEnabled", "is_t1c_redemption_functionality_enabled",
              reader)
          // Bit 2 is the last bit of mask1 that any key clears; bits 3 to 31 of mask1 always stay
          // set.
          mask1 = mask1 and 0x4.inv()
        }
      }
    }
    // Consumes the closing brace, leaving the reader just past this object for the caller.
    reader.endObject()
    // All 35 keys were seen exactly when mask0 is 0 and mask1 has only bits 0 to 2 cleared:
    // 0xfffffff8.toInt() is -8. Example: a payload lacking only "fe_url" leaves mask0 as
    // Int.MIN_VALUE, so this test fails and the reflective path below runs.
    if (mask0 == 0 && mask1 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST", "UNCHECKED_CAST", "UNCHECKED_CAST", "UNCHECKED_CAST",
          "UNCHECKED_CAST")
      // Each local was set to a non-null value in its own branch, so these casts cannot fail, and
      // this path needs no reflection.
      return StoreConfigExtensionAttributes(
          loginUrl = loginUrl as String,
          registerUrl = registerUrl as String,
          bogoName = bogoName as String,
          bogoImage = bogoImage as String,
          b1gvName = b1gvName as String,
          b1gvImage = b1gvImage as String,
          b2g1Name = b2g1Name as String,
          b2g1Image = b2g1Image as String,
          b2gvName = b2gvName as String,
          b2gvImage = b2gvImage as String,
          b3g1Name = b3g1Name as String,
          b3g1Image = b3g1Image as String,
          b3gvName = b3gvName as String,
          b3gvImage = b3gvImage as String,
          b4g1Name = b4g1Name as String,
          b4g1Image = b4g1Image as String,
          b4gvName = b4gvName as String,
          b4gvImage = b4gvImage as String,
          b5g1Name = b5g1Name as String,
          b5g1Image = b5g1Image as String,
          b5gvName = b5gvName as String,
          b5gvImage = b5gvImage as String,
          redhotName = redhotName as String,
          redhotImage = redhotImage as String,
          moneybackName = moneybackName as String,
          moneybackImage = moneybackImage as String,
          saleName = saleName as String,
          saleImage = saleImage as String,
          seasonalBadges = seasonalBadges as List<SeasonalBadge>,
          abTestingSlots = abTestingSlots as List<ABTestingSlot>,
          storeInformation = storeInformation as StoreInformation,
          frontEndUrl = frontEndUrl as String,
          reviewImageUpload = reviewImageUpload as ReviewImageUpload,
          isTopsPrimeFunctionalityEnabled = isTopsPrimeFunctionalityEnabled as Boolean,
          isT1CRedemptionFunctionalityEnabled = isT1cRedemptionFunctionalityEnabled as Boolean
      )
    }
    // Some values are missing: use the synthetic constructor that fills in defaults by mask
    @Suppress("UNCHECKED_CAST")
    var localConstructor: Constructor<StoreConfigExtensionAttributes>? = constructorRef
    // In the common case the lookup runs once per adapter instance; later calls reuse the cached
    // constructor.
    if (localConstructor == null) {
      // The parameter types must mirror the Kotlin constructor: the 35 property types in
      // declaration order, then one int mask per 32 parameters, then the DefaultConstructorMarker,
      // which is how Kotlin shapes the constructor that fills in default arguments.
      localConstructor = StoreConfigExtensionAttributes::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java,
          List::class.java, StoreInformation::class.java, String::class.java, ReviewImageUpload::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      // Reading the volatile field once into localConstructor and publishing afterwards means this
      // call never sees the field change midway.
      this.constructorRef = localConstructor
    }
    // Absent keys pass null or the false placeholders; set bits in mask0 and mask1 tell the
    // synthetic constructor to use defaults at those positions, and the trailing null fills the
    // marker slot. Example: with only "login_url" missing, mask0 is 1 and mask1 is -8, so only
    // loginUrl is defaulted. An exception thrown inside the constructor arrives wrapped in
    // InvocationTargetException.
    return localConstructor.newInstance(
        loginUrl,
        registerUrl,
        bogoName,
        bogoImage,
        b1gvName,
        b1gvImage,
        b2g1Name,
        b2g1Image,
        b2gvName,
        b2gvImage,
        b3g1Name,
        b3g1Image,
        b3gvName,
        b3gvImage,
        b4g1Name,
        b4g1Image,
        b4gvName,
        b4gvImage,
        b5g1Name,
        b5g1Image,
        b5gvName,
        b5gvImage,
        redhotName,
        redhotImage,
        moneybackName,
        moneybackImage,
        saleName,
        saleImage,
        seasonalBadges,
        abTestingSlots,
        storeInformation,
        frontEndUrl,
        reviewImageUpload,
        isTopsPrimeFunctionalityEnabled,
        isT1cRedemptionFunctionalityEnabled,
        mask0,
        mask1,
        null
    )
  }

  /**
   * Writes every property unconditionally, so the output always holds all 35 keys in the same
   * order as the key table.
   */
  public override fun toJson(writer: JsonWriter, value_: StoreConfigExtensionAttributes?) {
    // A null value is rejected rather than written as JSON null; wrapping this adapter with
    // nullSafe() handles null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nested values go through the same delegates fromJson uses, so the Moshi instance's adapter
    // for each nested type shapes both directions.
    writer.beginObject()
    writer.name("login_url")
    stringAdapter.toJson(writer, value_.loginUrl)
    writer.name("register_url")
    stringAdapter.toJson(writer, value_.registerUrl)
    writer.name("bogo_name")
    stringAdapter.toJson(writer, value_.bogoName)
    writer.name("bogo_image")
    stringAdapter.toJson(writer, value_.bogoImage)
    writer.name("b1gv_name")
    stringAdapter.toJson(writer, value_.b1gvName)
    writer.name("b1gv_image")
    stringAdapter.toJson(writer, value_.b1gvImage)
    writer.name("b2g1_name")
    stringAdapter.toJson(writer, value_.b2g1Name)
    writer.name("b2g1_image")
    stringAdapter.toJson(writer, value_.b2g1Image)
    writer.name("b2gv_name")
    stringAdapter.toJson(writer, value_.b2gvName)
    writer.name("b2gv_image")
    stringAdapter.toJson(writer, value_.b2gvImage)
    writer.name("b3g1_name")
    stringAdapter.toJson(writer, value_.b3g1Name)
    writer.name("b3g1_image")
    stringAdapter.toJson(writer, value_.b3g1Image)
    writer.name("b3gv_name")
    stringAdapter.toJson(writer, value_.b3gvName)
    writer.name("b3gv_image")
    stringAdapter.toJson(writer, value_.b3gvImage)
    writer.name("b4g1_name")
    stringAdapter.toJson(writer, value_.b4g1Name)
    writer.name("b4g1_image")
    stringAdapter.toJson(writer, value_.b4g1Image)
    writer.name("b4gv_name")
    stringAdapter.toJson(writer, value_.b4gvName)
    writer.name("b4gv_image")
    stringAdapter.toJson(writer, value_.b4gvImage)
    writer.name("b5g1_name")
    stringAdapter.toJson(writer, value_.b5g1Name)
    writer.name("b5g1_image")
    stringAdapter.toJson(writer, value_.b5g1Image)
    writer.name("b5gv_name")
    stringAdapter.toJson(writer, value_.b5gvName)
    writer.name("b5gv_image")
    stringAdapter.toJson(writer, value_.b5gvImage)
    writer.name("redhot_name")
    stringAdapter.toJson(writer, value_.redhotName)
    writer.name("redhot_image")
    stringAdapter.toJson(writer, value_.redhotImage)
    writer.name("moneyback_name")
    stringAdapter.toJson(writer, value_.moneybackName)
    writer.name("moneyback_image")
    stringAdapter.toJson(writer, value_.moneybackImage)
    writer.name("sale_name")
    stringAdapter.toJson(writer, value_.saleName)
    writer.name("sale_image")
    stringAdapter.toJson(writer, value_.saleImage)
    writer.name("seasonal_badge")
    listOfSeasonalBadgeAdapter.toJson(writer, value_.seasonalBadges)
    writer.name("product_list_slot")
    listOfABTestingSlotAdapter.toJson(writer, value_.abTestingSlots)
    writer.name("store_information")
    storeInformationAdapter.toJson(writer, value_.storeInformation)
    writer.name("fe_url")
    stringAdapter.toJson(writer, value_.frontEndUrl)
    writer.name("review_image_upload")
    reviewImageUploadAdapter.toJson(writer, value_.reviewImageUpload)
    writer.name("is_tops_prime_functionality_enabled")
    // Both flags are always written, including when false.
    booleanAdapter.toJson(writer, value_.isTopsPrimeFunctionalityEnabled)
    writer.name("is_t1c_redemption_functionality_enabled")
    booleanAdapter.toJson(writer, value_.isT1CRedemptionFunctionalityEnabled)
    // Closes the object opened above; beginObject and endObject must pair.
    writer.endObject()
  }
}
