/*
 * Extension functions on ViewGroup that dim and disable a subtree, inflate layouts, run circular
 * reveal animations, and render an HTML description as a column of child views. bindDescription
 * parses the HTML with Jsoup and has helpers swap images and YouTube embeds for placeholder
 * strings. It then walks the serialized HTML from placeholder to placeholder, adding a TextView
 * for the text before each one, followed by an image frame or a YouTube player. appendTextViewHtml
 * turns each HTML chunk into spans, and a main-thread coroutine later swaps URL spans for
 * clickable spans that push the URL into a relay instead of opening it.
 */
package tech.valteno.tops.base.extension

import android.animation.Animator
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.IntegerRes
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.jakewharton.rxrelay3.Relay
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import tech.valteno.tops.R
import tech.valteno.tops.base.imagegetter.GlideImageGetter
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.relay.LaunchUrlRelay
import tech.valteno.tops.base.view.LargestSizeFrameLayout
import timber.log.Timber
import kotlin.math.hypot

/**
 * Sets 20% opacity and disables every descendant; the group's own enabled and clickable state is
 * left unchanged.
 */
fun ViewGroup.setViewInactive() {
    this.alpha = 0.2f
    this.disableAllChildrenViewsClick()
}

fun ViewGroup.setViewActive() {
    this.alpha = 1.0f
    this.enableAllChildrenViewsClick()
}

/**
 * Recurses depth-first, so nested groups at any depth are disabled too.
 */
fun ViewGroup.disableAllChildrenViewsClick() {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        child.isEnabled = false
        child.isClickable = false
        if (child is ViewGroup) {
            child.disableAllChildrenViewsClick()
        }
    }
}

/**
 * Forces every descendant to enabled and clickable, whatever its earlier state, so a view that was
 * deliberately disabled before setViewInactive comes back enabled.
 */
fun ViewGroup.enableAllChildrenViewsClick() {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        child.isEnabled = true
        child.isClickable = true
        if (child is ViewGroup) {
            child.enableAllChildrenViewsClick()
        }
    }
}

/**
 * With attachToRoot set to false, the inflated root gets layout params from this parent but is not
 * added to it; the caller must call addView.
 */
fun ViewGroup.inflate(layoutId: Int): View {
    return LayoutInflater.from(context).inflate(layoutId, this, false)
}

/**
 * Shrinks a circle centered at (endX, endY) from the view's width down to finalRadius. duration is
 * an integer resource id read at call time, not milliseconds; endColor is applied as the
 * background when the animation starts.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun ViewGroup.animateRevealHide(
    context: Context,
    finalRadius: Float,
    @ColorRes endColor: Int,
    endX: Int,
    endY: Int,
    @IntegerRes duration: Int,
    onAnimationEnd: () -> Unit
) {
    val anim =
        ViewAnimationUtils.createCircularReveal(this, endX, endY, this.width.toFloat(), finalRadius)
    anim.duration = context.resources.getInteger(duration).toLong()

    anim.addListener(object : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            this@animateRevealHide.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    endColor
                )
            )
        }

        override fun onAnimationEnd(animation: Animator) {
            onAnimationEnd.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {
            Timber.i("info $animation")
        }

        override fun onAnimationRepeat(animation: Animator) {
            Timber.i("info $animation")
        }
    })

    anim.start()
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun ViewGroup.animateRevealShow(
    context: Context,
    startRadius: Float,
    @ColorRes startColor: Int,
    startX: Int,
    startY: Int,
    @IntegerRes duration: Int,
    @IntegerRes delay: Int,
    onAnimationEnd: () -> Unit
) {
    // The end radius is the view's diagonal, for example 500 for a 300x400 view, which is the
    // farthest any point inside the view can be from a corner, so the circle ends up covering the
    // whole view.
    val anim = ViewAnimationUtils.createCircularReveal(
        this,
        startX,
        startY,
        startRadius,
        hypot(width.toDouble(), height.toDouble()).toFloat()
    )
    anim.duration = context.resources.getInteger(duration).toLong()
    // The delay is also an integer resource id. Until the delay ends the view keeps whatever
    // visibility it had before the call.
    anim.startDelay = context.resources.getInteger(delay).toLong()
    anim.interpolator = AccelerateDecelerateInterpolator()
    anim.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            this@animateRevealShow.visibility = View.VISIBLE
            this@animateRevealShow.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    startColor
                )
            )
        }

        override fun onAnimationEnd(animation: Animator) {
            // The view is made VISIBLE when the reveal starts, so it is seen while revealing.
            this@animateRevealShow.visibility = View.VISIBLE
            onAnimationEnd.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {
            Timber.i("info $animation")
        }

        override fun onAnimationRepeat(animation: Animator) {
            Timber.i("info $animation")
        }
    })
    anim.start()
}

/**
 * Rebuilds all children from description. lifecycle is optional; without it, no YouTube player is
 * registered as a lifecycle observer.
 */
