package app.deferred;

import com.braze.storage.b_2;

import kotlin.jvm.functions.Function0;

/**
 * Runs the call selected by {@code kind} with the stored storage object.
 */
public final class StorageInvoker implements Function0 {
    public final b_2 storage;
    public final int kind;

    public StorageInvoker(b_2 storage, int kind) {
        this.kind = kind;
        this.storage = storage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        b_2 storage = this.storage;
        // Kind 0 selects a(). Every other value, 1 or not, selects b().
        switch (i) {
            case 0:
                // The stored object is passed as given, with no null check here.
                return b_2.a(storage);
            default:
                return b_2.b(storage);
        }
    }
}
