/*
 * Dagger module that builds the home screen's list layout managers and spacing decorations, each
 * from the activity-qualified context. None of the provide methods has a scope annotation.
 */
package tech.valteno.tops.v2.home

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.base.decoration.AppBarSpacesItemDecoration
import tech.valteno.tops.di.qualifier.ActivityContext
import tech.valteno.tops.home.controller.decoration.HomeSpacesItemDecoration

@Module
class HomeModule {

    @Provides
    fun provideAppbarLayoutManager(@ActivityContext context: Context) = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    @Provides
    fun provideHomeLayoutManager(@ActivityContext context: Context): GridLayoutManager {
        // Three columns stacked vertically and not reversed, so items fill rows of three from the
        // top.
        return GridLayoutManager(
            context,
            3,
            GridLayoutManager.VERTICAL,
            false
        )
    }

    @Provides
    fun provideAppbarItemDecoration(@ActivityContext context: Context) =
        AppBarSpacesItemDecoration(context, R.dimen.spaces_appbar)

    /**
     * Home grid spacing uses the spaces_new_home dimension, separate from the app bar's
     * spaces_appbar.
     */
    @Provides
    fun provideHomeSpacesItemDecoration(@ActivityContext context: Context) =
        HomeSpacesItemDecoration(context, R.dimen.spaces_new_home)

}
