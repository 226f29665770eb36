/*
 * Extension helpers on String (and one on Int) for hashing, URL and deep-link building and checks,
 * barcode bitmaps, price and text formatting, analytics names, date parsing and YouTube link
 * parsing. Most helpers are independent pure functions. Deep-link and link checks read host lists
 * from string-array resources through the passed Context. getYoutubeID is the one multi-step path:
 * it filters its domain table with isDomainInList and resolves each match through
 * valueForDomainPair and valueForDomain. The two formatItemListName functions form a pair: the
 * extension joins a content group and a name with '|', and the top-level one splits on '|'.
 */
package tech.valteno.tops.base.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.webkit.URLUtil
import arrow.core.extensions.list.functorFilter.filter
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import java.math.BigInteger
import java.security.MessageDigest
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeParseException
import tech.valteno.tops.R
import tech.valteno.tops.base.model.CountryFlagUrlConfig
import tech.valteno.tops.base.model.TopsYouTubePlayerInfo
import tech.valteno.tops.base.model.constant.DeepLinkType
import tech.valteno.tops.cart.NewCartFragment
import tech.valteno.tops.detail.ProductDetailFragment
import tech.valteno.tops.instantsearch.fragment.InstantSearchPageFragment
import tech.valteno.tops.productlist.fragment.ProductListPageFragment
import tech.valteno.tops.v2.home.model.CouponTermsAndConditionBottomSheetDialog
import tech.valteno.tops.wishlist.fragment.WishListPageFragment

/**
 * Opaque ARGB colours for barcode modules; toInt keeps the bit pattern, so BLACK_COLOR is a
 * negative Int.
 */
private const val WHITE_COLOR = 0xFFFFFFFF.toInt()
private const val BLACK_COLOR = 0xFF000000.toInt()

private const val HTTPS_SCHEME = "https"

fun String.asSha256(): String {
    // Kotlin's toByteArray defaults to UTF-8.
    val bytes = this.toByteArray()
    val md = MessageDigest.getInstance("SHA-256")
    val digest = md.digest(bytes)
    return digest.fold("") { str, it -> str + "".format(it) }
}

fun String.buildCMSUrl(baseUrl: String): String{
    var cmsUrl: String
    cmsUrl = if(trim()==""){
        baseUrl
    } else {
        if(!this.isValidUrl()){
            // trimEnd and trimStart with an empty char set remove nothing, so both parts are
            // joined as they are with exactly one '/' added.
            baseUrl.trimEnd(*charArrayOf())+'/'+this.trimStart(*charArrayOf())
        }else{
            this
        }
    }
    return cmsUrl
}

/**
 * Lowercases and trims, then uppercases the first character, e.g. " hELLO " becomes "Hello"; an
 * empty result stays empty, and on an exception the original untrimmed string is returned.
 */
fun String.capitalizeFirstLetterAndLowercaseOthers(): String {
    var buildString = this
    try {
        buildString = lowercase().trim()
        if (buildString.isNotEmpty()) {
            buildString = buildString[0].uppercase() + buildString.substring(1)
        }
    } catch (e: Exception) {
    }
    return buildString
}

fun String.copyToClipboard(context: Context) {
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
        // Stores the text as plain text with an empty label; the listener added next has an empty
        // body.
        setPrimaryClip(ClipData.newPlainText("", this@copyToClipboard))
        addPrimaryClipChangedListener {
        }
    }
}

/**
 * Maps 1 to Monday through 7 to Sunday, matching DayOfWeek numbering; any other value gives an
 * empty string.
 */
fun Int.dayOfWeekFromOrdinal(context: Context): String{
        return when(this) {
            1 -> context.getString(R.string.mon)
            2 -> context.getString(R.string.tue)
            3 -> context.getString(R.string.wed)
            4 -> context.getString(R.string.thu)
            5 -> context.getString(R.string.fri)
            6 -> context.getString(R.string.sat)
            7 -> context.getString(R.string.sun)
            else -> ""
        }
}

