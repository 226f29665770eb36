/*
 * Supplies the view helpers for the payment method change list, both built on the activity
 * context: a divider decoration drawn with the checkout divider drawable and a vertical,
 * non-reversed linear layout.
 */
package tech.valteno.tops.payment.method.fragment.change

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.base.decoration.DividerItemDecoration
import tech.valteno.tops.di.qualifier.ActivityContext

@Module(includes = [])
class ChangePaymentMethodModule {


    @Provides
    fun provideItemDecoration(@ActivityContext context: Context): DividerItemDecoration {
        return DividerItemDecoration(
            context,
            R.drawable.divider_checkout
        )
    }

    @Provides
    fun provideLayoutManager(@ActivityContext context: Context): LinearLayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }
}
