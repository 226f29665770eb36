/*
 * Epoxy model for a category chip that has two forms. The "all categories" form shows a fixed icon
 * and label, and its color and weight depend on isAllCategoryFocus. A normal category loads its
 * icon from a URL at one-fifth size with regular styling. Selector clicks publish a CategoryRelay
 * to the supplied relay, but only while the focus flag is false. preloaderImages and
 * createNewHolder give the base class the icon URL and the holder's image view.
 */
package tech.valteno.tops.base.epoxy.model

import android.content.Context
import android.view.ViewParent
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.Resize
import tech.valteno.tops.base.extension.bold
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.base.extension.regular
import tech.valteno.tops.base.model.constant.TopsCategoriesIconType
import tech.valteno.tops.base.relay.CategoryRelay
import tech.valteno.tops.databinding.ListNewItemCategoryBinding
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_new_item_category)
abstract class CategoryModel : EpoxyViewBindingModelWithHolder<ListNewItemCategoryBinding>() {
    @EpoxyAttribute
    lateinit var topsCategory: TopsCategoriesIconType

    @EpoxyAttribute
    lateinit var categoryRelay: Relay<CategoryRelay>

    /**
     * A plain Java field with no getter or setter; when true, the all-category label is
     * highlighted and selector clicks are dropped.
     */
    @EpoxyAttribute
    @JvmField
    var isAllCategoryFocus: Boolean = false

    /**
     * Always returns exactly one entry; AllCategory uses a bundled drawable, so it has no remote
     * URL of its own.
     */
    override fun preloaderImages(): List<String> {
        return listOf(
            when (val category = topsCategory) {
                is TopsCategoriesIconType.AllCategory -> ""
                is TopsCategoriesIconType.NormalCategory -> category.topsCategory.iconUrl
            }
        )
    }

    override fun ListNewItemCategoryBinding.bind(context: Context) {
        when (val category = topsCategory) {
            is TopsCategoriesIconType.AllCategory -> {
                // Focused means primary color and bold; unfocused uses the same input-title color
                // and regular weight as normal categories.
                if (isAllCategoryFocus) {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    textView.bold()
                } else {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.blackInputTitle))
                    textView.regular()
                }
                imageView.setImageResource(R.drawable.ic_all_categories)
                textView.setText(R.string.default_all_category)
            }
            is TopsCategoriesIconType.NormalCategory -> {
                imageView.loadUrl(
                    context = context,
                    imageUrl = category.topsCategory.iconUrl,
                    resize = Resize.ONE_FIFTH
                )
                // Color and weight are reset on every bind because a recycled view may still carry
                // the bold primary style from an all-category binding.
                textView.setTextColor(ContextCompat.getColor(context, R.color.blackInputTitle))
                textView.regular()
                textView.text = category.topsCategory.name
            }
        }

        // Clicks are ignored while the "all categories" item is focused
        selectorView.clicks()
            .filter { !isAllCategoryFocus }
            .map { CategoryRelay(topsCategory) }
            .subscribeBy(onError = Timber::e, onNext = categoryRelay::accept)
    }

    /**
     * The lambda casts the generic binding back to this layout's binding to hand over its one
     * image view; any other binding type would throw ClassCastException.
     */
    override fun createNewHolder(parent: ViewParent): EpoxyViewBindingHolder {
        return EpoxyViewBindingHolder(javaClass, { binding -> listOf((binding as ListNewItemCategoryBinding).imageView) })
    }
}
