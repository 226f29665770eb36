/*
 * Per-screen Dagger graph for ConsentPDPAFragment. create binds that fragment into the graph, and
 * inject fills its @Inject fields from this graph and its parent.
 */
package tech.valteno.t1p_sdk.consent_pdpa.di

import dagger.BindsInstance
import dagger.Subcomponent
import tech.valteno.t1p_sdk.consent_pdpa.ConsentPDPAFragment

@Subcomponent(modules = [ConsentPDPAViewModelModule::class])
interface ConsentPDPASubComponent {
    fun inject(fragment: ConsentPDPAFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: ConsentPDPAFragment): ConsentPDPASubComponent
    }
}
