/*
 * Builds a Glide bitmap request for a URL with automatic disk caching and no animation.
 * @CheckResult marks that the caller must use the returned builder, for example to load it into a
 * view or preload it.
 */
package tech.valteno.tops.base.extension

import android.graphics.Bitmap
import androidx.annotation.CheckResult
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey

@CheckResult
fun RequestManager.loadImage(url: String): RequestBuilder<Bitmap> {
    val options =
        RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .dontAnimate()
            .signature(ObjectKey("${url}_preloading"))

    return asBitmap()
        .apply(options)
        .load(url)
}
