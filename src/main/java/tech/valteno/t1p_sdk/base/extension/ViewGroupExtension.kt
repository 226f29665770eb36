/*
 * Fills a ViewGroup from an HTML description. The first paragraph goes into a larger primary
 * TextView, and the rest is split around each image into smaller secondary TextViews with image
 * views between them. Jsoup parses the HTML, and extractImages swaps every img element for a
 * placeholder text node and records its URL in document order. bindPDPADescription then cuts the
 * serialized document at each placeholder. Text reaches each TextView through appendTextViewHTML,
 * which appends it later in a coroutine, so the views are already added by the time their text
 * arrives.
 */
package tech.valteno.t1p_sdk.base.extension

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.TextNode
import org.jsoup.select.Elements
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.base.view.LargestSizeFrameLayout

/**
 * The HTML is converted now, but the trimmed text is appended in a main-dispatcher coroutine after
 * a copy is made on the IO dispatcher, so the append happens after this call returns.
 */
private fun appendTextViewHTML(textView: TextView, html: String) {
    val spanned = Html.fromHtml(html)
    GlobalScope.launch(Dispatchers.Main) {
        val sequence = createStringSpan(spanned)
        textView.append(sequence.trim())
    }
}

private suspend fun createStringSpan(sequence: Spanned): SpannableStringBuilder =
    withContext(Dispatchers.IO) {
        SpannableStringBuilder(sequence)
    }

fun ViewGroup.bindPDPADescription(
    context: Context,
    description: String
) {
    // Clears views from an earlier binding so repeated calls do not stack content.
    if (childCount > 0) removeAllViews()
    var isLastElementImageType = false
    val resultHtml = Jsoup.parse(description)
    val imageElements = resultHtml.selectImages()
    val imageUrlMap =
        imageElements?.extractImages() ?: linkedMapOf()
    // Serialized only after extractImages has replaced the img tags, so this string holds the
    // placeholders instead of the tags.
    var clonedDescription = resultHtml.toString()
    var tv = context.createPrimaryTextView()
    // The first paragraph is shown on its own and cut out of the remaining text so it is not shown
    // twice.
    resultHtml.select("P").first()?.let {
        appendTextViewHTML(tv, it.toString())
        addView(tv)
        clonedDescription = clonedDescription.replace(it.toString(), "")
    }
    tv = context.createSecondaryTextView()
    // One pass per recorded image; each pass handles the earliest placeholder still left in
    // clonedDescription.
    repeat(imageUrlMap.size) {
        // Image placeholders look like "PRIME-mIMG000", 13 characters long.
        val index =
            clonedDescription.indexOf("PRIME")
        if (index < 0) return@repeat
        val placeHolderToReplace = clonedDescription.substring(
            startIndex = index,
            endIndex = index + 13
        )

        // After an image, a fresh TextView is started so the following text sits below it;
        // otherwise text before successive placeholders keeps building up in the same view.
        if (isLastElementImageType) {
            tv = context.createSecondaryTextView()
            isLastElementImageType = false
        }
        clonedDescription.substring(
            startIndex = 0, endIndex = index
        ).ifEmpty { null }?.let {
            appendTextViewHTML(tv, it)
        }

        if (placeHolderToReplace.contains(
                "IMG",
                ignoreCase = true
            )
        ) {
            // The text view goes in before the image so preceding text appears above it; if there
            // is no URL for the key, neither view is added yet.
            if (imageUrlMap[placeHolderToReplace] != null) {
                addView(tv)
                addView(
                    context.createImageLayout(
                        placeHolderString = placeHolderToReplace,
                        imageUrlMap = imageUrlMap
                    )
                )
                isLastElementImageType = true
            }
        }
        // Drops everything up to and including the placeholder: "ab PRIME-mIMG000 cd" with index 3
        // leaves " cd".
        clonedDescription = clonedDescription.replace(
            oldValue = clonedDescription.substring(
                startIndex = 0,
                endIndex = index + placeHolderToReplace.length
            ),
            newValue = ""
        )
    }

    // Leftover text after a trailing image needs a new view below it; otherwise it joins the
    // current view, which is only added here.
    if (isLastElementImageType) {
        addView(
            context.createSecondaryTextView().apply {
                appendTextViewHTML(this, clonedDescription)
            })
    } else {
        appendTextViewHTML(tv, clonedDescription)
        addView(tv)
    }
}

private fun Context.createImageLayout(
    placeHolderString: String,
    imageUrlMap: Map<String, CharSequence>
): FrameLayout {
    // A missing key yields an empty string, which is still handed to Glide.
    val imageUrl: String =
        imageUrlMap[placeHolderString] as String? ?: ""
    val imageView = ImageView(this).apply {
        adjustViewBounds = true
        loadImage(
            context = this@createImageLayout,
            source = imageUrl
        )
    }
    return LargestSizeFrameLayout(this)
        .apply { addView(imageView) }
}

private fun Document.selectImages(): Elements? =
    select("img")

private fun Context.createSecondaryTextView(): TextView =
    AppCompatTextView(this).apply {
        layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        movementMethod = LinkMovementMethod.getInstance()
        typeface = ResourcesCompat.getFont(this@createSecondaryTextView, R.font.t1)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        setTextColor(
            ContextCompat.getColor(this@createSecondaryTextView, R.color.t1pTextColorSecondary)
        )
    }

/**
 * Same as the secondary view except for 16 sp and the primary text colour; LinkMovementMethod
 * makes links in the text tappable.
 */
private fun Context.createPrimaryTextView(): TextView =
    AppCompatTextView(this).apply {
        layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        movementMethod = LinkMovementMethod.getInstance()
        typeface = ResourcesCompat.getFont(this@createPrimaryTextView, R.font.t1)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        setTextColor(
            ContextCompat.getColor(this@createPrimaryTextView, R.color.t1pTextColorPrimary)
        )
    }

private fun ImageView.loadImage(
    context: Context,
    source: String
) {
    Glide.with(context)
        .load(source)
        .into(this)
}

/**
 * Placeholder keys are "PRIME-mIMG" plus the zero-padded index: 0 gives "PRIME-mIMG000" and 12
 * gives "PRIME-mIMG012". Locale.ENGLISH keeps the digits ASCII, and the LinkedHashMap keeps
 * document order.
 */
private fun Elements.extractImages(): LinkedHashMap<String, CharSequence> {
    val res = linkedMapOf<String, CharSequence>()
    onEachIndexed { index, img ->
        with("PRIME-mIMG" + String.format(
            Locale.ENGLISH,
            "%03d",
            index
        )) {
            // absUrl is empty when src is absent or cannot be made absolute. In that case the
            // value after url=" up to the next quote is used, trimmed and with spaces turned into
            // slashes, so url=" a b " gives "a/b".
            var src: CharSequence = img.absUrl("src")
            if (src.isEmpty()) {
                src = img.toString().substringAfter("url=\"").substringBefore("\"")
                    .trim().replace(" ", "/")
            }
            res[this] = src
            // Replace image tag with a place holder string.
            img.replaceWith(TextNode(this))
        }
    }
    return res
}
