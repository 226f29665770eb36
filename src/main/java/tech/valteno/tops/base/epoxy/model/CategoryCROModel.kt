/*
 * Epoxy model for a category row in the CRO layout. For a normal category it shows a bundled
 * drawable icon and the category name. Each bind also subscribes to clicks on the row container
 * and pushes a CategoryRelay for the current category into the relay it was given.
 */
package tech.valteno.tops.base.epoxy.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.model.constant.TopsCategoriesIconType
import tech.valteno.tops.base.relay.CategoryRelay
import tech.valteno.tops.databinding.ListNewItemCategoryCroBinding
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_new_item_category_cro)
abstract class CategoryCROModel : EpoxyViewBindingModelWithHolder<ListNewItemCategoryCroBinding>() {
    @EpoxyAttribute
    lateinit var topsCategory: TopsCategoriesIconType

    @EpoxyAttribute
    lateinit var categoryRelay: Relay<CategoryRelay>

    override fun ListNewItemCategoryCroBinding.bind(context: Context) {
        // Any other category type sets no icon or name here and still gets the click subscription
        // below.
        when (val category = topsCategory) {
            is TopsCategoriesIconType.NormalCategory -> {
                // The icon URL holds a drawable resource id for this item type
                try {
                    // A non-numeric value throws NumberFormatException, which is logged; the
                    // icon is then cleared, but the name below still is set.
                    val iconResId = category.topsCategory.iconUrl.toInt()
                    imageViewCategoryIcon.setImageResource(iconResId)
                } catch (e: NumberFormatException) {
                    Timber.e(e)
                    imageViewCategoryIcon.setImageDrawable(null)
                }
                textViewCategoryName.text = category.topsCategory.name
            }
            else -> Unit
        }

        // topsCategory is read inside map, so each click wraps the value held when the click
        // happens; stream errors are logged through Timber rather than thrown.
        layoutCategoryItemContainer.clicks()
            .map {
                CategoryRelay(topsCategory)
            }
            .subscribeBy(onError = Timber::e, onNext = categoryRelay::accept)
    }
}
