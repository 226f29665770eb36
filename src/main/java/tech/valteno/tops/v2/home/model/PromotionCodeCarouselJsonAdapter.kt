/*
 * Converts PromotionCodeCarousel to and from a JSON object with Moshi. Reading pulls each known
 * key into a local variable, throws on an explicit null for any of them, skips unknown keys and
 * records which keys were seen in a bitmask. When all nineteen keys arrive, the primary
 * constructor is called directly. Otherwise a constructor found by reflection and cached in
 * constructorRef receives the mask, so absent values take their declared defaults. Writing emits
 * the same nineteen keys in a fixed order, and both directions share the child adapters resolved
 * once in init.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Built from the Moshi instance that supplies the adapters for the list, String and Int members;
 * the instance itself is not kept as a field.
 */
class PromotionCodeCarouselJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionCodeCarousel>() {
    /**
     * Returns a new PromotionCodeCarousel or throws. Each local stays unset until its key appears,
     * so a key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PromotionCodeCarousel {
        var items : List<PromotionCodeCategory>? = null
        var coupons : List<ProductDetails>? = null
        var variant : String? = null
        var rowId : String? = null
        var desc : String? = null
        var bgColor : String? = null
        var expiryTime : String? = null
        var fromDate : String? = null
        var toDate : String? = null
        var viewAllPath : String? = null
        var hideViewAll: String? = null
        var promoLabel : String? = null
        var productLabelOver : String? = null
        // Starts at 0 rather than null because a null would not fit the primitive int parameter of
        // the reflective constructor; when the key is absent, the set mask bit still makes the
        // class use its own default.
        var selectedIndex : Int? = 0
        var title : String? = null
        var id : String? = null
        var timerStartDate : String? = null
        var timerEndDate : String? = null
        var deepLink: String? = null
        // A cleared bit marks a constructor parameter that was read from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()){
            // selectName returns the position of the key within options, so each branch number
            // below must stay aligned with the order of names there; an unknown key yields -1 and
            // falls to the else branch.
            when(reader.selectName(options)){
                0  -> {
                    // An explicit JSON null for any known key throws a JsonDataException that
                    // names the key and its path, instead of falling back to a default.
                    items = listOfPromotionCodeCategoryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)
                    // Bit n stands for constructor parameter n, so the mask lines up with the
                    // argument positions passed to newInstance below.
                    mask = mask and (1 shl 0).inv()
                }
                1-> {
                    coupons = listOfProductDetailsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("coupons", "coupons", reader)
                    // Bit 1 is skipped because constructor parameter 1 is a List that no JSON key
                    // fills, so its bit always stays set and it always takes its default; coupons
                    // is parameter 2.
                    mask = mask and (1 shl 2).inv()
                }
                2-> {
                    variant = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("variant", "variant", reader)
                    mask = mask and (1 shl 3).inv()
                }
                3-> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and (1 shl 4).inv()
                }
                4-> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and (1 shl 5).inv()
                }
                5-> {
                    desc = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                    mask = mask and (1 shl 6).inv()
                }
                6-> {
                    bgColor = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bgColor", "bgColor", reader)
                    mask = mask and (1 shl 7).inv()
                }
                7-> {
                    expiryTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expiryTime", "expiryTime", reader)
                    mask = mask and (1 shl 8).inv()
                }
                8-> {
                    fromDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fromDate", "fromDate", reader)
                    mask = mask and (1 shl 9).inv()
                }
                9-> {
                    toDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("toDate", "toDate", reader)
                    mask = mask and (1 shl 10).inv()
                }
                10-> {
                    viewAllPath = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("viewAllPath", "viewAllPath", reader)
                    mask = mask and (1 shl 11).inv()
                }
                11-> {
                    rowId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rowId", "rowId", reader)
                    mask = mask and (1 shl 12).inv()
                }
                12-> {
                    hideViewAll = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hideViewAll", "hideViewAll", reader)
                    mask = mask and (1 shl 13).inv()
                }
                13-> {
                    timerStartDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timerStartDate", "timerStartDate", reader)
                    mask = mask and (1 shl 14).inv()
                }
                14-> {
                    timerEndDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timerEndDate", "timerEndDate", reader)
                    mask = mask and (1 shl 15).inv()
                }
                15-> {
                    deepLink = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deepLink", "deepLink", reader)
                    mask = mask and (1 shl 16).inv()
                }
                16-> {
                    promoLabel = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("promotionLabel", "promotionLabel", reader)
                    mask = mask and (1 shl 17).inv()
                }
                17-> {
                    productLabelOver = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productLabelOverlay", "productLabelOverlay", reader)
                    mask = mask and (1 shl 18).inv()
                }
                18-> {
                    selectedIndex = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("selectedFilterIndex", "selectedFilterIndex", reader)
                    // selectedFilterIndex is parameter 19, the highest bit this mask uses; bits 20
                    // to 31 stay set throughout.
                    mask = mask and (1 shl 19).inv()
                }

                else -> {
                    // For an unmatched key the name has not been consumed yet, so both the name
                    // and its whole value, however deeply nested, are skipped before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every parameter except the second one was present: no defaults needed besides that one.
        if (mask == 0xfff00002.toInt()) {
            // Example: with all nineteen keys read, bits 0 and 2 to 19 are cleared, leaving bit 1
            // plus bits 20 to 31, which is 0xfff00002. The unpassed second List parameter takes
            // its default here.
            return PromotionCodeCarousel(items = items!!, coupons = coupons!!, variant=variant!!, id=id!!, title =title!!, description = desc!!, bgColor = bgColor!!, expiryTime = expiryTime!!, fromDate = fromDate!!, toDate=toDate!!, viewAllPath = viewAllPath!!, rowId = rowId!!, hideViewAll = hideViewAll!!, timerStartDate = timerStartDate!!, timerEndDate = timerEndDate!!, deepLink = deepLink!!, promotionLabel = promoLabel!!, productLabelOverlay = productLabelOver!!, selectedFilterIndex = selectedIndex!!  )
        }

        // Use the synthetic defaults constructor so that missing values take their declared defaults.
        val localConstructor = this.constructorRef ?: PromotionCodeCarousel::class.java.getDeclaredConstructor(
            List::class.java, List::class.java, List::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The arguments follow the declared parameter order: three Lists with null for the unread
        // second one, sixteen Strings, selectedIndex, then mask and a null marker. A missing
        // String arrives as null with its bit set, so the class substitutes its default.
        return localConstructor.newInstance(items, null, coupons, variant, id, title, desc, bgColor, expiryTime, fromDate, toDate, viewAllPath, rowId, hideViewAll, timerStartDate, timerEndDate, deepLink, promoLabel, productLabelOver, selectedIndex, mask, null)
    }

    /**
     * Writes nineteen keys, the same set fromJson reads; the second List constructor parameter has
     * no key and is not written.
     */
    override fun toJson(writer: JsonWriter, value_: PromotionCodeCarousel?) {
        // A null carousel is rejected here, so callers that need to write null must wrap this
        // adapter with nullSafe().
        if(value_==null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Each key is written literally and must match its string in options for fromJson to read
        // this output back.
        writer.name("items")
        listOfPromotionCodeCategoryAdapter.toJson(writer, value_.items)
        writer.name("coupons")
        listOfProductDetailsAdapter.toJson(writer, value_.coupons)
        writer.name("variant")
        stringAdapter.toJson(writer, value_.variant)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("bgColor")
        stringAdapter.toJson(writer, value_.bgColor)
        writer.name("expiryTime")
        stringAdapter.toJson(writer, value_.expiryTime)
        writer.name("fromDate")
        stringAdapter.toJson(writer, value_.fromDate)
        writer.name("toDate")
        stringAdapter.toJson(writer, value_.toDate)
        writer.name("viewAllPath")
        stringAdapter.toJson(writer, value_.viewAllPath)
        writer.name("rowId")
        stringAdapter.toJson(writer, value_.rowId)
        writer.name("hideViewAll")
        stringAdapter.toJson(writer, value_.hideViewAll)
        writer.name("timerStartDate")
        stringAdapter.toJson(writer, value_.timerStartDate)
        writer.name("timerEndDate")
        stringAdapter.toJson(writer, value_.timerEndDate)
        writer.name("deepLink")
        stringAdapter.toJson(writer, value_.deepLink)
        writer.name("promotionLabel")
        stringAdapter.toJson(writer, value_.promotionLabel)
        writer.name("productLabelOverlay")
        stringAdapter.toJson(writer, value_.productLabelOverlay)
        writer.name("selectedFilterIndex")
        intAdapter.toJson(writer, value_.selectedFilterIndex)
        writer.endObject()


    }
    /**
     * Holds the reflected defaults constructor after its first lookup, so later partial objects
     * skip getDeclaredConstructor; Volatile makes the stored reference visible across threads.
     */
    @Volatile
    private var constructorRef : Constructor<PromotionCodeCarousel>? = null
    /**
     * The order of these names fixes the index selectName returns for each one, and the when
     * branches in fromJson depend on that order.
     */
    private val options : JsonReader.Options= JsonReader.Options.of("items", "coupons", "variant", "id","title", "description", "bgColor", "expiryTime", "fromDate", "toDate", "viewAllPath", "rowId", "hideViewAll",  "timerStartDate","timerEndDate", "deepLink", "promotionLabel", "productLabelOverlay", "selectedFilterIndex")
    private val listOfPromotionCodeCategoryAdapter : JsonAdapter<List<PromotionCodeCategory>>
    private val listOfProductDetailsAdapter : JsonAdapter<List<ProductDetails>>
    private val stringAdapter : JsonAdapter<String>
    private val  intAdapter : JsonAdapter<Int>


    /**
     * Each adapter is fetched from Moshi once, with no qualifier annotations; the last argument is
     * the property name Moshi uses in its error messages.
     */
    init {
        // The element type is built as a parameterized List type so that Moshi returns a list
        // adapter decoding each element as PromotionCodeCategory.
        var types = Types.newParameterizedType(List::class.java, PromotionCodeCategory::class.java)
        listOfPromotionCodeCategoryAdapter = moshi.adapter(types, emptySet(), "items")

        var types1 = Types.newParameterizedType(List::class.java, ProductDetails::class.java)
        listOfProductDetailsAdapter = moshi.adapter(types1, emptySet(), "coupons" )

        // This one String adapter serves all sixteen String keys, even though it is requested
        // under the name variant.
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "variant")

        intAdapter = moshi.adapter(Int::class.java, emptySet(), "selectedFilterIndex")

    }

    override fun toString(): String {
        // The capacity 43 is exactly the output length: 21 characters for "GeneratedJsonAdapter(",
        // 21 for the class name and 1 for the closing parenthesis.
        var sb = StringBuilder(43)
        sb.append("GeneratedJsonAdapter(")
        sb.append("PromotionCodeCarousel")
        sb.append(')')
        return sb.toString()
    }
}
