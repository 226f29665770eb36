/*
 * Converts between JSON objects and PaymentAgent values through Moshi, mapping the keys code,
 * agent_id, name, channel and type to five string properties. fromJson accepts keys in any order,
 * skips unknown keys, and throws on an explicit null. It records which keys were seen in a bit
 * mask, and that mask picks between the plain constructor and a default-argument constructor found
 * by reflection. toJson writes all five keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentAgentJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentAgent>() {
  /**
   * The index order here matches the cases in fromJson: 0 is code and 4 is type. selectName
   * returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "agent_id", "name",
      "channel", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<PaymentAgent>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PaymentAgent").append(')') }

  override fun fromJson(reader: JsonReader): PaymentAgent {
    var localCode: String? = null
    var localAgentId: String? = null
    var localName: String? = null
    var localChannel: String? = null
    var localType: String? = null
    // Each of the low five bits stands for one key, from bit 0 for code to bit 4 for type, and is
    // cleared once that key is read. A bit still set marks a parameter to leave at its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          localCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          localAgentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agentId",
              "agent_id", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          localName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          localChannel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
              "channel", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          localType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // When all five keys are read, -1 has bits 0 to 4 cleared, which is -32. If only type is
    // missing, mask0 is -16 and the branch below runs with bit 0x10 still set.
    return if (mask0 == -32) {
      PaymentAgent(localCode!!, localAgentId!!, localName!!, localChannel!!, localType!!)
    } else {
      // The constructor is looked up once and kept in constructorRef. It takes the five values,
      // the mask and a null marker, and Kotlin uses the default for each parameter whose mask bit
      // remains set.
      val localConstructor = this.constructorRef ?:
          PaymentAgent::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it;}
          localConstructor.newInstance(localCode, localAgentId, localName, localChannel, localType,
              mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaymentAgent?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("agent_id")
    stringAdapter.toJson(writer, value_.agentId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("channel")
    stringAdapter.toJson(writer, value_.channel)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
