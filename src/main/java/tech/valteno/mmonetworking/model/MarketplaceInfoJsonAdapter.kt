/*
 * Reads and writes MarketplaceInfo as a JSON object with one string and two nested object values.
 * Moshi supplies the nested OfferInfo and SellerInfo adapters, so their inner keys are handled
 * there and not here. fromJson records each key seen by clearing a bit in mask0. With all three
 * keys it calls the plain constructor; otherwise it calls Kotlin's defaults constructor, which
 * fills the gaps with "", OfferInfo() or SellerInfo(). toJson writes all three keys in declaration
 * order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MarketplaceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MarketplaceInfo>() {
    @Volatile
    private var constructorRef: Constructor<MarketplaceInfo>? = null

    /**
     * The index of each name here is the branch number in fromJson and the bit it clears in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("marketplace_product_type", "offer_info",
            "seller_info")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "marketplaceProductType")

    /**
     * Resolved once at construction, so a Moshi instance without a usable OfferInfo adapter fails
     * when this adapter is created rather than on first parse.
     */
    private val offerInfoAdapter: JsonAdapter<OfferInfo> = moshi.adapter(OfferInfo::class.java,
            emptySet(), "offerInfo")

    private val sellerInfoAdapter: JsonAdapter<SellerInfo> = moshi.adapter(SellerInfo::class.java,
            emptySet(), "sellerInfo")

    override fun toString(): String = "GeneratedJsonAdapter(MarketplaceInfo)"

    override fun fromJson(reader: JsonReader): MarketplaceInfo {
        var marketplaceProductType: String? = null
        var offerInfo: OfferInfo? = null
        var sellerInfo: SellerInfo? = null

        // All bits start set. Bits 0, 1 and 2 are cleared when marketplace_product_type,
        // offer_info and seller_info are read.
        var mask0 = -1
        reader.beginObject()
        components@while (reader.hasNext()) {
            // Unmatched keys return -1 and are skipped with their values, so unknown JSON fields
            // are tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is an error for each field here, unlike an absent key,
                    // which falls back to a default.
                    marketplaceProductType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("marketplaceProductType", "marketplace_product_type", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    offerInfo = offerInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("offerInfo", "offer_info", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    sellerInfo = sellerInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sellerInfo", "seller_info", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared, so every variable holds a non-null value
        // and the non-null assertions hold.
        return if (mask0 == 0xfffffff8.toInt()) {
            MarketplaceInfo(
                    marketplaceProductType = marketplaceProductType!!,
                    offerInfo = offerInfo!!,
                    sellerInfo = sellerInfo!!
            )
        } else {
            // Missing fields fall back to the synthetic defaults constructor.
            val localConstructor: Constructor<MarketplaceInfo> = this.constructorRef
                    ?: MarketplaceInfo::class.java.getDeclaredConstructor(String::class.java,
                            OfferInfo::class.java, SellerInfo::class.java, Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // For example, JSON with only "offer_info" leaves mask0 as 0xfffffffd. Bits 0 and 2
            // are set, so the result has marketplaceProductType "", the parsed offerInfo and
            // SellerInfo().
            localConstructor.newInstance(
                    marketplaceProductType, offerInfo, sellerInfo, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MarketplaceInfo?) {
        // A null value throws. Callers that need JSON null must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("marketplace_product_type")
        stringAdapter.toJson(writer, value_.marketplaceProductType)
        writer.name("offer_info")
        offerInfoAdapter.toJson(writer, value_.offerInfo)
        writer.name("seller_info")
        sellerInfoAdapter.toJson(writer, value_.sellerInfo)
        writer.endObject()
    }
}
