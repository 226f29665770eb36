/*
 * Two target apps, each with a lowercase name that toString returns in place of the constant name,
 * e.g. "facebook" for FACEBOOK; Companion holds a single TargetAppCompanion.
 */
package app.auth;

import org.jetbrains.annotations.NotNull;

public enum TargetApp {
    FACEBOOK("facebook"),
    INSTAGRAM("instagram");
    
    @NotNull
    public static final TargetAppCompanion Companion = new TargetAppCompanion();
    @NotNull
    private final String targetApp;

    private TargetApp(String str) {
        this.targetApp = str;
    }

    @Override
    public final String toString() {
        return this.targetApp;
    }
}
