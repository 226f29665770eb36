/*
 * Converts ShipmentGroup to and from a JSON object for Moshi. fromJson matches each key against a
 * fixed options table and reads its value with a shared per-type delegate. It also clears one bit
 * of a mask for each property it sees. The mask then decides whether the primary constructor or
 * the reflectively cached defaults constructor builds the result. toJson writes all seven keys in
 * a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShipmentGroupJsonAdapter(moshi: Moshi) : JsonAdapter<ShipmentGroup>() {
  /**
   * The position of each name is the index that selectName returns and the mask bit that fromJson
   * clears, so this order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group_id",
      "max_lead_time", "min_lead_time", "fulfillment_by", "sold_by", "group_name", "sku_list")

  /**
   * This one delegate reads all three Int properties, not only groupId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "groupId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fulfillmentBy")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "skuList")

  /**
   * Filled lazily on the first partial object; a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ShipmentGroup>? = null

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("ShipmentGroup").append(')')
  }

  override fun fromJson(reader: JsonReader): ShipmentGroup {
    // These starting values are placeholders: when a property's bit stays set, the defaults
    // constructor ignores the passed value and uses the declared default.
    var groupId: Int? = 0
    var maxLeadTime: Int? = 0
    var minLeadTime: Int? = 0
    var fulfillmentBy: String? = null
    var soldBy: String? = null
    var groupName: String? = null
    var skuList: List<String>? = null
    // All bits set means every property is still missing. A repeated key overwrites the earlier
    // value and clears the same bit again.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          groupId = intAdapter.fromJson(reader)
          if (groupId == null) {
            // An explicit JSON null throws instead of falling back to the default; only an absent
            // key gets the default.
            throw Util.unexpectedNull("groupId", "group_id", reader)
          }
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          maxLeadTime = intAdapter.fromJson(reader)
          if (maxLeadTime == null) {
            throw Util.unexpectedNull("maxLeadTime", "max_lead_time", reader)
          }
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          minLeadTime = intAdapter.fromJson(reader)
          if (minLeadTime == null) {
            throw Util.unexpectedNull("minLeadTime", "min_lead_time", reader)
          }
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          fulfillmentBy = stringAdapter.fromJson(reader)
          if (fulfillmentBy == null) {
            throw Util.unexpectedNull("fulfillmentBy", "fulfillment_by", reader)
          }
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          soldBy = stringAdapter.fromJson(reader)
          if (soldBy == null) {
            throw Util.unexpectedNull("soldBy", "sold_by", reader)
          }
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          groupName = stringAdapter.fromJson(reader)
          if (groupName == null) {
            throw Util.unexpectedNull("groupName", "group_name", reader)
          }
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          skuList = listOfStringAdapter.fromJson(reader)
          if (skuList == null) {
            throw Util.unexpectedNull("skuList", "sku_list", reader)
          }
          mask = mask and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 for any key that is not in options.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All seven fields present: call the primary constructor directly
    return if (mask == 0xffffff80.toInt()) {
      // The non-null assertions hold because each branch that cleared a bit also rejected null.
      ShipmentGroup(
          groupId = groupId!!,
          maxLeadTime = maxLeadTime!!,
          minLeadTime = minLeadTime!!,
          fulfillmentBy = fulfillmentBy!!,
          soldBy = soldBy!!,
          groupName = groupName!!,
          skuList = skuList!!
      )
    } else {
      // The parameters mirror Kotlin's defaults constructor: the seven properties, then the Int
      // mask and a marker. Example: only group_id and sku_list present leaves mask 0xffffffbe, and
      // bits 1 to 5 request defaults.
      val localConstructor: Constructor<ShipmentGroup> = this.constructorRef ?:
          ShipmentGroup::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
              String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          groupId,
          maxLeadTime,
          minLeadTime,
          fulfillmentBy,
          soldBy,
          groupName,
          skuList,
          mask,
          null
      )
    }
  }

  /**
   * Every property is written even when it equals its default, so reading the output back takes
   * the direct-constructor path.
   */
  override fun toJson(writer: JsonWriter, value_: ShipmentGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_id")
    intAdapter.toJson(writer, value_.groupId)
    writer.name("max_lead_time")
    intAdapter.toJson(writer, value_.maxLeadTime)
    writer.name("min_lead_time")
    intAdapter.toJson(writer, value_.minLeadTime)
    writer.name("fulfillment_by")
    stringAdapter.toJson(writer, value_.fulfillmentBy)
    writer.name("sold_by")
    stringAdapter.toJson(writer, value_.soldBy)
    writer.name("group_name")
    stringAdapter.toJson(writer, value_.groupName)
    writer.name("sku_list")
    listOfStringAdapter.toJson(writer, value_.skuList)
    writer.endObject()
  }
}
