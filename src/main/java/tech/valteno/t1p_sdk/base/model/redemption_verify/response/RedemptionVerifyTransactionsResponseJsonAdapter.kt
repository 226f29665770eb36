/*
 * Converts RedemptionVerifyTransactionsResponse to and from JSON. Delegate adapters are fetched
 * once from the given Moshi: one String adapter serves the four text fields, one Int adapter
 * serves the two numeric fields, and a list adapter serves the vouchers. fromJson reads keys in
 * any order into nullable locals and builds the object only once all seven have been seen. toJson
 * always writes the seven keys back in a fixed order.
 */
package tech.valteno.t1p_sdk.base.model.redemption_verify.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RedemptionVerifyTransactionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RedemptionVerifyTransactionsResponse>() {

    /**
     * The position of each key here is the index selectName returns in fromJson: 0 for
     * transactionNo through 6 for vouchers. Reordering these keys means the when branches must be
     * renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transactionNo",
            "productName", "productSKU", "productBarcode", "transactionStatus", "redeemPoint",
            "vouchers")

    /**
     * This one adapter is reused for productName, productSKU and productBarcode, even though it is
     * requested under the transactionNo name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "transactionNo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "transactionStatus")

    /**
     * The parameterized List type lets Moshi find the adapter for
     * RedemptionVerifyVouchersResponse, which then decodes each element of the array.
     */
    private val listOfRedemptionVerifyVouchersResponseAdapter:
            JsonAdapter<List<RedemptionVerifyVouchersResponse>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, RedemptionVerifyVouchersResponse::class.java), emptySet(), "vouchers")

    override fun toString(): String = "GeneratedJsonAdapter(" +
	   "RedemptionVerifyTransactionsResponse" + ")"

    override fun fromJson(reader: JsonReader): RedemptionVerifyTransactionsResponse {
        // Each local stays null until its key is read, and a key repeated in the JSON overwrites
        // the earlier value.
        var transactionNo: String? = null
        var productName: String? = null
        var productSKU: String? = null
        var productBarcode: String? = null
        var transactionStatus: Int? = null
        var redeemPoint: Int? = null
        var vouchers: List<RedemptionVerifyVouchersResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, as with {"transactionNo": null},
                // before the missing-property check is reached.
                0 -> transactionNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionNo",
                        "transactionNo", reader)
                1 -> productName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productName",
                        "productName", reader)
                2 -> productSKU = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productSKU",
                        "productSKU", reader)
                3 -> productBarcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productBarcode",
                        "productBarcode", reader)
                4 -> transactionStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionStatus",
                        "transactionStatus", reader)
                5 -> redeemPoint = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redeemPoint",
                        "redeemPoint", reader)
                6 -> vouchers = listOfRedemptionVerifyVouchersResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("vouchers", "vouchers", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader on the next key, so
                    // extra fields from the server are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null and throws here. For example, an object with
        // six valid keys but no "vouchers" still fails, so an empty voucher list must arrive as
        // [].
        return RedemptionVerifyTransactionsResponse(
                transactionNo = transactionNo ?: throw Util.missingProperty("transactionNo",
                        "transactionNo", reader),
                productName = productName ?: throw Util.missingProperty("productName",
                        "productName", reader),
                productSKU = productSKU ?: throw Util.missingProperty("productSKU", "productSKU",
                        reader),
                productBarcode = productBarcode ?: throw Util.missingProperty("productBarcode",
                        "productBarcode", reader),
                transactionStatus = transactionStatus ?: throw Util.missingProperty("transactionStatus",
                        "transactionStatus", reader),
                redeemPoint = redeemPoint ?: throw Util.missingProperty("redeemPoint",
                        "redeemPoint", reader),
                vouchers = vouchers ?: throw Util.missingProperty("vouchers", "vouchers", reader)
        )
    }

    /**
     * The output order is the declaration order, whatever order the keys were read in.
     */
    override fun toJson(writer: JsonWriter, value_: RedemptionVerifyTransactionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactionNo")
        stringAdapter.toJson(writer, value_.transactionNo)
        writer.name("productName")
        stringAdapter.toJson(writer, value_.productName)
        writer.name("productSKU")
        stringAdapter.toJson(writer, value_.productSKU)
        writer.name("productBarcode")
        stringAdapter.toJson(writer, value_.productBarcode)
        writer.name("transactionStatus")
        intAdapter.toJson(writer, value_.transactionStatus)
        writer.name("redeemPoint")
        intAdapter.toJson(writer, value_.redeemPoint)
        writer.name("vouchers")
        listOfRedemptionVerifyVouchersResponseAdapter.toJson(writer, value_.vouchers)
        writer.endObject()
    }
}
