/*
 * Implements TopsVideoPlayer with one ExoPlayer held in a nullable field, built by
 * initializePlayer and released by stop. Call initializePlayer first. Before that, and after stop,
 * pause, prepare and restart do nothing because each one goes through player?.
 */
package com.fenrevel.app.media.imp

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.fenrevel.app.media.TopsVideoPlayer
import javax.inject.Inject
import tech.valteno.tops.base.annotation.ExcludeFromJacocoGeneratedReport
import tech.valteno.tops.di.qualifier.ApplicationContext

@ExcludeFromJacocoGeneratedReport
class TopsVideoPlayerImp @Inject constructor(
    @ApplicationContext private val context: Context
) :
    TopsVideoPlayer {
    private var player: ExoPlayer? = null

    /**
     * Setting the field to null after release makes later calls do nothing and lets
     * initializePlayer build a new player.
     */
    private fun releasePlayer() {
        player?.release()
        player = null
    }

    @OptIn(UnstableApi::class)
    override fun initializePlayer(playerView: PlayerView) {
        // On SDK 23 or lower no player is created, so every other call does nothing.
        if (Util.SDK_INT > 23) {
            player = ExoPlayer.Builder(context).build()
            playerView.player = player
        }

    }

    override fun pause() {
        player?.pause()
    }

    override fun prepare(media: String, repeatMode: Int) {
        val mediaItem = MediaItem.fromUri(media)
        player?.apply {
            // Loads the media muted and paused at item 0, position 0, so playback starts only when
            // restart is called.
            volume = 0f
            setMediaItems(listOf(mediaItem), 0, 0L)
            pause()
            this.repeatMode = repeatMode
            prepare()
        }
    }

    override fun restart() {
        player?.apply {
            seekTo(0)
            play()
        }
    }

    @OptIn(UnstableApi::class)
    override fun stop() {
        // Uses the same SDK check as initializePlayer, so release runs only where a player could
        // have been built.
        if (Util.SDK_INT > 23) {
            player?.stop()
            releasePlayer()
        }
    }

    companion object {
        const val VIDEO_TYPE: String = "video"
    }
}
