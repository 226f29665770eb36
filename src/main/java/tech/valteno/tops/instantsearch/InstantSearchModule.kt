package tech.valteno.tops.instantsearch

import androidx.fragment.app.FragmentManager
import dagger.Module
import dagger.Provides

@Module
class InstantSearchModule {
  /**
   * Child manager of the search fragment, so its pages follow its lifecycle, not the activity's.
   */
  @Provides
  fun provideChildFragmentManager(fragment: InstantSearchFragment): FragmentManager = fragment.childFragmentManager
}
