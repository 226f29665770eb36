/*
 * Builds OrderDetailController objects for Dagger, taking an OrderDetailSpacesItemDecoration from
 * the held provider on each get() and passing it to the controller's constructor. create() wraps a
 * provider in a new factory. newInstance() takes a decoration directly, so callers that already
 * hold one can build the controller without a provider.
 */
package tech.valteno.tops.order_detail.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.order_detail.controller.decorations.OrderDetailSpacesItemDecoration;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailController_Factory implements Factory<OrderDetailController> {
  private final Provider<OrderDetailSpacesItemDecoration> decorationProvider;

  public OrderDetailController_Factory(
      Provider<OrderDetailSpacesItemDecoration> decorationProvider) {
    this.decorationProvider = decorationProvider;
  }

  @Override
  public OrderDetailController get() {
    // The provider is asked again on every call, so whether controllers share one decoration or
    // each get a new one depends on how the provider is bound, not on this factory.
    return newInstance(decorationProvider.get());
  }

  public static OrderDetailController_Factory create(
      Provider<OrderDetailSpacesItemDecoration> decorationProvider) {
    return new OrderDetailController_Factory(decorationProvider);
  }

  public static OrderDetailController newInstance(
      OrderDetailSpacesItemDecoration decoration) {
    return new OrderDetailController(decoration);
  }
}
