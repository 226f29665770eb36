/*
 * Models a link between a customer and a company, with job title, telephone and status, read from
 * and written to JSON by key and passed as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Absent keys fall back to the defaults, so ids read 0 when the JSON omits them, and the nested
 * extension object becomes a fresh default instance.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CompanyAttribute(
    @Json(name = "company_id") val companyId: Int = 0,
    @Json(name = "telephone") val telephone: String = "",
    @Json(name = "customer_id") val customerId: Int = 0,
    @Json(name = "job_title") val jobTitle: String = "",
    @Json(name = "status") val status: Int = 0,
    @Json(name = "extension_attributes") val companyAttributeExtensionAttributes: CompanyAttributeExtensionAttributes = CompanyAttributeExtensionAttributes()
) : Parcelable
