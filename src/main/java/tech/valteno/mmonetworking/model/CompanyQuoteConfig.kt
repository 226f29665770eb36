/*
 * Carries a company's quote-enabled flag and id; Moshi maps it to JSON and Parcelize lets it
 * travel in Android bundles.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(
    generateAdapter = true
)
@Parcelize
data class CompanyQuoteConfig constructor(
    @Json(name = "is_quote_enabled")
    val isQuoteEnabled: Boolean = false,
    @Json(name = "company_id")
    val companyId: String = ""
) : Parcelable