@Throws(WriterException::class)
fun String.encodeAsBarcode(resultWidth: Int, resultHeight: Int): Bitmap {

    //if string is empty, create empty bitmap.
    if (this.isEmpty()) return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    val hints = mutableMapOf<EncodeHintType, Any>()
    for(character in this){
        if(character.code > 0xFF){
            hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
            break
        }
    }

    val barcodeWriter = MultiFormatWriter()
    // CODE_128 rejects content it cannot encode with IllegalArgumentException, which is turned
    // into a 1x1 bitmap; WriterException still propagates to the caller.
    return try {
        val bitMatrix = barcodeWriter.encode(this, BarcodeFormat.CODE_128, resultWidth, resultHeight)
        val width = bitMatrix.width
        val height = bitMatrix.height
        // Row-major buffer: module (x, y) sits at y * width + x, e.g. x 5, y 2 in a 200-wide
        // matrix is index 405.
        val pixels = IntArray(width * height)

        (0 until height).forEach { y ->
            val offset = y * width
            (0 until width).forEach { x ->
                pixels[offset + x] = if (bitMatrix.get(x, y)) BLACK_COLOR else WHITE_COLOR
            }
        }
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            // Offset 0 and stride width match the row-major layout of pixels.
            setPixels(pixels, 0, width, 0, 0, width, height)
        }
    } catch (illegalArgument: IllegalArgumentException) {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }
}

/**
 * Yields null when the query parameter is absent; otherwise it is the video id, paired with the
 * given start time.
 */
private fun youtubeInfoFromUri(f: Float, uri: Uri): TopsYouTubePlayerInfo? =
    uri.getQueryParameter("")?.let { TopsYouTubePlayerInfo(it, f) }

/**
 * Example: "Shoes".formatItemListName("Home") gives "Home|Shoes", the form split by the top-level
 * formatItemListName.
 */
fun String.formatItemListName(contentGroup: String) = "$contentGroup|$this"

/**
 * Appends a dot and the given number of zeros only when the string is non-empty and has no '.'
 * after its first character, e.g. "12" becomes "12.00" while "12.5" stays unchanged; a count below
 * 1 leaves the string unchanged.
 */
fun String.formatPriceWithDecimalZerosIfNoDecimalValue(numbersOfZeros: Int = 2): String {
    var mutableThis = this
    if (numbersOfZeros >= 1) {
        when {
            mutableThis.isEmpty() -> {}
            mutableThis.indexOf(".") > 0 -> {}
            else -> {
                mutableThis += "."
                for (i in 1..numbersOfZeros) {
                    mutableThis += "0"
                }
            }
        }
    }
    return mutableThis
}

/**
 * Example: "Food > Snacks" becomes "Food,/Snacks".
 */
fun String.formatReplaceDelimitersSpiltWithCommaSlash() = this.replace(" > ", ",/")

/**
 * Swaps the narrow no-break space U+202F for an ordinary space.
 */
fun String.formatSpace() = this.replace("\u202F".toRegex(), " ")

val String.asBase64Decoded: String
    get() {
        // DEFAULT flags accept standard Base64 with or without line breaks; malformed input makes
        // Android's decode throw IllegalArgumentException.
        val bytes = Base64.decode(this, Base64.DEFAULT)
        return bytes.decodeToString()
    }

/**
 * Plain concatenation, so the config's baseUrl must end where the code is to be inserted.
 */
fun String.getCountryFlagUrl(countryFlagUrlConfig: CountryFlagUrlConfig) =
    countryFlagUrlConfig.baseUrl + this + countryFlagUrlConfig.imageFileExtension

val String.cutOffSpace: String
    get() = this.replace("".toRegex(), "")

val String.cutOffSpaceReplaceUnderScore: String
    get() = this.trim().replace("".toRegex(), "_")

val String.extractImageUrl: String
    get() {
        var text = this
        val index = text.lastIndexOf(HTTPS_SCHEME)
        if (index != -1) {
            text = text.substring(index)
        }
        return text
    }

val String.getYoutubeID: TopsYouTubePlayerInfo?
    get() {
        val uri = Uri.parse(this)
        // A missing or non-numeric start-time parameter gives 0 seconds.
        val timeToStart: Float = uri.getQueryParameter("")
            ?.toFloatOrNull() ?: 0F

        val domains = uri.host?.split(".") ?: emptyList()
        val domainMap = listOf<Pair<String, (Uri) -> TopsYouTubePlayerInfo?>>(
            "" to NullUriFunction,
            "youtube" to { youtubeInfoFromUri(timeToStart, it) }
        )
        // Only pairs whose domain equals a host label are kept; the sequence stops at the first
        // non-null player info.
        return domainMap.filter { isDomainInList(domains, it) }
            .asSequence()
            .map { valueForDomainPair(uri, timeToStart, it) }
            .filterNotNull()
            .firstOrNull()
    }

