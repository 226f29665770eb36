/*
 * Holds a seasonal product section read from Firestore: its SKUs, start and end dates, hint text,
 * remark and style. It also carries catalog products that are supplied separately.
 * shouldShowSection combines those products with the date window.
 */
package tech.valteno.tops.home.model

import android.os.Parcelable
import arrow.core.extensions.list.foldable.isNotEmpty
import com.google.firebase.firestore.PropertyName
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.extension.isBetween
import tech.valteno.tops.base.extension.toZoneDateTime
import tech.valteno.tops.productlist.model.TopsCoreProduct
import org.threeten.bp.ZonedDateTime
import java.util.Date

/**
 * Every field has a default, so Firestore can build an instance when fields are missing.
 * catalogProducts has no PropertyName and, being a val, no setter, so it is only set through the
 * constructor or copy.
 */
@Parcelize
data class Seasonal(
        @get:PropertyName("sku")
        @set:PropertyName("sku")
        var skuList: List<String> = emptyList(),

        @get:PropertyName("start")
        @set:PropertyName("start")
        var startDate: Date = Date(),

        @get:PropertyName("end")
        @set:PropertyName("end")
        var endDate: Date = Date(),

        @get:PropertyName("hint_text")
        @set:PropertyName("hint_text")
        var hintText: String = "",
        @get:PropertyName("remark")
        @set:PropertyName("remark")
        var remark: SeasonalRemark = SeasonalRemark(),

        @get:PropertyName("style")
        @set:PropertyName("style")
        var style: SeasonalStyle = SeasonalStyle(),

        val catalogProducts: List<TopsCoreProduct> = emptyList()
) : Parcelable {
    /**
     * This is false while no products are attached, even inside the date window. Otherwise the
     * result follows isBetween on the current zoned time.
     */
    val shouldShowSection: Boolean
        get() = this.catalogProducts.isNotEmpty() && ZonedDateTime.now()?.isBetween(
                this.startDate.toZoneDateTime(),
                this.endDate.toZoneDateTime()
        ) == true
}
