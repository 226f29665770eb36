/*
 * Declares injection for OrderResultDialogFragment. A per-fragment child injector installs
 * AssistedModule and OrderResultDialogModule, and its factory is entered under the dialog's class
 * in the injector map. A dispatching injector uses that entry for each dialog instance.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.checkout.dialog.OrderResultDialogFragment;
import tech.valteno.tops.checkout.dialog.OrderResultDialogModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

/**
 * The subcomponents attribute makes the child's Factory a binding in the installing component.
 */
@Module(
        subcomponents =
        MainFragmentProvider_BindOrderResultDialogFragment
                .OrderResultDialogFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindOrderResultDialogFragment {
    @Subcomponent(
            modules = {
                    AssistedModule.class,
                    OrderResultDialogModule.class,
            })
    @PerFragment
    public interface OrderResultDialogFragmentSubcomponent
            extends AndroidInjector<OrderResultDialogFragment> {
        // create receives the dialog and returns an injector bound to it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderResultDialogFragment> {
        }
    }

  @Binds
  @IntoMap
  @ClassKey(OrderResultDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderResultDialogFragmentSubcomponent.Factory builder);
}
