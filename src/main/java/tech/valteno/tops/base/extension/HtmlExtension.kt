/*
 * Pulls images and YouTube embeds out of a parsed post so the body can be shown as text with
 * markers in their place. Each selector getter picks the elements, and the matching replace
 * function swaps every picked element in its document for a numbered placeholder text node,
 * returning a map from placeholder to the extracted URLs. The document's text holds the
 * placeholders only after the replace step has run, because replacement changes that document in
 * place.
 */
package tech.valteno.tops.base.extension

import android.content.Context
import java.util.Locale
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode
import org.jsoup.select.Elements
import tech.valteno.tops.base.provider.StoreConfigProvider

val Document.imageInPost: Elements?
    get() = this?.select("img")

val Document.youtubeInPost: Elements?
    get() = this?.select("span.youtube-thumbnail,iframe")

/**
 * The LinkedHashMap keeps document order, so the nth entry belongs to placeholder n; an img with
 * neither a resolvable src nor a url attribute maps to an empty string.
 */
fun Elements.replaceImageWithPlaceHolder(context: Context, storeConfigProvider: StoreConfigProvider): LinkedHashMap<String, String> {
    val imageContentMaps = LinkedHashMap<String, String>()
    var postIndex = 0
    for (imgElement: Element in this) {
        // Index 0 gives PRIME-mIMG000 and index 12 gives PRIME-mIMG012; past 999 the number widens
        // to four digits.
        val postImgPlaceholder = "PRIME-mIMG%03d".format(Locale.ENGLISH, postIndex)
        var url = imgElement.absUrl("src")

        /**
         * some of the image has raw src e.g. : <img src="" url=" folder path/image.jpg" />
         * so we need to extract the url and reformat it to Cloudinary link.
         */
        if (url.isEmpty()) {
            // Reads the url attribute from the serialized tag: url=" folder path/image.jpg" trims
            // to folder path/image.jpg and then becomes folder/path/image.jpg.
            val rawSrc = imgElement.toString()
            url = rawSrc.substringAfter("url=\"", "")
                    .substringBefore("\"")
                    .trim()
                    .replace(" ", "/")

            // GIF urls are kept as found; other urls are rebuilt by the store config provider with
            // an empty folder and the whole extracted path as the image name.
            if (url.isNotEmpty() && url.isGifExtension(context).not())
                url = storeConfigProvider.completeSlideCloudinaryImageUrl(folder = "", imageName = url)
        } else {
            if (url.isGifExtension(context).not())
                url = storeConfigProvider.completeExistingSlideCloudinaryImageUrl(imageUrl = url)
        }

        imageContentMaps[postImgPlaceholder] = url

        //replace whole img tag with plain text (placeholder in this case)
        val imageTextNode = TextNode(postImgPlaceholder)
        // The loop is not disturbed, because the Elements list is separate from the tree that this
        // call modifies.
        imgElement.replaceWith(imageTextNode)
        postIndex += 1
    }

    return imageContentMaps
}

fun Elements.replaceYoutubeWithPlaceHolder(): HashMap<String, Pair<String, String>> {
    val youtubeContentMaps = HashMap<String, Pair<String, String>>()
    var postIndex = 0
    for (youtubeElement: Element in this) {
        val postYoutubePlaceholder = "PRIME-mYOU%03d".format(Locale.ENGLISH, postIndex)
        // An iframe yields an empty thumbnail and its raw src, while a span yields the img inside
        // its first link plus that link's absolute href, or two empty strings when it holds no
        // link.
        val youtubeContent: Pair<String, String> = if (youtubeElement.tag().name == "iframe") {
            val url = youtubeElement.attr("src")
            Pair("", url)
        } else {
            val childElements = youtubeElement.select("a")?.first()
            childElements?.let {
                val imgUrl = it.select("img")?.first()?.absUrl("src") ?: ""
                val playButtonUrl = it.absUrl("href")
                Pair(imgUrl, playButtonUrl)
            } ?: Pair("", "")

        }

        youtubeContentMaps[postYoutubePlaceholder] = youtubeContent

        //replace whole iframe or span with plain text (placeholder in this case)
        val youtubeTextNode = TextNode(postYoutubePlaceholder)
        youtubeElement.replaceWith(youtubeTextNode)
        postIndex += 1
    }

    return youtubeContentMaps
}
