/*
 * Supplies the LinearLayoutManager for the reorder item update dialog by delegating to the
 * module's provideLayoutManager, using a Context marked with the activity context qualifier. get()
 * resolves the context on every call and passes it through the static helper, which rejects a null
 * return from the module.
 */
package tech.valteno.tops.order_detail.dialog;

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
public final class ReorderItemUpdateDialogModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ReorderItemUpdateDialogModule module;

  private final Provider<Context> contextProvider;

  public ReorderItemUpdateDialogModule_ProvideLayoutManagerFactory(
      ReorderItemUpdateDialogModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Nothing is cached here, so each get() calls the module method again with the current
    // context.
    return provideLayoutManager(module, contextProvider.get());
  }

  public static ReorderItemUpdateDialogModule_ProvideLayoutManagerFactory create(
      ReorderItemUpdateDialogModule module, Provider<Context> contextProvider) {
    return new ReorderItemUpdateDialogModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager provideLayoutManager(ReorderItemUpdateDialogModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null layout manager never reaches the injected fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(context));
  }
}
