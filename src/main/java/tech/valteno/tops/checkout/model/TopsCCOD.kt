/*
 * Holds a list of card items with the start and end dates of their period. Each field is stored in
 * Firestore under the snake_case key declared below, and the class is Parcelable so it can be
 * passed between Android components.
 */
package tech.valteno.tops.checkout.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import java.util.Date
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TopsCCOD(
    @get:PropertyName(REF_CCOD)
    @set:PropertyName(REF_CCOD)
    var ccod: List<TopsCCODItem> = listOf(),

    @get:PropertyName(REF_CCOD_PERIOD_START_DATE)
    @set:PropertyName(REF_CCOD_PERIOD_START_DATE)
    var ccodPeriodStartDate: Date = Date(),

    @get:PropertyName(REF_CCOD_PERIOD_END_DATE)
    @set:PropertyName(REF_CCOD_PERIOD_END_DATE)
    var ccodPeriodEndDate: Date = Date()
) : Parcelable {
    /**
     * Both the getter and the setter are annotated with these keys, so reads and writes use the
     * same Firestore field names.
     */
    companion object {
        const val REF_CCOD = "ccod"
        const val REF_CCOD_PERIOD_START_DATE = "ccod_period_start_date"
        const val REF_CCOD_PERIOD_END_DATE = "ccod_period_end_date"
    }
}
