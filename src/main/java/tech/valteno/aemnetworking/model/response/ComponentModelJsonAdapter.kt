/*
 * Converts ComponentModel to and from JSON with Moshi, passing the "list" and "entities" members
 * to their own adapters. Reading records in a bit mask which names appeared. When both appear, the
 * normal constructor builds the model. Otherwise a reflective defaults constructor, looked up
 * once, builds it.
 */
package tech.valteno.aemnetworking.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tech.valteno.aemnetworking.model.ComponentItem
import tech.valteno.aemnetworking.model.Entities
import java.lang.reflect.Constructor

public class ComponentModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ComponentModel>() {
  /**
   * selectName returns each name's index here, 0 for "list" and 1 for "entities", and the when
   * branches below depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("list", "entities")

  private val listOfComponentItemAdapter: JsonAdapter<List<ComponentItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ComponentItem::class.java),
      emptySet(), "list")

  private val entitiesAdapter: JsonAdapter<Entities> =
      moshi.adapter(Entities::class.java, emptySet(), "entities")

  /**
   * Filled on the first read that misses a member and reused afterwards; volatile makes the stored
   * reference visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<ComponentModel>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ComponentModel").append(')')
    }

  override fun fromJson(reader: JsonReader): ComponentModel {
    var list: List<ComponentItem>? = null
    var entities: Entities? = null
    // Starts with every bit set and each read member clears its own bit, so a bit still set marks
    // that name as absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          list = listOfComponentItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
              "list", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          entities = entitiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entities",
              "entities", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits are cleared only when both names were read: -1 and 0xfffffffe and 0xfffffffd gives
    // 0xfffffffc. If only "list" arrived, mask0 stays 0xfffffffe, and the constructor below uses
    // it to default entities.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ComponentModel(
        list = list!!,
        entities = entities!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ComponentModel> = this.constructorRef ?:
          ComponentModel::class.java.getDeclaredConstructor(List::class.java, Entities::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        list,
        entities,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ComponentModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listOfComponentItemAdapter.toJson(writer, value_.list)
    writer.name("entities")
    entitiesAdapter.toJson(writer, value_.entities)
    writer.endObject()
  }
}
