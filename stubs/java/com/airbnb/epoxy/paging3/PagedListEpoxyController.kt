// Stand-in for Epoxy's paging3 module (no registry serves it): builds one model per loaded item of the submitted PagedList and asks the list to load around the last item shown.
package com.airbnb.epoxy.paging3

import android.os.Handler
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel

/**
 * Epoxy's own controller diffs submitted lists with itemDiffCallback, but this stub ignores it.
 */
@Suppress("DEPRECATION")
abstract class PagedListEpoxyController<T : Any>(
    modelBuildingHandler: Handler = EpoxyController.defaultModelBuildingHandler,
    diffingHandler: Handler = EpoxyController.defaultDiffingHandler,
    @Suppress("UNUSED_PARAMETER") itemDiffCallback: DiffUtil.ItemCallback<T>? = null
) : EpoxyController(modelBuildingHandler, diffingHandler) {

    private var pagedList: PagedList<T>? = null
    private val callback = object : PagedList.Callback() {
        override fun onChanged(position: Int, count: Int) = requestModelBuild()
        override fun onInserted(position: Int, count: Int) = requestModelBuild()
        override fun onRemoved(position: Int, count: Int) = requestModelBuild()
    }

    abstract fun buildItemModel(currentPosition: Int, item: T?): EpoxyModel<*>

    open fun addModels(models: List<EpoxyModel<*>>) {
        super.add(models)
    }

    final override fun buildModels() {
        val list = pagedList ?: run { addModels(emptyList()); return }
        val models = (0 until list.size).map { buildItemModel(it, list[it]) }
        addModels(models)
        // Epoxy loads around each bound model's position, but here every build loads around the
        // last item.
        if (list.size > 0) list.loadAround(list.size - 1)
    }

    fun submitList(newList: PagedList<T>?) {
        pagedList?.removeWeakCallback(callback)
        pagedList = newList
        newList?.addWeakCallback(null, callback)
        requestModelBuild()
    }

    fun requestForcedModelBuild() = requestModelBuild()
}
