/*
 * Shows a short snackbar on the given view, with a custom background, a white check icon before
 * the text, and a set font. It does nothing when the view is null. Without an anchor view, a fixed
 * bottom margin lifts the snackbar instead.
 */
package tech.valteno.tops.v2.home.utils

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.google.android.material.snackbar.Snackbar

import tech.valteno.tops.R

fun showSnackBarMessage(
    context: Context,
    view: View?,
    anchorView: View? = null,
    message: String
) {
    view?.let {
        val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
        // The margin applies only when there is no anchor; a given anchor places the snackbar
        // above that view.
        if (anchorView == null || snackBar.setAnchorView(anchorView) == null) {
            val params = snackBar.view.layoutParams as MarginLayoutParams
            params.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.margin_62dp)
            snackBar.view.layoutParams = params
        }
        snackBar.view.setBackgroundResource(R.drawable.bg_view_snackbar)
        val textView = snackBar.view.findViewById<TextView>(R.id.snackbar_text)
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check, 0, 0, 0)
        // Index 0 is the left drawable just set, so only the check icon is tinted.
        textView.compoundDrawables[0].setTint(Color.WHITE)
        textView.includeFontPadding = false
        textView.compoundDrawablePadding =
            context.resources.getDimensionPixelSize(R.dimen.margin_12dp)

        textView.typeface = ResourcesCompat.getFont(context, R.font.ibm_plex_sans_thai_regular)

        snackBar.show()
    }
}
