/*
 * Creates NewProductListPagerAdapter instances for Dagger from a Context, a FragmentManager, and
 * feature-flag and remote-config providers. The qualifier metadata names ActivityContext, so the
 * adapter receives whatever Context is bound under that qualifier and not an unqualified one. The
 * constructor only stores providers, and all four dependencies are resolved only when get() runs.
 */
package tech.valteno.tops.productlist.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewProductListPagerAdapter_Factory implements Factory<NewProductListPagerAdapter> {
  // Read on every get(). Holding the provider instead of a Context defers the lookup until an
  // adapter is actually built.
  private final Provider<Context> contextProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public NewProductListPagerAdapter_Factory(Provider<Context> contextProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public NewProductListPagerAdapter get() {
    // Resolves the four providers left to right and builds a fresh adapter on each call. The
    // factory itself caches nothing.
    return newInstance(contextProvider.get(), fragmentManagerProvider.get(), featureFlagProvider.get(), remoteConfigProvider.get());
  }

  public static NewProductListPagerAdapter_Factory create(Provider<Context> contextProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new NewProductListPagerAdapter_Factory(contextProvider, fragmentManagerProvider, featureFlagProvider, remoteConfigProvider);
  }

  // Skips the providers entirely, so a caller that already holds the dependencies can construct
  // the adapter directly.
  public static NewProductListPagerAdapter newInstance(Context context,
      FragmentManager fragmentManager, FeatureFlagProvider featureFlagProvider,
      RemoteConfigProvider remoteConfigProvider) {
    return new NewProductListPagerAdapter(context, fragmentManager, featureFlagProvider, remoteConfigProvider);
  }
}
