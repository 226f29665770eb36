/*
 * Lists the coupon kinds, each pairing the description it is looked up by with its CMS
 * terms-and-conditions block id; Parcelable so it fits in bundles.
 */
package tech.valteno.tops.coupon.model.constant

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class TopsCouponType(
    val couponDescription: String,
    val cmsTermsConditionsBlockId: String
) : Parcelable {
    CPN2(
        couponDescription = "CPN2",
        cmsTermsConditionsBlockId = "cpn2_terms_conditions"
    ),
    CPN9(
        couponDescription = "CPN9",
        cmsTermsConditionsBlockId = "cpn9_terms_conditions"
    );

    companion object {

        private val descriptionMap = values().associateBy { it.couponDescription }

        fun fromDescription(description: String): TopsCouponType {
            // Any unmatched description, such as "CPN5", yields CPN2 rather than null.
            return descriptionMap[description] ?: CPN2
        }
    }
}
