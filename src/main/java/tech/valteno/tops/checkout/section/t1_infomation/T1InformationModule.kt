/*
 * Dagger module for the T1 information list. It provides a DividerItemDecoration using
 * R.drawable.divider_checkout and a vertical, non-reversed LinearLayoutManager, both built on the
 * @ActivityContext context. The providers carry no scope, so each injection gets a new instance.
 */
package tech.valteno.tops.checkout.section.t1_infomation

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.base.decoration.DividerItemDecoration
import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class T1InformationModule {

    @Provides
    fun provideItemDecoration(@ActivityContext context: Context): DividerItemDecoration {
        return DividerItemDecoration(context, R.drawable.divider_checkout)
    }

    @Provides
    fun provideLayoutManager(@ActivityContext context: Context): LinearLayoutManager {
        return LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
    }
}
