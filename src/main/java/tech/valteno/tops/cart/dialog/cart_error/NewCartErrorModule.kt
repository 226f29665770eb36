/*
 * Dagger module that supplies a divider decoration and a layout manager, both built from the
 * activity context, for the cart error list.
 */
package tech.valteno.tops.cart.dialog.cart_error

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.base.decoration.DividerItemDecoration
import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class NewCartErrorModule {

    @Provides
    fun provideItemDecoration(@ActivityContext context: Context) = DividerItemDecoration(
        context,
        R.drawable.divider_checkout
    )


    @Provides
    fun provideLayoutManager(@ActivityContext context: Context): LinearLayoutManager {
        // Vertical orientation, not reversed, so rows run top to bottom.
        return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }
}
