/*
 * Supplies a vertical, non-reversed LinearLayoutManager and a SpacesItemDecoration sized by the
 * spaces_coupon_new dimension, both built from the activity-qualified context and handed out by
 * Dagger.
 */
package tech.valteno.tops.coupon.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.base.decoration.SpacesItemDecoration
import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class CouponListModule {

    @Provides
    fun provideLayoutManager(@ActivityContext context: Context): LinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    @Provides
    fun provideItemDecoration(@ActivityContext context: Context): SpacesItemDecoration = SpacesItemDecoration(context, R.dimen.spaces_coupon_new)
}
