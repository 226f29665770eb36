/*
 * Checks whether a string is a full web URL, and rebases image paths onto
 * ImageBaseUrl.imageBaseUrl. An empty path stays empty.
 */
package tech.valteno.mmonetworking.model

import android.util.Patterns
import android.webkit.URLUtil
import java.net.MalformedURLException
import java.net.URL

fun isValidUrl(urlString: String?): Boolean {
    return try {
        URLUtil.isValidUrl(urlString) && Patterns.WEB_URL.matcher(urlString).matches()
    } catch (exception: MalformedURLException) {
        false
    }
}

@Throws(MalformedURLException::class)
fun rewriteImageBaseUrl(imagePath: String): String {
    if (imagePath.isEmpty()) {
        return ""
    }
    var imagePathUrl = imagePath

    // If the URI has a scheme
    if (isValidUrl(imagePathUrl)) {
        // A full URL keeps only its path, so its scheme, host and query are dropped before
        // rebasing.
        imagePathUrl = URL(imagePathUrl).path
    }

    return "${ImageBaseUrl.imageBaseUrl}$imagePathUrl"
}
