/*
 * Dagger module supplying pieces for the order-history list: a vertical, non-reversed
 * LinearLayoutManager and a SpacesItemDecoration using R.dimen.spaces_checkout spacing, both built
 * from the @ActivityContext-qualified Context.
 */
package tech.valteno.tops.order_history

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.base.decoration.SpacesItemDecoration
import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class OrderHistoryModule {
  @Provides
  fun provideLayoutManager(
    @ActivityContext context: Context
  ): LinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

  @Provides
  fun provideItemDecoration(
    @ActivityContext context: Context
  ): SpacesItemDecoration = SpacesItemDecoration(context, R.dimen.spaces_checkout)
}
