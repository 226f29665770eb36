/*
 * fromJson branches on the peeked token. Numbers are read as text and classified by number().
 * Arrays go to list(), which decodes each element by calling fromJson again and then picks one
 * list kind from the set of element tags. toJson does the reverse, choosing the JSON shape from
 * multiTypeValueType.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import tech.valteno.mmonetworking.model.MultiTypeValue
import tech.valteno.mmonetworking.model.constant.MultiTypeValueType

/**
 * Reads a value whose JSON type varies (string, number, boolean or an array of one of them) into
 * MultiTypeValue, tagging which kind it was. A scalar also keeps its text in stringValue. Null and
 * objects give EMPTY.
 */
internal class MultiTypeValueAdapter : JsonAdapter<MultiTypeValue>() {

    override fun fromJson(reader: JsonReader): MultiTypeValue = when (reader.peek()) {
        JsonReader.Token.STRING -> MultiTypeValue(MultiTypeValueType.STRING, stringValue = reader.nextString())
        JsonReader.Token.BOOLEAN -> reader.nextBoolean().let {
            MultiTypeValue(MultiTypeValueType.BOOLEAN, stringValue = it.toString(), booleanValue = it)
        }
        // Reading the number as a string keeps its literal text, so number() can tell an integral
        // number from a fractional one.
        JsonReader.Token.NUMBER -> number(reader.nextString())
        JsonReader.Token.BEGIN_ARRAY -> list(reader)
        else -> {
            reader.skipValue()
            MultiTypeValue()
        }
    }

    private fun number(text: String): MultiTypeValue {
        // For example, "42" gives INT 42 (also long 42 and double 42.0), "3000000000" gives LONG,
        // and "1.5" or "1e3" gives DOUBLE because toLongOrNull returns null.
        val long = text.toLongOrNull()
        // If the text does not parse as a double, doubleValue falls back to 0.0.
        val double = text.toDoubleOrNull() ?: 0.0
        return when {
            long == null -> MultiTypeValue(MultiTypeValueType.DOUBLE, stringValue = text, doubleValue = double)
            // Only values that fit in 32 bits are tagged INT. Larger integers keep their full
            // value as LONG.
            long in Int.MIN_VALUE..Int.MAX_VALUE -> MultiTypeValue(
                MultiTypeValueType.INT, stringValue = text, intValue = long.toInt(), longValue = long, doubleValue = double
            )
            else -> MultiTypeValue(MultiTypeValueType.LONG, stringValue = text, longValue = long, doubleValue = double)
        }
    }

    private fun list(reader: JsonReader): MultiTypeValue {
        val items = mutableListOf<MultiTypeValue>()
        reader.beginArray()
        // Each element goes through fromJson, so a nested array becomes an element whose tag is a
        // list kind.
        while (reader.hasNext()) items.add(fromJson(reader))
        reader.endArray()
        // EMPTY elements (null or object entries) are ignored when the kind is chosen, but they
        // stay in items, so each list keeps their default values in position.
        val types = items.map { it.multiTypeValueType }.filter { it != MultiTypeValueType.EMPTY }.toSet()
        return when {
            // An empty array, or one with only null or object entries, becomes an empty-typed
            // STRING_LIST.
            types.isEmpty() || types == setOf(MultiTypeValueType.STRING) ->
                MultiTypeValue(MultiTypeValueType.STRING_LIST, stringList = items.map { it.stringValue })
            types == setOf(MultiTypeValueType.BOOLEAN) ->
                MultiTypeValue(MultiTypeValueType.BOOLEAN_LIST, booleanList = items.map { it.booleanValue })
            types == setOf(MultiTypeValueType.INT) ->
                MultiTypeValue(MultiTypeValueType.INT_LIST, intList = items.map { it.intValue })
            // Mixed numbers widen to doubles, so [1, 2.5] becomes DOUBLE_LIST [1.0, 2.5]. An
            // INT-only set was already caught above, and a LONG-only array lands here.
            types.all { it == MultiTypeValueType.INT || it == MultiTypeValueType.LONG || it == MultiTypeValueType.DOUBLE } ->
                MultiTypeValue(MultiTypeValueType.DOUBLE_LIST, doubleList = items.map { it.doubleValue })
            else -> MultiTypeValue(MultiTypeValueType.STRING_LIST, stringList = items.map { it.stringValue })
        }
    }

    override fun toJson(writer: JsonWriter, value: MultiTypeValue?) {
        // Both a null value and the EMPTY tag write JSON null.
        when (value?.multiTypeValueType) {
            null, MultiTypeValueType.EMPTY -> writer.nullValue()
            MultiTypeValueType.STRING -> writer.value(value.stringValue)
            // The Int is widened because JsonWriter's integral value() takes a Long.
            MultiTypeValueType.INT -> writer.value(value.intValue.toLong())
            MultiTypeValueType.LONG -> writer.value(value.longValue)
            MultiTypeValueType.DOUBLE -> writer.value(value.doubleValue)
            MultiTypeValueType.BOOLEAN -> writer.value(value.booleanValue)
            MultiTypeValueType.STRING_LIST -> array(writer, value.stringList) { writer.value(it) }
            MultiTypeValueType.INT_LIST -> array(writer, value.intList) { writer.value(it.toLong()) }
            MultiTypeValueType.DOUBLE_LIST -> array(writer, value.doubleList) { writer.value(it) }
            MultiTypeValueType.BOOLEAN_LIST -> array(writer, value.booleanList) { writer.value(it) }
        }
    }

    /**
     * Wraps the per-element write between beginArray and endArray. An empty list writes [].
     */
    private fun <T> array(writer: JsonWriter, items: List<T>, write: (T) -> Unit) {
        writer.beginArray()
        items.forEach(write)
        writer.endArray()
    }
}
