package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import tech.valteno.mmonetworking.adapter.qualifier.StatusString

internal class StatusStringAdapter {

    /**
     * A status sent as "1"/"0" (or a number or boolean) decodes to true only for 1 or true.
     */
    @FromJson
    @StatusString
    fun fromJson(reader: JsonReader): Boolean = when (reader.peek()) {
        JsonReader.Token.BOOLEAN -> reader.nextBoolean()
        JsonReader.Token.NULL -> reader.nextNull<Unit>().let { false }
        else -> reader.nextString().trim().let { it == "1" || it.equals("true", ignoreCase = true) }
    }

    @ToJson
    fun toJson(writer: JsonWriter, @StatusString value: Boolean) {
        writer.value(if (value) "1" else "0")
    }
}
