package tech.valteno.tops.search_location

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider line between the rows of the store search results.
 */
class SearchLocationDividerItemDecoration(context: Context) :
    DividerItemDecoration(context, RecyclerView.VERTICAL)
