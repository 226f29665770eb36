/*
 * Renders an HTML string as an Epoxy list item. Inline images are loaded through a Glide-backed
 * image getter sized to the emoji dimension, and each link becomes a clickable span that pushes
 * its URL onto a relay. bind parses the HTML at once, then a main-dispatcher coroutine passes the
 * parsed text to createStringSpan. That function copies it on the IO dispatcher and calls
 * createClickableLink for every URLSpan, and the trimmed result is set back on the main thread.
 */
package tech.valteno.tops.base.epoxy.model

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import com.jakewharton.rxrelay3.Relay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.imagegetter.GlideImageGetter
import tech.valteno.tops.base.relay.LaunchUrlRelay
import tech.valteno.tops.databinding.ViewDescriptionTextBinding

@EpoxyModelClass(layout = R.layout.view_description_text)
abstract class DescriptionTextModel : EpoxyViewBindingModelWithHolder<ViewDescriptionTextBinding>() {

    @EpoxyAttribute
    lateinit var text: String

    @EpoxyAttribute
    lateinit var launchUrlRelay: Relay<LaunchUrlRelay>

    override fun ViewDescriptionTextBinding.bind(context: Context) {
        // ClickableSpan.onClick only fires on taps when the view has LinkMovementMethod; without
        // it the spans render but ignore touches.
        textView.movementMethod = LinkMovementMethod.getInstance()
        val glide = Glide.with(context)
        // The emoji size is read once per bind and handed to the image getter along with the view
        // it draws into.
        val emojiSize = context.resources.getDimensionPixelSize(R.dimen.emoji_size)
        // With a null tag handler, tags that Html does not know are skipped and only their inner
        // text is kept.
        val spannedHtmlString = Html.fromHtml(
            text,
            GlideImageGetter(
                context,
                glide,
                textView,
                true,
                emojiSize
            ),
            null
        )
        GlobalScope.launch(Dispatchers.Main) {
            // Link spans are rebuilt on the IO dispatcher, then set on the main thread
            val stringBuilder = createStringSpan(spannedHtmlString, launchUrlRelay)
            // trim drops the blank lines Html adds after block tags, e.g. "<p>Hi</p>" parses to
            // "Hi" plus trailing newlines and ends as "Hi"; the builder's subSequence keeps the
            // spans.
            textView.text = stringBuilder.trim()
        }
    }

    /**
     * Runs on the IO dispatcher and returns the rewritten copy; the caller resumes on its own
     * dispatcher afterwards.
     */
    private suspend fun createStringSpan(
        sequence: Spanned,
        launchUrlRelay: Relay<LaunchUrlRelay>
    ): SpannableStringBuilder = withContext(Dispatchers.IO) {
        val strBuilder = SpannableStringBuilder(sequence)
        // getSpans returns an array snapshot, so replacing spans inside the loop does not disturb
        // the iteration.
        val spans = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        spans.forEach {
            createClickableLink(strBuilder, it, launchUrlRelay)
        }
        strBuilder
    }

    internal fun createClickableLink(
        strBuilder: SpannableStringBuilder,
        span: URLSpan,
        launchUrlRelay: Relay<LaunchUrlRelay>
    ) {
        // Range and flags must be read before removeSpan, since a removed span no longer has a
        // start or end in the builder.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                // The URL comes from the original span captured here, so clicks still emit it
                // after that span is removed.
                launchUrlRelay.accept(
                    LaunchUrlRelay(span.url)
                )
            }
        }
        // The clickable span takes the same range and flags, e.g. a link on characters 5 to 12
        // stays clickable on exactly 5 to 12.
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }
}
