/*
 * Holds one segment record as a parcelable value that Moshi can read and write, with every field
 * defaulting to an empty string, and builds a list of such records from profile segment data.
 */
package tech.valteno.falconnetworking.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.falconnetworking.core.fragment.T1ProfileData

@JsonClass(generateAdapter = true)
@Parcelize
data class CoreT1Segment(
    val endDate: String = "",
    val segmentLevel: String = "",
    val segmentLevelID: String = "",
    val segmentLevelLongDesc: String = ""
) : Parcelable {
    companion object {
        internal fun fromT1Segment(segments: List<T1ProfileData.Segment?>?): kotlin.collections.List<CoreT1Segment> {
            // A null list yields an empty list, null entries or entries without t1Segment are
            // dropped, and each null field becomes an empty string, so [null, segment] gives one
            // record.
            return segments?.mapNotNull {
                it?.t1Segment?.let { t1Segment ->
                    CoreT1Segment(
                        endDate = t1Segment.endDate ?: "",
                        segmentLevel = t1Segment.segmentLevel ?: "",
                        segmentLevelID = t1Segment.segmentLevelID ?: "",
                        segmentLevelLongDesc = t1Segment.segmentLevelLongDesc ?: ""
                    )
                }
            } ?: emptyList()
        }
    }
}
