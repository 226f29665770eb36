/*
 * A Dagger module that binds MainActivity as both the Activity and the @ActivityContext Context,
 * then gets the SearchManager from that context.
 */
package tech.valteno.tops

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import dagger.Module
import dagger.Provides
import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class MainModule {
    /**
     * The context comes from provideContext below, so this SearchManager belongs to the activity.
     */
    @Provides
    fun provideSearchManager(
        @ActivityContext context: Context
    ) : SearchManager = context.getSystemService(Context.SEARCH_SERVICE) as SearchManager

    @Provides
    fun provideActivity(
        mainActivity: MainActivity
    ) : Activity = mainActivity

    @Provides
    @ActivityContext
    fun provideContext(
        mainActivity: MainActivity
    ) : Context = mainActivity
}
