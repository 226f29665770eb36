/*
 * Captures a geofence manager instance and a kind. On invoke it passes that instance to one of
 * four static methods on the manager's own class and returns what the chosen method returns.
 */
package app.callbacks2;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class GeofenceManagerThunk implements Function0 {
    public final int kind;
    public final BrazeGeofenceManager manager;

    public GeofenceManagerThunk(BrazeGeofenceManager brazeGeofenceManager, int i) {
        this.kind = i;
        this.manager = brazeGeofenceManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 runs s, 1 runs b and 2 runs u. Any other value, for example 3 or 7, runs x.
        switch (this.kind) {
            case 0:
                return BrazeGeofenceManager.s(this.manager);
            case 1:
                return BrazeGeofenceManager.b(this.manager);
            case 2:
                return BrazeGeofenceManager.u(this.manager);
            default:
                return BrazeGeofenceManager.x(this.manager);
        }
    }
}
