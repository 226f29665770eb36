/*
 * An FAQ entry that Moshi can parse and that can be parcelled. The companion's createFrom builds
 * it from a networking PrimeFaq. viewTypeId is transient, so it is left out of JSON and keeps -1
 * unless it is set later.
 */
package tech.valteno.tops.prime.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.PrimeFaq
import tech.valteno.tops.base.view.interfaces.IFlexibleViewType

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsPrimeFaq(val id: Int = 0,
                        val question: String = "",
                        val answer: String = "",
                        @Transient override var viewTypeId: Int = -1
) : Parcelable,
        IFlexibleViewType{
    companion object: Mappable<PrimeFaq, TopsPrimeFaq>{
        /**
         * articleId becomes id, and viewTypeId keeps its default of -1.
         */
        override fun createFrom(origin: PrimeFaq): TopsPrimeFaq {
            return TopsPrimeFaq(
                    id = origin.articleId,
                    question = origin.question,
                    answer = origin.answer
            )
        }
    }

    /**
     * Identity depends on id alone: two entries with id 5 but different answers count as the same
     * item, and any other type returns false.
     */
    override fun areItemsTheSame(item: IFlexibleViewType): Boolean {
        return (item is TopsPrimeFaq) && (item.id == id)
    }

}
