/*
 * Builds ScanBarcodeViewModel objects, pulling the barcode lookup use case, the schedulers facade
 * and the feature flag provider from their providers on every get() and passing them to the view
 * model constructor in that order. Nothing here caches the view model, so any reuse of one
 * instance depends on the code that calls get().
 */
package tech.valteno.tops.scan_barcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.scan_barcode.usecase.FindProductWithBarcodeUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScanBarcodeViewModel_Factory implements Factory<ScanBarcodeViewModel> {
  /**
   * Queried on each get(); whatever this binding returns goes straight into the new view model.
   */
  private final Provider<FindProductWithBarcodeUseCase> findProductWithBarcodeUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Third constructor argument; holding all three dependencies as providers defers their creation
   * until a view model is built.
   */
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public ScanBarcodeViewModel_Factory(
      Provider<FindProductWithBarcodeUseCase> findProductWithBarcodeUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.findProductWithBarcodeUseCaseProvider = findProductWithBarcodeUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public ScanBarcodeViewModel get() {
    // Creates a new view model per call, with arguments in constructor order: use case first,
    // feature flags last.
    return newInstance(findProductWithBarcodeUseCaseProvider.get(), schedulersFacadeProvider.get(), featureFlagProvider.get());
  }

  public static ScanBarcodeViewModel_Factory create(
      Provider<FindProductWithBarcodeUseCase> findProductWithBarcodeUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new ScanBarcodeViewModel_Factory(findProductWithBarcodeUseCaseProvider, schedulersFacadeProvider, featureFlagProvider);
  }

  /**
   * Static entry point for building the view model from dependencies already in hand, without
   * going through the providers.
   */
  public static ScanBarcodeViewModel newInstance(
      FindProductWithBarcodeUseCase findProductWithBarcodeUseCase,
      SchedulersFacade schedulersFacade, FeatureFlagProvider featureFlagProvider) {
    return new ScanBarcodeViewModel(findProductWithBarcodeUseCase, schedulersFacade, featureFlagProvider);
  }
}