fun ViewGroup.bindDescription(
    context: Context,
    description: String,
    storeConfigProvider: StoreConfigProvider,
    launchUrlRelay: Relay<LaunchUrlRelay>,
    lifecycle: Lifecycle? = null,
) {
    // Clears earlier children so that binding again does not stack duplicate content.
    if (childCount > 0) {
        removeAllViews()
    }

    val doc: Document = Jsoup.parse(description)
    // Maps each image placeholder string to its image URL; if imageInPost is null, the map is
    // empty.
    val imgMap: LinkedHashMap<String, String> =
        doc.imageInPost?.replaceImageWithPlaceHolder(context, storeConfigProvider)
            ?: LinkedHashMap()
    // Maps each YouTube placeholder to a (time, id) pair.
    val youMap: HashMap<String, Pair<String, String>> =
        doc.youtubeInPost?.replaceYoutubeWithPlaceHolder() ?: HashMap()

    // Upper bound on loop passes; a pass whose placeholder no longer appears in the text does
    // nothing.
    val placeHolderCount: Int = (imgMap.size + youMap.size)
    var fullString: String = doc.toString()
    var textView: TextView = createTextView(context)
    var isInsertedView = false

    // Split the HTML at each placeholder and insert the matching image or video view
    repeat(placeHolderCount) {
        // Picks the earliest remaining placeholder of either kind; for example, keys found at 120
        // and 40 give 40. If none is found, return@repeat skips only this pass.
        val indexInString: Int = (imgMap.keys + youMap.keys).map { fullString.indexOf(it) }
            .filter { it >= 0 }.minOrNull() ?: return@repeat
        // Every placeholder is taken to be exactly 13 characters long, so this substring is used
        // as the key into both maps.
        val placeHolderString: String =
            fullString.substring(indexInString, indexInString + 13)

        // The previous TextView is already attached after a media view, so text that follows needs
        // a new one.
        if (isInsertedView) {
            textView = createTextView(context)
            isInsertedView = false
        }

        // Text before the placeholder; an empty prefix, such as a placeholder at index 0, appends
        // nothing.
        val normalString: String? =
            fullString.substring(0, indexInString).let { if (it.isEmpty()) null else it }
        normalString?.let { appendTextViewHtml(context, textView, it, launchUrlRelay) }

        when {
            // The kind is chosen by a case-insensitive "IMG" or "YOU" in the placeholder, and IMG
            // is checked first.
            placeHolderString.contains("IMG", ignoreCase = true) -> {
                // If the key is missing, nothing is added and isInsertedView stays false, so the
                // same TextView keeps collecting text.
                imgMap[placeHolderString]?.let {
                    // The TextView is added before the media so the text appears above it.
                    this.addView(textView)
                    this.addView(createImageFrame(context, placeHolderString, imgMap))
                    isInsertedView = true
                }
            }
            placeHolderString.contains("YOU", ignoreCase = true) -> {
                youMap[placeHolderString]?.let {
                    val (time, id) = it
                    this.addView(textView)
                    // If no ID can be extracted, no player is added, but isInsertedView is still
                    // set, so the next text starts a new TextView.
                    id.getYoutubeID?.let { youtubeIdTime ->
                        val youTubePlayerView: YouTubePlayerView = YouTubePlayerView(context)
                        // Registers the player view for lifecycle events; with a null lifecycle
                        // nothing is registered.
                        lifecycle?.addObserver(youTubePlayerView)
                        youTubePlayerView.addYouTubePlayerListener(object :
                            YouTubePlayerListener {
                            override fun onApiChange(youTubePlayer: YouTubePlayer) {
                                timber.log.Timber.i("info $youTubePlayer")
                            }

                            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                                timber.log.Timber.i("info $youTubePlayer $second")
                            }

                            override fun onError(
                                youTubePlayer: YouTubePlayer,
                                error: PlayerConstants.PlayerError
                            ) {
                                timber.log.Timber.i("info $youTubePlayer $error")
                            }

                            override fun onPlaybackQualityChange(
                                youTubePlayer: YouTubePlayer,
                                playbackQuality: PlayerConstants.PlaybackQuality
                            ) {
                                timber.log.Timber.i("info $youTubePlayer $playbackQuality")
                            }

                            override fun onPlaybackRateChange(
                                youTubePlayer: YouTubePlayer,
                                playbackRate: PlayerConstants.PlaybackRate
                            ) {
                                timber.log.Timber.i("info $youTubePlayer $playbackRate")
                            }

                            override fun onReady(youTubePlayer: YouTubePlayer) {
                                // Cues the video to start at timeToStart without starting
                                // playback; the other callbacks only log.
                                youTubePlayer.cueVideo(youtubeIdTime.id, youtubeIdTime.timeToStart)
                            }

                            override fun onStateChange(
                                youTubePlayer: YouTubePlayer,
                                state: PlayerConstants.PlayerState
                            ) {
                                timber.log.Timber.i("info $youTubePlayer $state")
                            }

                            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
                                timber.log.Timber.i("info $youTubePlayer $duration")
                            }

                            override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
                                timber.log.Timber.i("info $youTubePlayer $videoId")
                            }

                            override fun onVideoLoadedFraction(
                                youTubePlayer: YouTubePlayer,
                                loadedFraction: Float
                            ) {
                                timber.log.Timber.i("info $youTubePlayer $loadedFraction")
                            }

                        })
                        this.addView(youTubePlayerView)
                    }
                    isInsertedView = true
                }
            }
        }

        // Drops the handled text plus the 13-character placeholder; for example, "abc" followed by
        // a placeholder removes 16 characters.
        val subStringContain: String = fullString.substring(0, indexInString + 13)
        fullString = fullString.replace(subStringContain, "")
    }

    // Trailing text after the last placeholder. If media came last, it goes into a new TextView;
    // otherwise it goes into the current TextView, which has not been added yet.
    if (isInsertedView) {
        val normal: TextView = createTextView(context)
        appendTextViewHtml(context, normal, fullString, launchUrlRelay)
        this.addView(normal)
    } else {
        appendTextViewHtml(context, textView, fullString, launchUrlRelay)
        this.addView(textView)
    }
}

