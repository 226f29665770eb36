/*
 * Supplies a LinearLayoutManager by passing a Context from the held provider to
 * NewDeliverySlotItemModule.provideLayoutManager.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Depends on the Context bound under the ActivityContext qualifier, as the qualifier metadata
 * records.
 */
@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
public final class NewDeliverySlotItemModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final NewDeliverySlotItemModule module;

  private final Provider<Context> contextProvider;

  public NewDeliverySlotItemModule_ProvideLayoutManagerFactory(NewDeliverySlotItemModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Runs the module method again on every call. A fragment holding this factory as its Provider
   * therefore gets the module's result anew each time it asks.
   */
  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module, contextProvider.get());
  }

  public static NewDeliverySlotItemModule_ProvideLayoutManagerFactory create(
      NewDeliverySlotItemModule module, Provider<Context> contextProvider) {
    return new NewDeliverySlotItemModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  /**
   * A null return from the module is rejected with a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static LinearLayoutManager provideLayoutManager(NewDeliverySlotItemModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(context));
  }
}
