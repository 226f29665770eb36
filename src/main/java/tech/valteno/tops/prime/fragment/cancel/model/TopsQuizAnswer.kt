/*
 * A quiz answer that can be parcelled, read and written as JSON by the generated Moshi adapter,
 * and shown in flexible lists. List diffing treats two answers as the same item when their ids
 * match. Because viewTypeId is @Transient, it is left out of JSON.
 */
package tech.valteno.tops.prime.fragment.cancel.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.QuizAnswer
import tech.valteno.tops.base.view.interfaces.IFlexibleViewType

@JsonClass(generateAdapter = true)
@Parcelize
data class TopsQuizAnswer(
    val id: Int,
    val questionId: Int,
    val name: String,
    val isSelected: Boolean = false,
    val isCustom: Boolean = false,
    var answer: String? = null,
    @Transient override var viewTypeId: Int = -1
) : Parcelable, IFlexibleViewType {
    override fun areItemsTheSame(item: IFlexibleViewType): Boolean {
        return item is TopsQuizAnswer && item.id == this.id
    }

    companion object : Mappable<QuizAnswer, TopsQuizAnswer> {
        /**
         * Copies only the id, the question id and the text; every other field keeps its default.
         */
        override fun createFrom(origin: QuizAnswer): TopsQuizAnswer {
            return TopsQuizAnswer(origin.answerId, origin.questionId, origin.answer)
        }
    }
}
