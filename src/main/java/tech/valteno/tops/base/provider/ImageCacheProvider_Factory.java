/*
 * Supplies ImageCacheProvider objects by taking a Context and two LruCache instances from injected
 * providers and passing them to the constructor. create wraps the three providers once, and each
 * get call resolves them and hands the results to newInstance.
 */
package tech.valteno.tops.base.provider;

import android.content.Context;
import android.util.LruCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Qualifier metadata lists ApplicationContext and Named, and the scope is listed as Singleton, but
 * this class keeps no instance of its own, so each get builds a new ImageCacheProvider.
 */
@DaggerGenerated
@QualifierMetadata({"tech.valteno.tops.di.qualifier.ApplicationContext", "javax.inject.Named"})
@ScopeMetadata("javax.inject.Singleton")
public final class ImageCacheProvider_Factory implements Factory<ImageCacheProvider> {
    private final Provider<Context> contextProvider;
    private final Provider<LruCache<String, byte[]>> byteCacheProvider;
    private final Provider<LruCache<String, String>> stringCacheProvider;

    // The two cache providers differ only in value type, byte[] versus String, so passing them in
    // swapped order does not compile.
    public ImageCacheProvider_Factory(Provider<Context> contextProvider, Provider<LruCache<String, byte[]>> byteCacheProvider, Provider<LruCache<String, String>> stringCacheProvider) {
        this.contextProvider = contextProvider;
        this.byteCacheProvider = byteCacheProvider;
        this.stringCacheProvider = stringCacheProvider;
    }

    public static ImageCacheProvider_Factory create(Provider<Context> contextProvider, Provider<LruCache<String, byte[]>> byteCacheProvider, Provider<LruCache<String, String>> stringCacheProvider) {
        return new ImageCacheProvider_Factory(contextProvider, byteCacheProvider, stringCacheProvider);
    }

    public static ImageCacheProvider newInstance(Context context, LruCache<String, byte[]> lruCache, LruCache<String, String> lruCache2) {
        return new ImageCacheProvider(context, lruCache, lruCache2);
    }

    @Override
    public ImageCacheProvider get() {
        // Java evaluates the arguments left to right, so the context is resolved before either
        // cache.
        return ImageCacheProvider_Factory.newInstance(this.contextProvider.get(), this.byteCacheProvider.get(), this.stringCacheProvider.get());
    }
}
