/*
 * Holds a string key, an untyped value and a selector as a Kotlin Function0. invoke() passes the
 * key and the value, uncast, to one of eight static methods and returns the result.
 */
package app.deferred;

import com.braze.BrazeUser;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.models.FeatureFlag;
import com.braze.storage.h0_2;

import kotlin.jvm.functions.Function0;

/**
 * Runs the call selected by {@code kind} with the stored key and value.
 */
public final class StringObjectInvoker implements Function0 {
    public final String key;
    /**
     * Cases 0 to 6 are explicit. 7 and every other value reach FeatureFlag.c.
     */
    public final int kind;
    public final Object value;

    public StringObjectInvoker(String key, int kind, Object value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String key = this.key;
                // Only the two h0_2 calls take the key first. Cases 2 to 7 pass the value first
                // and the key second.
                return h0_2.b(key, this.value);
            case 1:
                String key2 = this.key;
                return h0_2.d(key2, this.value);
            case 2:
                String key3 = this.key;
                // For example, new StringObjectInvoker("k", 2, v).invoke() runs BrazeUser.i(v,
                // "k").
                return BrazeUser.i(this.value, key3);
            case 3:
                String key4 = this.key;
                return BrazeUser.k(this.value, key4);
            case 4:
                String key5 = this.key;
                return CachedConfigurationProvider.d(this.value, key5);
            case 5:
                String key6 = this.key;
                return CachedConfigurationProvider.b(this.value, key6);
            case 6:
                String key7 = this.key;
                return CachedConfigurationProvider.f(this.value, key7);
            default:
                String key8 = this.key;
                return FeatureFlag.c(this.value, key8);
        }
    }
}
