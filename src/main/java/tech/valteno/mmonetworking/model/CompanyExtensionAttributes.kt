/*
 * Holds a subscription flag, a quote configuration and a company type under the keys
 * is_subscribed, quote_config and company_type; each has a default for when its key is missing.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CompanyExtensionAttributes(

    @Json(name = "is_subscribed")
    val isSubscribed: Boolean = false,

    @Json(name = "quote_config")
    val companyQuoteConfig: CompanyQuoteConfig = CompanyQuoteConfig(),

    @Json(name = "company_type")
    val companyType: String = ""
) : Parcelable
