/*
 * Extension functions that load images into an ImageView (and one generic View) through GlideApp,
 * plus an add-to-cart animation. Many loaders share one chain: a quarter-size request from
 * thumbnailRequest, a downsample strategy, a crop or fit, an error drawable and a cross-fade. The
 * fallback variants compare fallbackUrl with imageUrl. When they differ, a second request for the
 * fallback is attached as Glide's error request; when they match, errorDrawable is shown directly.
 * Where a predicate is taken, it receives true on success and false on failure. Every listener
 * returns false, so Glide still puts the resource or error drawable into the target.
 */
package tech.valteno.tops.base.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.ramotion.foldingcell.animations.AnimationEndListener

import tech.valteno.tops.R
import tech.valteno.tops.base.GlideApp

/**
 * Extension functions for [ImageView].
 * Uses the Glide image loading library dependency.
 */

fun ImageView.animateAddToCart(startX: Int, startY: Int, endX: Int, endY: Int,
                               onCompletePredicate: (Animation) -> Unit) {

    // Passing true makes the child animations share the set's interpolator. Every child starts
    // together unless it has a startOffset, which yields two phases: 0–400 ms and 400–900 ms.
    val animationSet = AnimationSet(true)

    // Phase one moves the view by -20% of its own width and +65% of its own height over 400 ms.
    // For a 200x100 view, that is 40 px left and 65 px down.
    val translateCart = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, -0.2f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.65f
    )
    translateCart.duration = 400
    translateCart.interpolator = AccelerateDecelerateInterpolator()
    animationSet.addAnimation(translateCart)

    // Phase one also shrinks the view to 60% of its size over the same 400 ms.
    val rotateScale = ScaleAnimation(
            1.0f, 0.6f, 1.0f, 0.6f,
            0.5f, 0.5f
    )
    rotateScale.interpolator = AccelerateDecelerateInterpolator()
    rotateScale.duration = 400
    animationSet.addAnimation(rotateScale)

    // Phase two, from 400 to 900 ms, shrinks the view further from full scale to nothing. This
    // composes with the earlier 60% scale, so the view ends invisible.
    val thumbScale = ScaleAnimation(
            1.0f, 0.0f, 1.0f, 0.0f,
            0.5f, 0.5f
    )
    thumbScale.interpolator = AccelerateDecelerateInterpolator()
    thumbScale.startOffset = 400
    thumbScale.duration = 500
    animationSet.addAnimation(thumbScale)

    // Absolute pixel deltas are used, so the start and end points must share one coordinate frame.
    // For example, startX 100 and endX 400 move the view 300 px right, on top of phase one's
    // offset.
    val translateThumb = TranslateAnimation(
            Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, (endX - startX).toFloat(),
            Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, (endY - startY).toFloat()
    )
    translateThumb.interpolator = AccelerateDecelerateInterpolator()
    translateThumb.startOffset = 400
    translateThumb.duration = 400
    animationSet.addAnimation(translateThumb)

    // The fade runs alongside the phase-two shrink, ending at alpha 0 at 900 ms.
    val thumbFade = AlphaAnimation(1.0f, 0.0f)
    thumbFade.startOffset = 400
    thumbFade.duration = 500
    animationSet.addAnimation(thumbFade)

    // The listener sits on the whole set, so onCompletePredicate runs once at 900 ms and receives
    // the set itself. fillAfter is not set, so the view returns to its untransformed look after
    // the set ends.
    animationSet.setAnimationListener(object : AnimationEndListener() {
        override fun onAnimationEnd(animation: Animation) {
            onCompletePredicate.invoke(animation)
        }
    })

    startAnimation(animationSet)
}

/**
 * The URL is first rewritten by prepareRequestUrl, which adds sizing parameters unless resize is
 * NONE. The image is decoded with CENTER_INSIDE, shown centered inside the view, and replaced by
 * errorDrawable on failure. No outcome is reported.
 */
