/*
 * Three authentication outcomes, each carrying a fixed lowercase string that getLoggingValue
 * returns for logging.
 */
package app.auth;

import org.jetbrains.annotations.NotNull;

public enum AuthOutcome {
    SUCCESS("success"),
    CANCEL("cancel"),
    ERROR("error");
    
    @NotNull
    private final String loggingValue;

    private AuthOutcome(String str) {
        this.loggingValue = str;
    }

    public final String getLoggingValue() {
        return this.loggingValue;
    }
}
