/*
 * Describes one payment method's entry in the checkout config: its code, bilingual caption and
 * description, and optional start and end dates read from Firestore's start_date and end_date.
 */
package tech.valteno.tops.checkout.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * isEnable and isShowCaption carry no PropertyName annotation and both default to true.
 */
@Parcelize
data class TopsPaymentMethodCaptionItem(
    @set:PropertyName("caption")
    @get:PropertyName("caption")
    var caption: TopsPaymentMethodCaption = TopsPaymentMethodCaption(),
    @set:PropertyName("code")
    @get:PropertyName("code")
    var code: String = "",
    @set:PropertyName("description")
    @get:PropertyName("description")
    var description: TopsPaymentMethodDescription = TopsPaymentMethodDescription(),
    @set:PropertyName("end_date")
    @get:PropertyName("end_date")
    var endDate: Date? = null,
    @set:PropertyName("start_date")
    @get:PropertyName("start_date")
    var startDate: Date? = null,
    val isEnable: Boolean = true,
    val isShowCaption: Boolean = true
) : Parcelable
