/*
 * Supplies a LinearLayoutManager for the location-search screen. get() reads a Context from
 * contextProvider, the ActivityContext-qualified binding, and the static provide method passes it
 * to the stored SearchLocationModule. A null return from the module is rejected.
 */
package tech.valteno.tops.search_location;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
public final class SearchLocationModule_ProvideSearchLocationLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final SearchLocationModule module;

  private final Provider<Context> contextProvider;

  public SearchLocationModule_ProvideSearchLocationLayoutManagerFactory(
      SearchLocationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The module method runs on every call with a freshly fetched Context, so this factory holds
    // no LinearLayoutManager of its own.
    return provideSearchLocationLayoutManager(module, contextProvider.get());
  }

  public static SearchLocationModule_ProvideSearchLocationLayoutManagerFactory create(
      SearchLocationModule module, Provider<Context> contextProvider) {
    return new SearchLocationModule_ProvideSearchLocationLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager provideSearchLocationLayoutManager(SearchLocationModule instance,
      Context context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException at this
    // point instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchLocationLayoutManager(context));
  }
}
