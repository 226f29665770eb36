/*
 * Groups a ConsentContentTerm, a ConsentContentPrivacy and a ConsentContentContent under the JSON
 * keys term, consentPrivacy and content; both language entries of ConsentContent use this type.
 */
package tech.valteno.t1p_sdk.base.model.consentcontent

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ConsentContentData(
    @Json(name = "term") val term: ConsentContentTerm,
    @Json(name = "consentPrivacy") val consentPrivacy: ConsentContentPrivacy,
    @Json(name = "content") val content: ConsentContentContent
) : Parcelable
