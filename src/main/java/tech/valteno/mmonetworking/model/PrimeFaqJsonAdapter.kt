/*
 * Reads and writes PrimeFaq as JSON with Moshi. fromJson streams one object, matches each key
 * against options, and clears one bit of mask0 for each field it reads. When all four fields were
 * read, it calls the primary constructor. Otherwise it passes the mask to a constructor found by
 * reflection, which applies the declared defaults to the fields still flagged.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Object representing PrimeFaq JsonAdapter.
 */
class PrimeFaqJsonAdapter(moshi: Moshi) : JsonAdapter<PrimeFaq>() {


    override fun toString(): String {
        return "GeneratedJsonAdapter(PrimeFaq)".toString()
    }

    /**
     * The key order sets the selection indices 0 to 3, and the when branches in fromJson depend on
     * those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("article_id", "question", "answer", "store_ids")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
        emptySet(), "articleId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "question")

    private  @Volatile var constructorRef: Constructor<PrimeFaq>? = null

    override fun fromJson(reader: JsonReader): PrimeFaq {
        var articleId: Int? = 0
        var question: String? = null
        var answer: String? = null
        var storeIds: String? = null

        // Bit 0 tracks article_id, bit 1 question, bit 2 answer and bit 3 store_ids; a set bit
        // marks a key not yet seen. If a key repeats, its last value wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here rather than falling back to the default.
                    articleId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("articleId", "article_id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()}
                1 -> {
                    question = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("question", "question", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()}
                2 -> {
                    answer = stringAdapter.fromJson(reader) ?:
                                        throw Util.unexpectedNull("answer", "answer", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    storeIds = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("storeIds", "store_ids", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()}

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: when only article_id and question are present, mask0 ends at 0xfffffffc, so the
        // else branch runs and answer and storeIds become empty strings.
        if (mask0 == 0xfffffff0.toInt()) {
            return PrimeFaq(
                articleId = articleId!!,
                question = question!!,
                answer = answer!!,
                storeIds = storeIds!!)
        } else {
            val localConstructor: Constructor<PrimeFaq>? = this.constructorRef;
            return (localConstructor ?: PrimeFaq::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also{this.constructorRef = it}).newInstance(
                    articleId, question, answer, storeIds, mask0,
                    null)}

    }

    override fun toJson(writer: JsonWriter, value_: PrimeFaq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written in this order, even when a value equals its default.
        writer.beginObject()
        writer.name("article_id")
        this.intAdapter.toJson(writer, Integer.valueOf(value_.articleId))
        writer.name("question")
        this.stringAdapter.toJson(writer, value_.question)
        writer.name("answer")
        this.stringAdapter.toJson(writer, value_.answer)
        writer.name("store_ids")
        this.stringAdapter.toJson(writer, value_.storeIds)
        writer.endObject()
    }

}
