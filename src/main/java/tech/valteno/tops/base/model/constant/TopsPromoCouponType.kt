/*
 * Turns a CMS promotion into the background and text colours used to draw its coupon. It produces
 * either a plain colour or an image background. `fromPromotion` chooses the variant from `bgType`.
 * Any other `bgType` falls back to a fixed colour scheme keyed on `backgroundColorCode`. Both
 * variants are `Parcelable`, so the chosen style can be passed through a bundle.
 */
package tech.valteno.tops.base.model.constant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tech.valteno.aemnetworking.model.PromotionModel
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.base.provider.StoreConfigProvider
import java.util.Locale

/**
 * `textColor` and `descTextColor` live on the sealed base, so callers can read both colours
 * without checking which subtype they hold.
 */
@Parcelize
sealed class TopsPromoCouponType(
    val textColor: String,
    val descTextColor: String,
) : Parcelable {

    @Parcelize
    data class Color(
        val bgColor: String,
        val textColorHex: String,
        val descTextColorHex: String,
    ) : TopsPromoCouponType(textColorHex, descTextColorHex)

    /**
     * An image style carries only one text colour, and it is passed for both base fields, so
     * description text matches the main text.
     */
    @Parcelize
    data class Image(
        val bgImage: String,
        val textColorHex: String,
    ) : TopsPromoCouponType(textColorHex, textColorHex)

    companion object {

        fun fromPromotion(
            promo: PromotionModel,
            storeConfigProvider: StoreConfigProvider,
        ): TopsPromoCouponType {

            // Only the exact strings "bgTypeColorPicker" and "bgTypeImagePicker" select the
            // CMS-provided colours. Every other value, including differently cased ones, goes to
            // the fallback scheme.
            return when (promo.bgType) {
                "bgTypeColorPicker" -> {
                    // `bgColorTextColor` is used for both the title and the description colour.
                    Color(
                        bgColor = promo.bgColor,
                        textColorHex = promo.bgColorTextColor,
                        descTextColorHex = promo.bgColorTextColor,
                    )
                }
                "bgTypeImagePicker" -> {
                    // The image path is resolved against the store config's secure media base URL.
                    // If `storeConfig` or that field is null, an empty base is passed instead.
                    Image(
                        bgImage = promo.bgImage.buildCMSUrl(storeConfigProvider.storeConfig?.secureBaseMediaUrl ?: ""),
                        textColorHex = promo.bgImageTextColor,
                    )
                }
                else -> {
                    // The code is uppercased so that "#ffffff" matches "#FFFFFF", and the
                    // uppercased form becomes `bgColor`. Each recognised code is paired with fixed
                    // title and description colours.
                    when (promo.backgroundColorCode.uppercase(Locale.getDefault())) {
                        "#000000",
                        "#121212" -> {
                            Color(
                                bgColor = promo.backgroundColorCode.uppercase(Locale.getDefault()),
                                textColorHex = "#FFFFFF",
                                descTextColorHex = "#B4B8C1",
                            )
                        }
                        "#FFFFFF" -> {
                            Color(
                                bgColor = promo.backgroundColorCode.uppercase(Locale.getDefault()),
                                textColorHex = "#121212",
                                descTextColorHex = "#121212",
                            )
                        }
                        "#FFE8DE" -> {
                            Color(
                                bgColor = promo.backgroundColorCode.uppercase(Locale.getDefault()),
                                textColorHex = "#FF3D1C",
                                descTextColorHex = "#FF3D1C",
                            )
                        }
                        else -> {
                            // For an unrecognised code, the separate `backgroundColor` field
                            // decides the style. If it is blank, the "#FFFFFF" pairing is used;
                            // otherwise the "#FFE8DE" pairing is used, the same pairs as the
                            // matching branches above.
                            if (promo.backgroundColor.isBlank()) {
                                Color(
                                    bgColor = "#FFFFFF",
                                    textColorHex = "#121212",
                                    descTextColorHex = "#121212",
                                )
                            } else {
                                Color(
                                    bgColor = "#FFE8DE",
                                    textColorHex = "#FF3D1C",
                                    descTextColorHex = "#FF3D1C",
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
