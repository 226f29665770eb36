package tech.valteno.pdpanetworking.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Reads a JSON null as "" for String fields, so a null from the server doesn't fail the models'
 * non-null strings.
 */
internal class NullSafetyJsonAdapter : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (type != String::class.java || annotations.isNotEmpty()) return null
        val delegate = moshi.nextAdapter<String>(this, type, annotations)
        return object : JsonAdapter<String>() {
            override fun fromJson(reader: JsonReader): String? =
                if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<String>().let { "" } else delegate.fromJson(reader)

            override fun toJson(writer: JsonWriter, value: String?) = delegate.toJson(writer, value)
        }
    }
}