fun ImageView.loadUrl(context: Context, imageUrl: String, resize: Resize = Resize.NONE, @DrawableRes errorDrawable: Int = R.drawable.ic_image_placeholder) {
    GlideApp.with(context)
            .load(prepareRequestUrl(imageUrl, resize, usePngAlphaFormat = false))
            .thumbnail(thumbnailRequest(context))
            .downsample(DownsampleStrategy.CENTER_INSIDE)
            .centerInside()
            .error(errorDrawable)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}

/**
 * Unlike the overload above, this one loads imageUrl unchanged and reports the outcome through
 * predicate: false on failure, true when the full image is ready.
 */
fun ImageView.loadUrl(context: Context, imageUrl: String, @DrawableRes errorDrawable: Int = R.drawable.ic_image_placeholder, predicate: (Boolean) -> Unit) {
    GlideApp.with(context)
            .load(imageUrl)
            .thumbnail(thumbnailRequest(context))
            .downsample(DownsampleStrategy.CENTER_INSIDE)
            .centerInside()
            .error(errorDrawable)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    predicate.invoke(false)
                    // Returning false leaves Glide free to show errorDrawable in the view after
                    // the callback runs.
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    predicate.invoke(true)
                    // Returning false lets Glide go on to apply the cross-fade and set the
                    // drawable on the view.
                    return false
                }
            })
            .into(this)
}

/**
 * Returns url untouched for Resize.NONE. Any other Resize adds a constrained-fit width and quality
 * 90. With a resizedWidth of 600, "img.jpg" becomes "img.jpg?fit=constrain&wid=600&qlt=90".
 */
private fun prepareRequestUrl(url: String, resize: Resize, usePngAlphaFormat: Boolean): String {
    var returnUrl = url
    when (resize) {
        Resize.NONE -> {
            /*ignore*/
        }
        else ->{
            // The "?" check keeps an existing query intact. For example, "img.jpg?v=2" gets
            // "&fit=constrain&wid=600&qlt=90" appended instead of a second "?".
            returnUrl += (if (returnUrl.contains("?")) "&" else "?") +
                    "fit=constrain&wid=" + resize.resizedWidth + "&qlt=90"
        }

    }
    return returnUrl
}

/**
 * Loads a local drawable resource with a center crop and cross-fade. It uses no thumbnail and no
 * error drawable.
 */
fun ImageView.loadDrawableCenterCrop(context: Context, @DrawableRes drawableRes: Int) {
    GlideApp.with(context)
            .load(drawableRes)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}

/**
 * Uses Glide's defaults only: no thumbnail, crop, transition or error drawable. A failed load
 * leaves the view without a substitute image.
 */
fun ImageView.loadUrlWithNoFallback(context: Context, imageUrl: String) {
    GlideApp.with(context)
            .load(imageUrl)
            .into(this)
}

/**
 * predicate fires true once, when either the primary or the fallback image is ready. It fires
 * false exactly once: from the primary listener when the URLs match, otherwise from the fallback
 * listener after both loads have failed.
 */
fun ImageView.loadUrlWithFallback(context: Context, imageUrl: String, fallbackUrl: String = imageUrl, @DrawableRes errorDrawable: Int = R.drawable.ic_image_placeholder,
                                  predicate: (Boolean) -> Unit = { /*ignore*/ }) {
    // fallbackUrl defaults to imageUrl, so callers that omit it take the errorDrawable-only path.
    val sameFallback = imageUrl == fallbackUrl
    val request = GlideApp.with(context)
            .load(imageUrl)
            .thumbnail(thumbnailRequest(context))
            .downsample(DownsampleStrategy.CENTER_INSIDE)
            .centerInside()
    // With matching URLs, a second request would only retry the same address, so a failure shows
    // errorDrawable directly.
    if (sameFallback) {
        request.error(errorDrawable)
    } else {
        // Glide starts this request only after the primary fails. It has no thumbnail or
        // centerInside of its own, and its own errorDrawable is shown if it also fails.
        request.error(GlideApp.with(context)
                .load(fallbackUrl)
                .error(errorDrawable)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        predicate.invoke(false)
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        predicate.invoke(true)
                        return false
                    }
                }))
    }
    request
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    predicate.invoke(true)
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    // With a distinct fallback, its own listener reports the outcome
                    if (sameFallback) {
                        predicate.invoke(false)
                    }
                    return false
                }
            })
            .into(this)
}

