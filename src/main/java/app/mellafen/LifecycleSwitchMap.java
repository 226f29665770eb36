package app.mellafen;

import app.lifecycle.LifecycleEvent;

/**
 * Maps lifecycle events to the branch numbers used when switching over them.
 */
public abstract class LifecycleSwitchMap {
    public static final int[] LIFECYCLE_EVENT;

    static {
        int[] map = new int[LifecycleEvent.values().length];
        try {
            map[LifecycleEvent.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime; leave it unmapped
        }
        try {
            map[LifecycleEvent.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime; leave it unmapped
        }
        LIFECYCLE_EVENT = map;
    }

}
