/*
 * Converts consent status strings to PDPAStatusType and back, so an unexpected status never fails
 * parsing.
 */
package tech.valteno.pdpanetworking.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import tech.valteno.pdpanetworking.model.constant.PDPAStatusType

/**
 * Reads a status by its name, ignoring case; null and unknown names give UNKNOWN.
 */
internal class PDPAStatusAdapter : JsonAdapter<PDPAStatusType>() {
    override fun fromJson(reader: JsonReader): PDPAStatusType {
        if (reader.peek() == JsonReader.Token.NULL) {
            // Consumes the null so the reader moves past it before returning.
            reader.skipValue()
            return PDPAStatusType.UNKNOWN
        }
        val value = reader.nextString()
        // For example "allowed" gives ALLOWED, while "pending" gives UNKNOWN.
        return PDPAStatusType.values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: PDPAStatusType.UNKNOWN
    }

    override fun toJson(writer: JsonWriter, value: PDPAStatusType?) {
        writer.value(value?.name)
    }
}
