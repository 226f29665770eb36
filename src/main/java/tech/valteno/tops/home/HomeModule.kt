/*
 * Builds home screen layout managers on the activity-qualified Context, plus spacing decorations
 * whose gaps come from dimension resources.
 */
package tech.valteno.tops.home

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.base.decoration.AppBarSpacesItemDecoration
import tech.valteno.tops.di.qualifier.ActivityContext
import tech.valteno.tops.home.controller.decoration.HomeSpacesItemDecoration

/**
 * Layout managers and decorations of the home screen's app bar list and body grid. Unscoped, so
 * each injection gets a new instance.
 */
@Module
class HomeModule {

    @Provides
    fun provideAppbarLayoutManager(@ActivityContext context: Context) =
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    /**
     * Three spans per row, laid out top to bottom and not reversed; items with span size 1 fill
     * each row three at a time.
     */
    @Provides
    fun provideHomeLayoutManager(@ActivityContext context: Context) =
        GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)

    @Provides
    fun provideAppbarItemDecoration(@ActivityContext context: Context) =
        AppBarSpacesItemDecoration(context, R.dimen.spaces_appbar)

    /**
     * Reads the home spacing dimension; the app bar decoration above uses its own dimension.
     */
    @Provides
    fun provideHomeSpacesItemDecoration(@ActivityContext context: Context) =
        HomeSpacesItemDecoration(context, R.dimen.spaces_new_home)
}
