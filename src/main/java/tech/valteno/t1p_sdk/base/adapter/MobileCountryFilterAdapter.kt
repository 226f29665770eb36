/*
 * Backs an auto-complete drop-down with country codes: the adapter's own list is replaced on each
 * filter pass, while countries keeps the full set that every search runs against.
 */
package tech.valteno.t1p_sdk.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import androidx.annotation.LayoutRes
import tech.valteno.t1p_sdk.base.model.mobilecountry.MobileCountryData

/**
 * Mobile country codes for a drop-down: each row shows the name, typing filters by name or code,
 * and the chosen item puts its code in the field.
 */
class MobileCountryFilterAdapter(
    context: Context,
    @LayoutRes private val layoutRes: Int,
    private val countries: List<MobileCountryData>
) : ArrayAdapter<MobileCountryData>(context, layoutRes, ArrayList(countries)) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses a recycled row when one is given; the row layout's root must be a TextView, or
        // the cast fails.
        val view = convertView ?: LayoutInflater.from(context).inflate(layoutRes, parent, false)
        (view as TextView).text = getItem(position)?.name
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString().orEmpty().trim()
            // Searching countries means deleting characters widens the matches again. Names match
            // ignoring case, codes only as case-sensitive substrings, and a blank query keeps
            // every country.
            val found = countries.filter {
                query.isEmpty() || it.name.contains(query, true) || it.value.contains(query)
            }
            return FilterResults().apply {
                values = found
                count = found.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            clear()
            // If results hold no list, the whole countries list is shown again.
            addAll(results?.values as? List<MobileCountryData> ?: countries)
            notifyDataSetChanged()
        }

        // A value that isn't a country gives an empty string.
        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? MobileCountryData)?.value ?: ""
    }
}
