/*
 * Supplies LinearLayoutManager objects by calling DebugInfoModule.provideLayoutManager with a
 * Context carrying the activity-context qualifier. Each get() resolves the context and delegates
 * to the static provideLayoutManager, so whether every call gives a new manager depends on the
 * module method.
 */
package tech.valteno.tops.debug_info;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DebugInfoModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final DebugInfoModule module;

  private final Provider<Context> contextProvider;

  public DebugInfoModule_ProvideLayoutManagerFactory(DebugInfoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module, contextProvider.get());
  }

  public static DebugInfoModule_ProvideLayoutManagerFactory create(DebugInfoModule module,
      Provider<Context> contextProvider) {
    return new DebugInfoModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager provideLayoutManager(DebugInfoModule instance,
      Context context) {
    // Throws if the module returns null rather than handing the fragment a null layout manager.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(context));
  }
}