/**
 * Converts the HTML synchronously, with Glide loading inline images at the emoji_size dimension.
 * The resulting spans are appended to the TextView only later, on the main dispatcher.
 */
private fun appendTextViewHtml(
    context: Context,
    textView: TextView,
    html: String,
    launchUrlRelay: Relay<LaunchUrlRelay>
) {
    val requestManager: RequestManager = Glide.with(context)
    val emojiSize = context.resources.getDimensionPixelSize(R.dimen.emoji_size)
    val imageGetter: GlideImageGetter =
        GlideImageGetter(context, requestManager, textView, true, emojiSize)
    @Suppress("DEPRECATION")
    val sequence: Spanned = Html.fromHtml(html, imageGetter, null)
    // The GlobalScope job is not tied to the view. Because append is used, several calls on one
    // TextView add their text in the order the jobs run. trim strips the leading and trailing
    // whitespace that fromHtml adds around blocks.
    GlobalScope.launch(Dispatchers.Main) {
        val strBuilder: SpannableStringBuilder = sequence.createStringSpan(launchUrlRelay)
        textView.append(strBuilder.trim())
    }
}

/**
 * A placeholder with no URL passes an empty string to loadUrlWithPlaceHolder.
 */
private fun createImageFrame(
    context: Context,
    placeHolderString: String,
    imageUrlMap: LinkedHashMap<String, String>
): FrameLayout {
    val imgUrl: String = imageUrlMap[placeHolderString] ?: ""
    val imageView: ImageView = ImageView(context).apply {
        // Lets the ImageView resize its bounds to keep the drawable's aspect ratio.
        this.adjustViewBounds = true
        this.loadUrlWithPlaceHolder(context, imgUrl)
    }
    return LargestSizeFrameLayout(context).apply {
        this.addView(imageView)
    }
}

/**
 * Creates a full-width, wrap-height TextView in the noto_serif font at 12 sp.
 */
private fun createTextView(context: Context): TextView {
    return AppCompatTextView(context).apply {
        this.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // LinkMovementMethod is needed for ClickableSpan.onClick to fire on a tap.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.typeface = ResourcesCompat.getFont(context, R.font.noto_serif)
        this.textSize = 12f
        this.setTextColor(ContextCompat.getColor(context, R.color.blackTextTitleNewDesign))
    }
}

/**
 * Copies the Spanned into a mutable builder so each URLSpan can be replaced.
 */
private suspend fun Spanned.createStringSpan(launchUrlRelay: Relay<LaunchUrlRelay>) = withContext(Dispatchers.Main) {
    val strBuilder: SpannableStringBuilder = SpannableStringBuilder(this@createStringSpan)
    // Collects URL spans over the whole text.
    val urls: Array<URLSpan> = strBuilder.getSpans(0, this@createStringSpan.length, URLSpan::class.java)
    urls.forEach {
        strBuilder.replaceUrlSpan(it, launchUrlRelay)
    }
    strBuilder
}

/**
 * The ClickableSpan covers the same range with the same flags as the URLSpan it replaces.
 */
private fun SpannableStringBuilder.replaceUrlSpan(
    urlSpan: URLSpan,
    launchUrlRelay: Relay<LaunchUrlRelay>
) {
    val start: Int = this.getSpanStart(urlSpan)
    val end: Int = this.getSpanEnd(urlSpan)
    val flags: Int = this.getSpanFlags(urlSpan)

    val clickable: ClickableSpan = object : ClickableSpan() {
        // On a tap, emits the link's URL as a LaunchUrlRelay event instead of opening it directly.
        override fun onClick(widget: View) {
            val url = urlSpan.url
            launchUrlRelay.accept(LaunchUrlRelay(url))
        }
    }

    this.setSpan(clickable, start, end, flags)
    // Removing the URLSpan stops its own click handling from running alongside the relay.
    this.removeSpan(urlSpan)
}
