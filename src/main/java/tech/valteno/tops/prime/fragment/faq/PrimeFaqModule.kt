/*
 * A Dagger module that supplies the FAQ list's view parts. It provides a vertical, non-reversed
 * LinearLayoutManager and a PrimeFaqItemDecoration, both built from the activity-qualified
 * Context, and it exposes the given PrimeFaqFragment's Lifecycle.
 */
package tech.valteno.tops.prime.fragment.faq

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.di.qualifier.ActivityContext
import tech.valteno.tops.prime.controller.decoration.PrimeFaqItemDecoration

@Module
class PrimeFaqModule {

    @Provides
    fun provideFaqLayoutManager(@ActivityContext context: Context): LinearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    /**
     * The spacing is passed as the resource id R.dimen.spaces_faq, not as a pixel value.
     */
    @Provides
    fun provideFaqItemDecoration(@ActivityContext context: Context): PrimeFaqItemDecoration =
            PrimeFaqItemDecoration(context, R.dimen.spaces_faq)

    /**
     * Returns the fragment's own lifecycle, not the lifecycle of its view.
     */
    @Provides
    fun provideLifeCycle(primeFaqFragment: PrimeFaqFragment): Lifecycle = primeFaqFragment.lifecycle

}
