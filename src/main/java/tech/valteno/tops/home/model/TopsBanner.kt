/*
 * Models a promotional banner for a flexible list. It is either parsed from JSON by a
 * Moshi-generated adapter or mapped from a network BannerSlide by the companion's createFrom. It
 * can be parceled, compared by name for list diffs, and turned into an in-app deep link built from
 * its extension attributes.
 */
package tech.valteno.tops.home.model

import android.content.Context
import android.graphics.Color
import android.os.Parcelable

import androidx.annotation.ColorInt

import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

import tech.valteno.mmonetworking.model.BannerSlide
import tech.valteno.mmonetworking.model.BannerSlideExtensionAttributes
import tech.valteno.tops.base.extension.isInAppDeepLink
import tech.valteno.tops.base.interfaces.Mappable
import tech.valteno.tops.base.view.interfaces.IFlexibleViewType

@JsonClass(generateAdapter = true)
@Parcelize
data class TopsBanner(
    val displayTo: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    val displayFrom: ZonedDateTime = ZonedDateTime.of(LocalDateTime.MAX, ZoneOffset.UTC),
    val imgFile: String = "",
    val isAddNoFollowToUrl: Boolean = false,
    val imgUrl: String = "",
    val cloudinaryUrl: String = "",
    val name: String = "",
    val isOpenUrlInNewWindow: Boolean = false,
    val status: Int = 0,
    val imgTitle: String = "",
    val bannerSlideExtensionAttributes: BannerSlideExtensionAttributes = BannerSlideExtensionAttributes(),
    @ColorInt val backgroundColor: Int = Color.WHITE,
    @Transient override var viewTypeId: Int = -1
): Parcelable, IFlexibleViewType {

    override fun areItemsTheSame(item: IFlexibleViewType): Boolean {
        // Identity rests on the name alone, so two banners with the same name count as the same
        // item even if their images differ.
        return item is TopsBanner && item.name == name
    }

    fun isValidInAppDeepLink(context: Context): Boolean {
        // The check is delegated to the deep-link string's extension, which needs a Context.
        return bannerSlideExtensionAttributes.deepLink.isInAppDeepLink(context)
    }

    /**
     * Header and footer are hidden unless the caller passes false, and the raw deep-link string is
     * passed through unchanged.
     */
    fun toTopsInAppDeeplink(shouldHideHeaderAndFooter: Boolean = true) =
        TopsInAppDeepLink.Banner(
            name = name,
            shouldHideHeaderAndFooter = shouldHideHeaderAndFooter,
            deepLinkUrl = bannerSlideExtensionAttributes.deepLink
        )

    companion object: Mappable<BannerSlide, TopsBanner> {
        override fun createFrom(origin: BannerSlide): TopsBanner {
            // cloudinaryUrl, backgroundColor and viewTypeId are not copied, so they keep their
            // defaults of an empty string, white and -1.
            return TopsBanner(
                displayTo = origin.displayTo,
                displayFrom = origin.displayFrom,
                imgFile = origin.imgFile,
                isAddNoFollowToUrl = origin.isAddNoFollowToUrl,
                imgUrl = origin.imgUrl,
                name = origin.name,
                isOpenUrlInNewWindow = origin.isOpenUrlInNewWindow,
                status = origin.status,
                imgTitle = origin.imgTitle,
                bannerSlideExtensionAttributes = origin.extensionAttributes
            )
        }

    }

}
