/*
 * Holds one int code that each subclass sets once at construction.
 */
package app.mellafen;

public abstract class ProtectionCodeBase {

    public final int value;

    public ProtectionCodeBase(int value) {
        this.value = value;
    }

}
