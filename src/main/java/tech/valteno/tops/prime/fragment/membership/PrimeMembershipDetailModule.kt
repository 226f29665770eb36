/*
 * Dagger module for the membership detail screen. It supplies the FAQ list's spacing decoration
 * and vertical layout manager, both built on the activity context, along with the fragment's own
 * Lifecycle.
 */
package tech.valteno.tops.prime.fragment.membership

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.di.qualifier.ActivityContext
import tech.valteno.tops.prime.controller.decoration.PrimeFaqItemDecoration

@Module
class PrimeMembershipDetailModule {

    @Provides
    fun provideFaqItemDecoration(@ActivityContext context: Context): PrimeFaqItemDecoration {
        // Spacing comes from the spaces_faq dimension resource rather than a fixed number.
        return PrimeFaqItemDecoration(context, R.dimen.spaces_faq)
    }

    @Provides
    fun provideFaqLayoutManager(@ActivityContext context: Context): LinearLayoutManager {
        // Vertical, not reversed, so FAQ items run top to bottom.
        return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    @Provides
    fun provideLifeCycle(primeMembershipDetailFragment: PrimeMembershipDetailFragment): Lifecycle {
        // Injected consumers observe the fragment's lifecycle, not its view lifecycle.
        return primeMembershipDetailFragment.lifecycle
    }
}
