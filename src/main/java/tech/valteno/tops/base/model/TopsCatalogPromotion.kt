/*
 * Carries a catalog promotion's title, expiry time and slug, parcelable and readable from JSON,
 * with a default for every field.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import tech.valteno.tops.base.model.constant.TopsPromotionType

@JsonClass(generateAdapter = true)
@Parcelize
data class TopsCatalogPromotion(
    val headerTitle: String = "",
    val expireDate: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    val promotionSlug: String = ""
) : Parcelable {

    /**
     * Derived from the slug on every read; it is neither stored nor serialized.
     */
    val promotionType: TopsPromotionType
        get() = TopsPromotionType.fromPromotionSlugNewDesign(promotionSlug)
}
