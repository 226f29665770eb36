/*
 * Contributes the screen's assisted ViewModel factory to a map keyed by
 * VerifyMemberConvertMemberCompleteViewModel::class, and exposes the fragment bound in the
 * subcomponent both as the SavedStateRegistryOwner and as the source of its arguments Bundle.
 */
package tech.valteno.t1p_sdk.verify_member_convert_member_complete.di

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.t1p_sdk.verify_member_convert_member_complete.VerifyMemberConvertMemberCompleteFragment
import tech.valteno.t1p_sdk.verify_member_convert_member_complete.VerifyMemberConvertMemberCompleteViewModel
import tech.valteno.t1p_sdk.verify_member_convert_member_complete.VerifyMemberConvertMemberCompleteViewModel_AssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelKey

/**
 * The VerifyMemberConvertMemberCompleteViewModel factory and the saved state (owner and arguments) of the screen it belongs to.
 */
@Module
abstract class VerifyMemberConvertMemberCompleteViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(VerifyMemberConvertMemberCompleteViewModel::class)
    abstract fun bindViewModelFactory(factory: VerifyMemberConvertMemberCompleteViewModel_AssistedFactory): ViewModelAssistedFactory<@JvmWildcard ViewModel>

    @Binds
    abstract fun bindSavedStateRegistryOwner(fragment: VerifyMemberConvertMemberCompleteFragment): SavedStateRegistryOwner

    companion object {
        /**
         * Unscoped, so fragment.arguments is read again each time a Bundle is requested; the
         * result is null when the fragment was given no arguments.
         */
        @Provides
        fun provideArgs(fragment: VerifyMemberConvertMemberCompleteFragment): Bundle? = fragment.arguments
    }
}
