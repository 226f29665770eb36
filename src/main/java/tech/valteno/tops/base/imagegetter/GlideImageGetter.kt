package tech.valteno.tops.base.imagegetter

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the images of an HTML text with Glide. Each <img> first gets an empty drawable; once the
 * image arrives it is sized and the TextView is redrawn. An image no larger than emojiSize is
 * drawn at emojiSize (inline emoji); a larger one is scaled to the TextView's width when
 * matchParentWidth is set, keeping its aspect ratio.
 */
class GlideImageGetter(
    private val context: Context,
    private val requestManager: RequestManager,
    private val textView: TextView,
    private val matchParentWidth: Boolean,
    private val emojiSize: Int
) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val holder = DrawableHolder()
        if (source.isNullOrBlank()) return holder
        requestManager.load(source).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                val width = resource.intrinsicWidth.coerceAtLeast(1)
                val height = resource.intrinsicHeight.coerceAtLeast(1)
                val availableWidth = textView.width - textView.paddingLeft - textView.paddingRight
                val (w, h) = when {
                    width <= emojiSize && height <= emojiSize -> emojiSize to emojiSize
                    matchParentWidth && availableWidth > 0 -> availableWidth to (height.toLong() * availableWidth / width).toInt()
                    else -> width to height
                }
                resource.setBounds(0, 0, w, h)
                holder.drawable = resource
                holder.setBounds(0, 0, w, h)
                // Re-setting the text makes the layout pick up the new drawable size.
                textView.text = textView.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                holder.drawable = null
            }
        })
        return holder
    }

    /** Stands in for the image until Glide delivers it. */
    private class DrawableHolder : Drawable() {
        var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            drawable?.alpha = alpha
        }

        override fun setColorFilter(colorFilter: android.graphics.ColorFilter?) {
            drawable?.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = android.graphics.PixelFormat.TRANSLUCENT
    }
}
