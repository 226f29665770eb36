/*
 * Dagger module giving the checkout payment method screen a divider decoration using
 * R.drawable.divider_checkout and a vertical list layout manager, both built from the
 * activity-qualified Context. Neither binding is scoped, so each request gets a new instance.
 */
package tech.valteno.tops.payment.method.fragment.checkout

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.base.decoration.DividerItemDecoration
import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class CheckoutPaymentMethodModule {
  @Provides
  fun provideItemDecoration(@ActivityContext context: Context): DividerItemDecoration =
      DividerItemDecoration(context, R.drawable.divider_checkout)

  /**
   * The false argument is reverseLayout, so items are laid out top to bottom.
   */
  @Provides
  fun provideLayoutManager(@ActivityContext context: Context): LinearLayoutManager =
      LinearLayoutManager(context, RecyclerView.VERTICAL, false)
}
