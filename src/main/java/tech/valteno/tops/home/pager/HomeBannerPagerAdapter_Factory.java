/*
 * Builds HomeBannerPagerAdapter instances for Dagger. A component calls create once with two
 * Providers. Each get then pulls a Context and a banner Relay from them and passes both to
 * newInstance, which calls the adapter constructor. No instance is cached here, so every get
 * yields a new adapter.
 */
package tech.valteno.tops.home.pager;

import android.content.Context;

import com.jakewharton.rxrelay3.Relay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.home.relay.BannerRelay;

/**
 * The qualifier metadata marks the Context parameter as the one bound under ActivityContext, so
 * contextProvider is wired to that qualified binding rather than to an unqualified Context.
 */
@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class HomeBannerPagerAdapter_Factory implements Factory<HomeBannerPagerAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Relay<BannerRelay>> relayProvider;

  public HomeBannerPagerAdapter_Factory(Provider<Context> contextProvider,
      Provider<Relay<BannerRelay>> relayProvider) {
    this.contextProvider = contextProvider;
    this.relayProvider = relayProvider;
  }

  @Override
  public HomeBannerPagerAdapter get() {
    return newInstance(contextProvider.get(), relayProvider.get());
  }

  public static HomeBannerPagerAdapter_Factory create(Provider<Context> contextProvider,
      Provider<Relay<BannerRelay>> relayProvider) {
    return new HomeBannerPagerAdapter_Factory(contextProvider, relayProvider);
  }

  public static HomeBannerPagerAdapter newInstance(Context context,
      Relay<BannerRelay> relay) {
    return new HomeBannerPagerAdapter(context, relay);
  }
}
