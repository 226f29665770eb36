/*
 * Holds a T1 card's number, point counts and owner details as a Parcelable, Moshi-serialisable
 * value in which every field has an empty or zero default. The companion builds it from two source
 * shapes and turns each missing value into that default.
 */
package tech.valteno.falconnetworking.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.falconnetworking.adobe.query.GetT1RedeemProfileQuery
import tech.valteno.falconnetworking.core.fragment.T1Card

@JsonClass(generateAdapter = true)
@Parcelize
data class CoreT1Card(
    val cardNo: String = "",
    val pointsBalance: Int = 0,
    val pointsExpiryThisYear: Int = 0,
    val cardType: String = "",
    val parentMemberName: String = "",
    val authorityType: String = ""
) : Parcelable {
    companion object {
        /**
         * A null card gives an all-default result. cardType, parentMemberName and authorityType
         * are always left empty on this path.
         */
        internal fun fromT1Card(t1Card: T1Card?): CoreT1Card {
            return CoreT1Card(
                cardNo = t1Card?.cardNo ?: "",
                pointsBalance = t1Card?.pointsBalance ?: 0,
                pointsExpiryThisYear = t1Card?.pointsExpiryThisYear ?: 0
            )
        }

        /**
         * Fills all six fields. A null balance or expiry count becomes 0, and points_balance goes
         * through toInt() before it is stored.
         */
        internal fun fromT1Card(t1Card: GetT1RedeemProfileQuery.Card): CoreT1Card {
            return CoreT1Card(
                cardNo = t1Card.card_no ?: "",
                cardType = t1Card.card_type ?: "",
                parentMemberName = t1Card.parent_member_name ?: "",
                authorityType = t1Card.authority_type ?: "",
                pointsBalance = t1Card.points_balance?.toInt() ?: 0,
                pointsExpiryThisYear = t1Card.expiry_points_this_year ?: 0
            )
        }
    }
}
