/*
 * Epoxy model that shows one remote image in the description layout, loading imageUrl into its
 * image view with a placeholder. preloaderImages returns that same URL, and createNewHolder passes
 * that image view to the holder.
 */
package tech.valteno.tops.base.epoxy.model

import android.content.Context
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.loadUrlWithPlaceHolder
import tech.valteno.tops.databinding.ViewDescriptionImageBinding

@EpoxyModelClass(layout = R.layout.view_description_image)
abstract class DescriptionImageModel : EpoxyViewBindingModelWithHolder<ViewDescriptionImageBinding>() {
    /**
     * Must be set before bind or preloaderImages runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var imageUrl: String

    override fun preloaderImages(): List<String> {
        return listOf(imageUrl)
    }

    override fun ViewDescriptionImageBinding.bind(context: Context) {
        imageView.loadUrlWithPlaceHolder(context = context, imageUrl = imageUrl)
    }

    override fun createNewHolder(parent: ViewParent): EpoxyViewBindingHolder {
        return EpoxyViewBindingHolder(javaClass, { binding -> listOf((binding as ViewDescriptionImageBinding).imageView) })
    }
}
