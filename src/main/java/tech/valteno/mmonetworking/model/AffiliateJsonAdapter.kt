/*
 * Converts Affiliate to and from a JSON object with the keys affiliate_id, offer_id and
 * transaction_id. Both ids share one Int adapter and the transaction id uses a String adapter.
 * fromJson clears one mask bit per key it reads. A full set goes to the plain constructor, and a
 * partial set goes to a cached, reflectively found defaults constructor that uses its declared
 * defaults for the keys that were not read. toJson writes every key.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AffiliateJsonAdapter(moshi: Moshi) : JsonAdapter<Affiliate>() {
    public override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("Affiliate").append(')')
    }

    /**
     * selectName returns 0, 1 or 2 by position in this list, or -1 for a key not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("affiliate_id", "offer_id",
            "transaction_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(),
            "affiliateId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "transactionId")

    @Volatile
    private var constructorRef: Constructor<Affiliate>? =
            null



    public override fun fromJson(reader: JsonReader): Affiliate {
        // These zeros only keep the reflective arguments non-null; missing keys still get the
        // class's own defaults through the mask.
        var affiliateId: Int? = 0
        var offerId: Int? = 0
        var transactionId: String? = null
        // Bits 0, 1 and 2 stand for affiliateId, offerId and transactionId; a bit still set after
        // the loop means that value was never read.
        var mask: Int = -1
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val affiliateId1: Int? = intAdapter.fromJson(reader)
                    // Explicit JSON null for any key fails the whole read rather than falling back
                    // to a default.
                    if (affiliateId1 == null) throw Util.unexpectedNull("affiliateId",
                            "affiliate_id", reader)
                    affiliateId = affiliateId1
                    mask = mask and 1.inv()
                }
                1 -> {
                    val offerId1: Int? = intAdapter.fromJson(reader)
                    if (offerId1 == null) throw Util.unexpectedNull("offerId", "offer_id", reader)
                    offerId = offerId1
                    mask = mask and 2.inv()
                }
                2 -> {
                    val transactionId1: String? = stringAdapter.fromJson(reader)
                    if (transactionId1 == null) throw Util.unexpectedNull("transactionId",
                            "transaction_id", reader)
                    transactionId = transactionId1
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if transaction_id is absent, the mask ends as 0xfffffffc rather than
        // 0xfffffff8, so bit 2 tells the defaults constructor to use transactionId's declared
        // default.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters present, use the regular constructor to enable Kotlin's null checks.
            return Affiliate(affiliateId!!, offerId!!, transactionId as String)
        } else {
            // Reflectively invoke the synthetic defaults constructor so the default values
            // can apply.
            var localConstructor: Constructor<Affiliate>? = this.constructorRef
            if (localConstructor == null) {
                localConstructor =
                        Affiliate::class.java.getDeclaredConstructor(Integer.TYPE, Integer.TYPE,
                        java.lang.String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The arguments follow the parameter order of the constructor looked up above: three
            // values, then the mask, then null for the marker.
            return localConstructor!!.newInstance(affiliateId, offerId, transactionId, mask, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Affiliate?) {
        // Writing null throws; a nullSafe wrapper is needed to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("affiliate_id")
        intAdapter.toJson(writer, value_.affiliateId)
        writer.name("offer_id")
        intAdapter.toJson(writer, value_.offerId)
        writer.name("transaction_id")
        stringAdapter.toJson(writer, value_.transactionId)
        writer.endObject()
    }
}
