/*
 * Models one quiz question and its answers as a Moshi-serialisable, Parcelable data class. Every
 * property has a default, so JSON that omits a key still yields an instance.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class QuizQuestion(
    @Json(name = "quiz_id") val questionId: Int = 0,
    @Json(name = "question") val question: String = "",
    @Json(name = "admin_title") val adminTitle: String = "",
    @Json(name = "is_active") val isActive: Boolean = true,
    @Json(name = "store_id") val storeId: Int = 0,
    @Json(name = "is_enable_custom_answer") val isCustomAnswerEnabled: Boolean = false,
    @Json(name = "identifier") val identifier: String = "",
    @Json(name = "answers") val answers: List<QuizAnswer> = emptyList()
) : Parcelable
