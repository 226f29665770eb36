/*
 * Dagger module supplying the cancel screen's lifecycle, quiz item decoration and list layout
 * manager, the latter two built from the activity context.
 */
package tech.valteno.tops.prime.fragment.cancel

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Module
import dagger.Provides
import tech.valteno.tops.di.qualifier.ActivityContext
import tech.valteno.tops.prime.fragment.cancel.controller.decoration.PrimeSubscriptionCancelQuizItemDecoration

@Module
class PrimeSubscriptionCancelModule {

  /**
   * Exposes the injected fragment's own Lifecycle, so that fragment instance must already be
   * available in the graph.
   */
  @Provides
  public fun provideLifeCycle(primeSubscriptionCancelFragment: PrimeSubscriptionCancelFragment):
      Lifecycle = primeSubscriptionCancelFragment.lifecycle

  @Provides
  public fun providePrimeSubscriptionCancelQuizItemDecoration(@ActivityContext context: Context):
      PrimeSubscriptionCancelQuizItemDecoration = PrimeSubscriptionCancelQuizItemDecoration(context)

  /**
   * Vertical and not reversed; with no scope declared, each injection gets a new instance.
   */
  @Provides
  public fun provideQuizLayoutManager(@ActivityContext context: Context): LinearLayoutManager =
      LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
}
