/*
 * Dagger module that builds RecyclerView spacing decorations and a layout manager, each from the
 * activity-qualified context.
 */
package tech.valteno.tops.checkout

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.base.decoration.BottomSheetSpacesItemDecoration
import tech.valteno.tops.base.decoration.SpacesItemDecoration
import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class NewCheckoutModule {

    /**
     * There is no scope annotation, so Dagger builds a new decoration for each injection.
     */
    @Provides
    fun provideItemDecoration(@ActivityContext context: Context)=
        SpacesItemDecoration(context,R.dimen.spaces_checkout)

    /**
     * The orientation is vertical and the layout is not reversed, so items run from top to bottom.
     */
    @Provides
    fun provideLayoutManager(@ActivityContext context: Context)=
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)

    /**
     * The bottom-sheet decoration takes two separate spacing dimension resources.
     */
    @Provides
    fun provideBottomSheetSpacesItemDecoration(@ActivityContext context: Context)=
        BottomSheetSpacesItemDecoration(context,R.dimen.spaces_bottom_sheet_h,R.dimen.spaces_bottom_sheet_v)
}
