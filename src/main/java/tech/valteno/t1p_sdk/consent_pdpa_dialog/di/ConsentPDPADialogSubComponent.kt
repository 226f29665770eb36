/*
 * Dagger subcomponent built per ConsentPDPADialogFragment. create binds that fragment into the
 * graph, and inject fills its @Inject fields from this graph and the parent's.
 */
package tech.valteno.t1p_sdk.consent_pdpa_dialog.di

import dagger.BindsInstance
import dagger.Subcomponent
import tech.valteno.t1p_sdk.consent_pdpa_dialog.ConsentPDPADialogFragment

@Subcomponent(modules = [ConsentPDPADialogViewModelModule::class])
interface ConsentPDPADialogSubComponent {
    fun inject(fragment: ConsentPDPADialogFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: ConsentPDPADialogFragment): ConsentPDPADialogSubComponent
    }
}
