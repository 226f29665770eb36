/*
 * Binds ChatInfoFragment, not a type named after this class, into the injector-factory map.
 * Injecting a ChatInfoFragment therefore resolves to this factory, which builds a per-fragment
 * subcomponent with AssistedModule.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.chat_info.ChatInfoFragment;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(subcomponents = MainFragmentProvider_BindContactUsFragment.ChatInfoFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindContactUsFragment {
  @Subcomponent(modules = {
      AssistedModule.class
  })
  @PerFragment
  public interface ChatInfoFragmentSubcomponent extends AndroidInjector<ChatInfoFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChatInfoFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(ChatInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatInfoFragmentSubcomponent.Factory builder);
}
