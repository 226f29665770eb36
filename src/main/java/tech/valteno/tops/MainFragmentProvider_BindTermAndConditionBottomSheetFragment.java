/*
 * Provides injection for CouponTermsAndConditionBottomSheetDialog. Although the module's name says
 * fragment, both the map key and the injector type are that dialog class, so only that exact class
 * matches. Each injection gets a @PerFragment child component carrying AssistedModule.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.v2.home.model.CouponTermsAndConditionBottomSheetDialog;

/**
 * Installing this module makes the dialog's subcomponent a child of the installing component.
 */
@dagger.Module(
    subcomponents =
        MainFragmentProvider_BindTermAndConditionBottomSheetFragment.CouponTermsAndConditionBottomSheetDialogSubcomponent.class)
public abstract class MainFragmentProvider_BindTermAndConditionBottomSheetFragment {
  /** Subcomponent is implemented by Dagger as an {@link dagger.android.AndroidInjector}. */
  @Subcomponent(modules = AssistedModule.class)
  @PerFragment
  public interface CouponTermsAndConditionBottomSheetDialogSubcomponent
      extends AndroidInjector<CouponTermsAndConditionBottomSheetDialog> {
    /** Factory is implemented by Dagger as an {@link AndroidInjector.Factory}. */
    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<CouponTermsAndConditionBottomSheetDialog> {}
  }

  /**
   * Renaming or moving the dialog class requires this key and the subcomponent's type argument to
   * change together.
   */
  @Binds
  @IntoMap
  @ClassKey(CouponTermsAndConditionBottomSheetDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CouponTermsAndConditionBottomSheetDialogSubcomponent.Factory builder);
}
