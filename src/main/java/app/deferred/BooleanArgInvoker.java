/*
 * Packages one boolean and an integer selector as a Kotlin Function0, so a Braze SDK call can be
 * built now and run later. Each invoke() switches on the selector and passes the boolean to one of
 * twelve static methods. It returns that method's result unchanged.
 */
package app.deferred;

import com.braze.Braze;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.storage.a0_2;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.jvm.functions.Function0;

/**
 * Runs the call selected by {@code kind} with the stored boolean argument.
 */
public final class BooleanArgInvoker implements Function0 {
    public final boolean enabled;
    /**
     * Values 0 to 10 each pick one case. Every other value, negative or above 10, runs the default
     * branch.
     */
    public final int kind;

    /**
     * The second argument becomes the selector. For example, new BooleanArgInvoker(true,
     * 4).invoke() calls Braze.X0(true).
     */
    public BooleanArgInvoker(boolean enabled, int flag) {
        this.kind = flag;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        boolean enabled = this.enabled;
        switch (i) {
            case 0:
                return a0_2.a(enabled);
            case 1:
                return InAppMessageManagerBase.e(enabled);
            case 2:
                return InAppMessageManagerBase.i(enabled);
            case 3:
                return InAppMessageManagerBase.j(enabled);
            case 4:
                return Braze.X0(enabled);
            case 5:
                return Braze.r2(enabled);
            case 6:
                return Braze.Y0(enabled);
            case 7:
                return Braze.Companion.c(enabled);
            case 8:
                return DefaultBrazeImageLoader.l(enabled);
            case 9:
                return BrazeGeofenceManager.y(enabled);
            case 10:
                return BrazeGeofenceManager.c(enabled);
            default:
                return BrazeGeofenceManager.e(enabled);
        }
    }
}
