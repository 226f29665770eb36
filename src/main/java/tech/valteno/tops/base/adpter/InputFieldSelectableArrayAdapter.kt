/*
 * Supplies dropdown rows for selectable input-field items, with each row showing the item's value.
 * The filter matches items by a substring of their value and reports back only through change
 * notifications. getView always reads rows from the list passed to the constructor.
 */
package tech.valteno.tops.base.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import tech.valteno.tops.R
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.base.model.TopsInputFieldSelectableItem
import tech.valteno.tops.databinding.ListItemDropdownBinding

class InputFieldSelectableArrayAdapter(context: Context, private val items: List<TopsInputFieldSelectableItem>)
    : ArrayAdapter<TopsInputFieldSelectableItem>(context, R.layout.list_item_dropdown, items) {

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Keeps items whose value contains the constraint as a case-sensitive substring, so
             * "an" matches "Bangkok" but not "ANN". A null constraint leaves the results empty
             * with a count of 0.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                return FilterResults().also {
                    if (constraint != null) {
                        val filteredList = ArrayList<TopsInputFieldSelectableItem>()
                        this@InputFieldSelectableArrayAdapter.items.forEach {
                            if (it.value.contains(constraint)) {
                                filteredList.add(it)
                            }
                        }

                        it.values = filteredList
                        it.count = filteredList.size
                    }
                }
            }

            /**
             * Gives the text placed in the input field when a row is picked. Anything that is not
             * an item becomes an empty string.
             */
            override fun convertResultToString(resultValue: Any?): CharSequence {
                return (resultValue as? TopsInputFieldSelectableItem)?.value ?: ""
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Null results or a count of 0 invalidate the data set, so a constraint with no
                // matches is reported as invalid rather than changed.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // Reuses a recycled row when one is given and inflates a new one only when convertView is
        // null.
        var v = convertView
        if (v == null) {
            v = context.run {
                ListItemDropdownBinding.inflate(
                    LayoutInflater.from(context)
                ).root
            }
        }

        return ListItemDropdownBinding.bind(v)
            .apply {
                val item = items[position]
                textView.text = item.value
            }
            .root
    }

    companion object {
        private val TAG = InputFieldSelectableArrayAdapter::class.java.simpleName
    }
}
