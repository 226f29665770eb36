/*
 * Plays a muted, looping video in a bound row and ties the player's life to that row. bind stores
 * the binding, so initializeVideoPlayer can attach a new ExoPlayer to the subclass's PlayerView.
 * Window attach and detach only toggle playWhenReady. unbind releases the player and forgets the
 * binding.
 */
package tech.valteno.tops.base.epoxy

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBinding

/**
 * A view-binding model that can play a video in the [PlayerView] its subclass names: muted and
 * looping, started by [initializeVideoPlayer] during bind, paused while the row is out of the window
 * and released when the row is unbound.
 */
abstract class EpoxyVideoBindingModelWithHolder<T : ViewBinding> : EpoxyViewBindingModelWithHolder<T>() {

    private var boundBinding: T? = null
    private var player: ExoPlayer? = null

    abstract fun getPlayerView(binding: T): PlayerView

    protected fun initializeVideoPlayer(context: Context, videoUrl: String) {
        boundBinding?.let { initializeVideoPlayer(it, context, videoUrl) }
    }

    /**
     * Any earlier player is released first, so a second call never leaves the old player running.
     */
    protected fun initializeVideoPlayer(binding: T, context: Context, videoUrl: String) {
        releasePlayer()
        boundBinding = binding
        val exoPlayer = ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(videoUrl))
            repeatMode = Player.REPEAT_MODE_ALL
            volume = 0f
            playWhenReady = true
            prepare()
        }
        getPlayerView(binding).player = exoPlayer
        player = exoPlayer
    }

    override fun bind(holder: EpoxyViewBindingHolder) {
        // The binding is stored before super.bind, so the context-only initializeVideoPlayer has
        // one while the subclass binds.
        boundBinding = bindingOf(holder)
        super.bind(holder)
    }

    override fun unbind(holder: EpoxyViewBindingHolder) {
        super.unbind(holder)
        // This runs before boundBinding is cleared, because releasePlayer needs the binding to
        // detach the player from its view.
        releasePlayer()
        boundBinding = null
    }

    override fun onViewAttachedToWindow(holder: EpoxyViewBindingHolder) {
        super.onViewAttachedToWindow(holder)
        player?.playWhenReady = true
    }

    override fun onViewDetachedFromWindow(holder: EpoxyViewBindingHolder) {
        super.onViewDetachedFromWindow(holder)
        player?.playWhenReady = false
    }

    private fun releasePlayer() {
        boundBinding?.let { getPlayerView(it).player = null }
        player?.release()
        player = null
    }
}
