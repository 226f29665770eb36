/*
 * Dagger module for the Prime detail screen. It provides the fragment's Lifecycle, plus the FAQ
 * list's item decoration and vertical layout manager built from the activity Context.
 */
package tech.valteno.tops.prime.fragment.detail

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.di.qualifier.ActivityContext
import tech.valteno.tops.prime.controller.decoration.PrimeFaqItemDecoration

@Module
class PrimeDetailModule {

    @Provides
    fun provideLifeCycle(primeDetailFragment: PrimeDetailFragment): Lifecycle =
        primeDetailFragment.lifecycle


    @Provides
    fun provideFaqItemDecoration(@ActivityContext context: Context) =
        PrimeFaqItemDecoration(context, R.dimen.spaces_faq)

    /**
     * With no scope annotation, each injection creates a new layout manager, so no two lists end
     * up sharing one.
     */
    @Provides
    fun provideFaqLayoutManager(@ActivityContext context: Context) =
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
}
