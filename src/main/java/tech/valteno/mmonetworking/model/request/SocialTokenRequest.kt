/*
 * Identifies a social account by id and type, which are written to JSON as social_id and
 * social_type, and is parcelable.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class SocialTokenRequest(@Json(name = "social_id") val socialId: String,
                                     @Json(name = "social_type") val socialType: String
): Parcelable
