/*
 * Binds a YouTube player view to cue the video and start time from topsYouTubePlayerInfo. The
 * view's tag carries state across binds as a pair of the current listener and, once the player has
 * reported ready, the player itself. Each bind removes the previous listener and cues at once if a
 * ready player is stored. It then registers a fresh listener whose onReady cues the video and
 * stores itself with the player. Both lateinit attributes must be set before bind.
 */
package tech.valteno.tops.base.epoxy.model

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.model.TopsYouTubePlayerInfo
import tech.valteno.tops.databinding.ViewDescriptionVideoBinding
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.view_description_video)
abstract class DescriptionVideoModel :
    EpoxyViewBindingModelWithHolder<ViewDescriptionVideoBinding>() {

    @EpoxyAttribute
    lateinit var lifecycle: Lifecycle

    @EpoxyAttribute
    lateinit var topsYouTubePlayerInfo: TopsYouTubePlayerInfo


    override fun ViewDescriptionVideoBinding.bind(context: Context) {
        // The player view is registered as an observer of the given lifecycle so it follows that
        // lifecycle's events.
        lifecycle.addObserver(videoPlayer)

        // A recycled view still carries the listener of its previous bind and, once ready, its player.
        val previous = videoPlayer.tag as? Pair<*, *>
        (previous?.first as? YouTubePlayerListener)?.let { videoPlayer.removeYouTubePlayerListener(it) }
        // On a first bind the tag is empty, so readyPlayer is null and cueing waits for onReady.
        val readyPlayer = previous?.second as? YouTubePlayer
        // cueVideo loads the video at timeToStart without starting playback.
        readyPlayer?.cueVideo(topsYouTubePlayerInfo.id, topsYouTubePlayerInfo.timeToStart)

        // Among the callbacks, only onReady drives the player. Every other callback just logs its value.
        val listener = object : YouTubePlayerListener {
            override fun onApiChange(youTubePlayer: YouTubePlayer) {
                Timber.i("info $youTubePlayer")
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                Timber.i("info $youTubePlayer $second")
            }

            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                Timber.i("info $youTubePlayer $error")
            }

            override fun onPlaybackQualityChange(
                youTubePlayer: YouTubePlayer,
                playbackQuality: PlayerConstants.PlaybackQuality
            ) {
                Timber.i("info $youTubePlayer $playbackQuality")
            }

            override fun onPlaybackRateChange(
                youTubePlayer: YouTubePlayer,
                playbackRate: PlayerConstants.PlaybackRate
            ) {
                Timber.i("info $youTubePlayer $playbackRate")
            }

            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.cueVideo(
                    topsYouTubePlayerInfo.id,
                    topsYouTubePlayerInfo.timeToStart
                )
                // Overwrites the pair set at the end of bind, replacing a possibly null player
                // with the one that is now ready.
                videoPlayer.tag = this to youTubePlayer
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                Timber.i("info $youTubePlayer $state")
            }

            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
                Timber.i("info $youTubePlayer $duration")
            }

            override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
                Timber.i("info $youTubePlayer $videoId")
            }

            override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
                Timber.i("info $youTubePlayer $loadedFraction")
            }

        }
        videoPlayer.addYouTubePlayerListener(listener)
        // Carrying readyPlayer forward keeps the ready player available to the next rebind even if
        // this listener's onReady is not called.
        videoPlayer.tag = listener to readyPlayer


    }


}
