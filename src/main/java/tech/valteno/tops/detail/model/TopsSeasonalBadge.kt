/*
 * Holds a seasonal badge as a data class that Moshi can read and write through a generated
 * adapter, that can be parcelled, and that can take part in flexible view lists. The companion
 * turns a networking SeasonalBadge into this type.
 */
package tech.valteno.tops.detail.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.model.SeasonalBadge
import tech.valteno.tops.base.interfaces.Mappable
import tech.valteno.tops.base.view.interfaces.IFlexibleViewType
import kotlin.jvm.Transient

/**
 * Every property has a default, so missing JSON keys fall back to them. Each date default calls
 * now() on its own when the object is built, so the two defaults are separate readings of the
 * clock.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class TopsSeasonalBadge(
        val endDate: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
        val showDialogOnFirstAdd: Boolean = false,
        val code: String = "",
        val dialogMessage: String = "",
        val dialogDescription: String = "",
        val dialogTitle: String = "",
        val deliveryLock: Boolean = false,
        val value: String = "",
        val badgeImage: String = "",
        val startDate: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
        val displayDeliveryLockedDate: String = "",
        @Transient override var viewTypeId: Int = -1
): Parcelable, IFlexibleViewType {


    /**
     * Identity depends on code alone, so badges with the same code but different dates count as
     * the same item, and badges whose code is the empty default all match one another.
     */
    override fun areItemsTheSame(item: IFlexibleViewType): Boolean {
        return item is TopsSeasonalBadge && item.code == code
    }

    companion object : Mappable<SeasonalBadge, TopsSeasonalBadge> {

        /**
         * displayDeliveryLockedDate and viewTypeId are not copied from origin, so mapped badges
         * always get "" and -1 for them.
         */
        override fun createFrom(origin: SeasonalBadge): TopsSeasonalBadge {
            return TopsSeasonalBadge(
                    endDate = origin.endDate,
                    showDialogOnFirstAdd = origin.showDialogOnFirstAdd,
                    code = origin.code,
                    dialogDescription = origin.dialogDescription,
                    dialogTitle = origin.dialogTitle,
                    dialogMessage = origin.dialogMessage,
                    deliveryLock = origin.deliveryLock,
                    value = origin.value,
                    badgeImage = origin.badgeImage,
                    startDate = origin.startDate
            )
        }

    }
}
