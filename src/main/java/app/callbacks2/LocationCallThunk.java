/*
 * Defers one of three static calls that take the captured location, so the call can be handed
 * around as a Function0 and runs only when invoke is called.
 */
package app.callbacks2;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.IBrazeLocation;

import kotlin.jvm.functions.Function0;

public final class LocationCallThunk implements Function0 {
    public final int kind;
    public final IBrazeLocation location;

    public LocationCallThunk(IBrazeLocation iBrazeLocation, int i) {
        this.kind = i;
        this.location = iBrazeLocation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeGeofenceManager.I(this.location);
            case 1:
                return com.braze.managers.k_2.b(this.location);
            default:
                return com.braze.models.outgoing.event.a_2.b(this.location);
        }
    }
}
