/*
 * Holds a tag and a geofence transition type. Invoke passes both either to the geofence manager's
 * H or to i_2.a, depending on kind.
 */
package app.callbacks2;

import com.braze.enums.GeofenceTransitionType;
import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class TransitionCallThunk implements Function0 {
    public final int kind;
    public final String tag;
    public final GeofenceTransitionType transitionType;

    public TransitionCallThunk(String str, GeofenceTransitionType geofenceTransitionType, int i) {
        this.kind = i;
        this.tag = str;
        this.transitionType = geofenceTransitionType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 0 reaches the geofence manager. Kind 1 and every other value use i_2.a, which
        // lives in a different class.
        switch (this.kind) {
            case 0:
                return BrazeGeofenceManager.H(this.tag, this.transitionType);
            default:
                return com.braze.managers.i_2.a(this.tag, this.transitionType);
        }
    }
}
