/*
 * Connects EditAccountFragment to class-keyed injection. Its subcomponent factory is placed in the
 * multibound map, and each injection builds a per-fragment graph from AssistedModule.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.edit_account.EditAccountFragment;

@dagger.Module(subcomponents = MainFragmentProvider_BindEditAccountFragment.EditAccountFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindEditAccountFragment {
  @Subcomponent(modules = {
      AssistedModule.class
  })
  @PerFragment
  public interface EditAccountFragmentSubcomponent extends AndroidInjector<EditAccountFragment> {
    // The dispatcher passes the fragment to create and then calls inject on the result. Both steps
    // happen inside the dispatch, so callers never use this factory directly.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditAccountFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(EditAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditAccountFragmentSubcomponent.Factory builder);
}
