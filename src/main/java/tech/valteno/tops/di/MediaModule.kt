/*
 * Maps requests for TopsVideoPlayer to TopsVideoPlayerImp; @Reusable lets Dagger cache an instance
 * without promising a single one.
 */
package tech.valteno.tops.di

import com.fenrevel.app.media.TopsVideoPlayer
import com.fenrevel.app.media.imp.TopsVideoPlayerImp

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
interface MediaModule {
    @Binds
    @Reusable
    fun bindsTopsVideoPlayerImp(
        topsVideoPlayerImp: TopsVideoPlayerImp
    ): TopsVideoPlayer
}
