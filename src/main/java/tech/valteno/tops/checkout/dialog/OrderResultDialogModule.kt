/*
 * Dagger module that supplies the order result dialog's dependencies. It provides the
 * OrderConsequence read from the fragment's navigation arguments under a named qualifier, and a
 * vertical, non-reversed LinearLayoutManager built on the activity context.
 */
package tech.valteno.tops.checkout.dialog

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.Module
import dagger.Provides
import javax.inject.Named
import tech.valteno.tops.checkout.model.constant.OrderConsequence
import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class OrderResultDialogModule {
  companion object {
    @Provides
    @Named("ARG_ORDER_CONSEQUENCE")
    fun provideConsequence(orderResultDialogFragment: OrderResultDialogFragment): OrderConsequence {
      // A missing arguments Bundle is replaced with an empty one, so fromBundle always receives a
      // non-null Bundle.
      return OrderResultDialogFragmentArgs.fromBundle(orderResultDialogFragment.arguments ?: Bundle()).orderConsequence
    }
  }

  @Provides
  fun provideLinearLayoutManager(@ActivityContext context: Context): LinearLayoutManager {
    return LinearLayoutManager(
        context, RecyclerView.VERTICAL, false)
  }
}
