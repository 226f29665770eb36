/*
 * Lets a dispatching AndroidInjector inject CampaignTermsAndConditionBottomSheetDialog. The
 * factory for the nested subcomponent goes into the multibound injector-factory map, keyed by the
 * dialog's class. When that dialog is injected, the map lookup finds this factory. The factory
 * builds one subcomponent from AssistedModule and uses it to fill the dialog's @Inject members.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.v2.home.model.CampaignTermsAndConditionBottomSheetDialog;

@dagger.Module(subcomponents = MainFragmentProvider_BindCampaignTermAndConditionBottomSheetFragment.CampaignTermsAndConditionBottomSheetDialogSubcomponent.class)
public abstract class MainFragmentProvider_BindCampaignTermAndConditionBottomSheetFragment {
  @Subcomponent(modules = {
      AssistedModule.class
  })
  @PerFragment
  public interface CampaignTermsAndConditionBottomSheetDialogSubcomponent extends AndroidInjector<CampaignTermsAndConditionBottomSheetDialog> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CampaignTermsAndConditionBottomSheetDialog> {
    }
  }

  /**
   * The key is the exact dialog class, because the dispatcher looks up the instance's own class. A
   * subclass would need its own entry, and a second contribution with this key fails the Dagger
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(CampaignTermsAndConditionBottomSheetDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CampaignTermsAndConditionBottomSheetDialogSubcomponent.Factory builder);
}
