/*
 * Caches image bytes and image URLs in two injected LruCache instances. Drawables are stored as
 * byte arrays and decoded into a Bitmap on read.
 */
package tech.valteno.tops.base.provider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.LruCache
import androidx.appcompat.content.res.AppCompatResources
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import tech.valteno.tops.R
import tech.valteno.tops.base.extension.toByteArray
import tech.valteno.tops.di.qualifier.ApplicationContext

@Singleton
data class ImageCacheProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    @Named("IMAGE_CACHE") private val imageCache: LruCache<String, ByteArray>,
    @Named("IMAGE_URL_CACHE") private val imageUrlCache: LruCache<String, String>
) {
    /**
     * Converts the drawable to bytes before storing it, so what is cached is a copy of its current
     * pixels.
     */
    fun addImage(key: String, drawable: Drawable) {
        imageCache.put(key, drawable.toByteArray())
    }

    fun addImageUrl(sku: String, url: String) {
        imageUrlCache.put(sku, url)
    }

    /**
     * On a cache miss it decodes the grey placeholder drawable instead, without caching it. It
     * throws if that drawable cannot be loaded.
     */
    fun getBitmap(key: String): Bitmap {
        val byteArray = (imageCache.get(key)
            ?: AppCompatResources.getDrawable(
                context,
                R.drawable.bg_grey_placeholder
            )?.toByteArray())

        return BitmapFactory.decodeByteArray(byteArray!!, 0, byteArray.size)
    }

    /**
     * Gives an empty string when no URL is cached for the SKU.
     */
    fun getImageUrl(sku: String): String {
        return imageUrlCache.get(sku) ?: ""
    }
}
