/*
 * Renders an HTML description as a list of Epoxy models inside a carousel held in an inflated
 * binding. bindDescription installs a model build that parses the HTML with jsoup and swaps images
 * and YouTube embeds for placeholder keys. It then cuts the HTML at each key into text, image and
 * video models in document order, and every text model shares the given launchUrlRelay. Child view
 * state is saved in this view's own Bundle keyed by child id, and the children are kept out of the
 * normal hierarchy freeze and thaw.
 */
package tech.valteno.tops.base.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.ModelCollector
import com.jakewharton.rxrelay3.Relay

import org.jsoup.parser.ParseSettings
import org.jsoup.parser.Parser

import tech.valteno.tops.base.BundleSavedState
import tech.valteno.tops.base.epoxy.model.DescriptionImageModel_
import tech.valteno.tops.base.epoxy.model.DescriptionTextModel_
import tech.valteno.tops.base.epoxy.model.DescriptionVideoModel_
import tech.valteno.tops.base.extension.imageInPost
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.base.extension.getYoutubeID
import tech.valteno.tops.base.extension.youtubeInPost
import tech.valteno.tops.base.extension.replaceImageWithPlaceHolder
import tech.valteno.tops.base.extension.replaceYoutubeWithPlaceHolder
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.relay.LaunchUrlRelay
import tech.valteno.tops.databinding.ViewDescriptionLayoutBinding

class DescriptionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Lazy, so the layout is inflated and attached as a child only on first access; until then
     * there are no children to save or restore.
     */
    private val binding: ViewDescriptionLayoutBinding by lazy {
        inflateBinding(this)
    }

    companion object {

        private val TAG = DescriptionLayout::class.java.simpleName

        private fun buildDescriptionModels(
            description: String,
            context: Context,
            storeConfigProvider: StoreConfigProvider,
            descriptionLayout: DescriptionLayout,
            launchUrlRelay: Relay<LaunchUrlRelay>,
            lifecycle: Lifecycle,
            controller: EpoxyController
        ) {

            val jsoupParser = Parser.htmlParser()
            // ParseSettings(true, true) keeps tag and attribute name case as written instead of
            // lowercasing them.
            jsoupParser.settings(ParseSettings(true, true))
            val document = jsoupParser.parseInput(description, "")

            val image = document.imageInPost
            // A null from imageInPost or youtubeInPost gives an empty map; with both empty the
            // loop runs zero times and the whole HTML becomes one text model.
            val mapImage = image?.run {
                replaceImageWithPlaceHolder(context, storeConfigProvider)
            } ?: mapOf()
            val youtube = document.youtubeInPost
            val mapVideo = youtube?.run {
                replaceYoutubeWithPlaceHolder()
            } ?: mapOf()

            // The loop below searches this serialized HTML for the placeholder keys that are in
            // the two maps.
            var htmlStr = document.toString()
            var tempSpannedString = ""
            var isTextViewAdded = false

            // Each placeholder is a 13-character key starting with "PRIME"
            for (i in 0 until (mapImage.size + mapVideo.size)) {
                // Each pass picks the earliest key still present across both maps, and the loop
                // ends early once none is found. Example: with an image key at index 40 and a
                // video key at 10, the video is handled first.
                val indexSuffix = (mapImage.keys + mapVideo.keys).map { htmlStr.indexOf(it) }
                    .filter { it >= 0 }.minOrNull() ?: break

                // The buffer is reset only after a text model was emitted, so text before a key
                // that produced no model carries over into the next chunk.
                if (isTextViewAdded) {
                    isTextViewAdded = false
                    tempSpannedString = ""
                }

                val prefixStr = htmlStr.take(indexSuffix).trim()
                if (prefixStr.isNotEmpty()) tempSpannedString += prefixStr

                // The key is taken as the 13 characters starting at the match, per the fixed key
                // length noted above.
                val key = htmlStr.substring(indexSuffix, indexSuffix + 13)

                // The type is chosen by substring, ignoring case: a key containing IMG is an
                // image, otherwise one containing YOU is a video. A key matching neither only adds
                // its prefix text to the buffer.
                if (key.contains("IMG", true)) {
                    if (mapImage[key] != null) {
                        // The text gathered before this image is emitted with id ("text", i) even
                        // when it is empty, so the image follows its preceding text.
                        descriptionLayout.addKeyedTextModel(
                            controller,
                            launchUrlRelay,
                            tempSpannedString,
                            i
                        )
                        isTextViewAdded = true
                        mapImage[key]?.let {
                            DescriptionImageModel_().id("image", i.toString()).imageUrl(it)
                                .addTo(controller)
                        }
                    }
                } else if (key.contains("YOU", true)) {
                    // Only the second component of the video entry is used, as the URL. A URL with
                    // no YouTube id still emits the preceding text but no video model.
                    mapVideo[key]?.let { (_, url) ->

                        descriptionLayout.addKeyedTextModel(
                            controller,
                            launchUrlRelay,
                            tempSpannedString,
                            i
                        )
                        isTextViewAdded = true
                        url.getYoutubeID?.let {
                            DescriptionVideoModel_().id("video", i.toString())
                                .topsYouTubePlayerInfo(it).lifecycle(lifecycle).addTo(controller)
                        }
                    }
                }
                // Everything up to and including the key is dropped; replace removes every
                // occurrence of that prefix, and trim clears whitespace before the next search.
                // Example: a key at index 8 removes the first 21 characters.
                val removedPrev = htmlStr.take(indexSuffix + 13)
                htmlStr = htmlStr.replace(removedPrev, "").trim()
            }

            // The final model holds the HTML after the last key. If the last key emitted a text
            // model, only that tail is shown; otherwise the unemitted buffer is put in front of
            // it.
            descriptionLayout.addTextModel(
                controller,
                launchUrlRelay,
                tempSpannedString,
                htmlStr,
                isTextViewAdded
            )
        }

        private fun inflateBinding(viewGroup: ViewGroup): ViewDescriptionLayoutBinding {
            return ViewDescriptionLayoutBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, true
            )
        }
    }

    private fun addTextModel(
        controller: ModelCollector,
        launchUrlRelay: Relay<LaunchUrlRelay>,
        tempSpannedString: String,
        afterStr: String,
        isTextViewAdded: Boolean
    ) {
        // This is the single trailing text model of each build, with the fixed id "text"; the
        // keyed text models use ("text", i) instead.
        controller.add(
            DescriptionTextModel_().id(
                "text"
            )
                .text(if (isTextViewAdded) afterStr else (tempSpannedString + afterStr))
                .launchUrlRelay(launchUrlRelay)
        )
    }

    private fun addKeyedTextModel(
        controller: ModelCollector,
        launchUrlRelay: Relay<LaunchUrlRelay>,
        text: String,
        key: Int
    ) {
        controller.add(
            DescriptionTextModel_().id("text", key.toString())
                .text(text)
                .launchUrlRelay(launchUrlRelay)
        )
    }

    fun bindDescription(
        context: Context,
        description: String,
        storeConfigProvider: StoreConfigProvider,
        launchUrlRelay: Relay<LaunchUrlRelay>,
        lifecycle: Lifecycle
    ) {
        binding.carousel.apply {
            setPaddingDp(0)
            // withModels installs a controller whose build runs buildDescriptionModels, passing
            // that controller as the target the models are added to.
            withModels {
                buildDescriptionModels(
                    description,
                    context,
                    storeConfigProvider,
                    this@DescriptionLayout,
                    launchUrlRelay,
                    lifecycle,
                    this
                )
            }
        }
    }

    /**
     * The children skip the shared container and are restored from this view's own bundle in
     * onRestoreInstanceState, so instances whose children share ids don't read each other's
     * entries.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is BundleSavedState) {

            super.onRestoreInstanceState(state.superState)
            // Expects the bundle written by onSaveInstanceState; the !! throws if the key is
            // missing.
            val childStates = state.bundle.getBundle("childrenStates")!!

            for (i in 0 until childCount) {
                val id = getChildAt(i).id
                // Children without an id (0) are skipped, matching how they were saved.
                if (id != 0) {
                    val key = id.toString()
                    if (childStates.containsKey(key)) {
                        val childState = childStates.getSparseParcelableArray<Parcelable>(key)
                        getChildAt(i).restoreHierarchyState(childState)
                    }
                }
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val childStates = Bundle()

        // Each child with an id stores its whole subtree state in its own SparseArray, under its
        // id as a string key.
        for (i in 0 until childCount) {
            val id = getChildAt(i).id
            if (id != 0) {
                val key = id.toString()
                val container = SparseArray<Parcelable>()
                getChildAt(i).saveHierarchyState(container)
                childStates.putSparseParcelableArray(key, container)
            }
        }

        val myState = Bundle()
        myState.putBundle("childrenStates", childStates)

        // A null super state is replaced by an empty Bundle before being wrapped.
        return BundleSavedState(superState ?: bundleOf())
            .apply {
                bundle = myState
            }
    }
}
