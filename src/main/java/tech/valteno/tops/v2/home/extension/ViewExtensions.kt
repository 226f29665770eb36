/*
 * Helpers for styling home-screen views. decorateButtonOrDefault either hides the call-to-action
 * text view or gives it a rounded MaterialShapeDrawable background whose border, fill and text
 * colours come from the banner's hex codes, with fallbacks for invalid codes. setPlusBtnUI
 * switches a plus button between enabled and disabled looks based on the stock limit. The two
 * dpToPx helpers scale by display density: the View version uses the view's resources and keeps
 * fractions, and the Int version uses system resources and truncates.
 */
package tech.valteno.tops.v2.home.extension

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.textview.MaterialTextView
import tech.valteno.mmonetworking.model.StockItem
import tech.valteno.tops.R
import tech.valteno.tops.base.extension.getMaxQuantity
import tech.valteno.tops.base.extension.isHexColor
import tech.valteno.tops.base.provider.toColorCode
import tech.valteno.tops.v2.home.model.TopsHeroBanner

fun MaterialTextView.decorateButtonOrDefault(
    topsHeroBanner: TopsHeroBanner
) {
    // The view is hidden when either the label or the deep link is blank, and its background and
    // text are left as they were.
    if (topsHeroBanner.ctaText.isBlank() || topsHeroBanner.slideDeepLink.isBlank()) {
        visibility = View.GONE
    } else {
        background = MaterialShapeDrawable().apply {
            // A 1dp border is drawn only for a valid hex code; otherwise the stroke has zero width
            // and no colour.
            if (topsHeroBanner.buttonBorderColorHexCode.isHexColor()) {
                setStroke(
                    dpToPx(1f),
                    ColorStateList.valueOf(topsHeroBanner.buttonBorderColorHexCode.toColorCode())
                )
            } else
                setStroke(
                    dpToPx(0f),
                    null
                )

            // An invalid or blank fill code gives a transparent button.
            if (topsHeroBanner.buttonColorHexCode.isHexColor())
                fillColor = ColorStateList.valueOf(topsHeroBanner.buttonColorHexCode.toColorCode())
            else
                fillColor = ColorStateList.valueOf(Color.TRANSPARENT)

            // Inside apply this call reaches the outer text view, not the drawable, and the text
            // colour falls back to white.
            if (topsHeroBanner.buttonTextColorHexCode.isHexColor())
                setTextColor(topsHeroBanner.buttonTextColorHexCode.toColorCode())
            else
                setTextColor(Color.WHITE)

            // The corner radius uses the text view's density, so at density 2.0 it is 12px.
            setCornerSize(
                dpToPx(6f)
            )
        }
        visibility = View.VISIBLE
        text = topsHeroBanner.ctaText
    }
}

fun FrameLayout.setPlusBtnUI(qty: Int, stock: StockItem, context: Context, plusIcon: AppCompatImageView) {
    // The comparison is strict, so with a maximum of 5, a quantity of 4 is enabled and 5 is
    // disabled.
    if (qty < stock.getMaxQuantity) {
        isEnabled = true
        background = ContextCompat.getDrawable(context, R.drawable.rounded_corner_bg__with_black_border_radius_5)
        plusIcon.setImageResource(R.drawable.ic_outlined_plus)
    } else {
        isEnabled = false
        background = ContextCompat.getDrawable(context, R.drawable.rounded_corner_bg_with_white_border_radius_5)
        plusIcon.setImageResource(R.drawable.ic_add)
    }
}

/** Converts a length in dp to pixels with the device's display density. */
fun View.dpToPx(dp: Float): Float = dp * resources.displayMetrics.density

/** Converts this many dp to whole pixels with the system display density. */
fun Int.dpToPx(): Int = (this * android.content.res.Resources.getSystem().displayMetrics.density).toInt()
