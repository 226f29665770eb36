/*
 * Renders one category tile in an Epoxy list. Binding loads the category icon from its URL and
 * shows the category name. Each tap on the tile layout is turned into a CategoryRelay, which holds
 * the category and its frame view, and is pushed into the relay supplied by the model's builder.
 * Both attributes are lateinit, so they must be set before bind runs.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.base.model.TopsCategory
import tech.valteno.tops.databinding.ListItemCategoryBinding
import tech.valteno.tops.home.relay.CategoryRelay

@EpoxyModelClass(layout = R.layout.list_item_category)
abstract class CategoryModel : EpoxyViewBindingModelWithHolder<ListItemCategoryBinding>() {

    @EpoxyAttribute
    lateinit var topsCategory: TopsCategory

    @EpoxyAttribute
    lateinit var categoryRelay: Relay<CategoryRelay>

    override fun ListItemCategoryBinding.bind(context: Context) {
        imageView.loadUrl(context, topsCategory.iconUrl)
        textView.text = topsCategory.name
        // Every tap emits a new CategoryRelay, and the frame view travels with the category, so
        // the receiver gets the tapped tile's view as well as its data.
        layoutCategory.clicks().map {
            frameLayoutItemCategory.getLocationOnScreen(intArrayOf(0, 0))
            CategoryRelay(
                topsCategory = topsCategory,
                view = frameLayoutItemCategory
            )
        }.subscribeBy(onNext = categoryRelay::accept)
    }
}
