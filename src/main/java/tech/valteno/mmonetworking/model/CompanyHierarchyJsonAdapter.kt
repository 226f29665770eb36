/*
 * Converts CompanyHierarchy to and from a JSON object with four keys, using one shared Int adapter
 * and one String adapter taken from Moshi. fromJson records each value it finds and clears a
 * matching bit in a mask. A fully cleared mask leads to the primary constructor; otherwise the
 * Kotlin defaults constructor is found by reflection, cached in constructorRef, and fills in the
 * missing properties. toJson writes every property back, in the same key order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompanyHierarchyJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyHierarchy>() {
  /**
   * selectName returns the index in this list, so the order here must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("structure_id", "entity_id", "entity_type",
      "structure_parent_id")

  /**
   * One adapter serves all three Int properties. A null read through it is rejected below; it
   * never becomes 0.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "structureId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "entityType")

  @Volatile
  private var constructorRef: Constructor<CompanyHierarchy>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CompanyHierarchy").append(')')
  }

  override fun fromJson(reader: JsonReader): CompanyHierarchy {
      var structureId: Int? = 0
      var entityId: Int? = 0
      var entityType: String? = null
      var structureParentId: Int? = 0
      // There is one bit per property, in declaration order: bit 0 is structureId, 1 is entityId,
      // 2 is entityType and 3 is structureParentId.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  structureId = intAdapter.fromJson(reader) ?:
                          throw Util.unexpectedNull("structureId", "structure_id", reader)
                  mask = mask and 0xfffffffe.toInt()
              }
              1 -> {
                  entityId = intAdapter.fromJson(reader) ?:
                          throw Util.unexpectedNull("entityId", "entity_id", reader)
                  mask = mask and 0xfffffffd.toInt()
              }
              2 -> {
                  entityType = stringAdapter.fromJson(reader) ?:
                          throw Util.unexpectedNull("entityType", "entity_type", reader)
                  mask = mask and 0xfffffffb.toInt()
              }
              3 -> {
                  structureParentId = intAdapter.fromJson(reader) ?:
                          throw Util.unexpectedNull("structureParentId", "structure_parent_id",
                          reader)
                  mask = mask and 0xfffffff7.toInt()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // A key not in options is consumed together with its value, so the loop resumes
                  // at the next name.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // This value means the low four bits are all cleared, so every key appeared. Example: with
      // only structure_id and entity_type, the mask ends as -1 & ~1 & ~4 = 0xfffffffa, so the
      // reflective branch runs and entityId and structureParentId get their default of 0.
      return if (mask == 0xfffffff0.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          CompanyHierarchy(structureId!!, entityId!!, entityType!!, structureParentId!!)
      } else {
          // Reflectively invoke the synthetic defaults constructor
          val localConstructor = this.constructorRef ?: CompanyHierarchy::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          localConstructor.newInstance(structureId, entityId, entityType, structureParentId, mask, null)
      }
  }

  override fun toJson(writer: JsonWriter, value: CompanyHierarchy?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // All four keys are written, even when a value equals its default, so reading the output
      // back through fromJson takes the direct constructor.
      writer.beginObject()
      writer.name("structure_id")
      intAdapter.toJson(writer, value.structureId)
      writer.name("entity_id")
      intAdapter.toJson(writer, value.entityId)
      writer.name("entity_type")
      stringAdapter.toJson(writer, value.entityType)
      writer.name("structure_parent_id")
      intAdapter.toJson(writer, value.structureParentId)
      writer.endObject()
  }
}
