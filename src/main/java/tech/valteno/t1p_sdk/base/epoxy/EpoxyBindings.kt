package tech.valteno.t1p_sdk.base.epoxy

import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import tech.valteno.t1p_sdk.R

/**
 * Helpers for the list rows: a row view is bound again and again as models change, so each
 * helper replaces the listener it set before instead of adding another.
 */
internal fun EditText.bindText(text: String, onChange: (String) -> Unit) {
    (getTag(R.id.t1p_text_watcher) as? TextWatcher)?.let(::removeTextChangedListener)
    if (this.text?.toString().orEmpty() != text) setText(text)
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) = onChange(s?.toString().orEmpty())
    }
    addTextChangedListener(watcher)
    setTag(R.id.t1p_text_watcher, watcher)
}

internal fun TextInputLayout.bindError(error: String) {
    this.error = error.ifEmpty { null }
}

/**
 * A pick-only field: shows the label of the chosen value and reports the picked item's value.
 */
internal fun <T> AutoCompleteTextView.bindChoices(
    items: List<T>,
    selected: String,
    label: (T) -> String,
    value: (T) -> String,
    onPick: (String) -> Unit
) {
    setAdapter(ArrayAdapter(context, R.layout.list_item_mobile, items.map(label)))
    items.firstOrNull { value(it) == selected }?.let { if (text.toString() != label(it)) setText(label(it), false) }
    setOnItemClickListener { _, _, position, _ -> onPick(value(items[position])) }
}

internal fun TextView.bindClick(onClick: () -> Unit) = setOnClickListener { onClick() }

/**
 * Two tabs with the given labels; the chosen one follows position and a pick is reported.
 */
internal fun TabLayout.bindTabs(labels: List<Int>, position: Int, onPick: (Int) -> Unit) {
    clearOnTabSelectedListeners()
    if (tabCount != labels.size) {
        removeAllTabs()
        labels.forEach { addTab(newTab().setText(it)) }
    }
    if (selectedTabPosition != position) getTabAt(position)?.select()
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = onPick(tab.position)
        override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        override fun onTabReselected(tab: TabLayout.Tab) = Unit
    })
}