/**
 * Same chain as the centerInside loaders, but the result is circle-cropped. The error drawable is
 * shown as given. The outcome goes to predicate.
 */
fun ImageView.loadUrlCircleCrop(context: Context, imageUrl: String, @DrawableRes errorDrawable: Int = R.drawable.ic_image_placeholder, predicate: (Boolean) -> Unit) {
    GlideApp.with(context)
            .load(imageUrl)
            .thumbnail(thumbnailRequest(context))
            .downsample(DownsampleStrategy.CENTER_INSIDE)
            .circleCrop()
            .error(errorDrawable)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    predicate.invoke(false)
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    predicate.invoke(true)
                    return false
                }
            })
            .into(this)
}

/**
 * Circle-cropped load without an outcome callback.
 */
fun ImageView.loadUrlCircleCrop(context: Context, imageUrl: String, @DrawableRes errorDrawable: Int = R.drawable.ic_image_placeholder) {
    GlideApp.with(context)
            .load(imageUrl)
            .thumbnail(thumbnailRequest(context))
            .downsample(DownsampleStrategy.CENTER_INSIDE)
            .circleCrop()
            .error(errorDrawable)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}

/**
 * The fallback request is center-cropped rather than circle-cropped and has no thumbnail. No
 * outcome is reported for either request.
 */
fun ImageView.loadUrlCircleCropWithFallback(context: Context, imageUrl: String, fallbackUrl: String = imageUrl, @DrawableRes errorDrawable: Int = R.drawable.ic_image_placeholder) {
    val sameFallback = imageUrl == fallbackUrl
    val request = GlideApp.with(context)
            .load(imageUrl)
            .thumbnail(thumbnailRequest(context))
            .downsample(DownsampleStrategy.CENTER_INSIDE)
            .circleCrop()
    if (sameFallback) {
        request.error(errorDrawable)
    } else {
        request.error(GlideApp.with(context)
                .load(fallbackUrl)
                .error(errorDrawable)
                .centerCrop())
    }
    request
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}


/**
 * Both the primary and fallback URLs go through prepareRequestUrl with the same resize. Both show
 * the placeholder while loading and apply the caller's transformations. No cross-fade is set here.
 * The predicate defaults to a no-op.
 */
fun ImageView.loadUrlWithFallbackAndPlaceholder(context: Context, imageUrl: String, fallbackUrl: String = imageUrl,
                                                resize: Resize = Resize.NONE, @DrawableRes placeholder: Int = R.drawable.ic_image_placeholder, @DrawableRes errorDrawable: Int = R.drawable.ic_image_placeholder,
                                                transformations: Array<Transformation<Bitmap>> = emptyArray(),
                                                predicate: (Boolean) -> Unit = { ignorePlaceholderResult(it) }) {
    val sameFallback = imageUrl == fallbackUrl
    val request = GlideApp.with(context)
            .load(prepareRequestUrl(imageUrl, resize, usePngAlphaFormat = false))
            .thumbnail(thumbnailRequest(context))
            .downsample(DownsampleStrategy.CENTER_OUTSIDE)
            .centerInside()
            .placeholder(placeholder)
            .transform(*transformations)
    if (sameFallback) {
        request.error(errorDrawable)
    } else {
        // The fallback repeats the primary's configuration, so a substituted image looks the same
        // as a primary one. It is the only request that reports false when the URLs differ.
        request.error(GlideApp.with(context)
                .load(prepareRequestUrl(fallbackUrl, resize, usePngAlphaFormat = false))
                .thumbnail(thumbnailRequest(context))
                .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                .centerInside()
                .placeholder(placeholder)
                .transform(*transformations)
                .error(errorDrawable)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        predicate.invoke(false)
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        predicate.invoke(true)
                        return false
                    }
                }))
    }
    request
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    predicate.invoke(true)
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    // With distinct URLs, this failure only triggers the fallback, so reporting
                    // here would send false before the fallback's outcome is known.
                    if (sameFallback) {
                        predicate.invoke(false)
                    }
                    return false
                }
            })
            .into(this)
}

