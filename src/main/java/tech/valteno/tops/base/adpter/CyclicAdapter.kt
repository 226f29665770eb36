/*
 * Makes a RecyclerView carousel loop by reporting a huge item count and mapping each position back
 * to the wrapped adapter with a modulo, while the wrapped adapter itself creates and recycles the
 * holders. Changes in the wrapped adapter are forwarded as full refreshes by an observer that is
 * registered only while attached.
 */
package tech.valteno.tops.base.adpter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the items of [adapter] over and over, so a carousel can be scrolled round without end.
 * With infinite scrolling off, or with fewer than two items, it shows them once.
 */
@Suppress("UNCHECKED_CAST")
class CyclicAdapter(
    adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
    private val enableInfiniteScroll: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The cast lets holders pass back to the wrapped adapter, which relies on it only ever
     * receiving holders it created itself.
     */
    private val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>

    /**
     * Every kind of change becomes a full refresh, because a range in the wrapped adapter does not
     * match any single range in the looped list.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = notifyDataSetChanged()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
    }

    /** The number of distinct items. */
    val actualItemCount: Int
        get() = adapter.itemCount

    private val isCycling: Boolean
        get() = enableInfiniteScroll && actualItemCount > 1

    override fun getItemCount(): Int = if (isCycling) Int.MAX_VALUE else actualItemCount

    /**
     * With 4 items, position 9 maps to 9 % 4 = 1. When not cycling, positions pass through
     * unchanged.
     */
    private fun actualPosition(position: Int): Int = if (isCycling) position % actualItemCount else position

    /**
     * View types come from the mapped position, so the holder made for a position fits the item
     * later bound to it.
     */
    override fun getItemViewType(position: Int): Int = adapter.getItemViewType(actualPosition(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        adapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        adapter.onBindViewHolder(holder, actualPosition(position))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
        adapter.onBindViewHolder(holder, actualPosition(position), payloads)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) = adapter.onViewRecycled(holder)

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean = adapter.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) = adapter.onViewAttachedToWindow(holder)

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = adapter.onViewDetachedFromWindow(holder)

    /**
     * The observer is registered before the wrapped adapter is attached and removed after it is
     * detached, so changes are forwarded only while attached.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        adapter.registerAdapterDataObserver(observer)
        adapter.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        adapter.onDetachedFromRecyclerView(recyclerView)
        adapter.unregisterAdapterDataObserver(observer)
    }
}
