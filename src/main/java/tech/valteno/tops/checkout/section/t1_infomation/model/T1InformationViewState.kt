/*
 * Holds the methods the controller renders, one row per entry; it is Parcelable so it can be
 * stored in a Bundle.
 */
package tech.valteno.tops.checkout.section.t1_infomation.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.checkout.model.TopsT1InformationMethodType

@Parcelize
data class T1InformationViewState(
    val t1InformationTypes: List<TopsT1InformationMethodType>
) : Parcelable {}
