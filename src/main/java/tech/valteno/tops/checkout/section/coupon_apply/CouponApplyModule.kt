/*
 * Dagger module that gives the coupon-apply screen a vertical, non-reversed LinearLayoutManager
 * and a SpacesItemDecoration sized by R.dimen.spaces_coupon_new. Both are built from the
 * ActivityContext-qualified Context.
 */
package tech.valteno.tops.checkout.section.coupon_apply

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.base.decoration.SpacesItemDecoration
import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class CouponApplyModule {
  /**
   * Unscoped, so each injection gets a new manager. This matters because a LinearLayoutManager can
   * be attached to only one RecyclerView.
   */
  @Provides
  fun provideLayoutManager(@ActivityContext context: Context): LinearLayoutManager =
      LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)

  @Provides
  fun provideSpacesItemDecoration(@ActivityContext context: Context): SpacesItemDecoration =
      SpacesItemDecoration(context, R.dimen.spaces_coupon_new)
}
