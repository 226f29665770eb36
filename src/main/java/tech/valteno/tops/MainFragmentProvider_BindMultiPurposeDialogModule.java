/*
 * Declares injection for MultiPurposeDialogFragment. It installs three modules in a
 * fragment-scoped child injector, one of them a view-model module, and keys the child's factory by
 * the dialog's class. The module class is named after the dialog module, but the entry it
 * contributes is for the fragment class.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.choice_dialog.MultiPurposeDialogFragment;
import tech.valteno.tops.choice_dialog.MultiPurposeDialogModule;
import tech.valteno.tops.choice_dialog.MultiPurposeDialogViewModelModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

/**
 * Naming the subcomponent here ties it to the component that includes this module, so it can use
 * that component's bindings.
 */
@Module(
        subcomponents =
                MainFragmentProvider_BindMultiPurposeDialogModule
                        .MultiPurposeDialogFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindMultiPurposeDialogModule {
    @Subcomponent(
            modules = {
                    AssistedModule.class,
                    MultiPurposeDialogModule.class,
                    MultiPurposeDialogViewModelModule.class,
            })
    @PerFragment
    public interface MultiPurposeDialogFragmentSubcomponent
            extends AndroidInjector<MultiPurposeDialogFragment> {
        // create(dialog) builds a new injector bound to that dialog instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MultiPurposeDialogFragment> {
        }
    }

  @Binds
  @IntoMap
  @ClassKey(MultiPurposeDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MultiPurposeDialogFragmentSubcomponent.Factory builder);
}
