/*
 * Dagger module that builds, from the @ActivityContext Context, a vertical, non-reversed
 * LinearLayoutManager and a SpacesItemDecoration sized by R.dimen.spaces_your_order_list; having
 * no scope annotation, each injection gets a new instance.
 */
package tech.valteno.tops.debug_info

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.base.decoration.SpacesItemDecoration
import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class DebugInfoModule {
    @Provides
    fun provideLayoutManager(@ActivityContext context: Context): LinearLayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }


    @Provides
    fun provideItemDecoration(@ActivityContext context: Context): SpacesItemDecoration {
        return SpacesItemDecoration(context, R.dimen.spaces_your_order_list)

    }

}