/**
 * A null receiver yields an empty string instead of throwing.
 */
val String?.lowercaseCutOffSpace: String
    get() = this?.lowercase()?.cutOffSpace ?: ""

/**
 * Replaces every "+66", not only a leading one, e.g. "+6621234567" becomes "021234567".
 */
val String.replaceCountryCodeWithZero: String
    get() = this.replace("+66", "0")

/**
 * Turns the two-character sequence backslash-n into a real newline.
 */
val String.replaceDoubleBackSlashN: String
    get() = this.replace("\\n", "\n")

/**
 * Returns the first non-empty space-separated token, e.g. "  02 123" gives "02"; an empty or
 * all-space string gives null.
 */
fun String.getStorePhoneNumber(): String? =
    this.split(" ").firstOrNull { it.isNotEmpty() }

/**
 * Whitespace-only input collapses to an empty string; other text is returned unchanged.
 */
val String.toAddressFieldOrEmpty: String
    get() = if (this.isBlank() || this == "") "" else this

val String.toAddressFieldOrNA: String
    get() = if (this.isNotEmpty()) this else ""

val String.toAnalyticContentGroup: String?
    get() = when (this) {
        ProductDetailFragment::class.java.simpleName -> "ProductDetail"
        InstantSearchPageFragment::class.java.simpleName -> "SearchResults"
        WishListPageFragment::class.java.simpleName -> "WishList"
        NewCartFragment::class.java.simpleName -> "Cart"
        ProductListPageFragment::class.java.simpleName -> "ProductList"
        else -> null
    }

//Analytic
val String.toAnalyticScreenName: String
    get() {
        // Longer suffixes go first, so "WishListPageFragment" becomes "WishList" instead of
        // "WishListPage"; each replace removes every occurrence.
        return this.replace("Activity", "")
            .replace("DialogFragment", "")
            .replace("PageFragment", "")
            .replace("Fragment", "")
    }

inline fun String?.ifNullOrBlank(defaultValue: () -> String): String {
    // Inline, so the default lambda runs only when the receiver is null or blank.
    return if (isNullOrBlank()) defaultValue() else this
}

fun String.isBranchLink(context: Context): Boolean =
    context.resources.getStringArray(R.array.branch_link_hosts).toList().any {
        this.contains(it)
    }

fun String.isGifExtension(context: Context) =
    substringAfterLast('.').lowercase(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) context.resources.configuration.locales.get(
            0
        ) else context.resources.configuration.locale
    ) == "gif"

/**
 * Also requires exactly seven characters.
 */
fun String.isHexColor() = "".toRegex().containsMatchIn(this) && 7 == this.length

fun String.isInAppDeepLink(context: Context): Boolean {
    val uri = Uri.parse(this)
    // Exact host equality; a Uri without a host never matches.
    return context.resources.getStringArray(R.array.deep_link_hosts).toList().any {
        uri.host == it
    }
}

fun String.isInAppLink(context: Context): Boolean {
    val uri = Uri.parse(this)
    return context.resources.getStringArray(R.array.app_link_hosts).toList().any {
        uri.host == it
    }
}

fun String.isStaticDeepLink(): Boolean {
    val uri = Uri.parse(this)
    // A missing authority becomes an empty slug before the lookup.
    val deeplinkType = DeepLinkType.fromDeepLinkSlug(uri.authority.orEmpty())
    return deeplinkType == DeepLinkType.STATIC
}

/**
 * Substring check, so the scheme may appear anywhere in the string.
 */
fun String.isValidDeeplink() = this.contains("tops://")

fun String.isValidUrl() = URLUtil.isHttpUrl(this) || URLUtil.isHttpsUrl(this)

