/*
 * Immutable value holding four integer rates and four currency code strings, read from snake_case
 * JSON keys through Moshi and passable in an Android Parcel.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so JSON missing any key still parses, with 0 or an empty string
 * filled in.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Currency(
    @Json(name = "store_to_base_rate")
    val storeToBaseRate: Int = 0,
    @Json(name = "base_to_quote_rate")
    val baseToQuoteRate: Int = 0,
    @Json(name = "store_currency_code")
    val storeCurrencyCode: String = "",
    @Json(name = "store_to_quote_rate")
    val storeToQuoteRate: Int = 0,
    @Json(name = "base_to_global_rate")
    val baseToGlobalRate: Int = 0,
    @Json(name = "base_currency_code")
    val baseCurrencyCode: String = "",
    @Json(name = "quote_currency_code")
    val quoteCurrencyCode: String = "",
    @Json(name = "global_currency_code")
    val globalCurrencyCode: String = ""
): Parcelable
