/*
 * Glide target that shows a loaded drawable as the left compound drawable of a tab's text view,
 * requested at the width and height given to the constructor.
 */
package tech.valteno.tops.productlist

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import tech.valteno.tops.databinding.ViewNewTabBinding

class SetTabImageTarget (
    private val binding: ViewNewTabBinding,
    width: Int,
    height: Int,
) : CustomTarget<Drawable>(width, height) {
    /**
     * When the load is cleared, the placeholder, which may be null, replaces the icon so that a
     * released resource is no longer shown.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        binding.textView.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null)
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        binding.textView.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
    }
}
