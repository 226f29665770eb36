/*
 * Holds one quiz answer for JSON and Parcelable transfer; the quiz_id key is bound to questionId,
 * and absent keys default to 0 or an empty string.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class QuizAnswer(@Json(name = "answer_id")
                  val answerId: Int = 0,
                  @Json(name = "quiz_id")
                  val questionId: Int = 0,
                  @Json(name = "answer")
                  val answer: String = "") : Parcelable
