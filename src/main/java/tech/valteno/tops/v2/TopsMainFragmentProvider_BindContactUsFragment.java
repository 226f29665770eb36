/*
 * Registers a ChatInfoFragment subcomponent with AssistedModule and maps its factory under
 * ChatInfoFragment in the class-keyed injector map.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.chat_info.ChatInfoFragment;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

/**
 * This module declares the ChatInfoFragment subcomponent.
 */
@dagger.Module(subcomponents = TopsMainFragmentProvider_BindContactUsFragment.ChatInfoFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindContactUsFragment {

    /**
     * There is one subcomponent per injected ChatInfoFragment, and PerFragment bindings are cached
     * inside it.
     */
    @PerFragment
    @Subcomponent(modules = {AssistedModule.class})
    public interface ChatInfoFragmentSubcomponent extends AndroidInjector<ChatInfoFragment> {
        // create binds the fragment instance into the graph.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChatInfoFragment> {}
    }

  /**
   * The map key is ChatInfoFragment, and only that exact class is injected through this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatInfoFragmentSubcomponent.Factory builder);
}
