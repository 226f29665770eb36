/*
 * Converts PromotionSuggestionBundle, a promotion with coupon, discount figures, validity dates,
 * active flag, label, product list, rule id and action, to and from JSON with Moshi. Field
 * adapters are obtained once from the Moshi instance when the adapter is built. to_date is read
 * and written through an adapter requested with the EndDateTime qualifier, while from_date uses
 * the plain one. fromJson fills one local per key and tracks which keys appeared in mask0. It then
 * calls the primary constructor when all eleven appeared, or else the cached reflective
 * default-arguments constructor. toJson writes all eleven keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.adapter.qualifier.EndDateTime

class PromotionSuggestionBundleJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionSuggestionBundle>()
    {

  /**
   * An option's index is the branch number in fromJson and the mask bit cleared there, so
   * reordering this list means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coupon_code", "discount_amount",
      "discount_qty", "discount_step", "from_date", "is_active", "label", "products", "rule_id",
      "simple_action", "to_date")

  /**
   * Shared by couponCode, label and simpleAction, as intAdapter is shared by the four int fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "couponCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "discountAmount")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "fromDate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isActive")

  private val listOfPromotionSuggestionBundleItemAdapter:
      JsonAdapter<List<PromotionSuggestionBundleItem>> =
      moshi.adapter<List<PromotionSuggestionBundleItem>>(Types.newParameterizedType(List::class.java,
      PromotionSuggestionBundleItem::class.java), emptySet(), "products")

  /**
   * Same type as zonedDateTimeAdapter, but the EndDateTime qualifier makes Moshi resolve a
   * separate adapter for to_date.
   */
  private val zonedDateTimeAtEndDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java,
      kotlin.collections.setOf(EndDateTime()), "toDate")

  /**
   * Volatile so a constructor found on one thread is seen by others; without locking, concurrent
   * first calls may each repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PromotionSuggestionBundle>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PromotionSuggestionBundle").append(')') }

  override fun fromJson(reader: JsonReader): PromotionSuggestionBundle {
    var couponCode: String? = null
    // Int and boolean locals start at 0 or false, not null, because newInstance cannot unbox null
    // into a primitive parameter. When the key is absent, the mask makes the constructor ignore
    // this value.
    var discountAmount: Int? = 0
    var discountQty: Int? = 0
    var discountStep: Int? = 0
    var fromDate: ZonedDateTime? = null
    var isActive: Boolean? = false
    var label: String? = null
    var products: List<PromotionSuggestionBundleItem>? = null
    var ruleId: Int? = 0
    var simpleAction: String? = null
    var toDate: ZonedDateTime? = null
    // All 32 bits start set, and each recognised key clears its own bit, bits 0 through 10 in
    // options order.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; clearing an already-cleared bit changes
      // nothing.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for any known key throws here rather than falling back to the
          // default; only an absent key gets the default.
          couponCode = stringAdapter.fromJson(reader) ?: throw 
              Util.unexpectedNull("couponCode", "coupon_code", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          discountAmount = intAdapter.fromJson(reader) ?: throw 
              Util.unexpectedNull("discountAmount", "discount_amount", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          discountQty = intAdapter.fromJson(reader) ?: throw 
              Util.unexpectedNull("discountQty", "discount_qty", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          discountStep = intAdapter.fromJson(reader) ?: throw 
              Util.unexpectedNull("discountStep", "discount_step", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          fromDate = zonedDateTimeAdapter.fromJson(reader) ?: throw 
              Util.unexpectedNull("fromDate", "from_date", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isActive = booleanAdapter.fromJson(reader) ?: throw 
              Util.unexpectedNull("isActive", "is_active", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          label = stringAdapter.fromJson(reader) ?: throw 
              Util.unexpectedNull("label", "label", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          products = listOfPromotionSuggestionBundleItemAdapter.fromJson(reader) ?: throw 
              Util.unexpectedNull("products", "products", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          ruleId = intAdapter.fromJson(reader) ?: throw 
              Util.unexpectedNull("ruleId", "rule_id", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          simpleAction = stringAdapter.fromJson(reader) ?: throw 
              Util.unexpectedNull("simpleAction", "simple_action", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          toDate = zonedDateTimeAtEndDateTimeAdapter.fromJson(reader) ?: throw 
              Util.unexpectedNull("toDate", "to_date", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 is bits 0–10 clear and 11–31 set, meaning every key appeared. Example: JSON
    // lacking only label leaves bit 6 set, so mask0 is 0xfffff840 and the reflective path runs.
    return if (mask0 == 0xfffff800.toInt()) {
      // Each !! holds because a cleared bit means its local was assigned a non-null value.
      PromotionSuggestionBundle(
        couponCode = couponCode!!,
        discountAmount = discountAmount!!,
        discountQty = discountQty!!,
        discountStep = discountStep!!,
        fromDate = fromDate!!,
        isActive = isActive!!,
        label = label!!,
        products = products!!,
        ruleId = ruleId!!,
        simpleAction = simpleAction!!,
        toDate = toDate!!
      )
    } else {
      // The parameter types follow the synthetic constructor: the eleven property types, then an
      // int mask and the marker. Boolean::class.java here is the primitive boolean class. Changing
      // a property's type or order in PromotionSuggestionBundle makes this lookup throw
      // NoSuchMethodException.
      val localConstructor = constructorRef ?:
          PromotionSuggestionBundle::class.java.getDeclaredConstructor(String::class.java,
          Integer.TYPE, Integer.TYPE, Integer.TYPE, ZonedDateTime::class.java, Boolean::class.java,
          String::class.java, List::class.java, Integer.TYPE, String::class.java,
          ZonedDateTime::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it }
      // Slots whose mask bit is still set are ignored by the constructor in favour of its
      // defaults, and the trailing null fills the marker parameter.
      localConstructor.newInstance(
          couponCode,
          discountAmount,
          discountQty,
          discountStep,
          fromDate,
          isActive,
          label,
          products,
          ruleId,
          simpleAction,
          toDate,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PromotionSuggestionBundle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, so reading this output back clears all eleven mask bits and takes
    // the primary-constructor path.
    writer.beginObject()
    writer.name("coupon_code")
    stringAdapter.toJson(writer, value_.couponCode)
    writer.name("discount_amount")
    intAdapter.toJson(writer, value_.discountAmount)
    writer.name("discount_qty")
    intAdapter.toJson(writer, value_.discountQty)
    writer.name("discount_step")
    intAdapter.toJson(writer, value_.discountStep)
    writer.name("from_date")
    zonedDateTimeAdapter.toJson(writer, value_.fromDate)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("products")
    listOfPromotionSuggestionBundleItemAdapter.toJson(writer, value_.products)
    writer.name("rule_id")
    intAdapter.toJson(writer, value_.ruleId)
    writer.name("simple_action")
    stringAdapter.toJson(writer, value_.simpleAction)
    writer.name("to_date")
    zonedDateTimeAtEndDateTimeAdapter.toJson(writer, value_.toDate)
    writer.endObject()
  }
}
