/*
 * Holds one customer's answer to one quiz question, nested under a customerAnswer key in JSON and
 * parcelable for Android; the secondary constructor builds the nested object from three plain
 * values.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SelectedQuizAnswer(
    @Json(name = "customerAnswer")
    val customerAnswer: CustomerAnswer
) : Parcelable {
    constructor(customerId: Int, questionId: Int, answer: String) : this(
        customerAnswer = CustomerAnswer(
            customerId = customerId,
            questionId = questionId,
            answer = answer,
        )
    )

    /**
     * Each field that is absent from incoming JSON takes its default: 0, 0 or an empty string.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class CustomerAnswer(
        @Json(name = "customer_id")
        val customerId: Int = 0,
        @Json(name = "quiz_id")
        val questionId: Int = 0,
        @Json(name = "answer")
        val answer: String = ""
    ) : Parcelable
}
