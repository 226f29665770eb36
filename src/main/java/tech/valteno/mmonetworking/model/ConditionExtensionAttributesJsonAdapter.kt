/*
 * Converts ConditionExtensionAttributes to and from a JSON object whose only recognised key is
 * "reward_points_delta". fromJson records in a bit mask whether that key appeared. If it did,
 * fromJson calls the regular constructor. If it did not, fromJson looks up the synthetic
 * default-argument constructor once, caches it, and lets it supply the property's default. toJson
 * always writes the key.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "NAME_SHADOWING")
class ConditionExtensionAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConditionExtensionAttributes>() {

  /**
   * Index 0 of these options is "reward_points_delta"; selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reward_points_delta")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "rewardPointsDelta")

  @Volatile
  private var constructorRef: Constructor<ConditionExtensionAttributes>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ConditionExtensionAttributes").append(')') }

  override fun fromJson(reader: JsonReader): ConditionExtensionAttributes {
    var rewardPointsDelta: Int? = 0
    // Each cleared bit marks a property read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          rewardPointsDelta = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("rewardPointsDelta", "reward_points_delta", reader)
          // -2 is -1 with bit 0 cleared, which is exactly what the check after the loop tests for.
          mask0 = -2
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      return ConditionExtensionAttributes(
          rewardPointsDelta = rewardPointsDelta as Int
      )
    }
    // Missing properties fall back to their defaults through the synthetic constructor.
    val localConstructor: Constructor<ConditionExtensionAttributes> = this.constructorRef
        ?: ConditionExtensionAttributes::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // With mask0 still -1, bit 0 is set, so the synthetic constructor ignores the placeholder 0
    // and applies the property's declared default; the final null fills the marker parameter.
    return localConstructor.newInstance(rewardPointsDelta, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ConditionExtensionAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_points_delta")
    intAdapter.toJson(writer, value_.rewardPointsDelta)
    writer.endObject()
  }
}
