/*
 * Holds one question-and-answer entry, read from JSON and parcelable between Android components;
 * each field falls back to zero or an empty string when its JSON key is absent.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PrimeFaq(
    @Json(name = "article_id")
    val articleId : Int = 0,

    @Json(name = "question")
    val question : String = "",

    @Json(name = "answer")
    val answer : String = "",


    @Json(name = "store_ids")
    val storeIds : String = ""
) : Parcelable
