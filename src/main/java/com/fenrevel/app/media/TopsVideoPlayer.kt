/*
 * Contract for a video player bound to a PlayerView: initialize it first, then prepare, pause,
 * restart or stop it.
 */
package com.fenrevel.app.media

import androidx.media3.common.Player
import androidx.media3.ui.PlayerView

interface TopsVideoPlayer {
    fun initializePlayer(playerView: PlayerView)
    fun prepare(media: String, repeatMode: Int = Player.REPEAT_MODE_OFF)
    fun stop()
    fun pause()
    fun restart()
}
