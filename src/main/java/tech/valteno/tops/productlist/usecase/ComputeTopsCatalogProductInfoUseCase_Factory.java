/*
 * Supplies ComputeTopsCatalogProductInfoUseCase objects to Dagger, wiring in a badge use case, a
 * DateProvider and a StoreConfigProvider. Construction only stores the three providers. Each get()
 * asks each provider for one value and hands the three to newInstance, which calls the use case
 * constructor directly. The scope and qualifier annotations are empty, so the binding carries no
 * scope or qualifier, and the factory keeps no instance between calls.
 */
package tech.valteno.tops.productlist.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.DateProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.detail.usecase.ComputeProductBadgeUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComputeTopsCatalogProductInfoUseCase_Factory implements Factory<ComputeTopsCatalogProductInfoUseCase> {
  /**
   * This provider supplies the badge use case from the detail package. Whether it returns a shared
   * or a new instance depends on that binding, not on this factory.
   */
  private final Provider<ComputeProductBadgeUseCase> computeProductBadgeUseCaseProvider;

  private final Provider<DateProvider> dateProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public ComputeTopsCatalogProductInfoUseCase_Factory(
      Provider<ComputeProductBadgeUseCase> computeProductBadgeUseCaseProvider,
      Provider<DateProvider> dateProvider, Provider<StoreConfigProvider> storeConfigProvider) {
    this.computeProductBadgeUseCaseProvider = computeProductBadgeUseCaseProvider;
    this.dateProvider = dateProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public ComputeTopsCatalogProductInfoUseCase get() {
    // If any of the three provider calls throws, no use case is built and the exception reaches
    // the caller.
    return newInstance(computeProductBadgeUseCaseProvider.get(), dateProvider.get(), storeConfigProvider.get());
  }

  public static ComputeTopsCatalogProductInfoUseCase_Factory create(
      Provider<ComputeProductBadgeUseCase> computeProductBadgeUseCaseProvider,
      Provider<DateProvider> dateProvider, Provider<StoreConfigProvider> storeConfigProvider) {
    return new ComputeTopsCatalogProductInfoUseCase_Factory(computeProductBadgeUseCaseProvider, dateProvider, storeConfigProvider);
  }

  public static ComputeTopsCatalogProductInfoUseCase newInstance(
      ComputeProductBadgeUseCase computeProductBadgeUseCase, DateProvider dateProvider,
      StoreConfigProvider storeConfigProvider) {
    return new ComputeTopsCatalogProductInfoUseCase(computeProductBadgeUseCase, dateProvider, storeConfigProvider);
  }
}
