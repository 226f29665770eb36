/*
 * Supplies a DeliverySlotSpacesItemDecoration by calling
 * NewDeliverySlotItemModule.provideItemDecoration with a Context taken from the held provider.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.decoration.DeliverySlotSpacesItemDecoration;

/**
 * The qualifier metadata records that the Context this factory depends on is the one bound under
 * the ActivityContext qualifier.
 */
@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
public final class NewDeliverySlotItemModule_ProvideItemDecorationFactory implements Factory<DeliverySlotSpacesItemDecoration> {
  private final NewDeliverySlotItemModule module;

  private final Provider<Context> contextProvider;

  public NewDeliverySlotItemModule_ProvideItemDecorationFactory(NewDeliverySlotItemModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the context on every call and asks the module again, so each get() returns whatever
   * the module produces for that context.
   */
  @Override
  public DeliverySlotSpacesItemDecoration get() {
    return provideItemDecoration(module, contextProvider.get());
  }

  public static NewDeliverySlotItemModule_ProvideItemDecorationFactory create(
      NewDeliverySlotItemModule module, Provider<Context> contextProvider) {
    return new NewDeliverySlotItemModule_ProvideItemDecorationFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module method returns null, so
   * a null decoration fails here instead of reaching the fragment.
   */
  public static DeliverySlotSpacesItemDecoration provideItemDecoration(
      NewDeliverySlotItemModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideItemDecoration(context));
  }
}
