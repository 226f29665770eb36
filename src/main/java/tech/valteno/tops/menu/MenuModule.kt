/*
 * Dagger module that gives the menu list its vertical LinearLayoutManager and its spacing
 * decoration, both built from the activity-qualified context.
 */
package tech.valteno.tops.menu

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.Module
import dagger.Provides

import tech.valteno.tops.R
import tech.valteno.tops.di.qualifier.ActivityContext
import tech.valteno.tops.menu.controller.decoration.MenuSpacesItemDecoration

@Module
class MenuModule {

    @Provides
    fun provideLayoutManager(@ActivityContext context: Context): LinearLayoutManager =
        LinearLayoutManager(context, RecyclerView.VERTICAL, false)

    /**
     * Spacing comes from the R.dimen.spaces_menu resource, which is resolved against the supplied
     * activity context.
     */
    @Provides
    fun provideItemDecoration(@ActivityContext context: Context): MenuSpacesItemDecoration =
        MenuSpacesItemDecoration(
            context,
            R.dimen.spaces_menu
        )

}
