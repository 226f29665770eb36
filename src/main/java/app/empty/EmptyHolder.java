/*
 * Declares a class with no fields and two constructors with empty bodies.
 */
package app.empty;

public class EmptyHolder {

    public EmptyHolder() {

    }

    public EmptyHolder(int value) {

    }
}