/**
 * Default predicate for loadUrlWithFallbackAndPlaceholder: it discards the result.
 */
private fun ignorePlaceholderResult(b: Boolean) {

}

/**
 * FIT_CENTER downsampling plus fitCenter scales the whole image to fit within the view, keeping
 * its aspect ratio. The fallback request has no thumbnail or fit of its own. predicate follows the
 * same true/false rules as loadUrlWithFallback.
 */
fun ImageView.loadUrlFitCenterWithFallback(context: Context, imageUrl: String, fallbackUrl: String = imageUrl,
                                           @DrawableRes errorDrawable: Int = R.drawable.ic_image_placeholder, predicate: (Boolean) -> Unit = { ignoreFitCenterResult(it) }) {
    val sameFallback = imageUrl == fallbackUrl
    val request = GlideApp.with(context)
            .load(imageUrl)
            .thumbnail(thumbnailRequest(context))
            .downsample(DownsampleStrategy.FIT_CENTER)
            .fitCenter()
    if (sameFallback) {
        request.error(errorDrawable)
    } else {
        request.error(GlideApp.with(context)
                .load(fallbackUrl)
                .error(errorDrawable)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        predicate.invoke(false)
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        predicate.invoke(true)
                        return false
                    }
                }))
    }
    request
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    predicate.invoke(true)
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    if (sameFallback) {
                        predicate.invoke(false)
                    }
                    return false
                }

            })
            .into(this)
}

/**
 * Default predicate for loadUrlWithFitCenterWithFallback: it discards the result.
 */
private fun ignoreFitCenterResult(b: Boolean) {

}

/**
 * The image goes into a CustomTarget rather than into a view, and onResourceReady hands the
 * drawable to the caller. The no-argument CustomTarget requests the original image size.
 */
fun View.loadUrlWithFallbackOption(context: Context, imageUrl: String, predicate: (Boolean) -> Unit = { ignoreOptionResult(it) }, onResourceReady: (Drawable) -> Unit = { ignoreDrawable(it) }) {
    GlideApp.with(context)
            .load(imageUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    predicate.invoke(false)
                    return false
                }

                // Glide calls this listener before the target's onResourceReady, so
                // predicate(true) runs before the drawable reaches the caller.
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    predicate.invoke(true)
                    return false
                }
            })
            .into(object : CustomTarget<Drawable>() {
                // Runs when Glide releases the resource, after an earlier success or without one.
                // A successful load can therefore report true and later false. Callers should stop
                // using the drawable at this point.
                override fun onLoadCleared(placeholder: Drawable?) {
                    predicate.invoke(false)
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    onResourceReady.invoke(resource)
                }
            })
}

private fun ignoreDrawable(drawable: Drawable) {

}

private fun ignoreOptionResult(b: Boolean) {

}

/**
 * Decodes a bitmap at full size, then sets the view's height so the image keeps its aspect ratio
 * at the view's current width. Example: a 1200x800 bitmap gives a ratio of 1.5, so a 300 px wide
 * view gets a height of 200. If the view has not been laid out yet, width is 0 and the height
 * becomes 0.
 */