fun String.md5(): String {
    return try {
        val md = MessageDigest.getInstance("")
        val digest = md.digest(toByteArray(Charsets.UTF_8))
        // Signum 1 keeps the digest positive; toString(16) drops leading zeros, so padStart
        // restores the 32 hex digits. For example, a digest starting 0x0a would otherwise lose its
        // first digit. Any exception yields an empty string.
        val bigInteger = BigInteger(1, digest)
        val hashText = bigInteger.toString(16)
        hashText.padStart(32, '0')
    } catch (error: Exception) {
        ""
    }
}

/**
 * Links on an app deep link host are rewritten to the deep link URL with their first path segment and query.
 * Any other link is wrapped, with the extra parameters added, as the url of a static deep link.
 */
fun String.parseAsDeepLinkUri(context: Context, extraParam: Map<String, String> = mapOf()): Uri {
    val uri = Uri.parse(this)
    //LocalShare AppLink format {app_host}
    if (context.resources.getStringArray(R.array.deep_link_hosts).toList().any { uri.host == it }) {
        return Uri.parse(
            context.getString(R.string.deep_link_url)
                    + (uri.pathSegments.firstOrNull() ?: "") + "?" + uri.query
        )
    }

    // The extra parameters are added to the original link, and the whole link is then
    // percent-encoded into the url parameter, so its own query survives intact.
    val builder = Uri.parse(this).buildUpon()
    for (extra in extraParam.keys) {
        builder.appendQueryParameter(extra, extraParam[extra])
    }
    return Uri.parse(
        context.getString(R.string.deep_link_url)
                + DeepLinkType.STATIC.slug + "?url=" + Uri.encode(builder.build().toString())
    )
}

@Suppress("DEPRECATION")
fun String.parseHTmlTag(): Spanned {
    val text = this.replace("\r", "").replace("\n", "")
    // On N and later the CR/LF-stripped text is parsed compactly; older versions parse the
    // unstripped text with the dialog's custom tag handler.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
    } else {
        Html.fromHtml(this, null, CouponTermsAndConditionBottomSheetDialog.LiTagHandler())
    }
}

fun String.removeHtmlTagIfExist(): String {
    val pattern = Pattern.compile("")
    val matcher: Matcher = pattern.matcher(this)
    return if (matcher.find()) replace("".toRegex(), "") else this
}

fun String.toLocalDate() = try {
    // Expects ISO yyyy-MM-dd; unparseable input returns LocalDate.MIN, which callers must treat as
    // "no date".
    LocalDate.parse(this)
} catch (e: DateTimeParseException) {
    e.printStackTrace()
    LocalDate.MIN
}

fun String.toLocalTime() = try {
    // Expects ISO time such as 09:30 or 09:30:15; any failure gives null.
    LocalTime.parse(this)
} catch (e: Exception) {
    null
}

fun String.usePngAlphaFormat() = this.replace("", "?fmt=png-alpha")

private fun valueForDomainPair(uri: Uri, f: Float, it: Pair<String, (Uri) -> TopsYouTubePlayerInfo?>): TopsYouTubePlayerInfo? {
    // Drops the domain key, which only served for matching in isDomainInList.
    return valueForDomain(uri, f, it.second)
}

fun valueForDomain(uri: Uri, timeToStart: Float, predicate: (Uri) -> TopsYouTubePlayerInfo?): TopsYouTubePlayerInfo? =
    predicate(uri) ?: uri.lastPathSegment?.let { TopsYouTubePlayerInfo(it, timeToStart) }

private fun isDomainInList(
    domains: List<String>,
    pair: Pair<String, (Uri) -> TopsYouTubePlayerInfo?>
): Boolean {
    val (domain, _) = pair
    // Whole-label equality, so "youtube" does not match "youtubex".
    return domains.any { it == domain }
}

fun formatItemListName(name: String): String {
    // Splits a "Category|Name" string, as built by the extension above, into the text before the
    // first '|' and the text after the last '|'. It rewrites the name with '&' turned into "and"
    // and lowercased, and returns the original when the name part is empty.
    val itemCategory = name.substringBefore("|")
    val itemListName = name.substringAfterLast("|")
        .replace(Regex(""), "-")
        .replace("&", "and")
        .lowercase()

    return if (itemListName.isNotEmpty()) {
        "$itemCategory|$itemListName"
    } else {
        name
    }
}
