/*
 * Supplies a LinearLayoutManager built from BecomeTheOneFragment's context, which requireContext
 * throws on when the fragment is not attached.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.di

import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Module
import dagger.Provides
import tech.valteno.t1p_sdk.sign_up_become_the_one.BecomeTheOneFragment

@Module
class BecomeTheOneModule {

    @Provides
    fun provideLayoutManager(fragment: BecomeTheOneFragment): LinearLayoutManager =
        LinearLayoutManager(fragment.requireContext())
}