fun ImageView.loadUrlWithViewHeightAdjust(context: Context, imageUrl: String, @DrawableRes errorDrawable: Int = R.drawable.ic_image_placeholder, predicate: (Boolean) -> Unit = { ignoreHeightAdjustResult(it) }) {
    GlideApp.with(context)
            .asBitmap()
            .load(imageUrl)
            .error(errorDrawable)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val imageAspectRatio = resource.width / resource.height.toFloat()
                    val newHeight = (width / imageAspectRatio).toInt()
                    layoutParams.height = newHeight
                    setImageBitmap(resource)
                    predicate.invoke(true)
                }

                // errorDrawable is the resource set through error() above, set by hand because a
                // CustomTarget does not touch the view.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    setImageDrawable(errorDrawable)
                    predicate.invoke(false)
                }

                // The bitmap set on the view is left in place when the request is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
}

private fun ignoreHeightAdjustResult(b: Boolean) {

}

/**
 * Center crop fills the view and trims overflow. Failure shows errorDrawable. No outcome is
 * reported.
 */
fun ImageView.loadUrlCenterCrop(context: Context, imageUrl: String, @DrawableRes errorDrawable: Int = R.drawable.ic_image_placeholder) {
    GlideApp.with(context)
            .load(imageUrl)
            .thumbnail(thumbnailRequest(context))
            .downsample(DownsampleStrategy.CENTER_INSIDE)
            .centerCrop()
            .error(errorDrawable)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}

/**
 * Same chain as the overload above, with predicate told false on failure and true when the full
 * image is ready.
 */
fun ImageView.loadUrlCenterCrop(context: Context, imageUrl: String, @DrawableRes errorDrawable: Int = R.drawable.ic_image_placeholder, predicate: (Boolean) -> Unit) {
    GlideApp.with(context)
            .load(imageUrl)
            .thumbnail(thumbnailRequest(context))
            .downsample(DownsampleStrategy.CENTER_INSIDE)
            .centerCrop()
            .error(errorDrawable)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    predicate.invoke(false)
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    predicate.invoke(true)
                    return false
                }
            })
            .into(this)
}

/**
 * The fallback is center-cropped like the primary but has no thumbnail or cross-fade of its own.
 * No outcome is reported.
 */
fun ImageView.loadUrlCenterCropWithFallback(context: Context, imageUrl: String, fallbackUrl: String = imageUrl, @DrawableRes errorDrawable: Int = R.drawable.ic_image_placeholder) {
    val sameFallback = imageUrl == fallbackUrl
    val request = GlideApp.with(context)
            .load(imageUrl)
            .thumbnail(thumbnailRequest(context))
            .downsample(DownsampleStrategy.CENTER_INSIDE)
            .centerCrop()
    if (sameFallback) {
        request.error(errorDrawable)
    } else {
        request.error(GlideApp.with(context)
                .load(fallbackUrl)
                .centerCrop()
                .error(errorDrawable))
    }
    request
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}

/**
 * A new builder is made on each call. sizeMultiplier 0.25 loads at a quarter of the target size,
 * so a 400x400 view gets a 100x100 preview.
 */
private fun thumbnailRequest(context: Context): RequestBuilder<Drawable> = GlideApp.with(context)
        .asDrawable()
        .sizeMultiplier(0.25f)

/**
 * asGif decodes the resource as an animated GIF, so it plays in the view instead of showing a
 * static frame.
 */
fun ImageView.loadDrawableAsGif(context: Context, @DrawableRes drawableRes: Int) {
    GlideApp.with(context)
            .asGif()
            .load(drawableRes)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}

/**
 * Shows placeholderDrawable (a grey background by default) until the image arrives. No error
 * drawable is set, so a failed load leaves the placeholder's state to Glide's defaults.
 */
fun ImageView.loadUrlWithPlaceHolder(context: Context,imageUrl: String,@DrawableRes placeholderDrawable: Int = R.drawable.bg_grey_placeholder){
    GlideApp.with(context)
        .load(imageUrl)
        .thumbnail(thumbnailRequest(context))
        .placeholder(placeholderDrawable)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)

}
