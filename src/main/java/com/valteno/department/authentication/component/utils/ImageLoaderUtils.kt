/*
 * Builds a Coil image loader from the current composition's context that can decode animated GIFs.
 */
package com.valteno.department.authentication.component.utils

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

@Composable
internal fun gifImageLoader(): ImageLoader {
    return ImageLoader.Builder(LocalContext.current).components {
        // Android 9 (API 28) and later decode through the platform ImageDecoder. Older releases
        // fall back to Coil's own GIF decoder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            add(ImageDecoderDecoder.Factory())
        } else {
            add(GifDecoder.Factory())
        }
    }.build()
}
