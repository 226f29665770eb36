package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import okio.Buffer
import java.lang.reflect.Type
import java.math.BigDecimal

/**
 * Makes the generated model adapters null-safe: a key that holds JSON null is dropped from the
 * object before the next adapter reads it, so the property takes its default value as if the key
 * were absent. Added first, so it wraps every adapter that the Moshi instance hands out.
 */
class NullSafetyJsonAdapter : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*> {
        val delegate = moshi.nextAdapter<Any?>(this, type, annotations)
        return object : JsonAdapter<Any?>() {
            override fun fromJson(reader: JsonReader): Any? {
                if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) return delegate.fromJson(reader)
                val buffer = Buffer()
                JsonWriter.of(buffer).use { copyWithoutNulls(reader, it) }
                return delegate.fromJson(JsonReader.of(buffer))
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                delegate.toJson(writer, value)
            }

            override fun toString(): String = "$delegate.nullSafety()"
        }
    }

    /** Copies one value token by token; numbers keep their literal text. */
    private fun copyWithoutNulls(reader: JsonReader, writer: JsonWriter) {
        when (reader.peek()) {
            JsonReader.Token.BEGIN_OBJECT -> {
                reader.beginObject()
                writer.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        writer.name(name)
                        copyWithoutNulls(reader, writer)
                    }
                }
                reader.endObject()
                writer.endObject()
            }
            JsonReader.Token.BEGIN_ARRAY -> {
                reader.beginArray()
                writer.beginArray()
                while (reader.hasNext()) copyWithoutNulls(reader, writer)
                reader.endArray()
                writer.endArray()
            }
            JsonReader.Token.STRING -> writer.value(reader.nextString())
            JsonReader.Token.NUMBER -> writer.value(BigDecimal(reader.nextString()))
            JsonReader.Token.BOOLEAN -> writer.value(reader.nextBoolean())
            else -> writer.nullValue().also { reader.skipValue() }
        }
    }
}
