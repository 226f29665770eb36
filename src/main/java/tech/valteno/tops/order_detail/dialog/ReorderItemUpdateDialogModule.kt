/*
 * Supplies Dagger with the spacing decoration and the layout manager for the reorder dialog's
 * list, both built from the activity context.
 */
package tech.valteno.tops.order_detail.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.VERTICAL
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.base.decoration.SpacesItemDecoration
import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class ReorderItemUpdateDialogModule {

    @Provides
    fun provideItemDecoration(@ActivityContext context: Context) = SpacesItemDecoration(
        context,
        R.dimen.spaces_vertical_cart_item
    )

    /**
     * Lays items out top to bottom in one column; the false argument keeps the first item at the
     * top instead of reversing the order.
     */
    @Provides
    fun provideLayoutManager(@ActivityContext context: Context) =  LinearLayoutManager(context, VERTICAL, false)
}
