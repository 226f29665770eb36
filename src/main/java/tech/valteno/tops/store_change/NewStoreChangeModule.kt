/*
 * A Dagger module that provides list helpers built from the activity context. One is a divider
 * decoration that uses the checkout divider drawable, and the other is a vertical, non-reversed
 * LinearLayoutManager.
 */
package tech.valteno.tops.store_change

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.base.decoration.DividerItemDecoration
import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class NewStoreChangeModule {

  @Provides fun provideItemDecoration(
    @ActivityContext context: Context,
  ): DividerItemDecoration = DividerItemDecoration(context, R.drawable.divider_checkout)

  /**
   * This method is unscoped, so each injection gets a new manager. That matters because a
   * LayoutManager can be attached to only one RecyclerView.
   */
  @Provides fun provideLayoutManager(
    @ActivityContext context: Context
  ): LinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
}
