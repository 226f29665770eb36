package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Quiz answer model for customer.
 *
 * @property customerAnswerId the customer answer ID field.
 * @property customerId the customer ID field.
 * @property questionId the question ID field.
 * @property answer the answer field.
 * @property creation the creation field.
 *
 * @constructor creates instance of [QuizCustomerAnswer] from
 * [customerAnswerId] [customerId] [questionId] [answer] and
 * [creation] fields.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class QuizCustomerAnswer(

    @Json(name = "customer_answer_id")
    val customerAnswerId: Int = 0,

    @Json(name = "customer_id")
    val customerId: Int = 0,

    @Json(name = "quiz_id")
    val questionId: Int = 0,

    @Json(name = "answer")
    val answer: String = "",

    @Json(name = "creation_time")
    val creation: ZonedDateTime = ZonedDateTime.of(
        LocalDateTime.MIN, ZoneOffset.UTC
    )
) : Parcelable
