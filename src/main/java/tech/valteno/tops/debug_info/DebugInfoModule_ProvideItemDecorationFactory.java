/*
 * Supplies SpacesItemDecoration objects by calling DebugInfoModule.provideItemDecoration with a
 * Context carrying the activity-context qualifier. get() resolves the context provider on each
 * call and delegates to the static provideItemDecoration. A null return from the module fails at
 * once with an exception instead of reaching the fragment.
 */
package tech.valteno.tops.debug_info;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.decoration.SpacesItemDecoration;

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
public final class DebugInfoModule_ProvideItemDecorationFactory implements Factory<SpacesItemDecoration> {
  private final DebugInfoModule module;

  private final Provider<Context> contextProvider;

  public DebugInfoModule_ProvideItemDecorationFactory(DebugInfoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpacesItemDecoration get() {
    // The Context is looked up on every call, so this factory holds only the provider, never a
    // Context.
    return provideItemDecoration(module, contextProvider.get());
  }

  public static DebugInfoModule_ProvideItemDecorationFactory create(DebugInfoModule module,
      Provider<Context> contextProvider) {
    return new DebugInfoModule_ProvideItemDecorationFactory(module, contextProvider);
  }

  public static SpacesItemDecoration provideItemDecoration(DebugInfoModule instance,
      Context context) {
    // Throws if the module returns null, so callers can rely on a non-null decoration.
    return Preconditions.checkNotNullFromProvides(instance.provideItemDecoration(context));
  }
}
