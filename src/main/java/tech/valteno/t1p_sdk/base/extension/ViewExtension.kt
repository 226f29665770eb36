package tech.valteno.t1p_sdk.base.extension

import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout

/**
 * Sets the text only when it differs, so a text watcher fed back from the view model does not loop.
 */
fun TextView.setTextIfChange(text: String?) {
    if (this.text?.toString().orEmpty() != text.orEmpty()) {
        setText(text)
    }
}

fun TextView.setTextHtml(html: String?) {
    text = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun TextView.setTypeface(@FontRes fontRes: Int, style: Int) {
    setTypeface(ResourcesCompat.getFont(context, fontRes), style)
}

fun TabLayout.setTabIfChange(position: Int) {
    if (selectedTabPosition != position) {
        getTabAt(position)?.select()
    }
}

/**
 * A birth date lies in the past: later days can't be picked.
 */
fun MaterialDatePicker.Builder<Long>.birthDatePicker(): MaterialDatePicker.Builder<Long> =
    setCalendarConstraints(
        CalendarConstraints.Builder()
            .setEnd(MaterialDatePicker.todayInUtcMilliseconds())
            .setValidator(DateValidatorPointBackward.now())
            .build()
    )
